/*
 * Walks the onboarding activity from its first page to the paywall, and checks the policy links on
 * the first page. Page One lives in the activity's fragment manager, while Three to Six live in
 * Two's child fragment manager. page() is therefore given the manager to search, and it waits
 * until a fragment of the requested type is resumed with a view. Only Next on page Six saves
 * key_is_prompt_on_boarding_show. The paywall then starts with whereFrom set to SplashA, and
 * onboarding finishes.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.ui.fragments.AiOnBoardingFiveF
import ai.logo.maker.generator.designer.ui.fragments.AiOnBoardingFourF
import ai.logo.maker.generator.designer.ui.fragments.AiOnBoardingOneF
import ai.logo.maker.generator.designer.ui.fragments.AiOnBoardingSixF
import ai.logo.maker.generator.designer.ui.fragments.AiOnBoardingThreeF
import ai.logo.maker.generator.designer.ui.fragments.AiOnBoardingTwoF
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding (opened by LanguageA's done, see LanguageJobTest) walks its pages to the paywall. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {

    @Before
    fun setUp() {
        TestSupport.startStub()
        // Marks the language as chosen, as LanguageA's done does, before onboarding is built.
        Prefs.putBoolean("key_is_language_set", true)
    }

    /** The page the pager shows now (the only resumed one) of type [F]. */
    private inline fun <reified F : Fragment> page(fm: FragmentManager): F {
        var shown: F? = null
        check(TestSupport.runUntil {
            // isResumed picks the page on screen; neighbouring pages the pager has created are not
            // resumed.
            shown = fm.fragments.filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null }
            shown != null
        }) { "${F::class.java.simpleName} is not the page shown" }
        return shown!!
    }

    @Test
    fun nextThroughEveryPageEndsAtThePaywallWithTheFlagSaved() {
        val a = Robolectric.buildActivity(PromptOnBoardingA::class.java).setup().get()
        page<AiOnBoardingOneF>(a.supportFragmentManager).binding.tvNext.performClick()
        val two = page<AiOnBoardingTwoF>(a.supportFragmentManager)
        // Pages Three to Six reveal Next when their first Lottie clip ends. Robolectric reports the
        // window as GONE, so Lottie never plays here and Next is tapped while still invisible.
        page<AiOnBoardingThreeF>(two.childFragmentManager).binding.tvNext.performClick()
        page<AiOnBoardingFourF>(two.childFragmentManager).binding.tvNext.performClick()
        page<AiOnBoardingFiveF>(two.childFragmentManager).binding.tvNext.performClick()
        val six = page<AiOnBoardingSixF>(two.childFragmentManager)
        // The flag is still unset on page Six until its Next is tapped.
        assertFalse(Prefs.getBoolean("key_is_prompt_on_boarding_show", false))

        six.binding.tvNext.performClick()
        assertTrue(Prefs.getBoolean("key_is_prompt_on_boarding_show", false))
        val paywall: Activity = TestSupport.follow(a)
        assertEquals(PromptPremiumA::class.java, paywall.javaClass)
        // The paywall receives whereFrom SplashA even though onboarding started it.
        assertEquals("SplashA", paywall.intent.getStringExtra("whereFrom"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun policyLinksOpenTheWebView() {
        val a = Robolectric.buildActivity(PromptOnBoardingA::class.java).setup().get()
        val one = page<AiOnBoardingOneF>(a.supportFragmentManager)
        one.binding.tvPrivacyPolicy.performClick()
        var web = shadowOf(a).nextStartedActivity
        assertEquals(WebviewA::class.java.name, web.component!!.className)
        // The link extra carries the URL WebviewA loads; without it, WebviewA falls back to the
        // privacy policy (see SettingsTest).
        assertEquals(a.getString(R.string.privacy_policy_url), web.getStringExtra("link"))
        one.binding.tvTermsOfUse.performClick()
        web = shadowOf(a).nextStartedActivity
        assertEquals(WebviewA::class.java.name, web.component!!.className)
        assertEquals(a.getString(R.string.terms_of_use_url), web.getStringExtra("link"))
        // Opening either link leaves the pager on its first page.
        assertEquals(0, a.binding.onBoardingPager.currentItem)
    }
}
