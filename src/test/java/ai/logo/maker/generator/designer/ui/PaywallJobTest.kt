/*
 * Drives the paywall activity under Robolectric, launched with a whereFrom extra, and checks what
 * its controls do. paywall builds and resumes the activity. assertPlan compares the subscribe
 * label and both tab backgrounds. assertOpensWeb clicks a link and reads the next started
 * activity. The first test switches plans, subscribes and closes when coming from the splash. The
 * second cuts the network, opens both policy links and closes from another route, which must
 * finish with a result instead of starting a screen.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.utils.Preferences
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The paywall, built with the extras its callers pass (the routes to it are covered by
 * SplashRoutingTest and OnboardingJobTest). The billing stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallJobTest {

    @Before
    fun setUp() = TestSupport.startStub()

    private fun paywall(whereFrom: String): PromptPremiumA {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PromptPremiumA::class.java)
        // setup() takes the activity through create, start and resume, so its binding and click
        // listeners exist by the time get() hands it back.
        return Robolectric.buildActivity(PromptPremiumA::class.java, intent.putExtra("whereFrom", whereFrom)).setup().get()
    }

    private fun hasBackground(v: View, res: Int) =
        v.background.constantState == ContextCompat.getDrawable(v.context, res)!!.constantState

    private fun assertPlan(p: PromptPremiumA, yearly: Boolean, label: Int) {
        assertEquals(p.getString(label), p.binding.tvSubscribe.text.toString())
        val on = R.drawable.ractengle_round_solid_premium_ai_gradian
        val off = R.drawable.ractengle_round_solid_primium_gray
        // Exactly one tab carries the highlighted drawable: with yearly true, tabYear must be on
        // and tabWeek off, and the reverse for weekly.
        assertTrue(hasBackground(p.binding.tabYear, if (yearly) on else off))
        assertTrue(hasBackground(p.binding.tabWeek, if (yearly) off else on))
    }

    private fun assertOpensWeb(from: Activity, link: View, url: Int) {
        link.performClick()
        // nextStartedActivity removes the oldest recorded start, so each call consumes the intent
        // its own click produced and leaves later ones for the next check.
        val web = shadowOf(from).nextStartedActivity
        assertEquals(WebviewA::class.java.name, web.component!!.className)
        assertEquals(from.getString(url), web.getStringExtra("link"))
    }

    @Test
    fun plansFollowTheChoiceSubscribeStaysUnpaidAndCloseFromSplashGoesHome() {
        val p = paywall("SplashA")
        assertPlan(p, true, R.string.get_yearly_plan)
        p.binding.tabMainWeek.performClick()
        assertPlan(p, false, R.string.get_weekly_plan)
        p.binding.tabMainYear.performClick()
        assertPlan(p, true, R.string.get_yearly_plan)

        p.binding.tabSubscribe.performClick()
        // The condition is never true, so runUntil is used only to let time pass, giving any
        // asynchronous answer to the subscribe tap a chance to arrive before the checks below.
        TestSupport.runUntil(1500) { false }
        assertFalse(Preferences().isSubScribed())
        assertFalse(p.isFinishing)
        // Null shows the failed purchase kept the user on the paywall without starting any screen.
        assertNull(shadowOf(p).nextStartedActivity)

        p.binding.ivClose.performClick()
        // Coming from the splash, closing opens home rather than only finishing.
        assertEquals(PromptHomeA::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)
    }

    @Test
    fun offlineToastPolicyLinksAndCloseFromElsewhereReturnsAResult() {
        val p = paywall("ExportScreen")
        val cm = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(ConnectivityManager::class.java)
        // With no active network, the subscribe tap is expected to end in the connectivity toast
        // instead of a purchase attempt.
        shadowOf(cm).setActiveNetworkInfo(null)
        p.binding.tabSubscribe.performClick()
        assertEquals(p.getString(R.string.internet_connectivity), ShadowToast.getTextOfLatestToast())

        assertOpensWeb(p, p.binding.tvPrivacyPolicy, R.string.privacy_policy_url)
        assertOpensWeb(p, p.binding.tvTermsOfUse, R.string.terms_of_use_url)

        // From a route other than the splash, closing finishes the paywall and starts nothing,
        // handing its answer back as an activity result.
        p.binding.ivClose.performClick()
        assertTrue(p.isFinishing)
        assertNull(shadowOf(p).nextStartedActivity)
        assertEquals(Activity.RESULT_OK, shadowOf(p).resultCode)
        val result = shadowOf(p).resultIntent
        // The default of false makes the assertion fail if isShow is missing, so it must be
        // present and true.
        assertTrue(result.getBooleanExtra("isShow", false))
        // The default of true makes a missing extra fail, so isSubscriptionPurchase must be sent
        // explicitly as false.
        assertFalse(result.getBooleanExtra("isSubscriptionPurchase", true))
    }
}
