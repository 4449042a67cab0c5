/*
 * Covers the My Projects tab of PromptHomeA and the AiPreviewScreenA it opens, against the
 * TestSupport stub. saveLogo writes the files the projects list reads straight into the app's
 * files folder: an 8 by 8 PNG in downloads, three variant PNGs in assets, and optionally one
 * Gson-encoded PromptAiModel JSON per image carrying the prompt. The tests switch to the tab
 * through the bottom bar, wait for the list to bind, tap a tile and pick up the started activity
 * with TestSupport.follow. They check newest-first ordering, the no-data state, prompt copy, the
 * share intent and the export screen with its variants. They also check that the export screen and
 * its download sheet return after recreation and can still save.
 */
package ai.logo.maker.generator.designer.projects

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.TestSupport.runUntil
import ai.logo.maker.generator.designer.adapter.SavedLogoAdapter
import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import ai.logo.maker.generator.designer.ui.AiPreviewScreenA
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.ui.bottomsheet.ExportAiLogoDialogF
import ai.logo.maker.generator.designer.ui.bottomsheet.ExportAiLogoF
import ai.logo.maker.generator.designer.utils.ShareUtil
import ai.logo.maker.generator.designer.ui.fragments.AiHomeTabMyProjectsF
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** My Projects lists the saved logos, and the preview shows, copies, shares and exports one. */
@RunWith(RobolectricTestRunner::class)
class ProjectsAndPreviewTest {

    private lateinit var home: PromptHomeA
    private lateinit var projects: AiHomeTabMyProjectsF

    @Before
    fun setUp() {
        TestSupport.startStub()
        home = Robolectric.buildActivity(PromptHomeA::class.java).setup().get()
        // Fails setUp if home did not create the projects tab during setup().
        projects = home.myProjectTabInstance!!
    }

    private fun tap(view: View) {
        // Moves the paused looper past the tap debounce first, so that taps made in quick
        // succession are each handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // performClick returns false when the view has no click listener, so the assert catches a
        // tap on a view that does nothing.
        assertTrue(view.performClick())
    }

