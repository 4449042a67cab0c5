package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.R
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window

/**
 * One loading dialog at a time: showing a new one closes the one before, and
 * closeAdLoadingDialog closes whichever is showing.
 */
object DialogUtil {

    private var loadingDialog: Dialog? = null

    fun showLoadingDialog(activity: Activity) {
        showDialog(activity, R.layout.loading_dialog)
    }

    fun showAdLoadingDialog(activity: Activity) {
        showDialog(activity, R.layout.ad_loading_dialog)
    }

    fun closeAdLoadingDialog() {
        try {
            loadingDialog?.let { if (it.isShowing) it.dismiss() }
        } catch (e: Exception) {
            // The window may already be gone with its activity.
            Log.e("AiLogoMaker_", "closeAdLoadingDialog: ${e.message}")
        }
        loadingDialog = null
    }

    private fun showDialog(activity: Activity, layoutId: Int) {
        closeAdLoadingDialog()
        if (!Util.contextIsValid(activity)) return
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layoutId)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        loadingDialog = dialog
    }
}
