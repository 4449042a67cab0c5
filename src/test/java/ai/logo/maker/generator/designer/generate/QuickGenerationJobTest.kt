/*
 * Drives quick logo generation on the creation tab of a real PromptHomeA under Robolectric,
 * against the TestSupport stub, whose database holds per-device free and paid trial counters.
 * setUp starts the stub, clears both counters, blanks App.apiKey and App.apiKeyValue, and pins
 * ANDROID_ID to deviceId before building the activity. Pinning the id puts the counters at known
 * paths that the tests can seed and read back. Helpers set the prompt text and advance the paused
 * main looper past the typing delay and debounce, lay out recycler lists so their rows can be
 * reached, and step the looper one task at a time to catch short-lived states such as the loader
 * timer. The tests cover enabling at four characters, a run through to ExportAiLogoF, a refused
 * request, and the free and daily paid limits.
 */
package ai.logo.maker.generator.designer.generate

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.ui.PromptPremiumA
import ai.logo.maker.generator.designer.ui.bottomsheet.ExportAiLogoF
import ai.logo.maker.generator.designer.ui.fragments.AiHomeTabCreationF
import ai.logo.maker.generator.designer.utils.App
import ai.logo.maker.generator.designer.utils.FirebaseUtils
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.Util
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.After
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Quick generation on the creation tab of PromptHomeA, with the free and paid trial limits. */
@RunWith(RobolectricTestRunner::class)
class QuickGenerationJobTest {

    /**
     * Written into Settings.Secure.ANDROID_ID in setUp, and used as the last segment of both trial
     * paths, so the tests seed and read the same counters the app writes.
     */
    private val deviceId = "helper-quickgen-6"
    private lateinit var home: PromptHomeA
    /**
     * Looked up on each access; the !! fails at once if home has not created the tab, which setUp
     * waits for.
     */
    private val tab: AiHomeTabCreationF get() = home.creationTabInstance!!

    @Before
    fun setUp() {
        // Started before clearTrials, which sends its DELETE requests to this stub.
        TestSupport.startStub()
        clearTrials()
        // Reset so a key left by another test cannot carry over; the first test then checks that a
        // successful run fills App.apiKey on its own.
        App.apiKey = ""
        App.apiKeyValue = ""
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Must come before the activity is built, so the id is already in place when the app first
        // reads it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        home = Robolectric.buildActivity(PromptHomeA::class.java).setup().get()
        // setup() can return before the tab's view exists; the wait fails setUp if it never
        // appears.
        assertTrue(TestSupport.runUntil { home.creationTabInstance?.view != null })
    }

    @After
    fun tearDown() = clearTrials()

    private fun clearTrials() {
        TestSupport.db("DELETE", "MyAiFreeTrial/$deviceId")
        TestSupport.db("DELETE", "MyAiPaidTrial/$deviceId")
    }

    private fun type(text: String) {
        // setText goes through the EditText's watchers just as typing would; the check it triggers
        // only runs once the looper is advanced.
        tab.binding.etPrompt.setText(text)
        idle(600) // the 500 ms typing delay, and the tap debounce
    }

