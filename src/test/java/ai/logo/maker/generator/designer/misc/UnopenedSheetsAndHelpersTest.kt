/*
 * Exercises FileSaveMoreOptionF, AiSavedMoreOptionF and several editor, layout and file helpers
 * inside a plain AppCompatActivity host instead of an app screen. Both sheets are built through
 * newInstance with one shared FragmentCallback. That callback requires isShow to be true in every
 * report and records each action string in tap order, so a test can see which tab was pressed.
 * show() adds a sheet, drains the paused main looper and returns the sheet's view once its dialog
 * is up. The helper tests call EditorActionViewModel, EditorFunctions and FileUtil directly and
 * compare results with values worked out from the inputs. FileProvider's static root cache
 * outlives a test, so it is cleared around the file test.
 */
package ai.logo.maker.generator.designer.misc

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.ui.bottomsheet.AiSavedMoreOptionF
import ai.logo.maker.generator.designer.ui.bottomsheet.FileSaveMoreOptionF
import ai.logo.maker.generator.designer.utils.EditorFunctions
import ai.logo.maker.generator.designer.utils.FileUtil
import ai.logo.maker.generator.designer.viewmodel.EditorActionViewModel
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Sheets and helpers that no screen opens yet, used here as a caller would use them. */
@RunWith(RobolectricTestRunner::class)
class UnopenedSheetsAndHelpersTest {

