/*
 * Shows the settings tab inside a home screen and routes each row tap to a preference toggle, a
 * dialog, an activity or a share, mail or web intent. onCreateView inflates the binding, syncs the
 * haptic switch icon with the stored preference, and then attaches the click handlers, which all
 * read that binding. When the tab is shown, setMenuVisibility waits 200 ms, switches to the main
 * thread, and refreshes the screen data and the host's page title.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.FragmentAiHomeTabSettingsBinding
import ai.logo.maker.generator.designer.ui.LanguageA
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.FeedbackUtils
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.Util

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiHomeTabSettingsF : Fragment() {
    companion object {
        /**
         * The arguments bundle is empty, so every instance starts the same and keeps all its state
         * in preferences.
         */
        fun newInstance(): AiHomeTabSettingsF {
            val args = Bundle()
            val fragment = AiHomeTabSettingsF()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView; the click handlers, the icon updates and the delayed title refresh all
     * read it through this field.
     */
    lateinit var binding: FragmentAiHomeTabSettingsBinding
    /**
     * Holds the last value passed to setMenuVisibility.
     */
    var isTabMenuVisible = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation must come before initControl and actionControl, because both read the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ai_home_tab_settings, container, false)
        initControl()
        actionControl()
        return binding.root
    }

    private fun actionControl() {
        binding.tabHapticFeedbackContainer.setOnClickListener(DebounceClickHandler {
            // The icon is redrawn from the same negated value that was stored, so icon and
            // preference stay in step; for example, stored true becomes stored false and the icon
            // shows off.
            val isEnable = Preferences().isFeedbackHaptic()
            Preferences().setFeedbackHaptic(!isEnable)
            updateSwitchStatus(!isEnable)
        })
        binding.tabMainRating.setOnClickListener(DebounceClickHandler {
            // If the fragment is not attached to an activity, the tap does nothing.
            activity?.let {
                Util.showRateUsDialouge(it, binding.aiSettingContainerId, false)
            }
        })
        binding.tabMainLanguage.setOnClickListener(DebounceClickHandler {
            moveToLanguageScreen()
        })
        binding.tabMainContactUs.setOnClickListener(DebounceClickHandler {
            FeedbackUtils.startFeedbackEmail(binding.root.context)
        })
        binding.tabMainShare.setOnClickListener(DebounceClickHandler {
            Util.shareApp(binding.root.context)
        })
        binding.tabMainMoreApps.setOnClickListener(DebounceClickHandler {
            Util.moreAppsMarket(binding.root.context)
        })
        binding.tabMainTermsConditions.setOnClickListener(DebounceClickHandler {
            Util.openPrivacyUrl(binding.root.context, binding.root.context.getString(R.string.term_of_use_), binding.root.context.getString(R.string.terms_of_use_url))
        })
        binding.tabMainPrivacyPolicy.setOnClickListener(DebounceClickHandler {
            Util.openPrivacyUrl(binding.root.context, binding.root.context.getString(R.string.privacy_policy_), binding.root.context.getString(R.string.privacy_policy_url))
        })
    }

    private fun moveToLanguageScreen() {
        val intent = Intent(binding.root.context, LanguageA::class.java)
        // The language screen slides in from the bottom while the current one exits toward the
        // top.
        val bundle = ActivityOptionsCompat.makeCustomAnimation(binding.root.context, R.anim.in_from_bottom, R.anim.out_to_top).toBundle()
        startActivity(intent, bundle)
    }

    /**
     * Only swaps the drawable; callers keep the stored preference and the icon in agreement.
     */
    private fun updateSwitchStatus(isEnable: Boolean) {
        if (isEnable) {
            binding.ivSwitchHapticFeedback.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_switch_on))

        } else {
            binding.ivSwitchHapticFeedback.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_switch_off))
        }
    }

    private fun initControl() {
        // Sets the icon's starting state, so a saved true shows as switched on when the tab opens.
        updateSwitchStatus(Preferences().isFeedbackHaptic())
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isTabMenuVisible = menuVisible
        if (menuVisible) {
            // Refresh the screen and page title shortly after the tab becomes visible
            CoroutineScope(Dispatchers.IO).launch {
                delay(200)
                withContext(Dispatchers.Main) {
                    if (Util.contextIsValid(binding.root.context)) {
                        setupScreenData()
                        setTitle()
                    }
                }
            }
        }
    }
    fun setupScreenData() {

    }
    fun setTitle() {
        // The title changes only when the host activity is a PromptHomeA; with any other host, or
        // when detached, nothing happens.
        activity?.let {
            if (it is PromptHomeA) {
                it.setMainPageTitle(binding.root.context.getString(R.string.settings))
            }
        }
    }
}
