/*
 * Runs a three-step logo wizard and turns the choices from its three pager fragments into one text
 * prompt for the logo view model. onCreate applies the stored locale and the system-bar padding,
 * builds the view model and the pager, and selects step 0. checkTrialLogic checks a paid or free
 * quota through FirebaseUtils, and only an allowed result reaches generatePromptLogo. The view
 * model's loading callbacks drive a stopwatch overlay, and a success opens ExportAiLogoF in the
 * container. moveToBack finishes the activity with RESULT_OK and isShow=true, and the back key
 * walks the pager backward.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.adapter.ViewPagerAdapter
import ai.logo.maker.generator.designer.apiInterface.PromptLogoRepository
import ai.logo.maker.generator.designer.apiInterface.PromptLogoViewModel
import ai.logo.maker.generator.designer.apiInterface.RetrofitClient
import ai.logo.maker.generator.designer.databinding.ActivityAiLogoCreateStepsBinding
import ai.logo.maker.generator.designer.interfaces.APICallback
import ai.logo.maker.generator.designer.interfaces.CustomDialogListener
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import ai.logo.maker.generator.designer.ui.bottomsheet.ExportAiLogoF
import ai.logo.maker.generator.designer.ui.fragments.AiLogoCreateStepOneF
import ai.logo.maker.generator.designer.ui.fragments.AiLogoCreateStepThreeF
import ai.logo.maker.generator.designer.ui.fragments.AiLogoCreateStepTwoF
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.FirebaseUtils
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.Util

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.pixplicity.easyprefs.library.Prefs

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiLogoCreateStepsA : AppCompatLocaleActivity() {
    lateinit var binding: ActivityAiLogoCreateStepsBinding
    /**
     * These fragment references stay so generatePromptLogo can read each step's state directly.
     * They stay null until setupPagerAdapter assigns them.
     */
    var stepOneInstance:AiLogoCreateStepOneF?=null
    var stepTwoInstance:AiLogoCreateStepTwoF?=null
    var stepThreeInstance:AiLogoCreateStepThreeF?=null

    /**
     * Holds the running stopwatch so removeTimer can cancel it. It is null whenever no request is
     * loading.
     */
    var countDownTimer: CountDownTimer? = null
    private lateinit var viewModel: PromptLogoViewModel
    var pagerAdapter: ViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val languageCode = Prefs.getString("app_language_code", "en")
        // The locale is set before the layout is inflated, using the saved language code or "en"
        // when none is stored.
        setLocale(languageCode, this, this.javaClass, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_logo_create_steps)
        // Edge-to-edge lets content draw behind the system bars, so the root is padded by their
        // insets. The insets are returned rather than consumed, so child views still receive them.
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
        initControl()
        actionControl()
    }

    private fun initControl() {
        val apiInterface = RetrofitClient.create(binding.root.context)
        val repository = PromptLogoRepository(apiInterface)
        // The view model is scoped to this activity through the repository factory. initControl
        // runs before actionControl so the close listener and generatePromptLogo never meet an
        // uninitialised viewModel.
        viewModel = ViewModelProvider( this,PromptLogoViewModel.DocumentViewModalFactory(repository)).get(PromptLogoViewModel::class.java)
        setupPagerAdapter()
        setTabSelection(0)
    }

    private fun setupPagerAdapter() {
         pagerAdapter = ViewPagerAdapter(this)
        // A limit of 3 covers every page, so the pager keeps all three step fragments instead of
        // dropping distant ones.
        binding.viewPager.offscreenPageLimit = 3
        // The order of the addFrag calls fixes the page indices 0, 1 and 2 that setTabSelection
        // and onBackPressed rely on.
        stepOneInstance= AiLogoCreateStepOneF.newInstance()
        stepOneInstance?.let { pagerAdapter?.addFrag(it) }
        stepTwoInstance= AiLogoCreateStepTwoF.newInstance()
        stepTwoInstance?.let { pagerAdapter?.addFrag(it) }
        stepThreeInstance= AiLogoCreateStepThreeF.newInstance()
        stepThreeInstance?.let { pagerAdapter?.addFrag(it) }
        binding.viewPager.adapter = pagerAdapter
        // Swiping is disabled, so pages change only through setTabSelection.
        binding.viewPager.isUserInputEnabled = false

    }

    private fun actionControl() {
        // The on-screen back arrow follows the same path as the system back key.
        binding.ivback.setOnClickListener(DebounceClickHandler {
            onBackPressed()
        })
        // This button is shown only after more than 12 seconds of loading, and it asks the view
        // model to cancel the request in flight.
        binding.ivApiRequestClose.setOnClickListener(DebounceClickHandler {
            viewModel.cancelRequest()
        })


    }
    /**
     * Smooth-scrolls to the page and fades the indicators: steps up to and including position go
     * to full alpha, later ones to 0.3. For position 1, steps one and two show at 1 and step three
     * at 0.3. Positions outside 0..2 move the pager but leave the indicators as they were.
     */
    fun setTabSelection(position: Int) {
        binding.viewPager.setCurrentItem(position, true)
        when (position) {
            0 -> {
                binding.ivStepOne.animate().alpha(1f).setDuration(300).start()
                binding.ivStepTwo.animate().alpha(0.3f).setDuration(300).start()
                binding.ivStepThree.animate().alpha(0.3f).setDuration(300).start()
            }
            1 -> {
                binding.ivStepOne.animate().alpha(1f).setDuration(300).start()
                binding.ivStepTwo.animate().alpha(1f).setDuration(300).start()
                binding.ivStepThree.animate().alpha(0.3f).setDuration(300).start()
            }
            2 -> {
                binding.ivStepOne.animate().alpha(1f).setDuration(300).start()
                binding.ivStepTwo.animate().alpha(1f).setDuration(300).start()
                binding.ivStepThree.animate().alpha(1f).setDuration(300).start()
            }
        }
    }
    /**
     * Subscribers go through the paid quota and everyone else through the free one. Both paths end
     * in generatePromptLogo when allowed.
     */
    fun checkTrialLogic(){
        if (Preferences().isSubScribed()) {
            checkPaidTrialLogic()
        } else {
            checkFreeTrialLogic()
        }
    }
    private fun checkPaidTrialLogic() {
        // The same prefixed, millisecond-precise timestamp string is passed to both the check and
        // the increment call.
        val currentDateTime = "RandomStr_" + Util.getCurrentDate("yyyyMMdd__HH_mm_ss_SSS")
        FirebaseUtils(binding.root.context).checkMyAiPaidTrial(currentDateTime, object : FragmentCallback {
            override fun onCallbackResult(bundle: Bundle) {
                val status = bundle.getString("status", "")
                Log.d("AiLogoMaker_", status)
                val isAllowed = bundle.getBoolean("isAllowed", false)

                // An allowed "alreadyDownloaded" status generates without increasing the counter.
                // Any other allowed status increases the paid counter first. A denial only shows
                // the daily-limit toast.
                if (isAllowed) {
                    if (status == "alreadyDownloaded") {
                        generatePromptLogo()
                    } else {
                        FirebaseUtils(binding.root.context).increaseMyAiPaidTrialKey(currentDateTime)
                        generatePromptLogo()
                    }
                } else {
                    Util.showToast(binding.root.context, binding.root.context.getString(R.string.youve_hit_todays_limit_come_back_tomorrow_for_more))
                }
            }
        })
    }
    private fun checkFreeTrialLogic() {
        val currentDateTime = "RandomStr_" + Util.getCurrentDate("yyyyMMdd__HH_mm_ss_SSS")
        FirebaseUtils(binding.root.context).checkMyAiFreeTrial(currentDateTime, object : FragmentCallback {
            override fun onCallbackResult(bundle: Bundle) {
                val status = bundle.getString("status", "")
                Log.d("AiLogoMaker_", status)
                val isAllowed = bundle.getBoolean("isAllowed", false)

                // The free path follows the same allowed rules as the paid path, but with the
                // free-trial counter.
                if (isAllowed) {
                    if (status == "alreadyDownloaded") {
                        generatePromptLogo()
                    } else {
                        FirebaseUtils(binding.root.context).increaseMyAiFreeTrialKey(currentDateTime)

                        generatePromptLogo()
                    }
                } else {
                    // A denied free trial shows a dialog, and only a bundle with isShow true leads
                    // on to the premium screen.
                    Util.showCustomAknowledgeAlertDialog(
                         binding.root.context, binding.root.context.getString(R.string.trial_expired),  binding.root.context.getString(R.string.your_trial_expired_buy_subscription_to_continue), binding.root.context.getString(R.string.buy_premium), false, false,binding.aiLogoCreateStepContainerId ,object : CustomDialogListener {
                            override fun onActionPerform(dialog: AlertDialog, bundle: Bundle) {
                                dialog.dismiss()
                                if (bundle.getBoolean("isShow", false)) {
                                    dialog.dismiss()
                                    moveToPremiumScreen()
                                }
                            }
                        }
                    )
                }
            }
        })
    }
    /**
     * Opens the premium screen for a result, tagged "ExportScreen", with a slide-up animation.
     */
    fun moveToPremiumScreen() {
        val premiumIntent = Intent(binding.root.context, PromptPremiumA::class.java)
        premiumIntent.putExtra("whereFrom", "ExportScreen")
        val options = ActivityOptionsCompat.makeCustomAnimation(binding.root.context, R.anim.in_from_bottom, R.anim.out_to_top
        )
        launcherForPremiumResult.launch(premiumIntent, options)
    }
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val launcherForPremiumResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val isShow = intent.getBooleanExtra("isShow", false)
                    if (isShow) {
                        // After a positive premium result, waits 200 ms off the main thread, then
                        // calls Util.contextIsValid on the main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(200)
                            withContext(Dispatchers.Main) {
                                Util.contextIsValid(binding.root.context)
                            }
                        }

                    }
                }
            }
        }

    /**
     * Joins the clauses in a fixed order. A text selection, brand "Acme", selected style "minimal"
     * and prompt "a rocket" give "A Logo must be Text-based logo, the brand name is Acme, the
     * style of logo must be minimal, must have: a rocket". A missing fragment gives empty text,
     * and the graphic clause when the selection is unreadable.
     */
    private fun generatePromptLogo(){
        val logoTypeClause=if (stepOneInstance?.isTextLogoSelection == true){
            "A Logo must be Text-based logo"
        } else {
            "A Logo must be Graphic-based logo"

        }
        val brandName= stepTwoInstance?.binding?.etBrandName?.text?.toString()?:""
        val promptText= stepTwoInstance?.binding?.etPrompt?.text?.toString()?:""
        // Only the first selected style is used, and a blank description drops the style clause
        // entirely.
        val description = stepThreeInstance?.stylePromptDatalist
            ?.find { it.selection }   // shortcut for firstOrNull with condition
            ?.takeIf { it.description.isNotEmpty() }
            ?.let { model ->
                ", the style of logo must be ${model.description}"
            } ?: ""

        // An empty brand name drops its clause along with the leading comma.
        val brandNameFinal=if (brandName.isNotEmpty()) { ", the brand name is ${brandName}" }  else{""}
        val fullPrompt=  logoTypeClause+ brandNameFinal+ description + ", must have: ${promptText}"
        viewModel.generatePromptLogo(binding.root.context.getString(R.string.api_key_value),fullPrompt, object :APICallback{
            override fun onSuccess(promptAiModel: PromptAiModel) {
                // The model's prompt is replaced with the full prompt that was sent, before it
                // goes on to the export screen.
                promptAiModel.prompt=fullPrompt
                moveToNextScreen(promptAiModel)
            }

            override fun onFailure(error: String) {
                Log.d("AiLogoMaker_","Error: "+error)
                // An exact match on this message skips the error toast. Every other failure text
                // shows it.
                if(error!="Error fetching posts: Socket closed"){
                    Util.showToast(binding.root.context, binding.root.context.getString(R.string.something_went_wrong))
                }
            }

            // The loading flag shows or hides the overlay and starts or stops the stopwatch with
            // it.
            override fun isLoading(isLoadingProgress: Boolean) {
                if(isLoadingProgress){
                    showProgress()
                } else{
                    hideProgressUser()
                }
            }

        })
    }
    /**
     * ExportAiLogoF replaces the container contents and goes onto the back stack. Its callback
     * finishes this activity whenever isShow is true.
     */
    private fun moveToNextScreen(promptAiModel: PromptAiModel){
        val fragment = ExportAiLogoF.newInstance(promptAiModel,object :FragmentCallback{
            override fun onCallbackResult(bundle: Bundle) {
                if(bundle.getBoolean("isShow")){
                    moveToBack()
                }
            }

        },true)
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The four animations are, in order, enter, exit, pop-enter and pop-exit.
        fragmentTransaction.setCustomAnimations(
            R.anim.in_from_bottom,  R.anim.out_to_top, // Animation for removing fragments
            R.anim.in_from_top,
            R.anim.out_from_bottom
        )
        fragmentTransaction.replace(R.id.aiLogoCreateStepContainerId, fragment,"ExportAiLogoF").addToBackStack("ExportAiLogoF")
            .commit()
    }
    /**
     * Reports RESULT_OK with isShow=true to the caller, then finishes with a downward transition.
     */
    fun moveToBack(){
        val resultIntent = Intent()
        resultIntent.putExtra("isShow",true)
        setResult(RESULT_OK, resultIntent)
        finish()
        overridePendingTransition(R.anim.in_from_top, R.anim.out_from_bottom) // Add transition animation

    }
    /**
     * The close button is not hidden here; showProgress hides it again at the start of the next
     * request.
     */
    private fun hideProgressUser() {
        binding.tabLoaderTime.visibility = View.GONE
        removeTimer() // Stop and clear timer
    }

    private fun removeTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Resets the label and hides the close button before the stopwatch starts, so each request
     * begins at "0.00s".
     */
    private fun showProgress() {
        binding.tvLoaderTime.text="0.00s"
        binding.tabLoaderTime.visibility = View.VISIBLE
        binding.ivApiRequestClose.visibility = View.GONE

        startApiTimer()
    }

    /**
     * A 24-hour CountDownTimer serves as a stopwatch that ticks about every 10 ms, with elapsed
     * time = maxTime - millisUntilFinished.
     */
    private fun startApiTimer() {
        // Cancelling first keeps a second call from leaving an earlier timer updating the label.
        removeTimer() // Safety reset
        val maxTime = 24 * 60 * 60 * 1000  // 24 hours in milliseconds

        countDownTimer = object : CountDownTimer(maxTime.toLong(), 10) { // Tick every 10 ms
            override fun onTick(millisUntilFinished: Long) {
                // An elapsed time of 13,450 ms gives seconds 13 and hundredths 45, which shows
                // "13.45s".
                val elapsedMillis = maxTime - millisUntilFinished
                val seconds = elapsedMillis / 1000
                val hundredths = (elapsedMillis % 1000) / 10

                // Show Close button after 12 seconds
                if (seconds > 12) {
                    binding.ivApiRequestClose.visibility = View.VISIBLE
                }

                binding.tvLoaderTime.text = String.format(Locale.ENGLISH, "%d.%02ds", seconds, hundredths)
            }

            // Runs only if loading lasts the full 24 hours, and resets the overlay to its starting
            // state.
            override fun onFinish() {
                binding.ivApiRequestClose.visibility = View.GONE
                binding.tvLoaderTime.text="0.00s"
            }
        }
        countDownTimer?.start()
    }
    /**
     * A count above zero means ExportAiLogoF is on the back stack.
     */
    fun getFragmentCount(fragmentManager: FragmentManager): Int {
        return fragmentManager.backStackEntryCount
    }
    /**
     * Hides the keyboard first. When the export fragment is showing, back finishes the whole
     * activity with a result instead of popping the fragment. Otherwise it steps the pager from 2
     * to 1 to 0, and only step 0 falls through to the default back behaviour.
     */
    override fun onBackPressed() {
        Util.hideKeyboard(binding.root.context, binding.ivback)
        if(getFragmentCount(supportFragmentManager)>0){
            moveToBack()
            return
        }
       if(binding.viewPager.currentItem==2){
            setTabSelection(1)
        } else if(binding.viewPager.currentItem==1) {
            setTabSelection(0)
        }
        else{
            super.onBackPressed()
        }
    }
}
