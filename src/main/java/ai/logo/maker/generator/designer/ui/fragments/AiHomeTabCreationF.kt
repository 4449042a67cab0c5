/*
 * Lets the user write a logo prompt or take one from a list, pick at most one style, and pass the
 * combined text to the host activity for generation. onCreateView inflates the binding and wires
 * the controls. Text edits go through a DelayedTextWatcher that updates the generate bar and the
 * clear icon. A generate tap passes a length check, then a paid or free trial check via
 * FirebaseUtils, then loads the API keys from Remote Config if needed, and finally builds the
 * prompt. Both lists share the avoidMultipleSelection gate, so a handled tap in either list blocks
 * taps in both for 300 ms.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.adapter.AiPromptDiscoverAdapter
import ai.logo.maker.generator.designer.adapter.AiPromptStyleAdapter
import ai.logo.maker.generator.designer.databinding.FragmentAiHomeTabCreationBinding
import ai.logo.maker.generator.designer.interfaces.AdapterClickListener
import ai.logo.maker.generator.designer.interfaces.CustomDialogListener
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.model.promptai.DiscoverLogoPrompt
import ai.logo.maker.generator.designer.model.promptai.LogoStylePrompt
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.utils.App
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.DelayedTextWatcher
import ai.logo.maker.generator.designer.utils.FirebaseUtils
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.Util

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class AiHomeTabCreationF : Fragment() {

    companion object {

        /**
         * The arguments Bundle is always empty, and nothing in this class reads it.
         */
        fun newInstance(
        ) = AiHomeTabCreationF().apply {
            arguments = Bundle().apply {

            }
        }

    }

    /**
     * Set in onCreateView. Reading it before that throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    lateinit var binding: FragmentAiHomeTabCreationBinding
    var discoverAdapter: AiPromptDiscoverAdapter? = null
    /**
     * Only mirrors the last value passed to setMenuVisibility.
     */
    var isTabMenuVisible = false
    var styleAdapter: AiPromptStyleAdapter? = null
    /**
     * Tap gate shared by both adapters. It is cleared when a tap is handled and set again 300 ms
     * after each tap.
     */
    var avoidMultipleSelection = true
    /**
     * Holds this fragment's own copies of the App lists, refilled on each setup. The adapters
     * receive these same list objects, so changing an item and calling notifyDatalist redraws it.
     */
    val discoverPromptDatalist = ArrayList<DiscoverLogoPrompt>()
    val stylePromptDatalist = ArrayList<LogoStylePrompt>()
    private val TAG = "AiHomeTabCreationF_"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ai_home_tab_creation, container, false)
        // initControl runs first so the lists and the generate bar's enabled state exist before
        // any listener fires.
        initControl()
        actionControl()
        return binding.root
    }


    private fun actionControl() {
        activity?.apply {
            keyboardListenerInit(this)

        }

        // Clearing the text also fires the watcher, which hides this icon again and disables the
        // generate bar.
        binding.ivClearPrompt.setOnClickListener(DebounceClickHandler {
            binding.etPrompt.setText("")
        })

        binding.tabInspiration.setOnClickListener(DebounceClickHandler {
            pickPromptRandomly()
        })

        // The callback recomputes the generate bar state and shows the clear icon only while there
        // is text.
        binding.etPrompt.addTextChangedListener(
            DelayedTextWatcher(500
            ) { text ->
                checkGenerateBtnStatus()

                if (text.isEmpty()) {
                    binding.ivClearPrompt.visibility = View.GONE
                } else {
                    binding.ivClearPrompt.visibility = View.VISIBLE
                }
            }
        )

        binding.tabGenerateLogo.setOnClickListener(DebounceClickHandler {
            checkTrialLogic()
        })
    }


    /**
     * The generate bar is enabled only when the prompt has at least 4 characters. For example,
     * "abc" disables it and "logo" enables it.
     */
    private fun checkGenerateBtnStatus() {
        if (binding.etPrompt.text.isNotEmpty() && binding.etPrompt.text.toString().length >= 4) {
            binding.tabMainGenerateLogo.isEnabled = true
        } else {
            binding.tabMainGenerateLogo.isEnabled = false

        }
    }

    private fun checkTrialLogic() {
        // Repeats the 4-character rule, so a shorter prompt is silently ignored here. Subscribers
        // take the paid quota path and everyone else takes the free one.
        if (binding.etPrompt.text.isNotEmpty() && binding.etPrompt.text.toString().length >= 4) {

            if (Preferences().isSubScribed()) {
                checkPaidTrialLogic()

            } else {
                checkFreeTrialLogic()
            }
        }
    }

    /**
     * The key is "RandomStr_" plus the current time down to milliseconds. The same key is passed
     * to both the check and the increment call.
     */
    private fun checkPaidTrialLogic() {
        val randomKey = "RandomStr_${Util.getCurrentDate("yyyyMMdd__HH_mm_ss_SSS")}"
        FirebaseUtils(binding.root.context).checkMyAiPaidTrial(
            randomKey, object : FragmentCallback {
                override fun onCallbackResult(bundle: Bundle) {
                    Log.d("AiLogoMaker_", bundle.getString("status", ""))

                    // A key is only spent when the status is not "alreadyDownloaded". Generation
                    // still goes ahead in that case. When the quota is refused, only a toast about
                    // the daily limit is shown.
                    if (bundle.getBoolean("isAllowed", false)) {
                        if(bundle.getString("status", "")!="alreadyDownloaded"){
                            FirebaseUtils(binding.root.context).increaseMyAiPaidTrialKey(randomKey)
                        }

                        generateLogoCallApi()
                    } else {
                        Util.showToast(
                            binding.root.context,
                            binding.root.context.getString(R.string.youve_hit_todays_limit_come_back_tomorrow_for_more)
                        )
                    }
                }

            })
    }

    /**
     * Works like the paid path but runs only while the fragment is attached to an activity. On
     * refusal it shows a dialog offering the premium screen instead of a toast.
     */
    private fun checkFreeTrialLogic() {
        val randomKey = "RandomStr_${Util.getCurrentDate("yyyyMMdd__HH_mm_ss_SSS")}"

        this@AiHomeTabCreationF.activity?.apply {
            FirebaseUtils(binding.root.context).checkMyAiFreeTrial(
                randomKey, object : FragmentCallback {
                    override fun onCallbackResult(bundle: Bundle) {
                        Log.d("AiLogoMaker_", bundle.getString("status", ""))

                        if (bundle.getBoolean("isAllowed", false)) {
                            if(bundle.getString("status", "")!="alreadyDownloaded"){
                                FirebaseUtils(binding.root.context).increaseMyAiFreeTrialKey(randomKey)
                            }

                            generateLogoCallApi()
                        } else {
                            Util.showCustomAknowledgeAlertDialog(binding.root.context,
                                binding.root.context.getString(R.string.trial_expired),
                                binding.root.context.getString(R.string.your_trial_expired_buy_subscription_to_continue),
                                binding.root.context.getString(R.string.buy_premium),
                                false,
                                false,
                                binding.tabLogoContainerId,
                                object : CustomDialogListener {
                                    override fun onActionPerform(
                                        alertDialog: AlertDialog,
                                        bundle: Bundle
                                    ) {
                                        alertDialog.dismiss()
                                        // Only a positive "isShow" result leads anywhere, and only
                                        // when the host activity is PromptHomeA.
                                        if (bundle.getBoolean("isShow", false)) {
                                            alertDialog.dismiss()
                                            if (this@apply is PromptHomeA) {
                                                this@apply.moveToPremiumScreen()
                                            }
                                        }
                                    }
                                })
                        }
                    }

                })
        }
    }

    /**
     * Hides the generate bar while the keyboard is open and shows it again when the keyboard
     * closes. Only visibility changes, and the enabled state is left as it was.
     */
    private fun keyboardListenerInit(activity: Activity) {
        // Set an event listener.
        KeyboardVisibilityEvent.setEventListener(
            activity,
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Hide the bottom generate bar while the keyboard is open.
                    if (isOpen) {
                        showBottomBanner(false)
                    } else {
                        showBottomBanner(true)

                    }
                }
            })
    }

    /**
     * Toggles between VISIBLE and GONE, so the hidden bar takes no layout space.
     */
    fun showBottomBanner(isVisible: Boolean) {
        if (isVisible) {
            binding.tabMainGenerateLogo.visibility = View.VISIBLE
        } else {
            binding.tabMainGenerateLogo.visibility = View.GONE

        }
    }

    /**
     * The keys are cached in App, so Remote Config is fetched only while either key is empty. The
     * zero minimum fetch interval allows each fetch to reach the server instead of using cached
     * values.
     */
    private fun generateLogoCallApi() {
        if (App.apiKey.isNotEmpty() && App.apiKeyValue.isNotEmpty()) {
            generateLogo()
        } else {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(requireActivity()) { task ->
                    if (task.isSuccessful) {

                        // Remote Config returns an empty string for a key it does not have. In
                        // that case generation still proceeds, and the next attempt fetches again.
                        App.apiKey = mFirebaseRemoteConfig.getString("apiKey")
                        App.apiKeyValue = mFirebaseRemoteConfig.getString("apiKeyValue")

                        generateLogo()
                    } else {
                        Util.showToast(
                            requireActivity(),
                            getString(R.string.internet_connectivity)
                        )

                    }
                }
        }

    }

    /**
     * Does nothing unless the host is PromptHomeA. The first argument passed on is the
     * api_key_value string resource, not the cached App fields.
     */
    fun generateLogo() {
        activity?.apply {
            if (this is PromptHomeA) {
                var userPrompt = this@AiHomeTabCreationF.binding.etPrompt.text.toString()

                var selectedStylePrompt = stylePromptDatalist.firstOrNull { it.selection }

                // Only the first selected style counts, and a blank description adds nothing.
                var stylePrompt = if (selectedStylePrompt != null && selectedStylePrompt.description.isNotEmpty()) {
                    ", the style of logo must be ${selectedStylePrompt.description}"
                } else {
                    ""
                }

                // For example, style "minimal flat" and input "cafe" give ", the style of logo
                // must be minimal flat, must have: cafe". With no style, the result is ", must
                // have: cafe".
                var finalPrompt = stylePrompt + ", must have: " + userPrompt

                this.generatePromptLogo(
                    binding.root.context.getString(R.string.api_key_value),
                    finalPrompt
                )
            }
        }
    }

    private fun pickPromptRandomly() {
        // random() throws NoSuchElementException if the discover list is empty.
        val randomPrompt = discoverPromptDatalist.random()

        binding.etPrompt.setText(randomPrompt.description)
        Util.hideKeyboard(binding.root.context, binding.etPrompt)
    }

    private fun initControl() {
        // The true flag is passed straight to Util.applyGradientToTextView for the heading text.
        Util.applyGradientToTextView(binding.root.context, binding.tvEnterPrompt, true)

        setupStyleAdapter()
        setupDiscoverAdapter()
        // Sets the initial enabled state before any text is entered.
        checkGenerateBtnStatus()
    }


    /**
     * Shows the styles in a horizontal row and keeps at most one selected.
     */
    private fun setupStyleAdapter() {
        stylePromptDatalist.clear()
        stylePromptDatalist.addAll(App.stylePromptDatalist)
        //setting up the adapter
        binding.styleRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        styleAdapter = AiPromptStyleAdapter(
            list = stylePromptDatalist,
            listener = object : AdapterClickListener {
                override fun onItemClick(pos: Int, view: View) {
                    val selectedObj = stylePromptDatalist[pos]
                    if (avoidMultipleSelection) {
                        avoidMultipleSelection = false

                        // Clears the previously selected style before marking the new one, so a
                        // repeat tap leaves the same item selected.
                        stylePromptDatalist.find { it.selection }?.apply {
                            selection = false
                        }
                        selectedObj.selection = true

                        // Refreshes both adapters, although only the style selection changed.
                        notifyDatalist()

                    }

                    // Posted on every tap, even a blocked one, so rapid taps can queue several
                    // resets that reopen the gate early.
                    Handler(Looper.getMainLooper()).postDelayed({
                        avoidMultipleSelection = true
                    }, 300)
                }

            }
        )
        binding.styleRecyclerView.adapter = styleAdapter
    }

    /**
     * Shows the discover prompts in a vertical two-column grid. Only taps on tvTry change
     * anything, and the tabSelection branch is empty. Even so, any handled tap closes the shared
     * gate for 300 ms.
     */
    private fun setupDiscoverAdapter() {
        discoverPromptDatalist.clear()
        discoverPromptDatalist.addAll(App.discoverPromptDatalist)
        //setting up the adapter
        binding.discoverRecyclerView.layoutManager =
            GridLayoutManager(binding.root.context, 2).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        discoverAdapter = AiPromptDiscoverAdapter(
            list = discoverPromptDatalist,
            listener = object : AdapterClickListener {
                override fun onItemClick(pos: Int, view: View) {
                    val selectedObj = discoverPromptDatalist[pos]
                    if (avoidMultipleSelection) {
                        avoidMultipleSelection = false

                        when (view.id) {
                            R.id.tabSelection -> {

                            }

                            R.id.tvTry -> {
                                applyDiscoverPrompt(selectedObj)
                            }
                        }

                    }

                    Handler(Looper.getMainLooper()).postDelayed({
                        avoidMultipleSelection = true
                    }, 300)
                }

            }
        )
        binding.discoverRecyclerView.adapter = discoverAdapter
    }

    /**
     * Replaces the current text, hides the keyboard, and scrolls back to the top. Setting the text
     * also triggers the watcher, which updates the generate bar.
     */
    private fun applyDiscoverPrompt(selectedDiscoverPrompt: DiscoverLogoPrompt) {
        binding.etPrompt.setText(selectedDiscoverPrompt.description.toString())
        Util.hideKeyboard(binding.root.context, binding.etPrompt)

        binding.mainScrollView.scrollY = 0
    }

    /**
     * Records the visibility that the fragment's host gives this tab.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isTabMenuVisible = menuVisible
    }

    /**
     * Uses null-safe calls, so it is harmless before either adapter has been created.
     */
    private fun notifyDatalist() {
        styleAdapter?.notifyDataSetChanged()
        discoverAdapter?.notifyDataSetChanged()
    }
}