    /**
     * The main looper is paused under Robolectric, so delayed posts run only when this moves its
     * clock forward by ms.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun item(list: RecyclerView, pos: Int, id: Int): View {
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /** Runs main-looper tasks one at a time until [done]; [watch] sees the state after each task. */
    private fun stepUntil(watch: () -> Unit = {}, done: () -> Boolean): Boolean {
        // A wall-clock cap of 15 s, because the looper clock moves only when tasks run.
        val end = System.currentTimeMillis() + 15000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            // A zero next-task time is treated as an empty queue, so the loop sleeps to let
            // background work post its result; otherwise exactly one task runs, letting watch see
            // the state between tasks.
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(5) else looper.runOneTask()
            watch()
            if (done()) return true
            Thread.sleep(1)
        }
        return false
    }

    /**
     * Null until the export screen has been added under this tag.
     */
    private fun exportScreen() = home.supportFragmentManager.findFragmentByTag("ExportAiLogoF") as ExportAiLogoF?

    @Test
    fun promptAndStyleGenerateALogoAndOpenTheExportScreen() {
        // Three characters leave Generate disabled; the fourth character enables it.
        type("caf")
        assertFalse(tab.binding.tabMainGenerateLogo.isEnabled)
        type("cafe")
        assertTrue(tab.binding.tabMainGenerateLogo.isEnabled)

        // Try on the second discover row copies that row's description into the prompt.
        item(tab.binding.discoverRecyclerView, 1, R.id.tvTry).performClick()
        assertEquals(App.discoverPromptDatalist[1].description, tab.binding.etPrompt.text.toString())
        // With the prompt cleared, Inspiration fills in some discover description; which one is
        // not fixed, so the check only asks that it matches one of them.
        type("")
        tab.binding.tabInspiration.performClick()
        assertTrue(App.discoverPromptDatalist.any { it.description == tab.binding.etPrompt.text.toString() })
        idle(600)
        // Tapping the third style selects it alone, and every other style's selection flag stays
        // false.
        item(tab.binding.styleRecyclerView, 2, R.id.tabSelection).performClick()
        assertEquals(listOf(2), tab.stylePromptDatalist.indices.filter { tab.stylePromptDatalist[it].selection })

        type("coffee shop")
        // The loader is visible only while the request runs, so it is sampled after every looper
        // task instead of at the end.
        var loaderShown = false
        tab.binding.tabGenerateLogo.performClick()
        assertTrue(stepUntil({ loaderShown = loaderShown || home.binding.tabLoaderTime.visibility == View.VISIBLE }) {
            exportScreen()?.view != null
        })
        assertTrue("the loader timer shows while the API runs", loaderShown)
        assertEquals(View.GONE, home.binding.tabLoaderTime.visibility)
        assertEquals("x-api-key", App.apiKey)

        val model = exportScreen()!!.promptAiModel!!
        val style = App.stylePromptDatalist[2].description
        // The request prompt places the selected style's description before the typed words, and
        // the export screen shows that same string.
        assertEquals(", the style of logo must be $style, must have: coffee shop", model.prompt)
        assertTrue(model.url.startsWith(TestSupport.STUB + "/images/"))
        assertEquals(model.prompt, exportScreen()!!.binding.tvPrompt.text.toString())
        // One successful generation adds exactly one entry under the device's free-trial node.
        assertEquals(1, JSONObject(TestSupport.db("GET", "MyAiFreeTrial/$deviceId")).length())
    }

    @Test
    fun aRefusedRequestShowsTheErrorToastAndStaysHome() {
        // The right key name with a wrong value makes the stub refuse the request, and the app
        // answers with the generic error toast.
        App.apiKey = "x-api-key"
        App.apiKeyValue = "not-the-key"
        type("coffee shop")
        tab.binding.tabGenerateLogo.performClick()
        val error = home.getString(R.string.something_went_wrong)
        assertTrue(TestSupport.runUntil { ShadowToast.getTextOfLatestToast() == error })
        // After the failure the loader is hidden again and no export screen is added.
        assertEquals(View.GONE, home.binding.tabLoaderTime.visibility)
        assertNull(exportScreen())
    }

    @Test
    fun belowFourCharactersOrPastTheLimitsNoRequestIsSent() {
        // Builds one entry per allowed use; for example a limit of 3 gives
        // {"used1":1,"used2":1,"used3":1}, which leaves the free trial used up.
        val used = (1..FirebaseUtils.FREE_TRIAL_LIMIT).joinToString(",", "{", "}") { "\"used$it\":1" }
        TestSupport.db("PUT", "MyAiFreeTrial/$deviceId", used)
        val title = home.getString(R.string.trial_expired)
        // Only a showing dialog whose views contain the trial-expired title counts, so an
        // unrelated or dismissed dialog does not satisfy the wait.
        val trialDialog = { ShadowAlertDialog.getLatestAlertDialog()?.takeIf {
            it.isShowing && TestSupport.texts(it.window!!.decorView).contains(title) } }
        type("caf")
        tab.binding.tabGenerateLogo.performClick()
        // Runs the looper for 1.5 s with no early exit, giving a dialog time to appear before
        // asserting that none did.
        TestSupport.runUntil(1500) { false }
        assertNull("a short prompt is not even checked", trialDialog())

        type("coffee shop")
        tab.binding.tabGenerateLogo.performClick()
        // Four or more characters reach the trial check, which finds the limit reached and shows
        // the dialog instead of sending a request.
        assertTrue(TestSupport.runUntil { trialDialog() != null })
        val dialog = trialDialog()!!
        TestSupport.runUntil(1500) { false }
        assertEquals(View.GONE, home.binding.tabLoaderTime.visibility)
        assertNull(exportScreen())
        // The count is still exactly the limit, so no generation was recorded.
        assertEquals(FirebaseUtils.FREE_TRIAL_LIMIT, JSONObject(TestSupport.db("GET", "MyAiFreeTrial/$deviceId")).length())
        // Buy in the expired dialog opens PromptPremiumA.
        dialog.findViewById<View>(R.id.tabMainBuy).performClick()
        assertEquals(PromptPremiumA::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // A subscriber past the daily limit gets the toast instead, and no request either.
        Preferences().setSubScribe(true)
        // Paid use is counted per day under a yyyyMMdd node, so the seed goes under today's key in
        // that format.
        val today = Util.getCurrentDate("yyyyMMdd")
        val daily = (1..FirebaseUtils.PAID_TRIAL_DAILY_LIMIT).joinToString(",", "{", "}") { "\"used$it\":1" }
        TestSupport.db("PUT", "MyAiPaidTrial/$deviceId/$today", daily)
        // Lets the debounce since the previous tap pass, so this tap is handled.
        idle(600)
        tab.binding.tabGenerateLogo.performClick()
        val limit = home.getString(R.string.youve_hit_todays_limit_come_back_tomorrow_for_more)
        assertTrue(TestSupport.runUntil { ShadowToast.getTextOfLatestToast() == limit })
        TestSupport.runUntil(1500) { false }
        assertEquals(View.GONE, home.binding.tabLoaderTime.visibility)
        assertNull(exportScreen())
    }
}
