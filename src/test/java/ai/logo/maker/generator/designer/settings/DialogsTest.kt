/*
 * Checks the permission and dialog flows: the notification prompt PromptHomeA shows on launch,
 * PermissionUtils' storage check, the back-press dialogs on AppUpdateA, and the acknowledge and
 * loading dialogs from Util and DialogUtil. Each dialog is taken as the latest one ShadowDialog
 * recorded, read by view id, and tapped, after which the main looper advances by one second.
 * Permission answers are fed straight into onRequestPermissionsResult. The rationale flag on the
 * shadow package manager decides between the blocked path and the plain-denial path. tearDown
 * removes the per-version flag that the update test writes, because Util keeps those preferences
 * for the whole run.
 */
package ai.logo.maker.generator.designer.settings

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.interfaces.CustomDialogListener
import ai.logo.maker.generator.designer.ui.AppUpdateA
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.utils.DialogUtil
import ai.logo.maker.generator.designer.utils.PermissionUtils
import ai.logo.maker.generator.designer.utils.Util
import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The notification permission on home (API 35 here), the storage permission, and Util's dialogs. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val notifications = Manifest.permission.POST_NOTIFICATIONS

    @Before
    fun setUp() = TestSupport.startStub()

    @After
    fun tearDown() {
        // The rate-or-exit flag lives in a SharedPreferences that Util caches for the whole run.
        Util.getSharedPreference(app).edit().remove(Util.getAppVersion()).commit()
    }

    /**
     * Each new dialog replaces this, so it must be read right after the action that shows the
     * dialog of interest.
     */
    private fun latest(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Dialog.tap(id: Int) {
        findViewById<View>(id).performClick()
        // A full second of looper time lets work posted or delayed by the click run before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun home() = Robolectric.buildActivity(PromptHomeA::class.java).setup().get()

    @Test
    fun homeAsksForNotificationsAndABlockedDenialOffersTheSettings() {
        // Building home shows the notification prompt at once, without any tap.
        val home = home()
        val ask = latest()
        assertEquals(app.getString(R.string.permission), ask.text(R.id.tvtitle))
        assertEquals(app.getString(R.string.please_allow_app_notification_permission_description), ask.text(R.id.tvMessage))
        ask.tap(R.id.tvPositive)
        // Allow closes the prompt and requests POST_NOTIFICATIONS alone.
        assertFalse(ask.isShowing)
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(notifications), request.requestedPermissions.toList())

        // Refused without a rationale to show: blocked, so the settings prompt comes up.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val prompt = latest()
        assertEquals(app.getString(R.string.permission_alert), prompt.text(R.id.tvtitle))
        assertEquals(app.getString(R.string.settings), prompt.text(R.id.tvPositive))
        // Settings opens the app's details page through the application context, with a package:
        // URI.
        prompt.tap(R.id.tvPositive)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun cancelAsksNothingAPlainDenialIsLeftAndAGrantAsksNothing() {
        val cancelled = home()
        // Cancel dismisses the prompt without any permission request.
        latest().tap(R.id.tvNegative)
        assertNull(shadowOf(cancelled).lastRequestedPermission)

        val denied = home()
        latest().tap(R.id.tvPositive)
        // With a rationale to show, the denial is not treated as blocked, so no settings prompt is
        // added and the shown-dialog count stays the same.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(notifications, true)
        val request = shadowOf(denied).lastRequestedPermission
        val shown = ShadowDialog.getShownDialogs().size
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(shown, ShadowDialog.getShownDialogs().size)

        // Once the permission is granted, a fresh home shows no prompt at all.
        shadowOf(app).grantPermissions(notifications)
        home()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)

        // From API 29 saving to the gallery needs no storage permission, so nothing is asked.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var answer: Map<String, Boolean>? = null
        // Stores whatever map the contract returns, so an empty map shows that nothing was
        // requested.
        val launcher = host.activityResultRegistry.register("storage", ActivityResultContracts.RequestMultiplePermissions()) { answer = it }
        val storage = PermissionUtils(host, launcher)
        assertTrue(storage.isStoragePermissionGranted())
        storage.takeStoragePermission()
        shadowOf(Looper.getMainLooper()).idle()
        // Launching asks the system nothing and completes with an empty map.
        assertEquals(emptyMap<String, Boolean>(), answer)
        assertNull(shadowOf(host).lastRequestedPermission)
    }

    @Test
    fun backOnTheUpdateScreenShowsRateWithExitThenTheExitDialog() {
        // On the first back press the rate dialog appears, because this version has no stored flag
        // yet.
        val update = Robolectric.buildActivity(AppUpdateA::class.java, Intent(app, AppUpdateA::class.java).putExtra("appVersion", "1.2.0")).setup().get()
        update.onBackPressed()
        val rate = latest()
        // This rate dialog carries the exit button.
        assertEquals(View.VISIBLE, rate.findViewById<View>(R.id.tabMainExit).visibility)
        rate.tap(R.id.ivCancel)
        assertFalse(rate.isShowing)

        // Storing false under the app version key makes the next back press show the plain exit
        // dialog instead.
        Util.getSharedPreference(app).edit().putBoolean(Util.getAppVersion(), false).commit()
        update.onBackPressed()
        val exit = latest()
        assertEquals(app.getString(R.string.exit_app), exit.text(R.id.tvTitle))
        assertEquals(app.getString(R.string.exit), exit.text(R.id.tvDiscard))
        exit.tap(R.id.tabMainCancel)
        assertFalse(exit.isShowing)
        // Cancel closes the dialog and leaves the screen running.
        assertFalse(update.isFinishing)
    }

    @Test
    fun acknowledgeDialogReportsDoneOnlyAndLoadingDialogsReplaceEachOther() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val heard = ArrayList<Boolean>()
        val listener = object : CustomDialogListener {
            override fun onActionPerform(dialog: AlertDialog, bundle: Bundle) {
                heard.add(bundle.getBoolean("isShow"))
            }
        }
        Util.showCustomAknowledgeAlertDialog(host, "Trial", "Expired", "Buy", false, false, FrameLayout(host), listener)
        val ack = latest()
        assertEquals("Buy", ack.text(R.id.tvBuy))
        // Buy reports isShow true but leaves the dialog open; closing it afterwards reports
        // nothing more.
        ack.tap(R.id.tabMainBuy)
        assertEquals(listOf(true), heard)
        assertTrue(ack.isShowing)
        ack.tap(R.id.ivClose)
        assertFalse(ack.isShowing)
        assertEquals(listOf(true), heard)

        // Showing the ad loading dialog closes the plain loading dialog, so only one of them is up
        // at a time.
        DialogUtil.showLoadingDialog(host)
        val loading = latest()
        assertTrue(loading.isShowing)
        DialogUtil.showAdLoadingDialog(host)
        assertFalse(loading.isShowing)
        val adLoading = latest()
        assertTrue(adLoading.isShowing)
        // closeAdLoadingDialog takes no host argument, yet it closes the dialog shown for host.
        DialogUtil.closeAdLoadingDialog()
        assertFalse(adLoading.isShowing)
    }
}
