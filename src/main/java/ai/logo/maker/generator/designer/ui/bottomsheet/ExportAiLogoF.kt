/*
 * Shows one AI-generated logo as the main image, with up to three alternate logos for the same
 * prompt as thumbnails. When isFromExport is set, it saves the given model into the downloads
 * folder. It then asks the view model for more images one at a time until promptLogoList holds
 * four entries, saving each into the assets folder. Otherwise it rebuilds the alternates from
 * asset paths derived from the model's saved file. promptLogoList is the shared state: a list
 * index is a view slot, with slot 0 as the main image. The alpha of tabDownload serves as the
 * "ready" flag that gates thumbnail taps and the download button.
 */
package ai.logo.maker.generator.designer.ui.bottomsheet

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.apiInterface.APIInterface
import ai.logo.maker.generator.designer.apiInterface.PromptLogoRepository
import ai.logo.maker.generator.designer.apiInterface.PromptLogoViewModel
import ai.logo.maker.generator.designer.apiInterface.RetrofitClient
import ai.logo.maker.generator.designer.databinding.FragmentAiLogoExportBinding
import ai.logo.maker.generator.designer.interfaces.APICallback
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.interfaces.TemplateDownloadCallback
import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import ai.logo.maker.generator.designer.ui.PromptPremiumA
import ai.logo.maker.generator.designer.ui.ReportA
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.FirebaseUtils
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.RoundedImageView
import ai.logo.maker.generator.designer.utils.Util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A screen that the system re-creates gets its model and isFromExport back from the arguments, and
 * a callback that does nothing.
 */
class ExportAiLogoF(val callback: FragmentCallback = FragmentCallback {}) : Fragment() {
    // Assigned in onCreateView, and read by nearly every other method, so none of them may run
    // before the view exists.
    lateinit var binding: FragmentAiLogoExportBinding
    // Read from the arguments on each access; requireArguments throws if the fragment was built
    // with the constructor alone rather than through newInstance.
    private val isFromExport: Boolean get() = requireArguments().getBoolean("isFromExport")
    // The entry currently in the main image; showGeneratedItemSelection replaces it, so download
    // and report act on the user's current choice.
    var promptAiModel: PromptAiModel? = null
    private lateinit var viewModel: PromptLogoViewModel
    private val TAG = "ExportAiLogoF_"
    // Index equals view slot: 0 is ivImage, 1 to 3 are the thumbnails. setupEditorView seeds it,
    // and generatePromptLogo stops adding once it holds four entries.
    val promptLogoList = ArrayList<PromptAiModel>()
    // Fixed when the fragment is constructed and shared by every file it saves, so the main file
    // and its alternates share a suffix. For example, "aiGenerated_T" goes in downloads and
    // "2_#_aiGenerated_T" goes in assets, which is the pairing that initControl reverses.
    var resDownloadingTime: String =
        Util.getCurrentDate("yyyyMMdd HH:mm:ss.SSS")

    fun setAiModel(promptAiModel: PromptAiModel) {
        this.promptAiModel = promptAiModel
    }

    companion object {
        /**
         * Only this factory fills the arguments bundle, and isFromExport has no other source.
         */
        fun newInstance(
            promptAiModel: PromptAiModel,
            callback: FragmentCallback,
            isFromExport: Boolean
        ): ExportAiLogoF {
            // The model is handed over through the setter, and kept with isFromExport in the
            // arguments bundle.
            val fragment = ExportAiLogoF(callback)
            val args = Bundle()
            args.putBoolean("isFromExport", isFromExport)
            args.putSerializable("promptAiModel", promptAiModel)
            fragment.arguments = args
            fragment.setAiModel(promptAiModel)
            return fragment
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ai_logo_export, container, false
        )
        // Falls back to the serialized copy when the setter was not called, as on a re-created
        // fragment.
        promptAiModel = promptAiModel ?: arguments?.getSerializable("promptAiModel") as PromptAiModel?
        initControl()
        actionControl()
        return binding.root
    }

