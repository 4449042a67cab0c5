/*
 * Lets the user pick an export format (JPEG, PNG or PDF) and a quality (regular or max) for an AI
 * logo, then saves it to the gallery or hands it to a share target. Save and share follow the same
 * chain: a premium check that may open the premium screen, an optional download of the model's url
 * into app storage, then decoding, scaling by resourceQuality, writing a TemporaryShare file of
 * the chosen type, and finally a gallery save or a share. The tab listeners keep resourceQuality
 * and resourceExtention in step with the tabs and refresh the download premium badge. Both buttons
 * read that badge's visibility to decide whether to open the premium screen. Results from the
 * premium screen and from the fifty percent offer refresh the badges, and detaching reports isShow
 * true to the callback.
 */
package ai.logo.maker.generator.designer.ui.bottomsheet

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.DialogAiLogoExportBinding
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.interfaces.OnTaskComplete
import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import ai.logo.maker.generator.designer.ui.PromptPremiumA
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.DialogUtil
import ai.logo.maker.generator.designer.utils.EditorFunctions
import ai.logo.maker.generator.designer.utils.ExtentionType
import ai.logo.maker.generator.designer.utils.FileUtil
import ai.logo.maker.generator.designer.utils.PermissionUtils
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.ShareUtil
import ai.logo.maker.generator.designer.utils.Util

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.dueeeke.tablayout.listener.OnTabSelectListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.File
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet that picks an export format and quality, then saves or shares the logo. When
 * isFromExport is true, promptAiModel.url is downloaded first, which needs a network. When it is
 * false, the url is decoded as a local file. A sheet that the system re-creates gets both back from
 * its arguments, and a callback that does nothing.
 */
class ExportAiLogoDialogF(val callback: FragmentCallback = FragmentCallback {}) : BottomSheetDialogFragment() {

    // Assigned in onCreateView, and every handler reads binding.root.context, so no handler may
    // run before the view exists.
    lateinit var binding: DialogAiLogoExportBinding
    // Read from the arguments on each access, and requireArguments throws when no arguments were
    // set, so a sheet built without newInstance fails on its first save or share.
    private val isFromExport: Boolean get() = requireArguments().getBoolean("isFromExport")
    // A null model makes the local save and share paths, and the download paths, do nothing at
    // all.
    var promptAiModel: PromptAiModel? = null

    // Percent scale applied to both sides of the decoded bitmap: tab 0 keeps 100, tab 1 sets 300,
    // so a 512 by 512 logo becomes 1536 by 1536.
    var resourceQuality = 100
    // Chooses both the output file suffix and the format passed to saveBitmapToPrivateStorage;
    // JPEG matches tab 0, which initControl selects first.
    var resourceExtention: ExtentionType = ExtentionType.JPEG

    companion object {
        /**
         * The model is set through setAiModel and also kept in the arguments Bundle.
         */
        fun newInstance(promptAiModel: PromptAiModel, callback: FragmentCallback, isFromExport: Boolean): ExportAiLogoDialogF {
            val args = Bundle()
            args.putBoolean("isFromExport", isFromExport)
            // putSerializable requires PromptAiModel to be Serializable; this copy is what
            // onCreateView falls back to after re-creation.
            args.putSerializable("promptAiModel", promptAiModel)
            val fragment = ExportAiLogoDialogF(callback)
            fragment.arguments = args
            // Setting the field as well means the first onCreateView uses it directly and never
            // reads the Bundle.
            fragment.setAiModel(promptAiModel)
            return fragment
        }
    }

