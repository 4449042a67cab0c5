package ai.logo.maker.generator.designer.utils

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * Base of the screens: setLocale applies the chosen language before the screen inflates its
 * layout.
 */
open class AppCompatLocaleActivity : AppCompatActivity() {

    /**
     * Sets the language of the activity's resources. With flag true the screen cls is started
     * again and this one finished, so an already inflated screen comes back in the language.
     */
    fun setLocale(languageCode: String, activity: Activity, cls: Class<*>, flag: Boolean) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = activity.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        if (flag) {
            activity.startActivity(Intent(activity, cls))
            activity.finish()
        }
    }
}
