/*
 * Shows an update prompt naming the version passed in the appVersion extra and sends the user to
 * the store listing for this app's package. onCreate applies the saved language and system-bar
 * padding, then initControl fills the description before actionControl wires the update button.
 * The button opens the store only when Util reports a network connection, and shows a connectivity
 * toast otherwise. Back presses are routed to Util's rating or exit dialogs, shown in
 * updateContainerId.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.ActivityAppUpdateBinding
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.Util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil

import com.pixplicity.easyprefs.library.Prefs

class AppUpdateA : AppCompatLocaleActivity() {
    lateinit var binding: ActivityAppUpdateBinding
    /**
     * The version text from the launching intent; it is only used to build the description.
     */
    var appVersion = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val code =  Prefs.getString("app_language_code", "en")
        // The language saved under app_language_code (default "en") is applied before the layout
        // is inflated, so its strings use that language.
        setLocale(code, this@AppUpdateA, this.javaClass, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_update)
        // Edge-to-edge drawing puts content behind the system bars, so the root is padded by their
        // insets, which are returned so children still get them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        initControl()
        actionControl()
    }

    private fun actionControl() {
        // The debounce guards against repeated taps opening the store several times.
        binding.tvUpdateApp.setOnClickListener(DebounceClickHandler {

            if (Util.isNetworkAvailable(this)){
                moveToUpdateAppScreen()
            } else {
                Util.showToast(binding.root.context,binding.root.context.getString(R.string.internet_connectivity))
            }

        })
    }

    @SuppressLint("WrongConstant")
    private fun moveToUpdateAppScreen() {

            // The market: scheme with this app's own packageName opens its listing in whichever
            // store app handles that scheme.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        // The slide animation is passed through the options bundle, so it applies to the launch of
        // the store activity.
        val options = ActivityOptionsCompat.makeCustomAnimation(
            binding.root.context,
            R.anim.in_from_bottom, R.anim.out_to_top
        )
        // Without a store app for the market: scheme, a toast is shown, as Util.launchMarket does.
        try {
            startActivity(intent, options.toBundle())
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }

    }

    private fun initControl() {
        appVersion = intent.getStringExtra("appVersion").toString()
        // With appVersion "2.1" the text reads "<part one> (v. 2.1) <part two>", with the two
        // parts taken from string resources.
        binding.tvDescription.text = "${binding.root.context.getString(R.string.new_version_description_part_one)} (v. ${appVersion}) ${binding.root.context.getString(R.string.new_version_description_part_two)}"
    }

    /**
     * Back never leaves directly: it shows the rating dialog while the flag under Util.getAppVersion()
     * is true (the default when unset), and the exit dialog otherwise.
     */
    override fun onBackPressed() {
        val sharedPref = Util.getSharedPreference(binding.root.context)
        if (sharedPref.getBoolean(Util.getAppVersion(), true)) {
            Util.showRateUsDialouge(this@AppUpdateA,binding.updateContainerId,true)
        } else {
            Util.showExitDialog(this@AppUpdateA,binding.updateContainerId)
        }
    }

    private fun moveToRating(context: Context, alertDialog: AlertDialog?) {

        val playStoreUrl = "https://play.google.com/store/apps/details?id=ai.logo.maker.generator.designer"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(playStoreUrl)
        }
        context.startActivity(intent)
        alertDialog?.dismiss()

    }

    /**
     * Finds the first "isNoOp=" followed by word characters; "a isNoOp=true" gives true,
     * "isNoOp=TRUE" also gives true, "isNoOp=1" gives false, and input without the key gives null.
     */
    fun getIsNoOpFromString(input: String): Boolean? {
        val regex = """isNoOp=(\w+)""".toRegex()
        val matchResult = regex.find(input)
        return matchResult?.groups?.get(1)?.value?.toBoolean()
    }

}