    // Applies the bottom sheet style from the app resources to the dialog.
    override fun getTheme(): Int = R.style.BottomSheetDialog
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ai_logo_export, container, false)
        // The field wins when set. After re-creation it is null, so the Bundle copy is used, and
        // the nullable cast gives null when the key is missing.
        promptAiModel = promptAiModel ?: arguments?.getSerializable("promptAiModel") as PromptAiModel?
        dialog?.window?.apply {
            // A transparent window background with full width and height lets the layout draw its
            // own shape and size.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        // Tabs and premium badges are set up before actionControl attaches the tab listeners.
        initControl()
        actionControl()
        return binding.root
    }

    fun setAiModel(promptAiModel: PromptAiModel) {
        this.promptAiModel = promptAiModel
    }

    private fun actionControl() {
        // Debounced so repeated taps start only one export. A visible badge means an unsubscribed
        // user picked a premium option, so the tap opens the premium screen instead.
        binding.viewDownload.setOnClickListener(DebounceClickHandler {
            if (binding.ivDownloadPremium.isVisible) {
                openPremiumScreen()
            } else {
                saveFinalTemplateIntoGalleryWithPermissionCheck()
            }
        })
        binding.ivShare.setOnClickListener(DebounceClickHandler {
            if (binding.ivDownloadPremium.isVisible) {
                openPremiumScreen()
            } else {
                shareFinalTemplateWithOther()
            }
        })
        // Quality tabs follow the order set in initControl: 0 is regular (100) and 1 is max (300).
        binding.customSwithQuality.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        showPremiumIconOnDownload()
                        resourceQuality = 100
                    }

                    1 -> {
                        showPremiumIconOnDownload()
                        resourceQuality = 300
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        // Format tabs follow the order set in initControl: 0 is JPEG, 1 is PNG and 2 is PDF. Every
        // pick refreshes the download badge.
        binding.customSwithFormat.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        showPremiumIconOnDownload()
                        resourceExtention = ExtentionType.JPEG
                    }

                    1 -> {
                        showPremiumIconOnDownload()
                        resourceExtention = ExtentionType.PNG
                    }

                    2 -> {
                        showPremiumIconOnDownload()
                        resourceExtention = ExtentionType.PDF
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun saveFinalTemplateIntoGalleryWithPermissionCheck() {
        // The launcher is passed in, so a permission request started here reports back through
        // finalDownloadMediaPermissionResult.
        val permissionUtils = PermissionUtils(requireActivity(), finalDownloadMediaPermissionResult)
        if (permissionUtils.isStoragePermissionGranted()) {
            saveFinalTemplateIntoGallery()
        } else {
            permissionUtils.takeStoragePermission()
        }
    }

    // Registered as a property initializer, so it exists before the fragment is created, as
    // registerForActivityResult requires.
    private val finalDownloadMediaPermissionResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        var allPermissionClear = true
        val permissionStatuses: MutableList<String> = ArrayList()
        for (key in result.keys) {
            // Keys come from the same map, so the value is present. Each denied permission adds
            // its status from Util.getPermissionStatus.
            if (Objects.requireNonNull(result[key]) == false) {
                allPermissionClear = false
                permissionStatuses.add(
                    Util.getPermissionStatus(
                        requireActivity(),
                        key
                    )
                )
            }
        }
        // Any blocked permission shows the settings prompt. Saving starts only when every
        // permission was granted, and a denial that is not blocked ends here with nothing shown.
        if (permissionStatuses.contains("blocked")) {
            Util.showPermissionSetting(
                binding.root.context, binding.root.context.getString(R.string.we_need_storage_permission_to_use_this_feature)
            )
        } else if (allPermissionClear) {
            saveFinalTemplateIntoGallery()
        }
    }

    private fun saveFinalTemplateIntoGallery() {
        // Server-side logos need a network check and a download. Local ones go straight to export,
        // using the model url as a file path.
        if (isFromExport) {
            if (Util.isNetworkAvailable(binding.root.context)) {
                exportURLFromServerForSave()
            } else {
                Util.showToast(binding.root.context, binding.root.context.getString(R.string.internet_connectivity))
            }
        } else {
            promptAiModel?.let {
                exportFileFromLocalForSave(it.url)
            }
        }
    }

    // Shows the offer inside this sheet. When the offer reports isShow true, the premium badges
    // are refreshed to match the subscription state.
    internal fun showFiftyPercentPopup() {
        val dialogFragment = AiFiftyPercentOfferDialogF.newInstance(object : FragmentCallback {
            override fun onCallbackResult(bundle: Bundle) {
                val isShow = bundle.getBoolean("isShow", false)
                if (isShow) {
                    // Waits 200 ms off the main thread, then switches back to it. The
                    // contextIsValid check keeps the badge update from touching a sheet whose
                    // context is no longer valid.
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
        // Runs only while the fragment is attached to an activity.
        activity?.let {
            val ft: FragmentTransaction = childFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.in_from_bottom, R.anim.out_to_top, R.anim.in_from_top, R.anim.out_from_bottom)
            // Placed in aiDialogExportContainerId of the sheet's own child fragment manager, which
            // finds the view in the sheet's dialog, and added to the back stack, so Back removes the offer.
            ft.replace(R.id.aiDialogExportContainerId, dialogFragment, "AiFiftyPercentOfferDialogF").addToBackStack(
                "AiFiftyPercentOfferDialogF"
            ).commit()
        }
    }


    // Opens the premium screen with whereFrom set to ExportScreen; its result comes back to
    // launcherForPremiumResult.
    fun openPremiumScreen() {
        val intent = Intent(binding.root.context, PromptPremiumA::class.java)
        intent.putExtra("whereFrom", "ExportScreen")
        val options = ActivityOptionsCompat.makeCustomAnimation(binding.root.context, R.anim.in_from_bottom, R.anim.out_to_top)
        launcherForPremiumResult.launch(intent, options)
    }

    // Acts only on RESULT_OK with isShow true. After 200 ms, an unsubscribed user is shown the
    // fifty percent offer, and the badges are refreshed in either case.
    private val launcherForPremiumResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            if (data?.getBooleanExtra("isShow", false) == true) {
                CoroutineScope(Dispatchers.IO).launch {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        if (Util.contextIsValid(binding.root.context)) {
                            if (!Preferences().isSubScribed) showFiftyPercentPopup()
                            setupPremiumIcons()
                        }
                    }
                }
            }
        }
    }

    // The three tab badges follow the subscription state. INVISIBLE keeps their layout space, so
    // the tabs do not shift when they hide.
    internal fun setupPremiumIcons() {
        if (Preferences().isSubScribed) {
            binding.tabPremiumPNG.visibility = View.INVISIBLE
            binding.tabPremiumPDF.visibility = View.INVISIBLE
            binding.tabPremiumMax.visibility = View.INVISIBLE
        } else {
            binding.tabPremiumPNG.visibility = View.VISIBLE
            binding.tabPremiumPDF.visibility = View.VISIBLE
            binding.tabPremiumMax.visibility = View.VISIBLE
        }
        showPremiumIconOnDownload()
    }

    // The badge shows only for an unsubscribed user on Max quality or on the PNG or PDF format.
    // For example, JPEG with Regular hides it, and JPEG with Max shows it.
    private fun showPremiumIconOnDownload() {
        if (Preferences().isSubScribed) {
            binding.ivDownloadPremium.visibility = View.INVISIBLE
        } else {
            if (binding.customSwithQuality.currentTab == 1 || binding.customSwithFormat.currentTab == 1 || binding.customSwithFormat.currentTab == 2) {
                binding.ivDownloadPremium.visibility = View.VISIBLE
            } else {
                binding.ivDownloadPremium.visibility = View.INVISIBLE
            }
        }
    }

    // The only caller passes no package name, so the default goes to ShareUtil unchanged.
    private fun shareFinalTemplateWithOther(packageName: String = "") {
        if (isFromExport) {
            if (Util.isNetworkAvailable(binding.root.context)) {
                exportURLFromServerForShare(packageName)
            } else {
                Util.showToast(binding.root.context, binding.root.context.getString(R.string.internet_connectivity))
            }
        } else {
            promptAiModel?.let {
                exportFileFromLocalForShare(it.url, packageName)
            }
        }
    }

    // Saves a server logo: it downloads model.url into .aiGenerator/save under the app's files
    // directory, then exports that file as a local one.
    private fun exportURLFromServerForSave() {
        val dirFile = File("${binding.root.context.filesDir}/.aiGenerator/save/")
        if (!dirFile.exists()) dirFile.mkdirs()
        // The name comes from the current time to the second. If a file with that name is already
        // there, the download is skipped and that file is exported.
        val file = File(dirFile, "${Util.getCurrentDate("yyyyMMdd HH:mm:ss")}.png")

        if (file.exists()) {
            exportFileFromLocalForSave(file.absolutePath)
        } else {
            promptAiModel?.let { model ->
                activity?.let { DialogUtil.showAdLoadingDialog(it) }
                PRDownloader.download(model.url, dirFile.absolutePath, file.name)
                    .build()
                    .setOnProgressListener { progress ->
                        val progressPercent: Int = (progress.currentBytes * 100 / progress.totalBytes).toInt()
                        Log.d("AiLogoMaker_", "Downloading: $progressPercent%")
                    }
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            // The export starts before the loading dialog is closed. On error, the
                            // dialog is closed and the failure toast is shown.
                            exportFileFromLocalForSave(file.absolutePath)
                            DialogUtil.closeAdLoadingDialog()
                        }

                        override fun onError(error: Error?) {
                            DialogUtil.closeAdLoadingDialog()
                            Util.showToast(binding.root.context, binding.root.context.getString(R.string.something_went_wrong))
                            Log.d("AiLogoMaker_", "Share Error:: ${error?.serverErrorMessage}")
                        }
                    })
            }
        }
    }

    // Decodes filePath, scales it by resourceQuality, writes it into TemporaryShare in the chosen
    // format, and on success copies it to the gallery.
    private fun exportFileFromLocalForSave(filePath: String) {
        val currentDate = Util.getCurrentDate("yyyyMMdd HH:mm:ss")
        val dirFile = File("${binding.root.context.filesDir}/TemporaryShare/")
        // An existing TemporaryShare is emptied first, and the save and share paths use the same
        // folder, so it holds at most the latest export.
        if (!dirFile.exists()) dirFile.mkdirs() else FileUtil.deleteAllFilesInDirectory("${binding.root.context.filesDir}/TemporaryShare/")
        // Names default to .png. JPEG switches the name to .jpeg and PDF to .pdf, with the same
        // timestamp stem.
        var imageOutputFile = File(dirFile, "$currentDate.png")
        if (resourceExtention == ExtentionType.JPEG) imageOutputFile = File(dirFile, "$currentDate.jpeg")
        else if (resourceExtention == ExtentionType.PDF) imageOutputFile = File(dirFile, "$currentDate.pdf")

        // In the local path, promptAiModel.url is read as a file path. In the server path, it is
        // the downloaded file.
        // Max quality (300) writes the logo at three times its size. A file that does not decode,
        // such as an error body saved by the download, ends here with the failure toast.
        val bitmapFinal: Bitmap = BitmapFactory.decodeFile(File(filePath).absolutePath)
            ?.let { Bitmap.createScaledBitmap(it, it.width * resourceQuality / 100, it.height * resourceQuality / 100, true) }
            ?: return Util.showToast(binding.root.context, binding.root.context.getString(R.string.something_went_wrong))

        // The helper reports success through the isShow flag in its Bundle. Anything but true
        // shows the failure toast.
        EditorFunctions.saveBitmapToPrivateStorage(bitmapFinal, imageOutputFile, resourceExtention, object : OnTaskComplete {
            override fun onComplete(bundle: Bundle) {
                if (bundle.getBoolean("isShow", false)) {
                    // After the gallery copy and the toast, dismiss closes the sheet, which leads
                    // to onDetach notifying the callback.
                    EditorFunctions.saveAiLogoIntoGallery(binding.root.context, imageOutputFile.absolutePath, resourceExtention)
                    Util.showToast(binding.root.context, binding.root.context.getString(R.string.logo_save_successfully))
                    dismiss()
                } else {
                    Util.showToast(binding.root.context, binding.root.context.getString(R.string.something_went_wrong))
                }
            }
        })
    }

    // The share counterpart of exportURLFromServerForSave. It downloads into its own
    // .aiGenerator/share folder and then shares the result.
    private fun exportURLFromServerForShare(packageName: String) {
        val dirFile = File("${binding.root.context.filesDir}/.aiGenerator/share/")
        if (!dirFile.exists()) dirFile.mkdirs()
        val file = File(dirFile, "${Util.getCurrentDate("yyyyMMdd HH:mm:ss")}.png")

        if (file.exists()) {
            exportFileFromLocalForShare(file.absolutePath, packageName)
        } else {
            promptAiModel?.let { model ->
                activity?.let { DialogUtil.showAdLoadingDialog(it) }

                PRDownloader.download(model.url, dirFile.absolutePath, file.name)
                    .build()
                    .setOnProgressListener { progress ->
                        val progressPercent: Int = (progress.currentBytes * 100 / progress.totalBytes).toInt()
                        Log.d("AiLogoMaker_", "Downloading: $progressPercent%")
                    }
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            exportFileFromLocalForShare(file.absolutePath, packageName)
                            DialogUtil.closeAdLoadingDialog()
                        }

                        override fun onError(error: Error?) {
                            DialogUtil.closeAdLoadingDialog()
                            Util.showToast(binding.root.context, binding.root.context.getString(R.string.something_went_wrong))
                            Log.d("AiLogoMaker_", "Share Error:: ${error?.serverErrorMessage}")
                        }
                    })
            }
        }
    }

    // Builds the output file exactly as the save path does, then hands it to ShareUtil instead of
    // the gallery.
    private fun exportFileFromLocalForShare(filePath: String, packageName: String) {
        val currentDate = Util.getCurrentDate("yyyyMMdd HH:mm:ss")
        val dirFile = File("${binding.root.context.filesDir}/TemporaryShare/")
        if (!dirFile.exists()) dirFile.mkdirs() else FileUtil.deleteAllFilesInDirectory("${binding.root.context.filesDir}/TemporaryShare/")

        var imageOutputFile = File(dirFile, "$currentDate.png")
        if (resourceExtention == ExtentionType.JPEG) imageOutputFile = File(dirFile, "$currentDate.jpeg")
        else if (resourceExtention == ExtentionType.PDF) imageOutputFile = File(dirFile, "$currentDate.pdf")

        val bitmapFinal: Bitmap = BitmapFactory.decodeFile(File(filePath).absolutePath)
            ?.let { Bitmap.createScaledBitmap(it, it.width * resourceQuality / 100, it.height * resourceQuality / 100, true) }
            ?: return Util.showToast(binding.root.context, binding.root.context.getString(R.string.something_went_wrong))
        EditorFunctions.saveBitmapToPrivateStorage(bitmapFinal, imageOutputFile, resourceExtention, object : OnTaskComplete {
            override fun onComplete(bundle: Bundle) {
                if (bundle.getBoolean("isShow", false)) {
                    // Unlike saving, sharing leaves the sheet open, so the user can share again or
                    // save.
                    ShareUtil.shareFileToOtherApp(binding.root.context, imageOutputFile, packageName)
                } else {
                    Util.showToast(binding.root.context, binding.root.context.getString(R.string.something_went_wrong))
                }
            }
        })
    }

    // Controls both outside-touch dismissal and back-key cancelation together. dialog may be null
    // before the dialog exists, in which case only isCancelable is set.
    fun setSheetCancelAble(status: Boolean) {
        dialog?.setCanceledOnTouchOutside(status)
        isCancelable = status
    }

    // Makes the sheet cancelable, sets the badges, then fills both tab strips and selects tab 0 in
    // each. That matches the field defaults of JPEG and quality 100.
    private fun initControl() {
        setSheetCancelAble(true)
        setupPremiumIcons()

        val formatTabs = arrayOf(
            binding.root.context.getString(R.string.jpeg),
            binding.root.context.getString(R.string.png),
            binding.root.context.getString(R.string.pdf)
        )
        binding.customSwithFormat.setTabData(formatTabs)
        binding.customSwithFormat.currentTab = 0

        val qualityTabs = arrayOf(binding.root.context.getString(R.string.regular), binding.root.context.getString(R.string.max))
        binding.customSwithQuality.setTabData(qualityTabs)
        binding.customSwithQuality.currentTab = 0
    }

    // Runs however the sheet goes away, whether after a save, by cancel or by back, and always
    // sends isShow true to the callback.
    override fun onDetach() {
        super.onDetach()
        val bundle = Bundle()
        bundle.putBoolean("isShow", true)
        callback.onCallbackResult(bundle)
    }
}
