/*
 * Builds a mailto email intent with the app name in the subject and device details after two blank
 * lines in the body, then opens it through a chooser.
 */
package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.R
import android.content.Context
import android.content.Intent
import android.net.Uri

object FeedbackUtils {

    /**
     * Opens an email to support with the device details in the body.
     */
    fun startFeedbackEmail(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // The mailto scheme restricts ACTION_SENDTO to email apps.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " Feedback")
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + Util.getDeviceInfo(context))
        context.startActivity(Intent.createChooser(intent, "Email via..."))
    }
}
