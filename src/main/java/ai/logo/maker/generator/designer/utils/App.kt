/*
 * Sets up process-wide services and data when the app starts. onCreate first configures Prefs,
 * then initialises Firebase, then parses the bundled prompt JSON into the companion lists. The
 * companion's fields are global mutable state shared by every screen for the life of the process.
 */
package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.model.promptai.AiPromptServerResponseModel
import ai.logo.maker.generator.designer.model.promptai.DiscoverLogoPrompt
import ai.logo.maker.generator.designer.model.promptai.LogoStylePrompt
import android.app.Application
import android.content.ContextWrapper
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

/**
 * The Application. Holds the remote-config values and the prompt lists that the screens read as
 * App.x; the lists are filled once from res/raw/ai_prompts.
 */
class App : Application() {

    companion object {
        /**
         * These four values start at their defaults and nothing in this class assigns them.
         */
        var apiKey: String = ""
        var apiKeyValue: String = ""
        var experimentApply: Boolean = false
        /**
         * NON_PREMIUM until changed, which makes the offer page use the tier-3 yearly id.
         */
        var myTireCountry: TireCountry = TireCountry.NON_PREMIUM
        val stylePromptDatalist: ArrayList<LogoStylePrompt> = ArrayList()
        val discoverPromptDatalist: ArrayList<DiscoverLogoPrompt> = ArrayList()
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before anything else in onCreate, so later reads through Prefs find it configured.
        Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
        FirebaseApp.initializeApp(this)
        loadAiPrompts()
    }

    private fun loadAiPrompts() {
        // Reads the whole raw file on the main thread during start-up; use closes the reader even
        // on error.
        val json = resources.openRawResource(R.raw.ai_prompts).bufferedReader().use { it.readText() }
        // Malformed JSON makes Gson throw here, which stops application start-up.
        val model = Gson().fromJson(json, AiPromptServerResponseModel::class.java)
        // Clearing first means a second call replaces the lists instead of appending duplicates.
        stylePromptDatalist.clear()
        stylePromptDatalist.addAll(model.logoStylePrompts)
        discoverPromptDatalist.clear()
        discoverPromptDatalist.addAll(model.discoverLogoPrompts)
        Log.d("AiLogoMaker_", "Prompts loaded: ${stylePromptDatalist.size} styles, ${discoverPromptDatalist.size} discover")
    }
}
