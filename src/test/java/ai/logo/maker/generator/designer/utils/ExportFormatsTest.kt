/*
 * Saves one 64 by 48 bitmap as JPEG and as PNG with EditorFunctions.saveBitmapToPrivateStorage,
 * then checks the callback bundle, the file's leading bytes and its decoded width. It then saves
 * into a directory that does not exist to check the failing answer. A second test checks Util's
 * per-day and per-month price arithmetic through formatDouble, with the default locale fixed.
 */
package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.interfaces.OnTaskComplete
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Locale

/**
 * The image export formats of EditorFunctions, and the prices the paywall derives with Util.
 * PDF is left out: Robolectric's default graphics mode has no PdfDocument (it reports closed).
 */
@RunWith(RobolectricTestRunner::class)
class ExportFormatsTest {

    @Test
    fun savesJpegAndPngThatReadBackAsSuch() {
        val dir = ApplicationProvider.getApplicationContext<App>().filesDir
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        // Each type maps to the bytes its file must begin with; only that many leading bytes of
        // the written file are compared.
        val magic = mapOf(
            ExtentionType.JPEG to byteArrayOf(0xFF.toByte(), 0xD8.toByte()),
            ExtentionType.PNG to byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        )
        for ((type, head) in magic) {
            val file = File(dir, "logo.${type.name.lowercase()}")
            var answer: Bundle? = null
            // The bundle is read right after the call returns, so the test relies on the callback
            // having run before saveBitmapToPrivateStorage returns.
            EditorFunctions.saveBitmapToPrivateStorage(bitmap, file, type, object : OnTaskComplete {
                override fun onComplete(bundle: Bundle) { answer = bundle }
            })
            assertTrue(answer!!.getBoolean("isShow"))
            assertEquals(file.absolutePath, answer!!.getString("path"))
            assertArrayEquals(head, file.readBytes().copyOf(head.size))
            // inJustDecodeBounds reads only the header and fills outWidth without allocating
            // pixels, so this confirms the file decodes at the saved size.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, options)
            assertEquals(64, options.outWidth)
        }
        // A file that can't be written still answers once, with isShow false.
        var failed: Bundle? = null
        // The missing directory is never created, so the write fails.
        EditorFunctions.saveBitmapToPrivateStorage(bitmap, File(dir, "missing/logo.png"), ExtentionType.PNG,
            object : OnTaskComplete { override fun onComplete(bundle: Bundle) { failed = bundle } })
        assertEquals(false, failed!!.getBoolean("isShow"))
    }

    @Test
    fun paywallPricesAreFormattedPerDayAndPerMonth() {
        // Fixed to US so the decimal separator is a point; other default locales could format
        // these numbers differently.
        Locale.setDefault(Locale.US)
        // 7.0 spread over 7 days gives 1.0, shown as "1"; 4.99 / 7 is about 0.713, shown as
        // "0.71".
        assertEquals("1", Util.formatDouble(Util.calculateDailyPrice(7.0)))
        assertEquals("0.71", Util.formatDouble(Util.calculateDailyPrice(4.99)))
        // 120.0 over 12 months gives 10; 49.99 / 12 is about 4.166, shown as "4.17".
        assertEquals("10", Util.formatDouble(Util.calculateMonthlyPrice(120.0)))
        assertEquals("4.17", Util.formatDouble(Util.calculateMonthlyPrice(49.99)))
        // A fraction is padded to two places ("2.50"), while whole values above lose their
        // decimals.
        assertEquals("2.50", Util.formatDouble(2.5))
    }
}