    private fun actionControl() {
        // Taps count only once enableDonwloadButton has set alpha to 1f. Subscribers swap the
        // thumbnail into the main image, and others are sent to the premium screen.
        binding.ivImageOne.setOnClickListener(DebounceClickHandler { view: View? ->
            if (binding.tabDownload.alpha == 1f) {
                if (Preferences().isSubScribed()) {
                    showGeneratedItemSelection(1)
                } else {
                    openPremiumScreen()
                }
            }
        })
        binding.ivImageTwo.setOnClickListener(DebounceClickHandler { view: View? ->
            if (binding.tabDownload.alpha == 1f) {
                if (Preferences().isSubScribed()) {
                    showGeneratedItemSelection(2)
                } else {
                    openPremiumScreen()
                }
            }
        })
        binding.ivImageThree.setOnClickListener(DebounceClickHandler { view: View? ->
            if (binding.tabDownload.alpha == 1f) {
                if (Preferences().isSubScribed()) {
                    showGeneratedItemSelection(3)
                } else {
                    openPremiumScreen()
                }
            }
        })
        // Goes through moveToBackScreen so the caller is told before the back press.
        binding.ivBack.setOnClickListener(DebounceClickHandler { view: View? -> moveToBackScreen() })

        binding.tabProScreen.setOnClickListener(DebounceClickHandler { view: View? ->
            openPremiumScreen()
        })

        // Gated by the same alpha flag and opens the save dialog for the currently selected model.
        binding.viewDownload.setOnClickListener(DebounceClickHandler { view: View? ->
            if (binding.tabDownload.alpha == 1f) {
                promptAiModel?.let { openSaveEditorScreen(it) }
            }
        })

        // Sends the current url and prompt to the report screen; unlike the other handlers, it is
        // neither debounced nor gated by the alpha flag.
        binding.report.setOnClickListener {
            val intent = Intent(activity, ReportA::class.java)
            intent.putExtra("imgPath",promptAiModel?.url)
            intent.putExtra("prompt",promptAiModel?.prompt)
            startActivity(intent)
        }
    }

    // Reports isShow = true to the callback the creator passed in, then triggers the activity's
    // back handling.
    private fun moveToBackScreen() {
        val bundle = Bundle()
        bundle.putBoolean("isShow", true)
        callback.onCallbackResult(bundle)
        activity?.onBackPressed()
    }

    /**
     * Swaps the tapped thumbnail's entry with slot 0 and redraws all four views, so the main image
     * always shows entry 0. Slots 1 to 3 that the list does not hold yet keep their images.
     */
    private fun showGeneratedItemSelection(position: Int) {
        // Finds the entry at the tapped index, or null when the list is too short. For example,
        // tapping slot 3 with two entries swaps nothing, though the redraw below still runs.
        val logoSelectedItem =
            promptLogoList.firstOrNull { promptLogoList.indexOf(it) == position }
        if (logoSelectedItem != null) {
            // Swap example: [A,B,C,D] with position 2 becomes [C,B,A,D], so the main image shows C
            // and ivImageTwo shows A.
            promptLogoList[position] = promptLogoList.first()
            promptLogoList.set(0, logoSelectedItem)
        }
        // The list must hold at least one entry here; setupEditorView puts the model at index 0
        // when one was given.
        val item = promptLogoList[0]
        val itemOne = promptLogoList.getOrNull(1)
        val itemTwo = promptLogoList.getOrNull(2)
        val itemThree = promptLogoList.getOrNull(3)
        // Keeping promptAiModel in step with slot 0 makes the download and report buttons follow
        // the selection.
        promptAiModel = item
        item.url?.let {
            loadImageIntoGlideWithoutRefresh(it, binding.ivImage)
        }
        itemOne?.url?.let {
            loadImageIntoGlideWithoutRefresh(
                it, binding.ivImageOne
            )
        }
        itemTwo?.url?.let {
            loadImageIntoGlideWithoutRefresh(
                it, binding.ivImageTwo
            )
        }
        itemThree?.url?.let {
            loadImageIntoGlideWithoutRefresh(
                it, binding.ivImageThree
            )
        }

    }

    // Opens the save dialog with the chosen model and isFromExport. An isShow result from the
    // dialog refreshes the pro badges, since a purchase may have happened there.
    private fun openSaveEditorScreen(promptAiModel: PromptAiModel) {
        val fragment =
            ExportAiLogoDialogF.newInstance(promptAiModel, object : FragmentCallback {
                override fun onCallbackResult(bundle: Bundle) {
                    if (bundle.getBoolean("isShow")) {
                        setupPremiumIcons()
                    }
                }
            }, isFromExport)
        activity?.let {
            fragment.show(it.supportFragmentManager, fragment.tag)
        }
    }

