package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.R
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Debounce, delayed text, the loading dialogs, the locale and the haptic setting. */
@RunWith(RobolectricTestRunner::class)
class UtilHelpersTest {

    class LocaleA : AppCompatLocaleActivity()

    @Test
    fun debounceDropsRepeatTaps() {
        var taps = 0
        val view = View(ApplicationProvider.getApplicationContext())
        view.setOnClickListener(DebounceClickHandler { taps++ })
        view.performClick(); view.performClick()
        assertEquals(1, taps)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DebounceClickHandler.DEBOUNCE_INTERVAL_MS))
        view.performClick()
        assertEquals(2, taps)
    }

    @Test
    fun delayedTextWatcherReportsAfterThePause() {
        val texts = ArrayList<String>()
        val edit = EditText(ApplicationProvider.getApplicationContext())
        edit.addTextChangedListener(DelayedTextWatcher(500) { texts.add(it) })
        edit.setText("ab"); edit.setText("abc")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(texts.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("abc"), texts)
    }

    @Test
    fun loadingDialogShowsAndCloses() {
        val activity = Robolectric.buildActivity(LocaleA::class.java).setup().get()
        DialogUtil.showLoadingDialog(activity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        DialogUtil.closeAdLoadingDialog()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun setLocaleChangesResources() {
        val activity = Robolectric.buildActivity(LocaleA::class.java).create().get()
        activity.setLocale("es", activity, activity.javaClass, false)
        assertEquals("es", activity.resources.configuration.locales[0].language)
        activity.setLocale("en", activity, activity.javaClass, false)
    }

    @Test
    fun hapticSettingStays() {
        assertTrue(Preferences().isFeedbackHaptic())
        Preferences().setFeedbackHaptic(false)
        assertFalse(Preferences().isFeedbackHaptic)
        assertFalse(Preferences().isSubScribed)
    }
}
