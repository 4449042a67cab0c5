/*
 * Covers the settings page of the home screen. Each test builds PromptHomeA, opens the settings
 * tab through the bottom sheet and taps its rows. It then checks the saved preference, the dialog
 * shown or the intent started. Started intents are taken one by one from the application shadow,
 * and choosers are unwrapped to the intent they carry. Every tap goes through tap(), which idles a
 * second so a repeated tap on one row is accepted. The web view test follows the started intent
 * into WebviewA and reads the URL it loaded.
 */
package ai.logo.maker.generator.designer.settings

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.ui.LanguageA
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.ui.WebviewA
import ai.logo.maker.generator.designer.ui.fragments.AiHomeTabSettingsF
import ai.logo.maker.generator.designer.utils.Preferences
import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The settings tab of home, its rate dialog and links, and the web view they open. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestSupport.startStub()
        // Granted, so home does not ask for the notification permission (DialogsTest covers that).
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Home, then the settings tab through the bottom sheet. */
    private fun openSettings(home: ActivityController<PromptHomeA>): AiHomeTabSettingsF {
        val activity = home.get()
        // The bottom-sheet tab named tabGallery is the one that opens settings, which sits at
        // pager index 3.
        activity.binding.bottomSheet.tabGallery.performClick()
        // Half a second of looper time lets the pager switch and the delayed title land before
        // both are asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(3, activity.binding.viewPager.currentItem)
        assertEquals(app.getString(R.string.settings), activity.binding.tvTitle.text.toString())
        // single() also asserts that exactly one settings fragment is attached, including after a
        // recreate.
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<AiHomeTabSettingsF>().single()
        assertNotNull(settings.view)
        return settings
    }

    private fun switchIcon(settings: AiHomeTabSettingsF) =
        shadowOf(settings.binding.ivSwitchHapticFeedback.drawable).createdFromResId

    /**
     * The !! fails the test right away if a tap started nothing.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity!!

    /** A chooser's inner intent, or the intent itself. */
    private fun Intent.inner(): Intent =
        if (action == Intent.ACTION_CHOOSER) getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else this

    private fun tap(view: View) {
        view.performClick()
        // Past the debounce interval, so the next tap on the same view counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun hapticFeedbackTogglesAndSurvivesARestart() {
        val home = Robolectric.buildActivity(PromptHomeA::class.java).setup()
        var settings = openSettings(home)
        // Haptic feedback starts switched on.
        assertEquals(R.drawable.ic_switch_on, switchIcon(settings))

        tap(settings.binding.tabHapticFeedbackContainer)
        assertFalse(Preferences().isFeedbackHaptic())
        assertEquals(R.drawable.ic_switch_off, switchIcon(settings))

        // recreate() rebuilds the activity and its fragments, so the off icon afterwards must come
        // from the stored preference.
        home.recreate()
        // The settings page is looked up again, because the old fragment belonged to the destroyed
        // activity.
        settings = openSettings(home)
        assertEquals(R.drawable.ic_switch_off, switchIcon(settings))

        tap(settings.binding.tabHapticFeedbackContainer)
        assertTrue(Preferences().isFeedbackHaptic())
        assertEquals(R.drawable.ic_switch_on, switchIcon(settings))
    }

    @Test
    fun rateSendsOneToThreeStarsToEmailAndFourOrFiveToTheStore() {
        val settings = openSettings(Robolectric.buildActivity(PromptHomeA::class.java).setup())

        tap(settings.binding.tabMainRating)
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // Opened from settings, the rate dialog hides its exit button; opened by back on home, it
        // shows it (see HomeJobTest).
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tabMainExit).visibility)
        // Three stars sends the rating to email, wrapped in a chooser, and the dialog is dismissed
        // afterwards.
        dialog.findViewById<View>(R.id.thirdStar).performClick()
        dialog.findViewById<View>(R.id.tabMainRateUs).performClick()
        val mail = nextStarted().inner()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertFalse(dialog.isShowing)

        tap(settings.binding.tabMainRating)
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Four stars sends the user to the store page instead, as a plain VIEW intent with no
        // chooser.
        dialog.findViewById<View>(R.id.fourthStar).performClick()
        dialog.findViewById<View>(R.id.tabMainRateUs).performClick()
        val store = nextStarted()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details?id=${app.packageName}"))
    }

    @Test
    fun languageContactShareAndMoreAppsOpenTheirScreens() {
        val settings = openSettings(Robolectric.buildActivity(PromptHomeA::class.java).setup())

        tap(settings.binding.tabMainLanguage)
        assertEquals(LanguageA::class.java.name, nextStarted().component!!.className)

        tap(settings.binding.tabMainContactUs)
        val mail = nextStarted().inner()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The contact email body carries device details, including the API level Robolectric runs
        // at.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Android API: 35"))

        tap(settings.binding.tabMainShare)
        val share = nextStarted().inner()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id=${app.packageName}"))

        tap(settings.binding.tabMainMoreApps)
        val more = nextStarted()
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertTrue(more.dataString!!.startsWith("https://play.google.com/store/apps/dev"))

        // With no app for the page, a toast instead of a crash.
        shadowOf(app).checkActivities(true)
        tap(settings.binding.tabMainMoreApps)
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Reads the URL the shadow WebView last loaded, since nothing renders under Robolectric.
     */
    private fun loadedUrl(web: WebviewA) = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun webViewLoadsTheGivenLinkOrThePrivacyPolicy() {
        val controller = Robolectric.buildActivity(PromptHomeA::class.java).setup()
        val home = controller.get()
        val settings = openSettings(controller)
        tap(settings.binding.tabMainTermsConditions)
        // follow() yields the WebviewA that the tap started from home, built so its loaded URL and
        // title can be read.
        val terms = TestSupport.follow<WebviewA>(home)
        assertEquals(app.getString(R.string.terms_of_use_url), loadedUrl(terms))
        assertEquals(app.getString(R.string.term_of_use_), terms.titleText)

        tap(settings.binding.tabMainPrivacyPolicy)
        assertEquals(app.getString(R.string.privacy_policy_url), loadedUrl(TestSupport.follow(home)))

        // Opened without a link, it falls back to the privacy policy; its back button closes it.
        val bare = Robolectric.buildActivity(WebviewA::class.java).setup().get()
        assertEquals(app.getString(R.string.privacy_policy_url), loadedUrl(bare))
        bare.binding.ivBack.performClick()
        assertTrue(bare.isFinishing)
    }
}
