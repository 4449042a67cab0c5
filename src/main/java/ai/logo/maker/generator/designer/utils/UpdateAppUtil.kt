package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.interfaces.OnAppUpdateCallback
import android.content.Context
import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

object UpdateAppUtil {

    // Function to check for app update and provide result through callback
    fun checkAppNewUpdate(
        context: Context, // Context is used here
        callback: OnAppUpdateCallback,
    ) {
        // Compared as an exact string, so any difference from the live value, older or newer,
        // reports an update.
        val appVersion = "1.1.7"
        // Reference to Firebase Realtime Database
        val mDatabase = FirebaseDatabase.getInstance()
        // Reference to the specific node where version info is stored
        val databaseReferenceUtil =
            mDatabase.getReference(context.getString(R.string.check_update_key))

        // Add a single listener to fetch the snapshot once
        databaseReferenceUtil.addListenerForSingleValueEvent(object : ValueEventListener {
            // The callback is called exactly once per check, with (live version, force flag,
            // update available).
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Check if the snapshot exists and contains the required fields
                if (dataSnapshot.exists() && dataSnapshot.hasChild("AppVersion")
                    && dataSnapshot.hasChild("IsVersionCheck")
                    && dataSnapshot.hasChild("IsForceUpdate")
                ) {
                    // Get the app version from the server
                    val liveAppVersion = dataSnapshot.child("AppVersion").value.toString()
                    // toBoolean is true only for "true" in any case; any other text, or "null"
                    // from a missing value, counts as false.
                    val isVersionCheck = dataSnapshot.child("IsVersionCheck").value.toString()
                    val isForceUpdate = dataSnapshot.child("IsForceUpdate").value.toString()

                    // Logging the values for debugging purposes
                    Log.d("AiLogoMaker_","liveAppVersionCode: $liveAppVersion")
                    Log.d("AiLogoMaker_","appVersion: $appVersion")
                    Log.d("AiLogoMaker_","isVersionCheck: $isVersionCheck")
                    Log.d("AiLogoMaker_","isForceUpdate: $isForceUpdate")

                    // If version check is enabled
                    if (isVersionCheck.toBoolean()) {
                        // If the current app version matches the live version, no update
                        return if (appVersion == liveAppVersion) {
                            callback.onResult(
                                "", false, false
                            ) // No update available
                        } else {
                            callback.onResult(
                                liveAppVersion,
                                isForceUpdate.toBoolean(),
                                true
                            ) // Update available
                        }
                    } else {
                        return callback.onResult(
                            "", false, false
                        ) // No version check needed
                    }
                } else {
                    // If any of the three fields is absent, no update is reported.
                    return callback.onResult(
                        "", false, false
                    )
                }
            }

            // A failed or denied read is treated as no update.
            override fun onCancelled(error: DatabaseError) {
                // In case of an error, notify with no update
                callback.onResult("", false, false)
            }
        })
    }
}
