package ai.logo.maker.generator.designer.utils

import android.content.SharedPreferences

object Constants {
    /**
     * Cached by Util.getSharedPreference on first use.
     */
    var sharedPreferences: SharedPreferences? = null
}
