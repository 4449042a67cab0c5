/*
 * Checks how the app_update node in the stub database drives update prompts. A newer version with
 * the force flag replaces home with AppUpdateA. Without the flag, home shows a snackbar. Both
 * paths send the user to the market URL. Each test writes the node with node() before building an
 * activity or calling UpdateAppUtil.checkAppNewUpdate. Teardown writes the seed back, so every
 * test starts from version 1.1.7 with checks on and no force. check() wraps the callback in a wait
 * so its three values can be compared as one Triple.
 */
package ai.logo.maker.generator.designer.settings

import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.interfaces.OnAppUpdateCallback
import ai.logo.maker.generator.designer.ui.AppUpdateA
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.utils.UpdateAppUtil
import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The database's app_update node decides between no update, a snackbar and AppUpdateA. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A node naming 1.1.7 reports no update, as the first case of checkAppNewUpdateReadsTheNode
     * shows, so restoring this seed leaves later tests without a prompt.
     */
    private val seed = """{"AppVersion":"1.1.7","IsVersionCheck":true,"IsForceUpdate":false}"""

    @Before
    fun setUp() {
        TestSupport.startStub()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        TestSupport.db("PUT", "app_update", seed)
    }

    /**
     * Replaces the whole node; check and force are written as JSON booleans, not strings.
     */
    private fun node(version: String, check: Boolean, force: Boolean) = TestSupport.db(
        "PUT", "app_update", """{"AppVersion":"$version","IsVersionCheck":$check,"IsForceUpdate":$force}"""
    )

    private fun expectMarket() {
        val market = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=${app.packageName}", market.dataString)
    }

    @Test
    fun forcedUpdateReplacesHomeWithTheUpdateScreen() {
        node("1.2.0", check = true, force = true)
        val update = TestSupport.follow<AppUpdateA>(Robolectric.buildActivity(PromptHomeA::class.java).setup().get())
        // FLAG_ACTIVITY_CLEAR_TASK removes home from the task instead of leaving it under the
        // update screen.
        assertTrue(update.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(update.binding.tvDescription.text.contains("(v. 1.2.0)"))
        update.binding.tvUpdateApp.performClick()
        expectMarket()

        // With no store app for market:, a toast instead of a crash.
        shadowOf(app).checkActivities(true)
        // The looper is advanced a second before the next tap, as tap() in SettingsTest does, to
        // get past the debounce interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        update.binding.tvUpdateApp.performClick()
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun optionalUpdateShowsASnackbarOnHome() {
        node("1.2.0", check = true, force = false)
        val home = Robolectric.buildActivity(PromptHomeA::class.java).setup().get()
        val action = com.google.android.material.R.id.snackbar_action
        // The snackbar appears only after the node has been read asynchronously, so the test waits
        // for its action view.
        assertTrue(TestSupport.runUntil { home.window.decorView.findViewById<View>(action) != null })
        assertTrue(TestSupport.texts(home.window.decorView).any { it.contains("(v. 1.2.0)") })
        // An optional update starts no activity by itself; only the snackbar action does.
        assertNull(shadowOf(app).nextStartedActivity)
        home.window.decorView.findViewById<View>(action).performClick()
        expectMarket()
    }

    private fun check(): Triple<String, Boolean, Boolean> {
        // The callback runs on a later looper turn, so its values are captured in a local and
        // polled for.
        var result: Triple<String, Boolean, Boolean>? = null
        UpdateAppUtil.checkAppNewUpdate(app, object : OnAppUpdateCallback {
            override fun onResult(appVersion: String, isForceUpdate: Boolean, isNewVersionExit: Boolean) {
                result = Triple(appVersion, isForceUpdate, isNewVersionExit)
            }
        })
        assertTrue(TestSupport.runUntil { result != null })
        return result!!
    }

    @Test
    fun checkAppNewUpdateReadsTheNode() {
        val none = Triple("", false, false)
        node("1.1.7", check = true, force = true)
        // Each Triple is (appVersion, isForceUpdate, isNewVersionExit). Here an equal version
        // yields no update even with force set, and the version comes back empty.
        assertEquals(none, check())
        node("1.2.0", check = true, force = false)
        assertEquals(Triple("1.2.0", false, true), check())
        node("1.2.0", check = true, force = true)
        assertEquals(Triple("1.2.0", true, true), check())
        node("1.2.0", check = false, force = true)
        // IsVersionCheck false turns the check off whatever the version and force flag say.
        assertEquals(none, check())
        // A node without IsForceUpdate also yields the empty result.
        TestSupport.db("PUT", "app_update", """{"AppVersion":"1.2.0","IsVersionCheck":true}""")
        assertEquals(none, check())
    }
}
