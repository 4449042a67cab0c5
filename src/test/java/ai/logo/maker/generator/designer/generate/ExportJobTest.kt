/*
 * Drives the export screen end to end under Robolectric. Each test opens PromptHomeA, generates
 * from the creation tab against the stub server, and waits until ExportAiLogoF has the logo and
 * its three variants on disk. setUp fixes ANDROID_ID to deviceId and deletes that device's free
 * and paid trial entries in the stub database, and tearDown deletes them again, so trial counts
 * start from nothing. The helpers find the export fragment by tag and its sheet by type, pick
 * segment tabs by clicking their child views, and read the next started activity from the home
 * shadow.
 */
package ai.logo.maker.generator.designer.generate

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.ui.PromptPremiumA
import ai.logo.maker.generator.designer.ui.ReportA
import ai.logo.maker.generator.designer.ui.bottomsheet.AiFiftyPercentOfferDialogF
import ai.logo.maker.generator.designer.ui.bottomsheet.ExportAiLogoDialogF
import ai.logo.maker.generator.designer.ui.bottomsheet.ExportAiLogoF
import ai.logo.maker.generator.designer.utils.App
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.Util
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.dueeeke.tablayout.SegmentTabLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The export screen that generation opens, and its export sheet. */
@RunWith(RobolectricTestRunner::class)
class ExportJobTest {

