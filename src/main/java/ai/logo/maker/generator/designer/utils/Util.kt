/*
 * Util is a single stateless object that collects helpers for the app's screens: dialogs,
 * permission checks, sharing and store intents, file and cache handling, keyboard control, list
 * auto-scrolling, and number and date formatting. Its only shared state is the SharedPreferences
 * instance cached in Constants.sharedPreferences by getSharedPreference. The dialog helpers report
 * a choice through a callback whose Bundle carries an "isShow" boolean. showPermissionSetting
 * builds on showDoubleButtonAlert, and showExitDialog builds on showCustomAlertDialog. The two
 * rating dialogs keep a rating local to each dialog, and that rating decides between a feedback
 * email and the store listing.
 */
package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.CustomAknowledgeAlertDialogBinding
import ai.logo.maker.generator.designer.databinding.CustomAlertDialogBinding
import ai.logo.maker.generator.designer.databinding.RateUsDialougeBinding
import ai.logo.maker.generator.designer.databinding.RateUsPreviewResourceDialougeBinding
import ai.logo.maker.generator.designer.interfaces.CustomDialogListener
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.interfaces.OnTaskComplete
import ai.logo.maker.generator.designer.ui.WebviewA
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.system.exitProcess

object Util {


    /**
     * Returns Settings.Secure.ANDROID_ID exactly as the platform gives it, with no caching or
     * hashing.
     */
    fun getDeviceId(context: Context): String {
        val deviceId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return deviceId
    }

    /**
     * Applies or removes gradient color to the text of a TextView.
     *
     * @param textView The TextView to apply the gradient to.
     * @param enable True to apply the gradient, false to remove it.
     */
    fun applyGradientToTextView(context: Context, textView: TextView, enable: Boolean) {
        // When enabled, the gradient runs diagonally from the top-left corner (0,0) to (text
        // width, textSize). With a 200 px wide text at textSize 40, the end point is (200,40).
        // CLAMP keeps the end colours past those bounds, so text beyond the measured width shows
        // the end colour.
        if (enable) {
            // Get the text width to adjust the gradient to the exact size of the text
            val paint = textView.paint
            // The whole string is measured as a single line, so on wrapped text the gradient spans
            // the combined length and not each line.
            val width = paint.measureText(textView.text.toString())

            // Create a gradient shader
            val textShader: Shader = LinearGradient(
                0f, 0f, width, textView.textSize, intArrayOf(
                    ContextCompat.getColor(
                        context,
                        R.color.gradient_text_start
                    ), ContextCompat.getColor(context, R.color.gradient_text_end)
                ), null, Shader.TileMode.CLAMP
            )

            // Apply the gradient shader to the TextView
            textView.paint.shader = textShader
            textView.setText(textView.text.toString()) // Reset the text to apply the shader
        } else {
            // Remove the shader
            textView.paint.shader = null
            // With the shader cleared, the paint draws with the TextView's own text colour again.
            textView.setText(textView.text.toString()) // Reset the text to apply the shader
        }
    }


