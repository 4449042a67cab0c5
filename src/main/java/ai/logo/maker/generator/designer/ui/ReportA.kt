/*
 * Lets the user report a problem with a generated image by picking a category and stores the
 * report in Firebase Realtime Database. If the category is Other, the user must also type a
 * description. The image path and prompt arrive as intent extras, and the image is shown with
 * Glide. The submit button checks for a network connection before submitIssue validates the form.
 * sendDataToFirebase then pushes an IssueReport under the issues_reported node and closes the
 * screen whether the write succeeds or fails.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.ActivityReportBinding
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import ai.logo.maker.generator.designer.utils.DialogUtil
import ai.logo.maker.generator.designer.utils.setSingleClickListener
import ai.logo.maker.generator.designer.utils.showToast
import ai.logo.maker.generator.designer.utils.Util
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.database.FirebaseDatabase
import com.pixplicity.easyprefs.library.Prefs

class ReportA : AppCompatLocaleActivity() {

    lateinit var binding: ActivityReportBinding

    /**
     * Both are read from the intent in setData and used again when the report is built.
     */
    private var imgPath: String? = null
    private var prompt: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val appLanguageCode = Prefs.getString("app_language_code", "en")
        setLocale(appLanguageCode, this, this::class.java, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }

        setData()

        // Tapping the scroll view clears focus from the description and hides its keyboard. The
        // listener returns false, so the scroll view still handles the touch.
        setupUI(binding.nestedScrollview)
        binding.submitButton.setSingleClickListener{
            // The connection check comes before validation, so when offline no form messages are
            // shown.
            if (!Util.isNetworkAvailable(this@ReportA)) {
                showToast(this@ReportA,"No internet connection")
            } else {
                submitIssue()
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.categoryRadioGroup.setOnCheckedChangeListener { group,
                                                                checkedId ->
            if (checkedId == R.id.radioOther) {
                // Choosing Other reveals the description box, focuses it, scrolls to it and asks
                // for the keyboard. The visibility check stops this from repeating while the box
                // is already shown.
                if (binding.ltEt.isVisible.not()) {
                    binding.ltEt.visibility = View.VISIBLE
                    binding.etIssue.requestFocus()
                    binding.nestedScrollview.smoothScrollTo(0, binding.etIssue.top)
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etIssue, InputMethodManager.SHOW_IMPLICIT)
                }

            } else {
                // Any other category hides the box and its keyboard. Text already typed stays in
                // the field, but submitIssue discards it for these categories.
                if (binding.ltEt.isVisible) {
                    binding.ltEt.visibility = View.GONE
                    binding.etIssue.hideKeyboard()
                    // Gives the radio group the same tap-to-dismiss handler as the scroll view.
                    setupUI(group)
                }
            }
        }

        binding.etIssue.setRawInputType(EditorInfo.TYPE_CLASS_TEXT)
        // The Done action is shown on the keyboard for this field.
        binding.etIssue.imeOptions = EditorInfo.IME_ACTION_DONE

        // While a finger is down on the description, the parent is told not to intercept, so the
        // box can scroll its own text inside the scroll view. ACTION_UP hands control back.
        // Returning false keeps normal text handling.
        binding.etIssue.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

    }

    private fun setupUI(view: View) {
        // Text inputs are skipped, so tapping the description does not close its own keyboard.
        if (view !is TextInputEditText) {
            view.setOnTouchListener { _, _ ->
                binding.etIssue.clearFocus()
                binding.etIssue.hideKeyboard()
                false
            }
        }
    }

    private fun View.hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun setData() {
        imgPath = intent.getStringExtra("imgPath")
        // A missing prompt becomes an empty string, while a missing image path stays null and is
        // passed to Glide as it is.
        prompt = intent.getStringExtra("prompt") ?: ""

        Glide.with(this).load(imgPath).into(binding.img)
    }


    private fun submitIssue() {
        // Get the issue text from the EditText
        var issue = binding.etIssue.text.toString().trim()

        // Ensure an option is selected
        val checkedId = binding.categoryRadioGroup.checkedRadioButtonId
        // RadioGroup returns -1 when no button is checked.
        if (checkedId == -1) {
            showToast(this, "Please select a category")
            return
        }

        // Check if "Other" is selected, and make sure there's an issue description
        if (checkedId == R.id.radioOther) {
            if (issue.isEmpty()) {
                showToast(this, "Please enter a description")
                return
            }
        } else {
            // Only the Other category sends a description; for every other category it is sent as
            // an empty string.
            issue = ""
        }

        // The category stored is the checked button's visible label, not its id.
        sendDataToFirebase(
            description = issue, findViewById<RadioButton>(
                checkedId
            )
                .text.toString()
        )

    }

    fun sendDataToFirebase(description: String, category: String) {
        DialogUtil.showLoadingDialog(this)

        // Get a reference to the Firebase Realtime Database
        val database = FirebaseDatabase.getInstance()

        // Reference to the node where the issue will be stored (e.g., "issues_reported")
        val ref = database.getReference("issues_reported")

        // Push the data (generates a unique ID for the new node)
        ref.push().setValue(
            IssueReport(
                prompt = prompt ?: "",
                description = description,
                category = category,
                imgPath = imgPath
            )
        )
            .addOnSuccessListener {
                DialogUtil.closeAdLoadingDialog()
                showToast(this@ReportA, "Issue reported successfully")
                finish()

            }
            .addOnFailureListener {
                // On failure the dialog is closed and the screen finishes just as on success, so
                // retrying needs the screen to be opened again.
                DialogUtil.closeAdLoadingDialog()
                showToast(this@ReportA, "something went wrong")
                finish()
            }
    }
}