    /**
     * The trial entries are kept under this id, as the paths in clearTrials and the paid-trial
     * lookup show.
     */
    private val deviceId = "helper-export-7-8"
    private lateinit var home: PromptHomeA
    /**
     * The leading bytes a saved file must start with; magic compares only that many bytes.
     */
    private val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
    private val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())

    @Before
    fun setUp() {
        TestSupport.startStub()
        clearTrials()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Set after the entries are cleared, so the app records this test's generations under
        // deviceId.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
    }

    @After
    fun tearDown() = clearTrials()

    private fun clearTrials() {
        TestSupport.db("DELETE", "MyAiFreeTrial/$deviceId")
        TestSupport.db("DELETE", "MyAiPaidTrial/$deviceId")
    }

    /**
     * Advances the main looper clock by ms (600 by default) in one go, without the real-time
     * polling of runUntil.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns null once the fragment is removed, which the back-button check waits for.
     */
    private fun export() = home.supportFragmentManager.findFragmentByTag("ExportAiLogoF") as ExportAiLogoF?

    private fun sheet() = home.supportFragmentManager.fragments.filterIsInstance<ExportAiLogoDialogF>().firstOrNull()

    /**
     * copyOf(of.size) takes the leading bytes; a file shorter than the signature is padded with
     * zeros and fails the check.
     */
    private fun magic(bytes: ByteArray, of: ByteArray) = assertArrayEquals(of, bytes.copyOf(of.size))

    /** Generates from the creation tab of home and waits until the three variants are in. */
    private fun generateAndWaitForVariants(): ExportAiLogoF {
        home = Robolectric.buildActivity(PromptHomeA::class.java).setup().get()
        // The creation tab is ready only once its view exists; before that its binding cannot be
        // used.
        assertTrue(TestSupport.runUntil { home.creationTabInstance?.view != null })
        val tab = home.creationTabInstance!!
        tab.binding.etPrompt.setText("coffee shop")
        idle()
        tab.binding.tabGenerateLogo.performClick()
        assertTrue(TestSupport.runUntil { export()?.view != null })
        val export = export()!!
        // A variant's JSON is written once its PNG is complete.
        val jsons = (1..3).map { File(home.filesDir, ".aiGenerator/jsons/${it}_#_aiGenerated_${export.resDownloadingTime}.json") }
        // Full alpha on tabDownload together with all three JSONs on disk marks the variants as
        // done.
        assertTrue(TestSupport.runUntil { export.binding.tabDownload.alpha == 1f && jsons.all { it.exists() } })
        return export
    }

    private fun openSheet(export: ExportAiLogoF): ExportAiLogoDialogF {
        export.binding.viewDownload.performClick()
        assertTrue(TestSupport.runUntil { sheet()?.view != null })
        return sheet()!!
    }

    private fun pick(tabs: SegmentTabLayout, position: Int) {
        (tabs.getChildAt(0) as ViewGroup).getChildAt(position).performClick()
        idle()
    }

    private fun nextStarted(): Intent? = shadowOf(home).nextStartedActivity

    @Test
    fun exportScreenSavesTheLogoAndItsVariants() {
        val export = generateAndWaitForVariants()
        val b = export.binding
        val model = export.promptAiModel!!
        assertEquals(model.prompt, b.tvPrompt.text.toString())
        // The logo and the three variants replace the placeholders once loaded.
        assertTrue(TestSupport.runUntil {
            listOf(b.ivImage, b.ivImageOne, b.ivImageTwo, b.ivImageThree).all { it.drawable is BitmapDrawable }
        })
        val name = "aiGenerated_${export.resDownloadingTime}"
        val dir = File(home.filesDir, ".aiGenerator")
        assertTrue(TestSupport.runUntil { File(dir, "jsons/$name.json").exists() })
        magic(File(dir, "downloads/$name.png").readBytes(), png)
        val json = JSONObject(File(dir, "jsons/$name.json").readText())
        assertEquals(model.prompt, json.getString("prompt"))
        assertEquals(model.url, json.getString("url"))
        // Four distinct urls: the logo plus three variants.
        assertEquals(4, export.promptLogoList.map { it.url }.distinct().size)
        for (i in 1..3) magic(File(dir, "assets/${i}_#_$name.png").readBytes(), png)
        // The variants of one prompt are different pictures.
        val saved = listOf(File(dir, "downloads/$name.png")) + (1..3).map { File(dir, "assets/${it}_#_$name.png") }
        // Compares contents, so the same bytes saved under four names would count once and fail.
        assertEquals(4, saved.map { it.readBytes().toList() }.distinct().size)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(b.animationOne, b.animationTwo, b.animationThree).map { it.visibility })

        // An unpaid user's thumbnail tap opens the paywall and keeps the logo.
        assertEquals(View.VISIBLE, b.tabProOne.visibility)
        b.ivImageOne.performClick()
        val paywall = nextStarted()!!
        assertEquals(PromptPremiumA::class.java.name, paywall.component!!.className)
        assertEquals("ExportScreen", paywall.getStringExtra("whereFrom"))
        // The paywall tap leaves the current logo unchanged.
        assertEquals(model, export.promptAiModel)

        openSheet(export).dismiss()
        b.report.performClick()
        val report = nextStarted()!!
        assertEquals(ReportA::class.java.name, report.component!!.className)
        // The report screen receives the logo's url and prompt as extras.
        assertEquals(model.url, report.getStringExtra("imgPath"))
        assertEquals(model.prompt, report.getStringExtra("prompt"))

        b.ivBack.performClick()
        // Back removes the export fragment, so the tag lookup returns null.
        assertTrue(TestSupport.runUntil { export() == null })
    }

    @Test
    fun subscriberThumbnailTapSwapsTheLogo() {
        // Set before generating, so the screen is built for a subscriber.
        Preferences().setSubScribe(true)
        val export = generateAndWaitForVariants()
        assertEquals(View.GONE, export.binding.tabProTwo.visibility)
        val today = TestSupport.db("GET", "MyAiPaidTrial/$deviceId/${Util.getCurrentDate("yyyyMMdd")}")
        // Counts the entries stored under today's date: one generation gives length 1.
        assertEquals("the subscriber's generation counts for today", 1, JSONObject(today).length())
        val before = ArrayList(export.promptLogoList)
        export.binding.ivImageTwo.performClick()
        assertEquals(before[2], export.promptAiModel)
        // Tapping thumbnail 2 swaps list entries 0 and 2, so [L, A, B, C] becomes [B, A, L, C],
        // and B becomes the shown logo.
        assertEquals(listOf(before[2], before[1], before[0], before[3]), export.promptLogoList)
        // A subscriber's tap opens no paywall.
        assertNull(nextStarted())
    }

    @Test
    fun exportSheetSavesAJpegIntoTheGalleryAndShares() {
        val export = generateAndWaitForVariants()
        var sheet = openSheet(export)
        val s = sheet.binding
        // For an unpaid user the default choice shows no premium mark, while the PNG, PDF and Max
        // options each show theirs.
        assertEquals(View.INVISIBLE, s.ivDownloadPremium.visibility)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(s.tabPremiumPNG, s.tabPremiumPDF, s.tabPremiumMax).map { it.visibility })

        // The gallery: what MediaStore would store for the first inserted images.
        val resolver = shadowOf(home.contentResolver)
        // Output streams are registered for the first nine image ids because the id of the
        // inserted row is not known in advance; exactly one of them must receive bytes.
        val gallery = (1..9).map { id ->
            ByteArrayOutputStream().also { resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id"), it) }
        }
        s.viewDownload.performClick()
        val saved = home.getString(R.string.logo_save_successfully)
        assertTrue(TestSupport.runUntil { ShadowToast.getTextOfLatestToast() == saved })
        // Checks the latest insert into the images table, the one made by this save.
        val insert = resolver.insertStatements.last { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        val values = insert.contentValues
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpeg"))
        // The file is stored under DCIM, in a folder named after the app.
        assertEquals("DCIM/" + home.getString(R.string.app_name_ai_logos), values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        magic(gallery.single { it.size() > 0 }.toByteArray(), jpeg)
        // The TemporaryShare folder holds exactly one file, and it is the same JPEG.
        val written = File(home.filesDir, "TemporaryShare").listFiles()!!.single()
        magic(written.readBytes(), jpeg)
        assertTrue(TestSupport.runUntil { sheet() == null })

        // Lets the dismissal finish before the sheet is opened again.
        idle()
        sheet = openSheet(export)
        sheet.binding.ivShare.performClick()
        var chooser: Intent? = null
        // The chooser may start after a delay, so it is polled until it appears.
        assertTrue(TestSupport.runUntil { chooser = nextStarted(); chooser != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // The shared uri comes from the package's provider authority, and the read grant lets the
        // receiving app open it.
        assertEquals(home.packageName + ".provider", uri.authority)
        assertTrue(uri.path!!.endsWith(".jpeg"))
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun premiumFormatsAndQualityOpenThePaywallUntilSubscribed() {
        val export = generateAndWaitForVariants()
        val s = openSheet(export).binding
        // Each step sets a premium option and returns the button to press; the steps run in order,
        // so the third one first moves the format back to JPEG.
        val steps = listOf(
            { pick(s.customSwithFormat, 1); s.viewDownload },   // PNG
            { pick(s.customSwithFormat, 2); s.ivShare },        // PDF
            { pick(s.customSwithFormat, 0); pick(s.customSwithQuality, 1); s.viewDownload }, // JPEG at Max
        )
        for (step in steps) {
            val button = step()
            // Any premium option shows the premium mark before the press.
            assertEquals(View.VISIBLE, s.ivDownloadPremium.visibility)
            button.performClick()
            // An unpaid press on a premium option opens the paywall instead of saving or sharing.
            assertEquals(PromptPremiumA::class.java.name, nextStarted()?.component?.className)
            idle()
        }
        // Back at JPEG with the first quality, the mark disappears.
        pick(s.customSwithQuality, 0)
        assertEquals(View.INVISIBLE, s.ivDownloadPremium.visibility)
        // None of the three refused attempts wrote a file.
        assertTrue(!File(home.filesDir, "TemporaryShare").exists())

        // Closing the last paywall hands its result back: the 50 % offer shows inside the sheet.
        val request = shadowOf(home).nextStartedActivityForResult
        // The paywall is built from the intent the sheet started for a result, so closing it hands
        // its result back through receiveResult.
        val paywall = Robolectric.buildActivity(PromptPremiumA::class.java, request.intent).setup().get()
        paywall.binding.ivClose.performClick()
        assertTrue(TestSupport.runUntil { paywall.isFinishing })
        shadowOf(home).receiveResult(request.intent, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)
        val sheet = sheet()!!
        var offer: AiFiftyPercentOfferDialogF? = null
        assertTrue(TestSupport.runUntil {
            offer = sheet.childFragmentManager.findFragmentByTag("AiFiftyPercentOfferDialogF") as AiFiftyPercentOfferDialogF?
            offer?.isResumed == true
        })
        // The offer sits in the sheet's own container rather than in a window of its own.
        assertEquals(R.id.aiDialogExportContainerId, (offer!!.requireView().parent as View).id)
        offer!!.binding.ivCLose.performClick()
        assertTrue(TestSupport.runUntil { sheet.childFragmentManager.findFragmentByTag("AiFiftyPercentOfferDialogF") == null })
        idle()
        // Closing the offer leaves the sheet open, with its premium marks still showing.
        assertTrue(sheet.isResumed && sheet.dialog!!.isShowing)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(s.tabPremiumPNG, s.tabPremiumPDF, s.tabPremiumMax).map { it.visibility })

        // Once subscribed, PNG at Max carries no mark and saves.
        sheet()!!.dismiss()
        // Subscribing after the dismissal means the next sheet is built with the paid state.
        Preferences().setSubScribe(true)
        idle()
        val paid = openSheet(export).binding
        // A subscriber sees no mark on PNG.
        assertEquals(View.INVISIBLE, paid.tabPremiumPNG.visibility)
        pick(paid.customSwithFormat, 1)
        pick(paid.customSwithQuality, 1)
        assertEquals(View.INVISIBLE, paid.ivDownloadPremium.visibility)
        paid.viewDownload.performClick()
        val saved = home.getString(R.string.logo_save_successfully)
        assertTrue(TestSupport.runUntil { ShadowToast.getTextOfLatestToast() == saved })
        val values = shadowOf(home.contentResolver).insertStatements.last().contentValues
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertNull(nextStarted())
        // Max writes the 512-pixel logo at three times its size.
        val written = ImageIO.read(File(home.filesDir, "TemporaryShare").listFiles()!!.single())
        // 512 × 3 = 1536 pixels on each side.
        assertEquals(Pair(1536, 1536), Pair(written.width, written.height))
    }

    @Test
    fun refusedVariantsEndTheChainAndLeaveTheLogoToDownload() {
        // The fetched key is saved here and restored in finally, so later tests get it back even
        // if this test fails.
        val (key, value) = Pair(App.apiKey, App.apiKeyValue)
        App.apiKey = "x-api-key"
        App.apiKeyValue = "not-the-key"
        try {
            Preferences().setSubScribe(true)
            home = Robolectric.buildActivity(PromptHomeA::class.java).setup().get()
            // A logo built by hand that points at stub image 7, so no generation call is needed.
            val logo = PromptAiModel(0.0, 7, "${TestSupport.STUB}/images/7.png", "coffee shop")
            val export = ExportAiLogoF.newInstance(logo, FragmentCallback {}, true)
            home.supportFragmentManager.beginTransaction().replace(R.id.homeAiScreenContainerId, export, "ExportAiLogoF").commitNow()
            // The fragment is shown directly, skipping the creation tab.
            assertTrue(TestSupport.runUntil { export.binding.tabDownload.alpha == 1f })
            // With the key refused, no variant is added, so the list holds only the logo.
            assertEquals(listOf(logo), export.promptLogoList)
            // A thumbnail with no variant behind it keeps the logo.
            idle()
            export.binding.ivImageTwo.performClick()
            // A one-item list has no entry behind thumbnail 2, so the tap leaves the logo as it
            // was.
            assertEquals(logo, export.promptAiModel)
        } finally {
            App.apiKey = key
            App.apiKeyValue = value
        }
    }
}
