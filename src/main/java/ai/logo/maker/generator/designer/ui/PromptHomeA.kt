/*
 * Runs the app's main home screen: a four-page pager switched only by a custom bottom-sheet tab
 * bar, a premium upsell banner, and the prompt-to-logo request flow with a live elapsed-time
 * loader. onCreate applies the saved locale and inflates the binding, then initControl sets up the
 * view model, banner, bottom sheet, pager, update check and notification permission, and
 * actionControl wires the clicks. A logo request goes through the view model, and its callback
 * starts or stops the loader timer. On success, the callback pushes the export fragment into
 * homeAiScreenContainerId. The offer fragment and back handling share that container and its back
 * stack, and checkIsPremium is re-run after each premium path so the banner follows the
 * subscription state.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.adapter.ViewPagerAdapter
import ai.logo.maker.generator.designer.apiInterface.PromptLogoRepository
import ai.logo.maker.generator.designer.apiInterface.PromptLogoViewModel
import ai.logo.maker.generator.designer.apiInterface.RetrofitClient
import ai.logo.maker.generator.designer.databinding.ActivityPromptHomeBinding
import ai.logo.maker.generator.designer.interfaces.APICallback
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.interfaces.OnAppUpdateCallback
import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import ai.logo.maker.generator.designer.ui.bottomsheet.AiFiftyPercentOfferDialogF
import ai.logo.maker.generator.designer.ui.bottomsheet.ExportAiLogoF
import ai.logo.maker.generator.designer.ui.fragments.AiHomeTabAiLogoF
import ai.logo.maker.generator.designer.ui.fragments.AiHomeTabCreationF
import ai.logo.maker.generator.designer.ui.fragments.AiHomeTabMyProjectsF
import ai.logo.maker.generator.designer.ui.fragments.AiHomeTabSettingsF
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.PermissionUtils
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.UpdateAppUtil
import ai.logo.maker.generator.designer.utils.Util
import ai.logo.maker.generator.designer.utils.Util.applyGradientToTextView
import ai.logo.maker.generator.designer.utils.Util.getAppVersion
import ai.logo.maker.generator.designer.utils.Util.getPermissionStatus
import ai.logo.maker.generator.designer.utils.Util.showExitDialog
import ai.logo.maker.generator.designer.utils.Util.showRateUsDialouge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.SamerObeid.dialog.samer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.pixplicity.easyprefs.library.Prefs

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromptHomeA : AppCompatLocaleActivity() {
    /**
     * Set in onCreate by DataBindingUtil.setContentView; any read before that, including from the
     * callbacks below, throws UninitializedPropertyAccessException, so nothing may touch it before
     * setContentView runs.
     */
    lateinit var binding: ActivityPromptHomeBinding
    private lateinit var viewModel: PromptLogoViewModel
    var pagerAdapter: ViewPagerAdapter? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * The four tab fragments are created once in setupPagerAdapter and kept here, so other code
     * can reach the live page instances; each stays null until setupPagerAdapter runs.
     */
    var creationTabInstance: AiHomeTabCreationF? = null
    var aiLogoTabInstance: AiHomeTabAiLogoF? = null
    var myProjectTabInstance: AiHomeTabMyProjectsF? = null
    var settingsTabInstance: AiHomeTabSettingsF? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        samer.sD(this)
        super.onCreate(savedInstanceState)
        // Lets content draw behind the status and navigation bars; the insets listener below adds
        // the padding back so views are not covered.
        enableEdgeToEdge()

        val lang = Prefs.getString("app_language_code", "en")
        // Applied before setContentView so the layout inflates with strings for the stored
        // language code, which falls back to "en" when none was saved.
        setLocale(lang, this@PromptHomeA, this@PromptHomeA.javaClass, false)
        binding = DataBindingUtil.setContentView(
            this@PromptHomeA,
            R.layout.activity_prompt_home
        )

        // Pads the root by the system bar sizes, e.g. a 24px status bar and a 48px navigation bar
        // give top padding 24 and bottom padding 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            // Returned unconsumed so child views still receive the same insets.
            insets
        }
        initControl()
        actionControl()
    }

    private fun initControl() {
        // The factory wraps a repository built around the Retrofit client; ViewModelProvider hands
        // back the same view model for this activity across configuration changes, so an in-flight
        // request is not restarted on rotation.
        viewModel = ViewModelProvider(
            this@PromptHomeA,
            PromptLogoViewModel.DocumentViewModalFactory(
                PromptLogoRepository(
                    RetrofitClient.create(binding.root.context)
                )
            )
        )[PromptLogoViewModel::class.java]

        // Must run after the binding exists, because it toggles tabProScreen visibility.
        checkIsPremium()

        // The bottom sheet is configured before the pager so the tab bar is in its final expanded
        // state when the first page appears.
        setupBottomsheet()
        setupPagerAdapter()

        initInAppUpdates()
        checkNotificationPermission()
    }

    private fun initInAppUpdates() {
        //For New update
        UpdateAppUtil.checkAppNewUpdate(
            binding.root.context,
            object : OnAppUpdateCallback {
                override fun onResult(
                    appVersion: String,
                    isForceUpdate: Boolean,
                    isNewVersionExit: Boolean
                ) {
                    // Nothing is shown when no newer version exists; a forced update replaces the
                    // whole task, while an optional one only offers a snackbar.
                    if (isNewVersionExit) {
                        if (isForceUpdate) {
                            moveToUpdateScreen(appVersion) // Move to force update screen
                        } else {
                            showUpdateAppSnackabar(appVersion) //Show snackbar instead of direct updates
                        }
                    }
                }
            })
    }

    private fun moveToUpdateScreen(appVersion: String) {
        val updateIntent = Intent(
            binding.root.context,
            AppUpdateA::class.java
        )
        updateIntent.putExtra("appVersion", appVersion)
        // NEW_TASK with CLEAR_TASK clears the existing task, so the update screen becomes the only
        // activity and back cannot return here.
        updateIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(
            updateIntent, ActivityOptionsCompat.makeCustomAnimation(
                binding.root.context,
                R.anim.in_from_bottom,
                R.anim.out_to_top
            ).toBundle()
        )
    }

    private fun showUpdateAppSnackabar(appVersion: String) {
        // Builds the text from two string resources around the version, e.g. appVersion "2.1"
        // gives "<part one> (v. 2.1) <part three>".
        val message =
            binding.root.context.getString(R.string.new_version_description_part_one) + " (v. " + appVersion + ") " + binding.root.context.getString(
                R.string.new_version_description_part_three
            )
        // LENGTH_INDEFINITE keeps the snackbar up until its action or a tap on its body dismisses
        // it.
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(
            binding.root.context.getString(R.string.update_app)
        ) { view ->
            if (Util.isNetworkAvailable(this@PromptHomeA)) {
                moveToUpdateAppScreen()
                snackbar.dismiss()
            } else Util.showToast(
                binding.root.context,
                binding.root.context.getString(R.string.internet_connectivity)
            )
        }
        // Tapping anywhere on the snackbar body dismisses it without opening the store; the
        // debounce handler wraps the tap.
        snackbar.view.setOnClickListener(
            DebounceClickHandler {
                snackbar.dismiss()
            })
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                this@PromptHomeA,
                R.color.colorPrimary
            )
        )
        snackbar.show()
    }

    private fun moveToUpdateAppScreen() {
        // Opens this package's store page through the market: scheme, using the running
        // packageName so it follows the installed build.
        val updateIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + this@PromptHomeA.packageName)
        )
        startActivity(
            updateIntent,
            ActivityOptionsCompat.makeCustomAnimation(
                binding.root.context,
                R.anim.in_from_bottom,
                R.anim.out_to_top
            ).toBundle()
        )
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED; passed to PermissionUtils in checkNotificationPermission.
     */
    private val notificationPermissionResult =
        this@PromptHomeA.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            val permissionStatuses = ArrayList<String>()
            for (entry: Map.Entry<String, Boolean> in result.entries) {
                val permission = entry.key

                // Only denied permissions are collected; granted ones add nothing, so an
                // all-granted result leads to no dialog.
                if (!entry.value) {
                    permissionStatuses.add(getPermissionStatus(this, permission))
                }
            }
            // A "blocked" status from getPermissionStatus means the system will not ask again, so
            // the user is sent to the settings prompt instead.
            if (permissionStatuses.contains("blocked")) {
                Util.showPermissionSetting(
                    binding.root.context,
                    binding.root.context.getString(R.string.please_allow_app_notification_permission_description)
                )
            }
        }

    private fun checkNotificationPermission() {
        val permissionUtils =
            PermissionUtils(this@PromptHomeA, notificationPermissionResult)
        // Notification permission is only a runtime permission from API 33; on older versions this
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!permissionUtils.isNotificationPermissionGranted()) {
                permissionUtils.showNotificationPermissionDailog(binding.root.context.getString(R.string.please_allow_app_notification_permission_description))
            }
        }
    }

    private fun setupPagerAdapter() {
        pagerAdapter = ViewPagerAdapter(this@PromptHomeA)
        // ViewPager2 keeps this many pages on each side of the current one; with four pages the
        // farthest is three away, so every tab fragment stays alive while switching.
        binding.viewPager.offscreenPageLimit = 4
        creationTabInstance =
            AiHomeTabCreationF.newInstance()
        // Pages are added in order creation, AI logo, projects, settings, giving indexes 0 to 3,
        // which setTabSelection and the tab clicks depend on.
        creationTabInstance?.let { pagerAdapter?.addFrag(it) }

        aiLogoTabInstance =
            AiHomeTabAiLogoF.newInstance()
        aiLogoTabInstance?.let { pagerAdapter?.addFrag(it) }

        myProjectTabInstance =
            AiHomeTabMyProjectsF.newInstance()
        myProjectTabInstance?.let { pagerAdapter?.addFrag(it) }

        settingsTabInstance =
            AiHomeTabSettingsF.newInstance()
        settingsTabInstance?.let { pagerAdapter?.addFrag(it) }

        binding.viewPager.adapter = pagerAdapter

        // Swiping is disabled, so the page only changes through setTabSelection.
        binding.viewPager.isUserInputEnabled = false

        // Highlights the home label to match page 0, which the pager shows first.
        applyGradientToTextView(
            binding.root.context,
            binding.bottomSheet.tvHome,
            true
        )
    }

    private fun setupBottomsheet() {
        bottomSheetBehavior =
            BottomSheetBehavior.from<LinearLayout>(binding.bottomSheet.tabBottomsheetContainerId)
        // Starts expanded and, with hiding disabled and skipCollapsed set, the tab bar cannot be
        // dragged away or left in the collapsed state.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.setFitToContents(true)
        // The peek height comes from the 60sdp dimension in pixels, truncated to an Int by
        // toInt().
        bottomSheetBehavior.peekHeight =
            binding.root.context.getResources().getDimension(com.intuit.sdp.R.dimen._60sdp).toInt()
    }

    private fun actionControl() {
        binding.tvProScreen.setOnClickListener(
            DebounceClickHandler {
                moveToPremiumScreen()
            })

        // Cancels the running logo request in the view model; the button is shown by the timer
        // only after 12 seconds.
        binding.ivApiRequestClose.setOnClickListener(DebounceClickHandler() {
            viewModel.cancelRequest()
        })

        // Tab indexes match the order in which setupPagerAdapter added the fragments.
        binding.bottomSheet.tabHome.setOnClickListener(DebounceClickHandler() { setTabSelection(0) })
        binding.bottomSheet.tabLogo.setOnClickListener(DebounceClickHandler() { setTabSelection(1) })
        binding.bottomSheet.tabFile.setOnClickListener(DebounceClickHandler() { setTabSelection(2) })
        binding.bottomSheet.tabGallery.setOnClickListener(DebounceClickHandler() { setTabSelection(3) })
    }

    private fun showFiftyPercentPopup() {
        val offerFragment = AiFiftyPercentOfferDialogF.newInstance(object : FragmentCallback {
            override fun onCallbackResult(bundle: Bundle) {
                val isShow = bundle.getBoolean("isShow", false)
                if (isShow) {
                    // Waits 200 ms off the main thread, then re-checks the subscription on the
                    // main thread so the banner reflects a purchase made in the offer.
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(200)
                        withContext(Dispatchers.Main) {
                            // Skips the update when the context is no longer valid, e.g. the
                            // activity was closed during the delay.
                            if (Util.contextIsValid(binding.root.context)) {
                                checkIsPremium()
                            }
                        }
                    }
                }
            }
        })
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.setCustomAnimations(
            R.anim.in_from_bottom,
            R.anim.out_to_top,
            R.anim.in_from_top,
            R.anim.out_from_bottom
        )
        // Replaces the contents of homeAiScreenContainerId and adds the offer to the back stack
        // under its class name, so back pops it and onBackPressed counts it.
        ft.replace(
            R.id.homeAiScreenContainerId,
            offerFragment,
            AiFiftyPercentOfferDialogF::class.java.simpleName
        )
            .addToBackStack(AiFiftyPercentOfferDialogF::class.java.simpleName)
            .commit()
    }

    /**
     * Reads the subscription flag each time it is called; subscribers never see the pro banner,
     * and anyone else always does.
     */
    fun checkIsPremium() {
        if (Preferences().isSubScribed()) {
            binding.tabProScreen.visibility = View.GONE
        } else {
            binding.tabProScreen.visibility = View.VISIBLE
        }
    }

    private val launcherForPremiumResult =
        this@PromptHomeA.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val resultData = result.data
                if (resultData != null) {
                    if (resultData.getBooleanExtra("isShow", false)) {
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(200)
                            withContext(Dispatchers.Main) {
                                if (Util.contextIsValid(binding.root.context)) {
                                    // The half-price offer opens only if the user is still not
                                    // subscribed after the premium screen; the banner is refreshed
                                    // either way.
                                    if (!Preferences().isSubScribed()) {
                                        showFiftyPercentPopup()
                                    }
                                    checkIsPremium()
                                }
                            }
                        }
                    }
                }
            }
        }

    fun moveToPremiumScreen() {
        val premiumIntent = Intent(binding.root.context, PromptPremiumA::class.java)
        // Tags the premium screen with the "ExportScreen" origin and waits for its result through
        // launcherForPremiumResult.
        premiumIntent.putExtra("whereFrom", "ExportScreen")
        val options = ActivityOptionsCompat.makeCustomAnimation(
            binding.root.context,
            R.anim.in_from_bottom,
            R.anim.out_to_top
        )
        launcherForPremiumResult.launch(premiumIntent, options)
    }

    //For set tab manually
    fun setTabSelection(position: Int) {
        // Moves the pager first, then restyles the tab bar, so icon, label gradient and title
        // always match the page shown.
        binding.viewPager.setCurrentItem(position, true)
        // Each branch marks one tab selected and the other three unselected; a position outside 0
        // to 3 leaves the icons, labels and title unchanged.
        when (position) {
            0 -> {
                binding.bottomSheet.ivHome.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_selected_creation
                    )
                )
                binding.bottomSheet.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_ailogo
                    )
                )
                binding.bottomSheet.ivFile.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_projects
                    )
                )
                binding.bottomSheet.ivGallery.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_settings
                    )
                )
                binding.tvTitle.text =
                    binding.root.context.getString(R.string.creation_studio)
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvHome,
                    true
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvLogo,
                    false
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvFile,
                    false
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvGallery,
                    false
                )
            }

            1 -> {
                binding.bottomSheet.ivHome.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_creation
                    )
                )
                binding.bottomSheet.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_selected_ailogo
                    )
                )
                binding.bottomSheet.ivFile.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_projects
                    )
                )
                binding.bottomSheet.ivGallery.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_settings
                    )
                )
                binding.tvTitle.text =
                    binding.root.context.getString(R.string.ai_logo_maker)
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvHome,
                    false
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvLogo,
                    true
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvFile,
                    false
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvGallery,
                    false
                )
            }

            2 -> {
                binding.bottomSheet.ivHome.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_creation
                    )
                )
                binding.bottomSheet.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_ailogo
                    )
                )
                binding.bottomSheet.ivFile.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_selected_projects
                    )
                )
                binding.bottomSheet.ivGallery.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_settings
                    )
                )
                binding.tvTitle.text =
                    binding.root.context.getString(R.string.my_projects)
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvHome,
                    false
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvLogo,
                    false
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvFile,
                    true
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvGallery,
                    false
                )
            }

            3 -> {
                binding.bottomSheet.ivHome.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_creation
                    )
                )
                binding.bottomSheet.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_ailogo
                    )
                )
                binding.bottomSheet.ivFile.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_unselected_projects
                    )
                )
                binding.bottomSheet.ivGallery.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_ai_selected_settings
                    )
                )
                binding.tvTitle.text =
                    binding.root.context.getString(R.string.settings)
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvHome,
                    false
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvLogo,
                    false
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvFile,
                    false
                )
                applyGradientToTextView(
                    binding.root.context,
                    binding.bottomSheet.tvGallery,
                    true
                )
            }
        }
    }

    /**
     * Sends the prompt through the view model and reports back through APICallback: loading state
     * drives the timer, success opens the export screen, failure may show a toast.
     */
    fun generatePromptLogo(apiKey: String, prompt: String) {
        viewModel.generatePromptLogo(apiKey, prompt,
            object : APICallback {
                override fun onSuccess(promptAiModel: PromptAiModel) {
                    // Stores the prompt on the result so the export screen receives the text that
                    // produced the logo.
                    promptAiModel.prompt = prompt
                    moveToNextScreen(promptAiModel)
                }

                override fun onFailure(error: String) {
                    Log.d("AiLogoMaker_", "Error: $error")
                    // No toast is shown when the error text is exactly "Error fetching posts:
                    // Socket closed"; every other error shows the generic message.
                    if (!error.equals("Error fetching posts: Socket closed")) {
                        Util.showToast(
                            binding.root.context,
                            binding.root.context.getString(R.string.something_went_wrong)
                        )
                    }
                }

                // true starts the loader and timer; false hides it and cancels the timer.
                override fun isLoading(isLoadingProgress: Boolean) {
                    if (isLoadingProgress) {
                        showProgress()
                    } else {
                        hideProgressUser()
                    }
                }
            })
    }

    /**
     * Pushes the export fragment onto the shared container with the same animations and back-stack
     * handling as the offer screen, so back returns to the home tabs.
     */
    private fun moveToNextScreen(promptAiModel: PromptAiModel) {
        val exportFragment = ExportAiLogoF.newInstance(promptAiModel, object : FragmentCallback {
            override fun onCallbackResult(bundle: Bundle) {
                bundle.getBoolean("isShow")
            }
        }, true)
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.setCustomAnimations(
            R.anim.in_from_bottom,
            R.anim.out_to_top,
            R.anim.in_from_top,
            R.anim.out_from_bottom
        )
        ft.replace(
            R.id.homeAiScreenContainerId,
            exportFragment,
            ExportAiLogoF::class.java.simpleName
        ).addToBackStack(ExportAiLogoF::class.java.simpleName).commit()
    }

    //Api Request timer handl
    var countDownTimer: CountDownTimer? = null
    /**
     * Hides the loader and cancels the timer together so no tick updates a hidden label.
     */
    private fun hideProgressUser() {
        binding.tabLoaderTime.visibility = View.GONE
        removeTimer()
    }

    /**
     * Nulling the field after cancel lets the next startApiTimer see that no timer is running.
     */
    private fun removeTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    private fun showProgress() {
        // Resets the label so a second request does not briefly show the previous elapsed time.
        binding.tvLoaderTime.text = "0.00s"
        binding.tabLoaderTime.visibility = View.VISIBLE
        // The close button starts hidden for each request and is revealed by the timer after 12
        // seconds.
        binding.ivApiRequestClose.visibility = View.GONE
        startApiTimer()
    }

    private fun startApiTimer() {
        // Cancels any earlier timer first, so repeated showProgress calls never leave two timers
        // writing the same label.
        removeTimer()
        // Counts down 24 hours in 10 ms ticks; only the elapsed time is shown, so the long
        // duration just means the timer keeps running until the request ends.
        countDownTimer = object : CountDownTimer(24 * 60 * 60 * 1000L, 10) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed time is the total minus what remains, e.g. 86,386,655 ms remaining gives
                // 13,345 ms elapsed, which is 13 seconds and 34 hundredths, shown as "13.34s".
                val elapsedTime = (24 * 60 * 60 * 1000L) - millisUntilFinished
                val seconds = elapsedTime / 1000
                val milliseconds = (elapsedTime % 1000) / 10
                // From 13.00s on the close button is visible and stays so until showProgress hides
                // it again or the timer finishes.
                if (seconds > 12) {
                    binding.ivApiRequestClose.visibility = View.VISIBLE
                }
                binding.tvLoaderTime.text =
                    String.format(Locale.ENGLISH, "%d.%02ds", seconds, milliseconds)
            }

            // Reached only if the request runs the full 24 hours; resets the label and hides the
            // close button.
            override fun onFinish() {
                binding.ivApiRequestClose.visibility = View.GONE
                binding.tvLoaderTime.text = "0.00s"
            }
        }
        countDownTimer?.start()
    }

    /**
     * Public so callers can set the header text; setTabSelection overwrites it on the next tab
     * change.
     */
    fun setMainPageTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Counts entries on the back stack, which holds the offer and export fragments added by this
     * activity.
     */
    fun getFragmentCount(fragmentManager: FragmentManager): Int {
        return fragmentManager.backStackEntryCount
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With a fragment on the back stack, back pops it; only on the bare home tabs does back
        // open a dialog.
        if (getFragmentCount(supportFragmentManager) > 0) {
            super.onBackPressed()
        } else {
            // The review flag is stored under the app version string and defaults to true, so each
            // version shows the rate dialog until false is stored under that key, after which back
            // shows the exit dialog.
            val shouldReview = Util.getSharedPreference(binding.root.context)
                .getBoolean(getAppVersion(), true)
            if (shouldReview) {
                showRateUsDialouge(this, binding.homeAiScreenContainerId, true)
            } else {
                showExitDialog(this, binding.homeAiScreenContainerId)
            }
        }
    }
}
