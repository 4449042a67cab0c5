/*
 * Counts AI generations per device in the Firebase realtime database and fetches generated logos.
 * checkTrial reads a node once and answers through the callback Bundle; recordKey writes one child
 * under the same node. The free and paid paths differ only in the reference and limit they pass.
 * The thumbnail methods build URLs from R.string.base_url. downloadAiImage saves the PNG with
 * PRDownloader, then writes the model JSON beside it before reporting.
 */
package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.interfaces.TemplateDownloadCallback
import ai.logo.maker.generator.designer.model.promptai.DiscoverLogoPrompt
import ai.logo.maker.generator.designer.model.promptai.LogoStylePrompt
import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import java.io.File

/**
 * Trial counts in the realtime database, prompt thumbnails and the saving of generated logos.
 *
 * Each generation is recorded as a key under the device id:
 * free tries at MyAiFreeTrial/<deviceId>/<key>, FREE_TRIAL_LIMIT in all;
 * paid generations at MyAiPaidTrial/<deviceId>/<yyyyMMdd>/<key>, PAID_TRIAL_DAILY_LIMIT a day.
 */
class FirebaseUtils(private val context: Context) {

    companion object {
        const val FREE_TRIAL_LIMIT = 3
        const val PAID_TRIAL_DAILY_LIMIT = 20
        private const val FREE_TRIAL_NODE = "MyAiFreeTrial"
        private const val PAID_TRIAL_NODE = "MyAiPaidTrial"
    }

    private fun freeTrialReference(): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(FREE_TRIAL_NODE)
            .child(Util.getDeviceId(context))
    }

    /**
     * The date segment starts a new, empty node each day, so the paid count resets daily: twenty
     * keys under one date are refused, and the next date starts again at zero.
     */
    private fun paidTrialReference(): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(PAID_TRIAL_NODE)
            .child(Util.getDeviceId(context))
            .child(Util.getCurrentDate("yyyyMMdd"))
    }

    fun checkMyAiFreeTrial(key: String, callback: FragmentCallback) {
        checkTrial(freeTrialReference(), key, FREE_TRIAL_LIMIT, callback)
    }

    fun checkMyAiPaidTrial(key: String, callback: FragmentCallback) {
        checkTrial(paidTrialReference(), key, PAID_TRIAL_DAILY_LIMIT, callback)
    }

    fun increaseMyAiFreeTrialKey(key: String) {
        recordKey(freeTrialReference(), key)
    }

    fun increaseMyAiPaidTrialKey(key: String) {
        recordKey(paidTrialReference(), key)
    }

    /**
     * Answers "isAllowed" and "status": a key already recorded is allowed as "alreadyDownloaded";
     * otherwise it is allowed ("allowed") while fewer than limit keys are recorded, and refused
     * ("limitReached") after. A read that fails is refused ("error").
     */
    private fun checkTrial(
        reference: DatabaseReference,
        key: String,
        limit: Int,
        callback: FragmentCallback
    ) {
        // Reads the node once instead of attaching a listener that stays live.
        reference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val bundle = Bundle()
                // A key that is already recorded never counts again, so retrying the same
                // generation is not charged twice.
                if (snapshot.exists() && snapshot.hasChild(key)) {
                    bundle.putBoolean("isAllowed", true)
                    bundle.putString("status", "alreadyDownloaded")
                } else {
                    // Counts the recorded keys; a missing node or a non-map value counts as 0.
                    // With limit 3 and keys a and b recorded, c is allowed (2 < 3); once c is
                    // recorded, d is refused (3 is not < 3).
                    val usedCount = (snapshot.value as? Map<*, *>)?.size ?: 0
                    Log.d("AiLogoMaker_", "Trial: $usedCount of $limit used")
                    if (usedCount < limit) {
                        bundle.putBoolean("isAllowed", true)
                        bundle.putString("status", "allowed")
                    } else {
                        bundle.putBoolean("isAllowed", false)
                        bundle.putString("status", "limitReached")
                    }
                }
                callback.onCallbackResult(bundle)
            }

            // A failed read refuses the generation rather than allowing it.
            override fun onCancelled(error: DatabaseError) {
                Log.e("AiLogoMaker_", "Trial check failed: $error")
                val bundle = Bundle()
                bundle.putBoolean("isAllowed", false)
                bundle.putString("status", "error")
                callback.onCallbackResult(bundle)
            }
        })
    }

    private fun recordKey(reference: DatabaseReference, key: String) {
        // The value is a timestamp, and writing an existing key only overwrites it. A failed write
        // is only logged, so that generation is not counted.
        reference.child(key).setValue(System.currentTimeMillis())
            .addOnFailureListener { e ->
                Log.e("AiLogoMaker_", "Trial key not recorded: ${e.message}")
            }
    }

    fun getAiStylePromptThumbnailPath(model: LogoStylePrompt): String {
        // The style name is URL-encoded because it can contain spaces or other characters;
        // discover prompts use their id as it stands.
        return context.getString(R.string.base_url) + "thumbnails/styles/" + Uri.encode(model.name) + ".png"
    }

    fun getAiDiscoverPromptThumbnailPath(model: DiscoverLogoPrompt): String {
        return context.getString(R.string.base_url) + "thumbnails/discover/" + model.id + ".png"
    }

    /**
     * Downloads model.url to targetDir/<fileName>.png, then writes the model as
     * jsonDir/<fileName>.json, which the preview reads the prompt from.
     */
    fun downloadAiImage(
        jsonDir: File,
        targetDir: File,
        fileName: String,
        model: PromptAiModel,
        callback: TemplateDownloadCallback
    ) {
        PRDownloader.download(model.url, targetDir.absolutePath, "$fileName.png")
            .build()
            .setOnProgressListener { progress ->
                if (progress.totalBytes > 0) {
                    // Multiplies before dividing, in Long, so the percentage does not truncate to
                    // 0; for example, 512 of 2048 bytes gives 25. An unknown or zero total reports
                    // nothing.
                    callback.onDownloadProgress((progress.currentBytes * 100 / progress.totalBytes).toInt(), 1, 1)
                }
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    try {
                        // The JSON is written only after the PNG has completed, so a JSON file
                        // never appears without its image.
                        File(jsonDir, "$fileName.json").writeText(Gson().toJson(model))
                        callback.onDownloadResult(true, true)
                    } catch (e: Exception) {
                        Log.e("AiLogoMaker_", "Prompt json not written: ${e.message}")
                        // When the JSON cannot be written, the downloaded PNG stays on disk but
                        // the result is reported as failed.
                        callback.onDownloadResult(false, true)
                    }
                }

                override fun onError(error: Error?) {
                    Log.e("AiLogoMaker_", "Download failed: ${error?.serverErrorMessage}")
                    // On a download error the JSON is never written.
                    callback.onDownloadResult(false, true)
                }
            })
    }
}
