/*
 * Checks and requests the runtime permissions for notifications and for saving images, and sends
 * every request through the one launcher passed in, so the results arrive at the caller's
 * callback. The notification check passes outright below API 33. The storage list holds
 * WRITE_EXTERNAL_STORAGE below API 29 and is empty from 29 on. The notification request goes out
 * only after the user answers a two-button alert. The storage request is launched directly, with
 * no explanation first.
 */
package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * Runtime permissions; the answers go to the caller's RequestMultiplePermissions launcher.
 */
class PermissionUtils(
    private val activity: Activity,
    private val launcher: ActivityResultLauncher<Array<String>>
) {

    /**
     * Notifications need a runtime grant only from API 33.
     */
    fun isNotificationPermissionGranted(): Boolean {
        // The check short-circuits: on API 31, for example, this returns true without calling
        // checkSelfPermission at all.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                isGranted(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Explains why, then asks for POST_NOTIFICATIONS when the user goes on.
     */
    fun showNotificationPermissionDailog(message: String) {
        Util.showDoubleButtonAlert(
            activity,
            activity.getString(R.string.permission),
            message,
            activity.getString(R.string.cancel),
            activity.getString(R.string.continue_),
            false,
            object : FragmentCallback {
                override fun onCallbackResult(bundle: Bundle) {
                    // A missing key reads as false, so only a bundle that carries isShow=true
                    // launches the request; any other answer asks for nothing.
                    if (bundle.getBoolean("isShow", false)) {
                        launcher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    }
                }
            })
    }

    fun isStoragePermissionGranted(): Boolean {
        // all() on an empty array is true, so from API 29 this reports granted without checking
        // anything.
        return storagePermissions().all { isGranted(it) }
    }

    fun takeStoragePermission() {
        // Launches whatever storagePermissions returns, and from API 29 that is an empty array.
        launcher.launch(storagePermissions())
    }

    /**
     * Saving to the gallery needs WRITE_EXTERNAL_STORAGE below API 29; from 29 on MediaStore
     * needs none.
     */
    private fun storagePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arrayOf()
        }
    }

    private fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }
}
