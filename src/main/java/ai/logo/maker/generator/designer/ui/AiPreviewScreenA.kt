/*
 * Shows a generated image from the file path passed in the launching intent, together with the
 * prompt stored in a JSON file named after that image, and offers copy, share and export actions.
 * onCreate applies the saved language and system-bar padding, then initControl reads the path and
 * fills the views before actionControl wires the buttons. Export wraps the displayed prompt and
 * the path in a PromptAiModel and slides ExportAiLogoF into the screen's container on the back
 * stack. Leaving through moveToBack reports RESULT_OK with isShow set to true.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.ActivityAiPreviewScreenBinding
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import ai.logo.maker.generator.designer.ui.bottomsheet.ExportAiLogoF
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.ShareUtil
import ai.logo.maker.generator.designer.utils.Util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pixplicity.easyprefs.library.Prefs

import java.io.File

import org.json.JSONObject

class AiPreviewScreenA : AppCompatLocaleActivity() {
    lateinit var binding: ActivityAiPreviewScreenBinding
    /**
     * Holds the "filePath" extra, or "" when the extra is absent; every action reads it at click
     * time rather than copying it.
     */
    var filePath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // The language saved under app_language_code (default "en") is applied before the layout
        // is inflated.
        val code =  Prefs.getString("app_language_code", "en")
        setLocale(code, this@AiPreviewScreenA, this::class.java, false)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_preview_screen)

        // Edge-to-edge drawing puts content behind the system bars, so the root is padded by their
        // insets; the insets are returned unconsumed so child views still receive them.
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
        binding.ivBack.setOnClickListener(DebounceClickHandler{
            onBackPressed()
        })

        binding.tabExport.setOnClickListener(DebounceClickHandler{

            prePareResourcesForExport()

        })
        // Unlike the other tabs this listener is not debounced; an empty prompt copies nothing and
        // shows no toast.
        binding.tabCopyPrompt.setOnClickListener {
            if (binding.tvPrompt.text.toString().isNotEmpty()){
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(
                    binding.root.context.getString(R.string.copied_prompt),
                    binding.tvPrompt.text.toString()
                )
                clipboard.setPrimaryClip(clipData)
                Util.showToast(
                    binding.root.context,
                    binding.root.context.getString(R.string.text_copied_to_clipboard)
                )
            }
        }
        binding.tabShare.setOnClickListener(DebounceClickHandler{
            ShareUtil.shareFileToOtherApp(binding.root.context,File(filePath))
        })
    }

    private fun prePareResourcesForExport() {
        val promptAiModel = PromptAiModel()
        // The prompt comes from the TextView, so it is whatever setupScreenData displayed, or the
        // layout's own text when no image file existed.
        promptAiModel.prompt = binding.tvPrompt.text.toString()
        promptAiModel.url = filePath
        moveToNextScreen(promptAiModel)

    }

    private fun moveToNextScreen(promptAiModel: PromptAiModel) {
        val exportAiLogoF = ExportAiLogoF.newInstance(promptAiModel,object :FragmentCallback{
            override fun onCallbackResult(bundle: Bundle) {
                bundle.getBoolean("isShow",false)
            }

        },false)
        val ft = supportFragmentManager.beginTransaction()
        // The first pair animates the replace, and the second pair runs when the back stack entry
        // is popped.
        ft.setCustomAnimations(
            R.anim.in_from_bottom, R.anim.out_to_top,
            R.anim.in_from_top, R.anim.out_from_bottom
        )
        // The tag and the back stack name are both "ExportAiLogoF", so the fragment can be found
        // or popped by that one string.
        ft.replace(R.id.aiPreviewScreenContainerId, exportAiLogoF, "ExportAiLogoF")
            .addToBackStack("ExportAiLogoF").commit()
    }

    private fun initControl() {
        filePath = intent.getStringExtra("filePath") ?: ""
        setupScreenData()
    }

    private fun setupScreenData() {
        val imageFile = File(filePath)
        // The prompt is read only for an existing image; otherwise tvPrompt keeps the text from
        // the layout.
        if (imageFile.exists()) {
            // The JSON is keyed by the image name without extension, e.g. ".../logo_12.png" reads
            // filesDir/.aiGenerator/jsons/logo_12.json.
            val promptJson = readPromptJson(imageFile.nameWithoutExtension)
            Log.d("AiLogoMaker_", promptJson)
            val jsonObject = JSONObject(promptJson)
            // optString yields "" when the key is missing, including for the "{}" returned when no
            // JSON file exists.
            val prompt = jsonObject.optString("prompt", "")
            binding.tvPrompt.text = prompt
            // LinkMovementMethod makes links in the prompt clickable and lets the text scroll;
            // scrollTo then starts it at the top.
            binding.tvPrompt.movementMethod = LinkMovementMethod.getInstance()
            binding.tvPrompt.scrollTo(0,0)
        }
        // Both caches are skipped, so a file rewritten at the same path is decoded again, and
        // override(1024) requests a 1024 by 1024 target size instead of the full image size.
        Glide.with(binding.root.context)
            .load(File(filePath))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .override(1024)
            .placeholder(R.drawable.ic_card_placeholder)
            .into(binding.ivImage)

    }

    // Returns the contents of the stored prompt JSON for this image, or "{}" when none exists.
    private fun readPromptJson(name: String): String

    {
        val filePath = "${binding.root.context.filesDir}/.aiGenerator/jsons/$name.json"
        val jsonFile = File(filePath)
        return if (jsonFile.exists()) {
            jsonFile.readText()
        } else {
            "{}"
        }
    }

    fun moveToBack() {
        val returnIntent = Intent()
        returnIntent.putExtra("isShow", true)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
        // Called after finish so the closing uses the reverse of the slide used when opening.
        overridePendingTransition(R.anim.in_from_top, R.anim.out_from_bottom)
    }
    override fun onBackPressed() {
        moveToBack()
    }
}
