package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.R
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import java.io.File

object ShareUtil {

    /**
     * Generalized function to share the generated file (Image/PDF)
     */
    fun shareFileToOtherApp(
        context: Context,
        pdfFile: File,
        packageName: String = ""
    ) {

        // A named app that is not installed gets a toast instead of a chooser.
        if (packageName.isNotEmpty()) {
            //if package name is given to the share then try to share the file on only that app
            if (isAppInstalled(context, packageName)) {
                shareFile(context, pdfFile, packageName)
            } else {
                Util.showToast(context, context.getString(R.string.app_not_installed))
            }
        } else {
            //if package name is empty then allow user to select from all installed apps via launching chooser
            shareFile(context, pdfFile, packageName)
        }
    }

    /**
     * Generalized function which launch intent to share the sent file on specific/selected app(s)
     */
    private fun shareFile(context: Context, pdfFile: File, packageName: String = "") {
        // The authority must match the FileProvider declared in the manifest, and the file must
        // lie under its configured paths, or getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            pdfFile
        )

        // Matches anywhere in the path and the first match wins, so a path holding ".pdf" is
        // always sent as PDF; any other file is sent as JPEG.
        val mimeType = when {
            pdfFile.absolutePath.contains(".pdf") -> "application/pdf"
            pdfFile.absolutePath.contains(".png") -> "image/png"
            else -> "image/jpeg"
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // The read grant lets the receiving app open the content URI without storage
            // permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Needed because the context may not be an Activity; the chooser below carries it too.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // When the package is not found, no target is set and the chooser lists every app that
            // accepts the type.
            if (isAppInstalled(context, packageName)) {
                setPackage(packageName)
            }
        }

        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.share_via)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * To check if specific app is installed or not
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            val packageManager = context.packageManager
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