    /**
     * JUnit creates a new instance for each test, so each test gets a fresh host activity.
     */
    private val host: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Actions reported by either sheet, in tap order; both sheets share it, so the list grows
     * across a test.
     */
    private val actions = ArrayList<String>()
    private val callback = object : FragmentCallback {
        override fun onCallbackResult(bundle: Bundle) {
            // Every report from these sheets must carry isShow true; a false one fails the test
            // from inside the callback.
            assertTrue(bundle.getBoolean("isShow"))
            actions.add(bundle.getString("action")!!)
        }
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, which outlives the test that
     * filled it while every test gets its own files folder; emptied before sharing here and after each test.
     */
    @After
    fun clearFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun show(sheet: DialogFragment): View {
        // show() only commits a transaction; idling the looper runs it, so the dialog exists
        // before it is checked.
        sheet.show(host.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.dialog!!.isShowing)
        return sheet.requireView()
    }

    /**
     * Maps each id, in the order given, to whether its view is VISIBLE, so the result compares
     * directly with the flags passed to newInstance.
     */
    private fun View.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun sheetsShowTheTabsTheirFlagsAskForAndReportTheTappedAction() {
        // The four flags line up with the edit, download, delete and share tabs, as the assertion
        // below reads them.
        val fileSheet = FileSaveMoreOptionF.newInstance(false, true, true, false, callback)
        val fileView = show(fileSheet)
        assertEquals(listOf(false, true, true, false), fileView.shown(R.id.tabEdit, R.id.tabDownload, R.id.tabDelete, R.id.tabShare))
        assertTrue(fileSheet.isCancelable)
        fileView.findViewById<View>(R.id.tabDelete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A tab tap reports its action and also dismisses the sheet, which is then no longer
        // added.
        assertEquals(listOf("delete"), actions)
        assertFalse(fileSheet.isAdded)

        // This sheet takes no flags, and both of its tabs show.
        val savedSheet = AiSavedMoreOptionF.newInstance(callback)
        val savedView = show(savedSheet)
        assertEquals(listOf(true, true), savedView.shown(R.id.tabEdit, R.id.tabDownload))
        savedView.findViewById<View>(R.id.tabDownload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("delete", "download"), actions)
        assertFalse(savedSheet.isAdded)
    }

    @Test
    fun sheetsComeBackAfterRotationWithTheirTabs() {
        // The controller is kept instead of the activity, so recreate() can tear it down and
        // rebuild it as a configuration change would.
        val rotating = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        FileSaveMoreOptionF.newInstance(false, true, true, false, callback).show(rotating.get().supportFragmentManager, "file")
        AiSavedMoreOptionF.newInstance(callback).show(rotating.get().supportFragmentManager, "saved")
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment manager restores both sheets, and the file sheet's flags must survive the
        // rebuild for its tabs to match.
        rotating.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fm = rotating.get().supportFragmentManager
        val fileView = (fm.findFragmentByTag("file") as FileSaveMoreOptionF).requireView()
        assertEquals(listOf(false, true, true, false), fileView.shown(R.id.tabEdit, R.id.tabDownload, R.id.tabDelete, R.id.tabShare))
        assertTrue((fm.findFragmentByTag("saved") as AiSavedMoreOptionF).dialog!!.isShowing)
    }

    @Test
    fun editorStateAndLayoutHelpersFollowTheirRules() {
        // Scoped to host, so the model lives as long as that activity.
        val model = ViewModelProvider(host)[EditorActionViewModel::class.java]
        val seen = ArrayList<Boolean>()
        // LiveData hands an observer its current value first, so seen starts with the initial
        // false before the true set next.
        model.isEditLayerEnabled().observe(host) { seen.add(it) }
        model.setEditLayerEnabled(true)
        assertEquals(listOf(false, true), seen)
        // Enabling edit layers makes isCanEditLayer true, while template reset stays off.
        assertTrue(model.isCanEditLayer())
        assertFalse(model.isCanResetTemplate())

        // Tall content (height/width above 1.5) takes the wider margin off the screen width.
        val wide = host.resources.getDimension(com.intuit.sdp.R.dimen._44sdp).toInt()
        val narrow = host.resources.getDimension(com.intuit.sdp.R.dimen._18sdp).toInt()
        // Worked case: 100 wide by 200 tall is a ratio of 2, above 1.5, so the width is 1000 minus
        // the wide margin and the height is twice that width; a square (ratio 1) uses the narrow
        // margin and keeps the height equal to the width.
        assertEquals(Pair(1000 - wide, (1000 - wide) * 2), EditorFunctions.calculateNewHeight(host, 100, 200, 1000))
        assertEquals(Pair(1000 - narrow, 1000 - narrow), EditorFunctions.calculateNewHeight(host, 100, 100, 1000))

        // Both upper- and lower-case names resolve, and "LEFT" with "top" gives START or TOP; an
        // empty horizontal value with "middle" gives CENTER.
        assertEquals(Gravity.START or Gravity.TOP, EditorFunctions.getTextGravity("LEFT", "top"))
        assertEquals(Gravity.CENTER, EditorFunctions.getTextGravity("", "middle"))
        // Each input is a fraction of 255, clamped to 0..1 and truncated: 1.5 gives 255, 0.5 gives
        // 127 (127.5 truncated), and -1 gives 0.
        assertEquals(Color.rgb(255, 127, 0), EditorFunctions.getRGBPercentageColor(1.5f, 0.5f, -1f))
        // From 100x200 to 150x300 the result is 50; from 100x200 to 150x200 it is 0, so a width
        // that grows by half while the height stays the same yields no difference.
        assertEquals(50f, EditorFunctions.calculatePercentageDifference(100, 200, 150, 300), 0.001f)
        assertEquals(0f, EditorFunctions.calculatePercentageDifference(100, 200, 150, 200), 0.001f)

        val canvas = FrameLayout(host)
        // The tag holds the text layer's JSON; viewGroupToJson reads it back as tagTextObj and
        // writes the view's rotation into it as a string.
        canvas.addView(TextView(host).apply { tag = """{"text":"Brand"}"""; rotation = 15f })
        // Measured and laid out exactly at 200 by 100, so the exported width and the bitmap size
        // are known in advance.
        canvas.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        canvas.layout(0, 0, 200, 100)
        val json = JSONObject(EditorFunctions.viewGroupToJson(canvas))
        assertEquals(200, json.getInt("width"))
        val child = json.getJSONArray("draftChildren").getJSONObject(0)
        assertEquals("TextView", child.getString("type"))
        assertEquals("Brand", child.getJSONObject("tagTextObj").getString("text"))
        assertEquals("15.0", child.getJSONObject("tagTextObj").getString("rotation"))
        // The second argument is a percentage: 50 halves 200 by 100 to 100 by 50.
        val half = EditorFunctions.convertViewGroupToBitmap(canvas, 50)
        assertEquals(Pair(100, 50), Pair(half.width, half.height))
    }

    @Test
    fun fileHelpersCopyClearAndShareFiles() {
        clearFileProviderRoots()
        val files = host.filesDir
        // Writes a 4 by 4 PNG of the colour under TemporaryBackground, named from the hex value
        // without its #.
        val color = File(FileUtil.saveColorAsDrawable(host, "#FF0000", 4, 4))
        assertEquals(File(files, "TemporaryBackground/ColorFF0000.png"), color)
        assertTrue(color.exists())

        val source = File(files, "source.txt").apply { writeText("logo") }
        var copied: Bundle? = null
        val answer = object : FragmentCallback {
            override fun onCallbackResult(bundle: Bundle) { copied = bundle }
        }
        // A missing source is reported through the callback with an exception message instead of
        // being thrown.
        FileUtil.copyFileIntoOtherStorageLocation(host, File(files, "missing.txt"), answer)
        assertEquals("File not found", copied!!.getString("exception"))
        // On success the callback receives filePath, pointing at a copy with the same content.
        FileUtil.copyFileIntoOtherStorageLocation(host, source, answer)
        assertEquals("logo", File(copied!!.getString("filePath")!!).readText())

        // Only folders named "jsons" go, at any depth.
        val tree = File(files, "tree")
        File(tree, "jsons").mkdirs(); File(tree, "jsons/a.json").writeText("{}")
        File(tree, "b/jsons").mkdirs(); File(tree, "b/jsons/c.json").writeText("{}")
        File(tree, "keep.txt").writeText("keep")
        // Returns true once each jsons folder at any depth is gone, while the parent folder b and
        // keep.txt stay.
        assertTrue(FileUtil.deleteAllJsonsDirectories(tree.path))
        assertFalse(File(tree, "jsons").exists() || File(tree, "b/jsons").exists())
        assertTrue(File(tree, "keep.txt").exists() && File(tree, "b").exists())
        // The first call deletes what is left; a second call on the same path returns false, as
        // nothing remains.
        assertTrue(FileUtil.deleteAllFilesInDirectory(tree.path))
        assertFalse(FileUtil.deleteAllFilesInDirectory(tree.path))

        // Kept files pile up in TemporaryUpload; a shared one clears it first and gets a FileProvider URI.
        val kept = File(FileUtil.getFileWithoutDeletePrevious(host, Uri.fromFile(source), "kept.txt"))
        assertEquals("logo", kept.readText())
        // Sharing empties TemporaryUpload before copying, which removes kept.txt; the URI is built
        // from the package's provider authority and the temporary_upload root.
        val uri = FileUtil.getUriForFile(host, Uri.fromFile(source), "shared.txt")
        assertFalse(kept.exists())
        assertEquals("content://${host.packageName}.provider/temporary_upload/shared.txt", uri.toString())
        // Reading through the content resolver shows the URI resolves back to the copied file.
        assertEquals("logo", host.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
