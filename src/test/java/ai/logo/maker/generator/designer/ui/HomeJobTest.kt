/*
 * Tests the home activity's tab bar, its back-key dialogs, and the path from the pro button
 * through the paywall to the fifty-percent offer. throughPaywall plays the paywall by hand. It
 * takes the request home started for a result, builds PromptPremiumA from that intent, and waits
 * for it to finish. It then feeds the paywall's result code and intent back to home, after which
 * home decides whether to show the offer. Under the default billing the offer comes up. With the
 * PaidBilling shadow, the subscription is found instead and no offer follows. Teardown removes the
 * per-version preference the back test writes.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.PaidBilling
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.ui.bottomsheet.AiFiftyPercentOfferDialogF
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.Util
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Home (reached from the paywall's close, PaywallJobTest, and from the splash for
 * subscribers, SplashRoutingTest). Back is the system's back key, which calls onBackPressed().
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    @Before
    fun setUp() = TestSupport.startStub()

    @After
    fun tearDown() {
        // The key is the app version string. Back shows the rate dialog while it is unset, so
        // removing it keeps other tests on that path.
        Util.getSharedPreference(ApplicationProvider.getApplicationContext()).edit().remove(Util.getAppVersion()).commit()
    }

    private fun home() = Robolectric.buildActivity(PromptHomeA::class.java).setup().get()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Suppress("DEPRECATION")
    private fun pressBack(h: PromptHomeA) = h.onBackPressed()

    /**
     * Drawables from the same resource share a ConstantState, so this compares resources rather
     * than pixels.
     */
    private fun shows(iv: ImageView, res: Int) =
        iv.drawable.constantState == ContextCompat.getDrawable(iv.context, res)!!.constantState

    /**
     * The offer is found by its simple class name as tag; null means it was never shown or has
     * been removed.
     */
    private fun offer(h: PromptHomeA) =
        h.supportFragmentManager.findFragmentByTag(AiFiftyPercentOfferDialogF::class.java.simpleName) as AiFiftyPercentOfferDialogF?

    /** Taps the pro button, lets the paywall it opens close (by [close] or by itself) and hands its result back. */
    private fun throughPaywall(h: PromptHomeA, close: Boolean) {
        h.binding.tvProScreen.performClick()
        // Home starts the paywall for a result; Robolectric records the request instead of
        // launching it.
        val request = shadowOf(h).nextStartedActivityForResult
        assertEquals(PromptPremiumA::class.java.name, request.intent.component!!.className)
        val p = Robolectric.buildActivity(PromptPremiumA::class.java, request.intent).setup().get()
        if (close) p.binding.ivClose.performClick()
        // With close false, the paywall must finish by itself, as it does once billing reports a
        // subscription.
        check(TestSupport.runUntil { p.isFinishing }) { "the paywall did not close" }
        // receiveResult delivers home's onActivityResult with the paywall's own result code and
        // data.
        shadowOf(h).receiveResult(request.intent, shadowOf(p).resultCode, shadowOf(p).resultIntent)
    }

    @Test
    fun eachTabSetsItsTitleIconAndLabelAndBackShowsRateOrExitDialog() {
        val h = home()
        val s = h.binding.bottomSheet
        val labels = listOf(s.tvHome, s.tvLogo, s.tvFile, s.tvGallery)
        // Each entry pairs (tab, pager index, title) with (icon view, selected drawable). Home
        // comes last, so the loop ends back on the first tab.
        val tabs = listOf(
            Triple(s.tabLogo, 1, R.string.ai_logo_maker) to (s.ivLogo to R.drawable.ic_ai_selected_ailogo),
            Triple(s.tabFile, 2, R.string.my_projects) to (s.ivFile to R.drawable.ic_ai_selected_projects),
            Triple(s.tabGallery, 3, R.string.settings) to (s.ivGallery to R.drawable.ic_ai_selected_settings),
            Triple(s.tabHome, 0, R.string.creation_studio) to (s.ivHome to R.drawable.ic_ai_selected_creation),
        )
        for ((tab, icon) in tabs) {
            tab.first.performClick()
            val title = h.getString(tab.third)
            assertEquals(title, h.binding.tvTitle.text.toString())
            // A condition that never holds makes runUntil simply wait 700 ms, so a title posted
            // later by the tab is checked not to replace the right one.
            TestSupport.runUntil(700) { false } // the tab's own delayed title lands meanwhile
            assertEquals(title, h.binding.tvTitle.text.toString())
            assertEquals(tab.second, h.binding.viewPager.currentItem)
            assertTrue("$title icon", shows(icon.first, icon.second))
            // Only the label at the selected index carries a gradient shader, and every other
            // label has none.
            labels.forEachIndexed { i, label ->
                assertEquals("$title: gradient on label $i", i == tab.second, label.paint.shader != null)
            }
        }

        pressBack(h)
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        assertNotNull(rate.findViewById<View>(R.id.tabMainRateUs))
        // From home, the rate dialog shows its exit button, unlike the one opened from settings.
        assertEquals(View.VISIBLE, rate.findViewById<View>(R.id.tabMainExit).visibility)
        rate.dismiss()

        // With the per-version flag set to false, back shows the exit dialog instead of the rate
        // dialog.
        Util.getSharedPreference(h).edit().putBoolean(Util.getAppVersion(), false).commit()
        pressBack(h)
        val exit: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        assertEquals(h.getString(R.string.exit_app), exit.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Showing the exit dialog does not finish home by itself.
        assertTrue(!h.isFinishing)
    }

    @Test
    fun proOpensThePaywallThenTheOfferWhileUnpaid() {
        val h = home()
        assertEquals(View.VISIBLE, h.binding.tabProScreen.visibility)
        throughPaywall(h, close = true)
        check(TestSupport.runUntil { offer(h)?.isResumed == true }) { "no 50% offer after the paywall" }
        // Counting shown dialogs proves back removed the offer rather than opening another dialog
        // on top.
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        pressBack(h)
        check(TestSupport.runUntil { offer(h) == null }) { "back did not close the offer" }
        assertEquals("back popped the offer, no dialog", dialogsBefore, ShadowDialog.getShownDialogs().size)

        // Gives the main looper 600 ms before the pro button is tapped again.
        idle(600)
        throughPaywall(h, close = true)
        check(TestSupport.runUntil { offer(h)?.isResumed == true }) { "no 50% offer the second time" }
        offer(h)!!.binding.tabSubscribe.performClick()
        // Subscribe goes to billing, which answers unpaid here, so the offer stays up and nothing
        // is saved.
        TestSupport.runUntil(800) { false }
        assertTrue("billing answers unpaid", !Preferences().isSubScribed() && offer(h)?.isResumed == true)
        offer(h)!!.binding.ivCLose.performClick()
        check(TestSupport.runUntil { offer(h) == null }) { "close did not close the offer" }
        TestSupport.runUntil(800) { false }
        assertEquals(View.VISIBLE, h.binding.tabProScreen.visibility)
        assertTrue(!Preferences().isSubScribed())
    }

    @Test
    @Config(shadows = [PaidBilling::class], instrumentedPackages = ["com.aemerse.iap"])
    fun noOfferOnceBillingFindsTheSubscription() {
        val h = home()
        throughPaywall(h, close = false)
        assertTrue(Preferences().isSubScribed())
        // Once billing finds the subscription, home hides the pro button. The 800 ms wait after it
        // shows that no offer appears later either.
        check(TestSupport.runUntil { h.binding.tabProScreen.visibility == View.GONE }) { "pro button still shown" }
        TestSupport.runUntil(800) { false }
        assertNull(offer(h))
    }
}