    /**
     * Maps the permission state to one of three strings. "granted" means the permission is held.
     * Otherwise the rationale flag decides: true gives "denied", false gives "blocked". The
     * platform also returns false for a permission that has never been requested, so that case
     * reports "blocked" as well.
     */
    fun getPermissionStatus(activity: Activity, androidPermissionName: String): String {
        if (ContextCompat.checkSelfPermission(
                activity,
                androidPermissionName
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    androidPermissionName
                )
            ) {
                "blocked"
            } else "denied"
        }
        return "granted"
    }

    /**
     * Builds a plain Dialog from a fixed layout and fills in the four texts. Each button dismisses
     * the dialog before calling back, so the callback can safely start another screen. When the
     * dialog is cancelable, back-press or outside dismissal closes it without any callback.
     */
    fun showDoubleButtonAlert(
        context: Context,
        title: String,
        message: String,
        negTitle: String,
        posTitle: String,
        isCancelable: Boolean,
        callBack: FragmentCallback
    ) {

        val dialog = Dialog(context)
        dialog.setCancelable(isCancelable)
        dialog.setContentView(R.layout.show_double_button_new_popup_dialog)
        // A transparent window background lets the layout's own background shape show without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvtitle: TextView = dialog.findViewById<TextView>(R.id.tvtitle)
        val tvMessage: TextView = dialog.findViewById<TextView>(R.id.tvMessage)
        val tvNegative: TextView = dialog.findViewById<TextView>(R.id.tvNegative)
        val tvPositive: TextView = dialog.findViewById<TextView>(R.id.tvPositive)
        tvtitle.text = title
        tvMessage.text = message
        tvNegative.text = negTitle
        tvPositive.text = posTitle

        // Negative sends isShow=false and positive sends isShow=true. Callers branch on that key
        // and default to false when reading it.
        tvNegative.setOnClickListener {
            dialog.dismiss()
            val bundle = Bundle()
            bundle.putBoolean("isShow", false)
            callBack.onCallbackResult(bundle)
        }

        tvPositive.setOnClickListener {
            dialog.dismiss()
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            callBack.onCallbackResult(bundle)
        }

        dialog.show()
    }

    /**
     * Shows a non-cancelable two-button alert. Only the positive button, which reports
     * isShow=true, leads anywhere.
     */
    fun showPermissionSetting(context: Context, message: String) {
        val permissionTitle = context.getString(R.string.permission_alert)
        val cancelText = context.getString(R.string.cancel)
        val settingsText = context.getString(R.string.settings)
        showDoubleButtonAlert(
            context,
            permissionTitle,
            message,
            cancelText,
            settingsText,
            false,
            object : FragmentCallback {
                override fun onCallbackResult(bundle: Bundle) {
                    if (bundle.getBoolean("isShow", false)) {

                        // Build intent that displays the App settings screen.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Builds a "package:<own package name>" URI, which is the data form the
                        // app-details settings action expects.
                        val uri: Uri = Uri.fromParts("package", context.packageName, null)
                        intent.data = uri
                        context.startActivity(intent)
                    }
                }

            })
    }

    /**
     * Lazily creates the preferences on the first call and caches them in
     * Constants.sharedPreferences. Later calls return the cached instance whatever context is
     * passed. The file is named after the app_name string resource and opened in private mode.
     */
    fun getSharedPreference(context: Context): SharedPreferences {
        if (Constants.sharedPreferences != null) {
            return Constants.sharedPreferences!!
        }
        Constants.sharedPreferences =
            context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        return Constants.sharedPreferences!!

    }


    /**
     * show Default Alert Dialog
     */
    fun showCustomAlertDialog(
        context: Context,
        title: String,
        message: String,
        cancelTitle: String,
        discardTitle: String,
        cancelable: Boolean,
        outSideCancelable: Boolean,
        parentView: ViewGroup,
        callback: CustomDialogListener
    ) {
        // Shows a two-action custom AlertDialog. Unlike showDoubleButtonAlert, neither action
        // dismisses the dialog: both pass the dialog to the listener, which must dismiss it.
        // Cancel sends isShow=false and discard sends isShow=true.
        val builder = AlertDialog.Builder(context)
        // parentView is used only to resolve the root's layout params. With attachToRoot false,
        // the view is not added to it, and the dialog becomes its only owner.
        val binding: CustomAlertDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_alert_dialog,
            parentView,
            false
        )
        builder.setView(binding.root)

        val dialog = builder.create()
        // The cancel flags and window background are applied after show(). The texts are bound
        // after show() as well and appear as soon as they are set.
        dialog.show()
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(outSideCancelable)

        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.tvCancel.text = cancelTitle
        binding.tvDiscard.text = discardTitle

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tabMainCancel.setOnClickListener(DebounceClickHandler {
            val bundle = Bundle()
            bundle.putBoolean("isShow", false)
            callback.onActionPerform(dialog, bundle)
        })

        binding.tabMainDiscard.setOnClickListener(DebounceClickHandler {
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            callback.onActionPerform(dialog, bundle)
        })
    }

    /**
     * show Aknowledge Alert Dialog
     */
    fun showCustomAknowledgeAlertDialog(
        context: Context,
        title: String,
        message: String,
        doneBtnTitle: String,
        cancelable: Boolean,
        outSideCancelable: Boolean,
        parentView: ViewGroup,
        callback: CustomDialogListener
    ) {
        // A single-action variant. The action button reports isShow=true to the listener and
        // leaves dismissal to it. The close icon dismisses directly and never calls the listener.
        val builder = AlertDialog.Builder(context)
        val binding: CustomAknowledgeAlertDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.custom_aknowledge_alert_dialog, parentView, false
        )
        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(outSideCancelable)

        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.tvBuy.text = doneBtnTitle

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tabMainBuy.setOnClickListener(DebounceClickHandler {
            //aknowledge button click
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            callback.onActionPerform(dialog, bundle)
        })

        binding.ivClose.setOnClickListener(DebounceClickHandler {
            dialog.dismiss()
        })

    }

    /**
     * An extension on a nullable Activity. It is false for null, for a finishing activity and for
     * a destroyed one. Because it is declared inside Util, callers outside this object must import
     * it to use it.
     */
    fun Activity?.isActivityValid(): Boolean {
        return this != null && !this.isFinishing && !this.isDestroyed
    }

    /**
     * Asks for confirmation through showCustomAlertDialog; the RelativeLayout serves only as the
     * inflation parent. The listener always dismisses the dialog and ends the process only when
     * the exit action sent isShow=true.
     */
    fun showExitDialog(activity: Activity, homeScreenContainerId: RelativeLayout) {
        showCustomAlertDialog(
            context = activity,
            title = activity.getString(R.string.exit_app),
            message = activity.getString(R.string.are_you_sure_you_want_to_exit_the_app_),
            cancelTitle = activity.getString(R.string.cancel),
            discardTitle = activity.getString(R.string.exit),
            cancelable = false,
            outSideCancelable = false,
            parentView = homeScreenContainerId,
            callback = object : CustomDialogListener {
                override fun onActionPerform(dialog: AlertDialog, bundle: Bundle) {
                    dialog.dismiss()
                    if (bundle.getBoolean("isShow", false)) {
                        // exitProcess(0) stops the whole process at once, so no further activity
                        // lifecycle callbacks run.
                        exitProcess(0)
                    }
                }
            })
    }

    /**
     * Show Rate Us Dialog
     */

    fun showRateUsDialouge(activity: Activity, parentView: ViewGroup, isExitShow: Boolean = false) {
        // Does nothing when the activity is null, finishing or destroyed. Otherwise it shows the
        // rating dialog with all five stars filled and rating preset to 5. Tapping the rate button
        // without touching a star therefore takes the high-rating path.
        if (activity.isActivityValid()) {
            val builder = AlertDialog.Builder(activity)
            val binding: RateUsDialougeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.rate_us_dialouge, parentView, false
            )
            builder.setView(binding.root)

            val dialog = builder.create()
            dialog.show()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // This local is captured by every star and rate listener. It lives per dialog, so each
            // call starts again at 5.
            var rating = 5

            binding.firstStar.setImageResource(R.drawable.yellow_star)
            binding.secondStar.setImageResource(R.drawable.yellow_star)
            binding.thirdStar.setImageResource(R.drawable.yellow_star)
            binding.fourthStar.setImageResource(R.drawable.yellow_star)
            binding.fifthStar.setImageResource(R.drawable.yellow_star)

            // The divider and the exit button are shown or hidden together. isExitShow defaults to
            // false, which keeps both hidden.
            if (isExitShow) {
                binding.viewDivider.visibility = View.VISIBLE
                binding.tabMainExit.visibility = View.VISIBLE
            } else {
                binding.viewDivider.visibility = View.GONE
                binding.tabMainExit.visibility = View.GONE
            }

            binding.ivCancel.setOnClickListener(DebounceClickHandler {
                dialog.dismiss()
            })

            binding.tabMainExit.setOnClickListener(DebounceClickHandler {
                dialog.dismiss()
                // Dismisses the dialog and then ends the process, the same way showExitDialog
                // does.
                exitProcess(0)
            })


            // Each star sets the rating to its own index and fills stars 1 through that index,
            // clearing the rest. Tapping the second star gives rating 2, with stars 1–2 yellow and
            // 3–5 empty.
            binding.firstStar.setOnClickListener {
                rating = 1

                binding.firstStar.setImageResource(R.drawable.yellow_star)
                binding.secondStar.setImageResource(R.drawable.star)
                binding.thirdStar.setImageResource(R.drawable.star)
                binding.fourthStar.setImageResource(R.drawable.star)
                binding.fifthStar.setImageResource(R.drawable.star)
            }

            binding.secondStar.setOnClickListener {
                rating = 2

                binding.firstStar.setImageResource(R.drawable.yellow_star)
                binding.secondStar.setImageResource(R.drawable.yellow_star)
                binding.thirdStar.setImageResource(R.drawable.star)
                binding.fourthStar.setImageResource(R.drawable.star)
                binding.fifthStar.setImageResource(R.drawable.star)
            }

            binding.thirdStar.setOnClickListener {
                rating = 3

                binding.firstStar.setImageResource(R.drawable.yellow_star)
                binding.secondStar.setImageResource(R.drawable.yellow_star)
                binding.thirdStar.setImageResource(R.drawable.yellow_star)
                binding.fourthStar.setImageResource(R.drawable.star)
                binding.fifthStar.setImageResource(R.drawable.star)
            }

            binding.fourthStar.setOnClickListener {
                rating = 4

                binding.firstStar.setImageResource(R.drawable.yellow_star)
                binding.secondStar.setImageResource(R.drawable.yellow_star)
                binding.thirdStar.setImageResource(R.drawable.yellow_star)
                binding.fourthStar.setImageResource(R.drawable.yellow_star)
                binding.fifthStar.setImageResource(R.drawable.star)
            }

            binding.fifthStar.setOnClickListener {
                rating = 5

                binding.firstStar.setImageResource(R.drawable.yellow_star)
                binding.secondStar.setImageResource(R.drawable.yellow_star)
                binding.thirdStar.setImageResource(R.drawable.yellow_star)
                binding.fourthStar.setImageResource(R.drawable.yellow_star)
                binding.fifthStar.setImageResource(R.drawable.yellow_star)
            }

            // rate us
            binding.tabMainRateUs.setOnClickListener {
                // Ratings 1 to 3 open an email chooser with a "Feedback" subject, and ratings 4
                // and 5 open the store listing. A rating of 3 goes to email and 4 goes to the
                // store.
                if (rating <= 3) {
                    // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps.
                    // The recipient comes from EXTRA_EMAIL.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("support@example.com")
                    )
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                    activity.startActivity(
                        Intent.createChooser(
                            intent,
                            "Email via..."
                        )
                    )
                } else {
                    val rateIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=ai.logo.maker.generator.designer")
                    )
                    activity.startActivity(rateIntent)
                }
                // The dialog is dismissed after the intent starts on either path, so it is gone
                // when the user returns.
                dialog.dismiss()
            }

        }

    }

    /**
     * Show Rate Us And Preview Resource Dialog
     */


    fun showRateUsAndPreviewResourceDialouge(
        activity: Activity,
        parentView: ViewGroup,
        callback: CustomDialogListener
    ) {
        // Works like showRateUsDialouge but has no exit button and adds a preview action. It is
        // also skipped for a null, finishing or destroyed activity, and it starts at rating 5.
        if (activity.isActivityValid()) {
            val builder = AlertDialog.Builder(activity)
            val binding: RateUsPreviewResourceDialougeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.rate_us_preview_resource_dialouge, parentView, false
            )
            builder.setView(binding.root)

            val dialog = builder.create()
            dialog.show()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var rating = 5

            binding.firstStar.setImageResource(R.drawable.yellow_star)
            binding.secondStar.setImageResource(R.drawable.yellow_star)
            binding.thirdStar.setImageResource(R.drawable.yellow_star)
            binding.fourthStar.setImageResource(R.drawable.yellow_star)
            binding.fifthStar.setImageResource(R.drawable.yellow_star)

            binding.ivCancel.setOnClickListener(DebounceClickHandler {
                dialog.dismiss()
            })

            // The preview action only reports isShow=true along with the dialog. Dismissing the
            // dialog and showing the preview are left to the listener.
            binding.tabMainPreview.setOnClickListener(DebounceClickHandler {
                val bundle = Bundle()
                bundle.putBoolean("isShow", true)
                callback.onActionPerform(dialog, bundle)
            })

            // Star handling matches showRateUsDialouge: rating becomes the tapped index, and stars
            // up to it are filled.
            binding.firstStar.setOnClickListener {
                rating = 1

                binding.firstStar.setImageResource(R.drawable.yellow_star)
                binding.secondStar.setImageResource(R.drawable.star)
                binding.thirdStar.setImageResource(R.drawable.star)
                binding.fourthStar.setImageResource(R.drawable.star)
                binding.fifthStar.setImageResource(R.drawable.star)
            }

            binding.secondStar.setOnClickListener {
                rating = 2

                binding.firstStar.setImageResource(R.drawable.yellow_star)
                binding.secondStar.setImageResource(R.drawable.yellow_star)
                binding.thirdStar.setImageResource(R.drawable.star)
                binding.fourthStar.setImageResource(R.drawable.star)
                binding.fifthStar.setImageResource(R.drawable.star)
            }

            binding.thirdStar.setOnClickListener {
                rating = 3

                binding.firstStar.setImageResource(R.drawable.yellow_star)
                binding.secondStar.setImageResource(R.drawable.yellow_star)
                binding.thirdStar.setImageResource(R.drawable.yellow_star)
                binding.fourthStar.setImageResource(R.drawable.star)
                binding.fifthStar.setImageResource(R.drawable.star)
            }

            binding.fourthStar.setOnClickListener {
                rating = 4

                binding.firstStar.setImageResource(R.drawable.yellow_star)
                binding.secondStar.setImageResource(R.drawable.yellow_star)
                binding.thirdStar.setImageResource(R.drawable.yellow_star)
                binding.fourthStar.setImageResource(R.drawable.yellow_star)
                binding.fifthStar.setImageResource(R.drawable.star)
            }

            binding.fifthStar.setOnClickListener {
                rating = 5

                binding.firstStar.setImageResource(R.drawable.yellow_star)
                binding.secondStar.setImageResource(R.drawable.yellow_star)
                binding.thirdStar.setImageResource(R.drawable.yellow_star)
                binding.fourthStar.setImageResource(R.drawable.yellow_star)
                binding.fifthStar.setImageResource(R.drawable.yellow_star)
            }

            // rate us
            binding.tabMainRateUs.setOnClickListener {
                // The same threshold applies: 1–3 opens a feedback email and 4–5 opens the store
                // listing, then the dialog is dismissed.
                if (rating <= 3) {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("support@example.com")
                    )
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                    activity.startActivity(
                        Intent.createChooser(
                            intent,
                            "Email via..."
                        )
                    )
                } else {
                    val rateIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=ai.logo.maker.generator.designer")
                    )
                    activity.startActivity(rateIntent)
                }
                dialog.dismiss()
            }

        }

    }

    /**
     * Builds a newline-separated text with up to four lines. For example: "Application Version:
     * <name>", "Brand: <brand> (<model>)", "Android API: 33", "Country: <code>".
     */
    fun getDeviceInfo(context: Context): String {
        val apiLevel: Int = Build.VERSION.SDK_INT
        val model = Build.MODEL
        val brand = Build.BRAND
        val country: String
        // From API 24 the first entry of the locale list is used. Older devices read the single
        // configuration locale.
        if (apiLevel >= Build.VERSION_CODES.N) {
            country = context.resources.configuration.locales[0].country
        } else {
            country = context.resources.configuration.locale.country
        }

        var deviceInfo = ""

        try {
            // If the app's own package lookup fails, the version line is skipped, and the result
            // starts with the Brand line.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = packageInfo.versionName
            deviceInfo = "Application Version: $version" + "\n"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        deviceInfo += "Brand: $brand ($model)" + "\n" + "Android API: $apiLevel"
        // An empty country code, as with a language-only locale, leaves the Country line out.
        if (country.isNotEmpty()) {
            deviceInfo += "\n" + "Country: $country"
        }

        return deviceInfo
    }

    /**
     * Opens a chooser for a plain-text share that carries a recommendation line and the store
     * link. Any exception is printed and otherwise ignored, so the user gets no feedback on
     * failure.
     */
    fun shareApp(context: Context) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareBody: String =
                "https://play.google.com/store/apps/details?id=ai.logo.maker.generator.designer"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
            // trimIndent drops only the blank first and last lines here. The common indent is
            // zero, so the text still starts with a whitespace-only line, then the recommendation,
            // an empty line, the link and two whitespace-only lines.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "\n                \nLet me recommend you this application\n\n$shareBody\n                \n                \n                ".trimIndent()
            )
            context.startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the developer page as a web link. If no app can handle the link, a long toast is shown
     * instead.
     */
    fun moreAppsMarket(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                )
            )
        } catch (ignored: ActivityNotFoundException) {
            Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show()
        }
    }

    private fun launchMarket(context: Context) {
        val uri: Uri = Uri.parse("market://details?id=" + context.packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Starts WebviewA with the page title and address under the extras "title" and "link". The
     * custom enter and exit animations are passed as activity options.
     */
    fun openPrivacyUrl(context: Context, title: String, URL: String) {
        val intent = Intent(context, WebviewA::class.java)
        intent.putExtra("title", title)
        intent.putExtra("link", URL)
        context.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.in_from_bottom, R.anim.out_to_top
        ).toBundle())
    }


    /**
     * @receiver View bouncing Animation
     */

    fun View.startBouncingAnimation() {
        // Create a TranslateAnimation to simulate the bouncing motion
        val bounce = TranslateAnimation(
            0f, 0f, // Start and end X position (no horizontal movement)
            -20f, 20f  // Start and end Y position (vertical bounce effect)
        )
        // The view moves from -20 to +20 px on Y over 500 ms. REVERSE then brings it back, so one
        // full down-and-up cycle takes 1000 ms and covers 40 px each way. INFINITE keeps it
        // running until the view's animation is cleared or replaced.
        bounce.duration = 500 // Adjust the duration as needed
        bounce.repeatCount = Animation.INFINITE // Repeat indefinitely
        bounce.repeatMode = Animation.REVERSE // Reverse the animation after each iteration

        // Start the animation on the view
        this.startAnimation(bounce)
    }

    /**
     * Deletes the cache directory recursively, including the directory itself. Any exception is
     * printed and swallowed.
     */
    private fun clearCache(context: Context) {
        try {
            val dir = context.cacheDir
            if (dir.exists()) {
                deleteDir(dir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Depth-first: children are deleted before their parent, so the final delete() works on an
     * empty directory. The first failure stops the walk and returns false. For cache/a/b.txt, the
     * order is b.txt, then a, then cache.
     */
    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    /**
     * Unlike deleteDir, this keeps going after a failure and deletes only files, never the
     * directories themselves. A null file returns true.
     */
    private fun deleteFile(file: File?): Boolean {
        var deletedAll = true
        if (file != null) {
            if (file.isDirectory) {
                val children = file.list()
                for (i in children.indices) {
                    // The recursive call comes before the && so that it still runs after an
                    // earlier failure. With deletedAll first, short-circuiting would skip the rest
                    // of the files.
                    deletedAll = deleteFile(File(file, children[i])) && deletedAll
                }
            } else {
                deletedAll = file.delete()
            }
        }
        return deletedAll
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectMgr.activeNetworkInfo
        // Returns true only when an active network exists and reports itself connected. It does
        // not test whether any server can be reached.
        return netInfo != null && netInfo.isConnected
    }




    /**
     * Private app folder in internal storage, normally not visible to or
     * accessible by the user.
     */
    fun getPrivateAppFolder(context: Context): String {
        // Returns the path of the app's internal files directory. storeRawFileToPrivateStorage
        // builds its folder under this path.
        val file = context.filesDir
        return file.path
    }

    fun showToast(context: Context, mes: String) {
        Toast.makeText(context, mes, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns a fixed string literal; the value is not read from package info the way
     * getDeviceInfo reads it.
     */
    fun getAppVersion(): String {
        return "1.1.7"
    }


    /**
     * Clears focus first, then asks the input method to hide using the view's window token. This
     * only works while the view is attached to a window.
     */
    fun hideKeyboard(context: Context, view: View) {
        view.clearFocus()

        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }




    /**
     * Requests focus first, because showSoftInput acts on the focused view. SHOW_IMPLICIT marks
     * this as a request the user did not explicitly make.
     */
    fun openKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * @receiver Get Recycler View Auto Scroll
     */

    fun RecyclerView.autoScroll() {
        // Start after 2 seconds, then scroll every 3 seconds
        val handler = Handler(Looper.getMainLooper())
        // First run after 2000 ms; each run then reposts itself 3000 ms later on the main looper.
        // While the list is off screen, or once its screen is closed, nothing is posted; it starts
        // again, 2000 ms after the list is back.
        val scroller = object : Runnable{
            // Each tick compares the last visible position with the last index. With 10 items and
            // last visible 4, it scrolls to 5; with last visible 9, it jumps back to 0. With no
            // items, both values are -1, so it scrolls to 0.
            override fun run() {
                val itemCount = adapter?.itemCount // Total number of items
                val layoutManager = layoutManager as? LinearLayoutManager
                // A missing layout manager, or one that is not a LinearLayoutManager, falls back
                // to position 0.
                val currentPosition = layoutManager?.findLastVisibleItemPosition() ?:0
                // A null adapter gives lastPosition 0, so the list keeps scrolling to 0.
                val lastPosition = if (itemCount != null) itemCount - 1 else 0

                // Check if we have reached the last item
                if (currentPosition == lastPosition) {
                    // If last position is visible, restart from the beginning
                    smoothScrollToPosition(0)
                }else {
                    // Otherwise, scroll to the next position
                    val nextPosition = currentPosition + 1
                    smoothScrollToPosition(nextPosition)
                }
                // Schedule the next scroll
                handler.postDelayed(this, 3000) // 3 second delay
            }
        }
        // The first run is scheduled right away, even before the list is attached. Each call to
        // autoScroll adds its own runnable and listener, so calling it twice on one list runs two
        // scrollers.
        handler.postDelayed(scroller, 2000)
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing before posting stops repeated attach events from stacking several
                // copies of the same runnable.
                handler.removeCallbacks(scroller)
                handler.postDelayed(scroller, 2000)
            }

            // On detach, all pending runs of this runnable are removed, which ends the 3000 ms
            // loop until the next attach.
            override fun onViewDetachedFromWindow(v: View) = handler.removeCallbacks(scroller)
        })


    }


    /**
     * Formats whole numbers without decimals, other values with two decimals
     */
    fun formatDouble(value: Double): String {
        // Whole values print without decimals: 7.0 gives "7", and 2.5 gives "2.50". toInt
        // saturates, so 3e10 prints "2147483647". NaN fails the check and prints through the
        // format. The format uses the default locale, so the decimal separator can be a comma.
        return if (value % 1 == 0.0) {
            value.toInt().toString()
        } else {
            String.format("%.2f", value)
        }
    }



    /**
     * Copies a raw resource into <filesDir>/<app_name>/<fileName>, overwriting any file with the
     * same name. It runs synchronously, so the callback fires before the method returns.
     */
    fun storeRawFileToPrivateStorage(context: Context, rawResourceId: Int, fileName: String, callback :OnTaskComplete) {
        val bundle = Bundle()
        try {
            val appFolder = File(getPrivateAppFolder(context), context.getString(R.string.app_name))
            if (!appFolder.exists()) {
                // mkdir creates one level only, which is enough because filesDir always exists for
                // the app.
                appFolder.mkdir()
            }

            val inputStream: InputStream = context.resources.openRawResource(rawResourceId)
            val outputFile = File(appFolder, fileName)
            val outputStream = FileOutputStream(outputFile.absolutePath)

            val buffer = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of stream, which ends the loop. Each chunk of up to 1024
            // bytes is written as read, so a 2500-byte file takes three writes: 1024, 1024 and
            // 452.
            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }

            outputStream.flush()
            outputStream.close()
            inputStream.close()
            // On success the Bundle carries isComplete=true and the absolute output path.
            bundle.putBoolean("isComplete", true)
            bundle.putString("path", outputFile.absolutePath)

        } catch (e: Exception) {
            bundle.putBoolean("isComplete", false)
            // On failure it carries isComplete=false and the exception message, which may be null.
            bundle.putString("exception", e.message)
        }finally {
            // Running the callback in finally guarantees exactly one callback on both the success
            // and the failure path.
            callback.onComplete(bundle)
        }
    }

    /**
     * Formats the current time with the given pattern in the default locale. For example,
     * "yyyy-MM-dd" gives a date such as 2000-01-31. An invalid pattern throws
     * IllegalArgumentException.
     */
    fun getCurrentDate(format: String): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val currentDate = Calendar.getInstance().time
        return sdf.format(currentDate)
    }



    fun getStringResourceByName(context: Context, value: String): String {
        // getIdentifier returns 0 when no string resource has that name.
        val resId = context.resources.getIdentifier(value, "string", context.packageName)
        // A known name such as "cancel" gives its localized text. An unknown name is returned
        // unchanged.
        return if (resId != 0) {
            context.getString(resId)
        } else {
            // Handle case where the resource does not exist
            value
        }
    }


    /**
     * Any non-Activity context counts as valid. An Activity is invalid while finishing or once
     * destroyed. Unlike isActivityValid, this does not accept null.
     */
    fun contextIsValid(context: Context): Boolean {
        return !(context is Activity && (context.isDestroyed || context.isFinishing))
    }

    fun calculateDailyPrice(weeklyPrice: Double): Double {
        // Divides by 7, so a weekly price of 7.0 gives 1.0 per day.
        return weeklyPrice / 7
    }

    fun calculateWeeklyPrice(monthlyPrice: Double): Double {
        // Average number of weeks in a month
        return monthlyPrice / 4.345
    }

    fun calculateMonthlyPrice(yearlyPrice: Double): Double {
        // Divides by 12, so a yearly price of 120.0 gives 10.0 per month.
        return yearlyPrice / 12
    }




}