    // Replaces aiExportContainerId with the offer fragment and adds it to the back stack. When it
    // reports isShow, the badges are refreshed 200 ms later on the main thread, but only if the
    // view's context is still valid.
    fun showFiftyPercentPopup() {
        val fragment: Fragment =
            AiFiftyPercentOfferDialogF.newInstance(object : FragmentCallback {
                override fun onCallbackResult(bundle: Bundle) {
                    if (bundle.getBoolean("isShow", false)) {
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(200)
                            withContext(Dispatchers.Main) {
                                if (Util.contextIsValid(binding.root.context)) {
                                    setupPremiumIcons()
                                }
                            }
                        }
                    }
                }
            })
        activity?.let {
            val transaction: FragmentTransaction =
                it.supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.in_from_bottom,
                R.anim.out_to_top,
                R.anim.in_from_top,
                R.anim.out_from_bottom
            )
            transaction.replace(
                R.id.aiExportContainerId,
                fragment, "AiFiftyPercentOfferDialogF"
            )
                .addToBackStack("AiFiftyPercentOfferDialogF")
                .commit()
        }
    }

    // Registered in a property initializer, so registration happens at construction, before the
    // fragment is created, as the Activity Result API requires.
    private val launcherForPremiumResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    if (data.getBooleanExtra("isShow", false)) {
                        // Waits 200 ms and then returns to the main thread. Non-subscribers are
                        // then shown the half-price offer, and the badges are refreshed either
                        // way, provided the context is still valid.
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(200)
                            withContext(Dispatchers.Main) {
                                if (Util.contextIsValid(binding.root.context)) {
                                    if (!Preferences().isSubScribed()) {
                                        showFiftyPercentPopup()
                                    }
                                    setupPremiumIcons()
                                }
                            }
                        }
                    }
                }
            }
        }

    // Tags the launch with whereFrom = "ExportScreen" and a bottom-to-top slide; the result comes
    // back through launcherForPremiumResult.
    fun openPremiumScreen() {
        val intent = Intent(binding.root.context, PromptPremiumA::class.java)
        intent.putExtra(
            "whereFrom",
            "ExportScreen"
        )
        val options = ActivityOptionsCompat.makeCustomAnimation(
            binding.root.context,
            R.anim.in_from_bottom,
            R.anim.out_to_top
        )
        launcherForPremiumResult.launch(intent, options)
    }

    private fun initControl() {
        // Builds the API client, repository and view model. ViewModelProvider scoped to this
        // fragment hands back an existing instance on later view creations.
        val apiInterface: APIInterface = RetrofitClient.create(binding.root.context)
        val repository = PromptLogoRepository(apiInterface)
        viewModel = ViewModelProvider(
            this,
            PromptLogoViewModel.DocumentViewModalFactory(repository)
        ).get(PromptLogoViewModel::class.java)
        // setupEditorView must run before generation starts. It places the model at index 0, so
        // the first request targets slot 1, and it fills tvPrompt, whose text becomes the prompt.
        setupPremiumIcons()
        setupEditorView()
        if (isFromExport) {
            // Saves the main image into downloads, then starts the request chain with the key from
            // string resources.
            donwloadAiLogo()
            generatePromptLogo(
                binding.root.context.getString(R.string.api_key_value),
                binding.tvPrompt.text.toString()
            )
        } else {
            // Non-export path: derives the three alternate paths by rewriting the saved file's
            // path. For example, ".../.aiGenerator/downloads/aiGenerated_T" becomes
            // ".../.aiGenerator/assets/1_#_aiGenerated_T". Only the downloaded file's existence is
            // checked, not that of the asset files.
            promptAiModel?.let { promptAiModel ->
                val file = promptAiModel.url?.let { File(it) }
                file?.let {
                    if (it.exists()) {
                        val fileName = it.name
                        var assetsFile =
                            File(
                                it.absolutePath.replace(
                                    "downloads/$fileName", "assets/1_#_$fileName",
                                    false
                                )
                            ).absolutePath
                        promptLogoList.add(
                            PromptAiModel(
                                0.0, 0, assetsFile,
                                promptAiModel.prompt
                            )
                        )
                        assetsFile =
                            File(
                                it.absolutePath.replace(
                                    "downloads/$fileName", "assets/2_#_$fileName",
                                    false
                                )
                            ).absolutePath
                        promptLogoList.add(
                            PromptAiModel(
                                0.0, 0, assetsFile,
                                promptAiModel.prompt
                            )
                        )
                        assetsFile =
                            File(
                                it.absolutePath.replace(
                                    "downloads/$fileName", "assets/3_#_$fileName",
                                    false
                                )
                            ).absolutePath
                        promptLogoList.add(
                            PromptAiModel(
                                0.0, 0,
                                assetsFile, promptAiModel.prompt
                            )
                        )
                    }
                }

                // Includes index 0, so the main image is reloaded from its file by setupLogos;
                // hideProgressUser ignores slot 0.
                promptLogoList.forEach { item ->
                    val position = promptLogoList.indexOf(item)
                    Log.d("AiLogoMaker_", "FilePath:: ${position} :: ${item.url}")
                    setupLogos(position, item)
                    hideProgressUser(position)
                }
                // Enabled even when the saved file was missing and the list holds only the main
                // model.
                enableDonwloadButton()
            }
        }
    }

    private fun donwloadAiLogo() {
        // isSelected = true sends the file to downloads without a slot prefix, so the -1 position
        // shows up only in the log.
        promptAiModel?.let { saveLogosIntoPrivateStorage(it, true, -1) }
    }

    // Re-reads the subscription state on every call; it is called at start and after each premium
    // or dialog result.
    fun setupPremiumIcons() {
        if (Preferences().isSubScribed()) {
            binding.tabProOne.setVisibility(View.GONE)
            binding.tabProTwo.setVisibility(View.GONE)
            binding.tabProThree.setVisibility(View.GONE)
            binding.tabProScreen.setVisibility(View.GONE)
        } else {
            binding.tabProOne.setVisibility(View.VISIBLE)
            binding.tabProTwo.setVisibility(View.VISIBLE)
            binding.tabProThree.setVisibility(View.VISIBLE)
            binding.tabProScreen.setVisibility(View.VISIBLE)
        }
    }

    private fun saveLogosIntoPrivateStorage(
        item: PromptAiModel,
        isSelected: Boolean,
        position: Int
    ) {
        // All three folders under filesDir/.aiGenerator are created on demand. The jsons folder is
        // passed along on every download, whichever target is used.
        val jsonFile = "${binding.root.context.filesDir}/.aiGenerator/jsons/"
        val downloadFile = "${binding.root.context.filesDir}/.aiGenerator/downloads/"
        val assetsFile = "${binding.root.context.filesDir}/.aiGenerator/assets/"
        val jsonFiledir = File(jsonFile)
        if (!jsonFiledir.exists()) {
            jsonFiledir.mkdirs()
        }
        val downloadFiledir = File(downloadFile)
        if (!downloadFiledir.exists()) {
            downloadFiledir.mkdirs()
        }
        val assetsFiledir = File(assetsFile)
        if (!assetsFiledir.exists()) {
            assetsFiledir.mkdirs()
        }
        // Example: a generated entry at position 2 is saved as assets/2_#_aiGenerated_T, while the
        // selected model goes to downloads/aiGenerated_T.
        val dir = if (isSelected) downloadFiledir else assetsFiledir
        val fileName =
            if (isSelected) "aiGenerated_$resDownloadingTime" else "${position}_#_aiGenerated_$resDownloadingTime"
        val firebaseUtils = FirebaseUtils(binding.root.context)
        // The result is only logged and progress is ignored, so nothing on this screen waits for
        // the save to finish.
        firebaseUtils.downloadAiImage(
            jsonFiledir, dir,
            fileName, item, object : TemplateDownloadCallback {
                override fun onDownloadResult(
                    success: Boolean,
                    isComplete: Boolean
                ) {
                    if (success && isComplete) {
                        Log.d("AiLogoMaker_", "Generated:: ${position}")
                    }
                }

                override fun onDownloadProgress(
                    progress: Int,
                    totalFiles: Int,
                    totalFileCount: Int
                ) {
                }

            })
    }

    // Resets the list to just the given model. The main image is loaded with no disk or memory
    // cache, so it is fetched fresh rather than taken from an earlier cached copy.
    private fun setupEditorView() {
        promptAiModel?.let { promptAiModel ->
            promptLogoList.clear()
            promptLogoList.add(promptAiModel)
            val imgRequestBuilder = Glide.with(binding.root.context)
                .load(
                    promptAiModel.url
                )
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_card_placeholder)
            imgRequestBuilder.into(binding.ivImage)
            binding.tvPrompt.text = promptAiModel.prompt
        }

    }


    // The list size is the next free slot. After setupEditorView the size is 1, so slot 1 is
    // requested; after three successes the size is 4 and download is enabled instead. That makes
    // at most three requests per chain.
    fun generatePromptLogo(apiKey: String, prompt: String) {
        val position = promptLogoList.size
        if (position < 4) {
            recuraceGernerateLogo(apiKey, prompt, position)
        } else {
            enableDonwloadButton()
        }
    }

    // Alpha 1f is the exact value that the click handlers compare against.
    private fun enableDonwloadButton() {
        binding.tabDownload.alpha = 1f
    }

    /**
     * Generates the image for one thumbnail slot. On success the result is appended, saved to the
     * assets folder and shown, and generatePromptLogo is called again, which chains the requests
     * one at a time. On failure the chain stops and download is enabled for what is there.
     */
    private fun recuraceGernerateLogo(
        apiKey: String,
        prompt: String,
        currentPosition: Int
    ) {
        viewModel.generatePromptLogo(apiKey, prompt, object : APICallback {
            override fun onSuccess(promptAiModel: PromptAiModel) {
                // The entry is appended before generatePromptLogo runs again, so the size has
                // grown and the next call targets the following slot.
                promptLogoList.add(promptAiModel)
                // Saved with currentPosition as its file-name prefix, matching the slot it is
                // shown in.
                saveLogosIntoPrivateStorage(promptAiModel, false, currentPosition)
                setupLogos(currentPosition, promptAiModel)
                generatePromptLogo(apiKey, prompt)
            }

            override fun onFailure(error: String) {
                Log.d("AiLogoMaker_", "Error: $error")
                enableDonwloadButton()
            }

            // The view model's loading state toggles the progress indicator for this request's
            // slot.
            override fun isLoading(isLoading: Boolean) {
                if (isLoading) {
                    showProgress(currentPosition)
                } else {
                    hideProgressUser(currentPosition)
                }
            }

        })
    }

    // Slots 1 to 3 map to the thumbnails; any other position, including 0, goes to the main image.
    // A null url draws nothing.
    private fun setupLogos(position: Int, logoItem: PromptAiModel) {
        logoItem.url?.let { url ->
            when (position) {
                1 -> {
                    loadImageIntoGlide(url, binding.ivImageOne)
                }

                2 -> {
                    loadImageIntoGlide(url, binding.ivImageTwo)
                }

                3 -> {
                    loadImageIntoGlide(url, binding.ivImageThree)
                }

                else -> {
                    loadImageIntoGlide(url, binding.ivImage)
                }
            }
        }
    }

    // In export mode the url is loaded as given, while saved entries are loaded as local file
    // paths. Glide caches both on disk.
    private fun loadImageIntoGlideWithoutRefresh(
        url: String,
        ivImage: RoundedImageView
    ) {
        if (isFromExport) {
            Glide.with(binding.root.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_card_placeholder)
                .into(ivImage)
        } else {
            Glide.with(binding.root.context)
                .load(File(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_card_placeholder)
                .into(ivImage)
        }
    }

    // Uses the same url-or-file rule as loadImageIntoGlideWithoutRefresh; setupLogos calls it
    // while slots are first filled.
    private fun loadImageIntoGlide(
        url: String,
        ivImage: RoundedImageView
    ) {
        if (isFromExport) {
            Glide.with(binding.root.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_card_placeholder)
                .into(ivImage)
        } else {
            Glide.with(binding.root.context)
                .load(File(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_card_placeholder)
                .into(ivImage)
        }

    }

    // Only slots 1 to 3 have an animation view, so position 0 or any other value changes nothing.
    private fun hideProgressUser(position: Int) {
        when (position) {
            1 -> {
                binding.animationOne.visibility = View.GONE
            }

            2 -> {
                binding.animationTwo.visibility = View.GONE
            }

            3 -> {
                binding.animationThree.visibility = View.GONE
            }
        }
    }

    private fun showProgress(position: Int) {

    }


}
