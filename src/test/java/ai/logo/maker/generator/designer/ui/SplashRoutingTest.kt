/*
 * Launches SplashA under Robolectric and checks which activity it starts next, given preference
 * flags, the billing answer and the Testing node in the stub database. setUp and tearDown both
 * write the node back with test false, so no test's change leaks into the next. routeFromSplash
 * hands the new splash to TestSupport.follow and the tests check the activity it returns. The last
 * test uses LateDatabaseAnswer to hold the database reply while the clock runs, then releases it,
 * to show that a reply after routing starts nothing more.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.PaidBilling
import ai.logo.maker.generator.designer.TestSupport
import android.app.Activity
import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.time.Duration

/** The app starts at SplashA and routes by first run, onboarding, subscription and the Testing node. */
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
        // With only the language flag set, onboarding comes next; setting the onboarding flag as
        // well makes an unpaid user land on the paywall.
        Prefs.putBoolean("key_is_language_set", true)
        assertEquals(PromptOnBoardingA::class.java, routeFromSplash().javaClass)
        Prefs.putBoolean("key_is_prompt_on_boarding_show", true)
        assertEquals(PromptPremiumA::class.java, routeFromSplash().javaClass)
    }

    /**
     * PaidBilling shadows the billing classes; com.aemerse.iap must be listed as instrumented so
     * Robolectric can apply shadows to classes in that package.
     */
    @Test
    @Config(shadows = [PaidBilling::class], instrumentedPackages = ["com.aemerse.iap"])
    fun subscriberGoesHome() {
        Prefs.putBoolean("key_is_language_set", true)
        Prefs.putBoolean("key_is_prompt_on_boarding_show", true)
        assertEquals(PromptHomeA::class.java, routeFromSplash().javaClass)
    }

    @Test
    fun testingNodeOpensLogin() {
        // A true test flag sends the splash to login, ahead of the first-run route this test would
        // otherwise take.
        TestSupport.db("PUT", "Testing", """{"test":true,"version":"1.1.7"}""")
        assertEquals(LoginA::class.java, routeFromSplash().javaClass)
    }

    @Test
    @Config(shadows = [LateDatabaseAnswer::class], instrumentedPackages = ["com.google.firebase.database"])
    fun aTestingAnswerAfterTheFallbackIsIgnored() {
        TestSupport.db("PUT", "Testing", """{"test":true,"version":"1.1.7"}""")
        // held is static, so it is cleared first; otherwise a callback kept by an earlier test
        // would satisfy the wait below at once.
        LateDatabaseAnswer.held = null
        val splash = Robolectric.buildActivity(SplashA::class.java).setup().get()
        // The wait ends once the real read has answered and its reply is parked, before the app
        // has seen it.
        assertTrue(TestSupport.runUntil { LateDatabaseAnswer.held != null })
        val looper = shadowOf(Looper.getMainLooper())
        // Advancing the main looper clock lets any delayed fallback in the splash run while the
        // database reply is still held back.
        looper.idleFor(Duration.ofSeconds(5))
        // The held reply carries test true, which on its own would route to login.
        LateDatabaseAnswer.held!!.invoke()
        looper.idleFor(Duration.ofSeconds(5))
        // generateSequence stops at the first null, so this drains every start the splash
        // recorded, in order.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component!!.className }.toList()
        // The list holds only the language screen: releasing the late reply added no login start.
        assertEquals(listOf(LanguageA::class.java.name), started)
    }
}

/** Test-only: reads the node as the app does, but holds the answer until the test hands it on. */
@Implements(DatabaseReference::class)
class LateDatabaseAnswer {
    /**
     * Robolectric injects the reference whose read this shadow replaces.
     */
    @RealObject lateinit var real: DatabaseReference

    @Implementation
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        // Going through the reflector with @Direct calls the real method rather than this shadow
        // again, so the read still reaches the database.
        reflector(Read::class.java, real).addListenerForSingleValueEvent(object : ValueEventListener {
            // Both outcomes are wrapped in a lambda instead of being passed on, so nothing reaches
            // the app's listener until the test invokes held.
            override fun onDataChange(snapshot: DataSnapshot) { held = { listener.onDataChange(snapshot) } }
            override fun onCancelled(error: DatabaseError) { held = { listener.onCancelled(error) } }
        })
    }

    @ForType(DatabaseReference::class)
    interface Read {
        @Direct fun addListenerForSingleValueEvent(listener: ValueEventListener)
    }

    companion object {
        /**
         * Volatile because the database answers on its own thread while the test polls it from
         * another.
         */
        @Volatile var held: (() -> Unit)? = null
    }
}
