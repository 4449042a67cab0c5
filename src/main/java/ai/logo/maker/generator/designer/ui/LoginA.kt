/*
 * Signs a user in with Firebase email and password authentication and, on success, opens the home
 * screen as a fresh task. The login button first copies the trimmed fields into email and
 * password, then validates them and shows a loading dialog while the sign-in task runs. A separate
 * triple tap on the logo reaches the same moveToHomeScreen path without signing in. Both routes
 * mark the user as subscribed in Preferences.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.databinding.ActivityLoginBinding
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import ai.logo.maker.generator.designer.utils.DialogUtil
import ai.logo.maker.generator.designer.utils.Preferences
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth

class LoginA : AppCompatLocaleActivity() {

    private lateinit var binding: ActivityLoginBinding

    private var clickCount = 0
    /**
     * Time of the previous logo tap in epoch milliseconds. It starts at 0, so the first tap is
     * always far outside the interval and starts a new count.
     */
    private var lastClickTime = 0L
    private val CLICK_INTERVAL = 600L // Maximum time between clicks in milliseconds

    lateinit var preferences: Preferences

    /**
     * Filled by getData on each login press; isValid and the sign-in call read these values, so
     * getData must run first.
     */
    private var email = ""
    private var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferences = Preferences()

        binding.loginbtn.setOnClickListener {
            getData()
            if (isValid()) {
                DialogUtil.showLoadingDialog(this)
                FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener {
                        // The dialog is closed on both success and failure, before the result is
                        // checked.
                        DialogUtil.closeAdLoadingDialog()
                        if (it.isSuccessful) {
                            moveToHomeScreen()
                        } else {
                            // Prefixing an empty string turns a null exception message into the
                            // text "null" instead of failing.
                            Toast.makeText(this, "" + it.exception?.message, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
            }

        }


        setupTripleClick(binding.logo)
    }


    private fun setupTripleClick(imageView: ImageView) {
        imageView.setOnClickListener {
            // Example: taps at 1000, 1500 and 2000 ms are each within 600 ms of the last, so the
            // count goes 1, 2, 3 and navigation fires. A tap 700 ms after the previous one
            // restarts the count at 1.
            val currentTime = System.currentTimeMillis()

            // Check if the click is within the interval to be considered part of the triple click
            clickCount = if (currentTime - lastClickTime <= CLICK_INTERVAL) {
                clickCount + 1
            } else {
                1 // Reset click count if the interval is exceeded
            }
            lastClickTime = currentTime

            // If we've reached 3 clicks, perform the action
            if (clickCount == 3) {
                clickCount = 0 // Reset click count after a successful triple click
                moveToHomeScreen()
            }
        }
    }

    private fun moveToHomeScreen() {
        preferences.setSubScribe(true)
        startActivity(
            Intent(binding.root.context, PromptHomeA::class.java).apply {
                // NEW_TASK with CLEAR_TASK replaces the whole back stack, so Back from the home
                // screen cannot return to this login screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
    }


    private fun isValid(): Boolean {
        // Email is checked first, so when both fields are empty only the email field shows an
        // error.
        return if (email.isEmpty()) {
            binding.etEmail.error = "Please fill this"
            false
        } else if (password.isEmpty()) {
            binding.etPassword.error = "Please fill this"
            false
        } else {
            true
        }
    }

    private fun getData() {
        // Trimming means input of only spaces counts as empty in isValid.
        email = binding.etEmail.text.toString().trim()
        password = binding.etPassword.text.toString().trim()
    }
}
