package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.PaidBilling
import ai.logo.maker.generator.designer.TestSupport
import android.app.Activity
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 1: the app starts at SplashA and routes by first run, onboarding, subscription and the Testing node. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    @Before
    fun setUp() {
        TestSupport.startStub()
        TestSupport.db("PUT", "Testing", """{"test":false,"version":"1.1.7"}""")
    }

    @After
    fun tearDown() {
        TestSupport.db("PUT", "Testing", """{"test":false,"version":"1.1.7"}""")
    }

    private fun routeFromSplash(): Activity =
        TestSupport.follow(Robolectric.buildActivity(SplashA::class.java).setup().get())

    @Test
    fun firstRunOpensLanguage() {
        val next = routeFromSplash()
        assertEquals(LanguageA::class.java, next.javaClass)
        assertEquals("Splash", next.intent.getStringExtra("whereFrom"))
    }

    @Test
    fun languageSetOpensOnboardingThenPaywallWhenUnpaid() {
        Prefs.putBoolean("key_is_language_set", true)
        assertEquals(PromptOnBoardingA::class.java, routeFromSplash().javaClass)
        Prefs.putBoolean("key_is_prompt_on_boarding_show", true)
        assertEquals(PromptPremiumA::class.java, routeFromSplash().javaClass)
    }

    @Test
    @Config(shadows = [PaidBilling::class], instrumentedPackages = ["com.aemerse.iap"])
    fun subscriberGoesHome() {
        Prefs.putBoolean("key_is_language_set", true)
        Prefs.putBoolean("key_is_prompt_on_boarding_show", true)
        assertEquals(PromptHomeA::class.java, routeFromSplash().javaClass)
    }

    @Test
    fun testingNodeOpensLogin() {
        TestSupport.db("PUT", "Testing", """{"test":true,"version":"1.1.7"}""")
        assertEquals(LoginA::class.java, routeFromSplash().javaClass)
    }
}