    /**
     * Saves a logo as ExportAiLogoF does through FirebaseUtils.downloadAiImage: the PNG in downloads/,
     * its model as JSON in jsons/, and the variants as assets/<n>_#_<name>.png with their JSON.
     */
    private fun saveLogo(time: String, prompt: String, withJson: Boolean = true, ageMs: Long = 0): File {
        val root = File(home.filesDir, ".aiGenerator")
        val name = "aiGenerated_$time"
        // Index 0 is the main download; indices 1 to 3 are the variants, named <n>_#_<name>.png.
        val files = listOf(File(root, "downloads/$name.png")) + (1..3).map { File(root, "assets/${it}_#_$name.png") }
        files.forEachIndexed { i, png ->
            png.parentFile!!.mkdirs()
            // Each image gets a different first pixel per index, so the four files differ in
            // content.
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 0x102030 * (i + 1)) }, "png", png)
            // Each JSON is named after its PNG and holds the same prompt.
            if (withJson) File(root, "jsons/${png.nameWithoutExtension}.json").apply { parentFile!!.mkdirs() }
                .writeText(Gson().toJson(PromptAiModel(0.0, i, "http://localhost:8787/images/$i.png", prompt)))
        }
        // Only the main PNG is back-dated; ageMs lets a test order two saves by modification time,
        // whatever order they were written in.
        files[0].setLastModified(System.currentTimeMillis() - ageMs)
        return files[0]
    }

    private fun showProjects() {
        tap(home.binding.bottomSheet.tabFile)
        // The title changing to My Projects confirms the tab actually switched.
        assertEquals(home.getString(R.string.my_projects), home.binding.tvTitle.text.toString())
    }

    private fun openTile(position: Int): AiPreviewScreenA {
        val list = projects.binding.templateRecyclerView
        // Waits until the list has bound this position, since the tap needs its holder.
        assertTrue(runUntil { list.findViewHolderForAdapterPosition(position) != null })
        tap((list.findViewHolderForAdapterPosition(position) as SavedLogoAdapter.ViewHolder).binding.ivImage)
        return TestSupport.follow(home)
    }

    @Test
    fun projectsListNewestFirstOrNoDataAndOpenThePreview() {
        showProjects()
        // With nothing saved, the no-data view shows and the list is hidden.
        assertTrue(runUntil { projects.binding.tabMainNoData.visibility == View.VISIBLE })
        assertEquals(View.GONE, projects.binding.templateRecyclerView.visibility)

        // Back-dated by a minute, so ordering by modification time puts this one last.
        val older = saveLogo("20250101 10:00:00.000", "an old owl", ageMs = 60_000)
        val newer = saveLogo("20250102 10:00:00.000", "a new fox")
        // A non-PNG file in downloads must not show up as a project.
        File(older.parentFile, "aiGenerated_partial.tmp").writeText("not a logo")
        // Leaving the tab and returning reloads the list, so the new files are picked up.
        tap(home.binding.bottomSheet.tabHome)
        showProjects()
        assertTrue(runUntil { projects.binding.templateRecyclerView.visibility == View.VISIBLE })
        assertEquals(View.GONE, projects.binding.tabMainNoData.visibility)
        // Newest first and the .tmp file left out, which makes exactly two tiles.
        assertEquals(listOf(newer.absolutePath, older.absolutePath), projects.dataList.map { it.path })
        assertEquals(2, projects.binding.templateRecyclerView.adapter!!.itemCount)

        val preview = openTile(0)
        // The preview receives the tapped file's path and reads the prompt from that file's JSON.
        assertEquals(newer.absolutePath, preview.filePath)
        assertEquals("a new fox", preview.binding.tvPrompt.text.toString())
    }

    @Test
    fun previewCopiesSharesAndExportsTheSavedLogo() {
        val saved = saveLogo("20250103 09:30:15.250", "a red kite over hills", ageMs = 60_000)
        // This save has no JSON and is newer, so it becomes tile 0.
        saveLogo("20250104 09:30:15.250", "never shown", withJson = false)
        showProjects()

        // The newest has no prompt JSON: no prompt, and Copy has nothing to copy.
        val bare = openTile(0)
        assertEquals("", bare.binding.tvPrompt.text.toString())
        val toasts = ShadowToast.shownToastCount()
        tap(bare.binding.tabCopyPrompt)
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertFalse((bare.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).hasPrimaryClip())
        // Back finishes the preview with RESULT_OK.
        tap(bare.binding.ivBack)
        assertTrue(bare.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(bare).resultCode)

        // Tile 1 is the older save, which has its prompt JSON.
        val preview = openTile(1)
        assertEquals("a red kite over hills", preview.binding.tvPrompt.text.toString())
        tap(preview.binding.tabCopyPrompt)
        val clip = (preview.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("a red kite over hills", clip.getItemAt(0).text.toString())
        assertEquals(preview.getString(R.string.text_copied_to_clipboard), ShadowToast.getTextOfLatestToast())

        // Share: a chooser around ACTION_SEND with the file's FileProvider URI.
        tap(preview.binding.tabShare)
        val chooser = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer APIs, hence the suppression; it still
        // returns the wrapped send intent.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("ai.logo.maker.generator.designer.provider", uri.authority)
        // The path is the provider's ai_generator root followed by downloads and the file name.
        assertEquals("/ai_generator/downloads/${saved.name}", uri.path)
        // Without this grant the receiving app could not open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // From a context that is no activity, the chooser starts in a task of its own.
        ShareUtil.shareFileToOtherApp(preview.applicationContext, saved)
        // The start is recorded on the application, since that was the context passed in.
        assertTrue(shadowOf(preview.application).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Export reopens the export screen on the saved logo and its three saved variants.
        tap(preview.binding.tabExport)
        var export: ExportAiLogoF? = null
        // Assigned inside the wait, so the last lookup stays available for the checks below.
        assertTrue(runUntil { export = preview.supportFragmentManager.findFragmentByTag("ExportAiLogoF") as ExportAiLogoF?; export?.view != null })
        val assets = File(saved.parentFile!!.parentFile, "assets")
        // Expected order: the main logo first, then variants 1 to 3 from the sibling assets
        // folder.
        assertEquals(listOf(saved.absolutePath) + (1..3).map { File(assets, "${it}_#_${saved.name}").absolutePath },
            export!!.promptLogoList.map { it.url })
        // Every entry carries the saved prompt and points at a file that exists on disk.
        assertTrue(export!!.promptLogoList.all { it.prompt == "a red kite over hills" && File(it.url).exists() })
        assertEquals("a red kite over hills", export!!.binding.tvPrompt.text.toString())
        assertEquals(1f, export!!.binding.tabDownload.alpha)
    }

    @Test
    fun exportScreenAndSheetComeBackAfterRotationAndStillSave() {
        val saved = saveLogo("20250105 08:00:00.000", "a blue whale")
        // Starts the preview directly with the filePath extra instead of going through the list.
        val intent = Intent(home, AiPreviewScreenA::class.java).putExtra("filePath", saved.absolutePath)
        val preview = Robolectric.buildActivity(AiPreviewScreenA::class.java, intent).setup()
        // Kept as lambdas because recreate() replaces the activity and its fragment manager, so
        // each lookup must reach the current one.
        val fm = { preview.get().supportFragmentManager }
        val export = { fm().findFragmentByTag("ExportAiLogoF") as ExportAiLogoF? }
        val sheet = { fm().fragments.filterIsInstance<ExportAiLogoDialogF>().firstOrNull() }
        tap(preview.get().binding.tabExport)
        assertTrue(runUntil { export()?.view != null })
        val logos = export()!!.promptLogoList.map { it.url }
        tap(export()!!.binding.viewDownload)
        // viewDownload on the export screen opens the ExportAiLogoDialogF sheet.
        assertTrue(runUntil { sheet()?.view != null })

        preview.recreate()
        // The fragment manager restores both the export screen and its sheet.
        assertTrue(runUntil { export()?.view != null && sheet()?.view != null })
        // After recreation the same logo list comes back, in the same order.
        assertEquals(logos, export()!!.promptLogoList.map { it.url })
        assertEquals("a blue whale", export()!!.binding.tvPrompt.text.toString())
        // Download in the restored sheet still saves, ending with the success toast.
        tap(sheet()!!.binding.viewDownload)
        val done = home.getString(R.string.logo_save_successfully)
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == done })
    }
}
