/*
 * Second step of a logo-creation flow: it collects a brand name and a prompt, and checks them
 * before moving the host activity on to tab 2. Focus on either field switches its label, and the
 * prompt icon, between gradient and plain styles. The bottom Next bar hides while the soft
 * keyboard is open. Each time the fragment becomes the visible menu page, it re-reads the step-one
 * fragment and shows the brand-name block only if text-logo selection is set. Listeners are wired
 * once in onCreateView, after the binding exists.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.FragmentAiLogoCreateStepTwoBinding
import ai.logo.maker.generator.designer.model.promptai.DiscoverLogoPrompt
import ai.logo.maker.generator.designer.ui.AiLogoCreateStepsA
import ai.logo.maker.generator.designer.utils.App
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.DelayedTextWatcher
import ai.logo.maker.generator.designer.utils.Util

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class AiLogoCreateStepTwoF : Fragment() {
    lateinit var binding: FragmentAiLogoCreateStepTwoBinding
    /**
     * Mirrors the last value passed to setMenuVisibility.
     */
    var isTabMenuVisible = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ai_logo_create_step_two,
            container,
            false
        )
        // Both setup calls use the lateinit binding, so they must run after it is assigned or they
        // would throw.
        initControl()
        actionControl()
        return binding.root
    }

    private fun initControl() {

    }

    private fun actionControl() {
        activity?.let { activity ->
            keyboardListenerInit(activity)
        }
        binding.ivClearPrompt.setOnClickListener(DebounceClickHandler {
            // Clearing the text goes through the text watcher below, which hides this clear icon
            // again.
            binding.etPrompt.setText("")
        })
        // The clear icon is shown only while the callback reports non-empty text. The watcher is
        // built with 500L.
        binding.etPrompt.addTextChangedListener(DelayedTextWatcher(500L) { text ->
            if (text.isEmpty()) {
                binding.ivClearPrompt.visibility = View.GONE
            } else {
                binding.ivClearPrompt.visibility = View.VISIBLE
            }
        })
        // The brand label gets the gradient (true) while its field has focus and loses it (false)
        // on blur.
        binding.etBrandName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Util.applyGradientToTextView(
                    binding.root.context, binding.tvBrandName, true
                )
            } else {
                Util.applyGradientToTextView(
                    binding.root.context, binding.tvBrandName, false
                )
            }
        }
        // Prompt focus changes two things together: the label gradient, and the icon swapping
        // between its gradient and white drawables.
        binding.etPrompt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Util.applyGradientToTextView(
                    binding.root.context, binding.tvEnterPrompt, true
                )
                binding.ivEnterPrompt.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_magic_gradian
                    )
                )
            } else {
                Util.applyGradientToTextView(
                    binding.root.context, binding.tvEnterPrompt, false
                )
                binding.ivEnterPrompt.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_magic_gradian_white
                    )
                )
            }
        }

        // When the brand block is visible, the brand name is checked first, then the prompt. For
        // example, brand "Acme" with prompt "cat" (3 chars) fails the length >= 4 rule and shows
        // the prompt toast. An empty brand name shows the brand toast whatever the prompt is.
        binding.tabNext.setOnClickListener(DebounceClickHandler {
            if (binding.tabBrandName.isVisible) {
                if (binding.etBrandName.text.toString().isNotEmpty()) {
                    if (binding.etPrompt.text.toString().isNotEmpty() && binding.etPrompt.text.toString().length >= 4) {
                        // The step advances only when the host is AiLogoCreateStepsA. Under any
                        // other host, a valid click does nothing.
                        activity?.let { activity ->
                            if (activity is AiLogoCreateStepsA) {
                                Util.hideKeyboard(binding.root.context, binding.etPrompt)
                                activity.setTabSelection(2)
                            }
                        }
                    } else {
                        Util.showToast(
                            binding.root.context,
                            binding.root.context.getString(R.string.must_enter_prompt_description)
                        )
                    }
                } else {
                    Util.showToast(
                        binding.root.context,
                        binding.root.context.getString(R.string.must_enter_brand_name)
                    )
                }
            } else {
                // With the brand block hidden, only the prompt length is checked.
                if (binding.etPrompt.text.toString().isNotEmpty() && binding.etPrompt.text.toString().length >= 4) {
                    activity?.let { activity ->
                        if (activity is AiLogoCreateStepsA) {
                            Util.hideKeyboard(binding.root.context, binding.etPrompt)
                            activity.setTabSelection(2)
                        }
                    }
                } else {
                    Util.showToast(
                        binding.root.context,
                        binding.root.context.getString(R.string.must_enter_prompt_description)
                    )
                }
            }
        })
        //pick a random prompt from the prompt list
        binding.tabInspiration.setOnClickListener(DebounceClickHandler {
            pickPromptRandomly()
        })
    }

    private fun keyboardListenerInit(activity: Activity) {
        // When the keyboard opens the Next bar is hidden, and when it closes the bar comes back.
        KeyboardVisibilityEvent.setEventListener(
            activity, this, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        showBottomBanner(false)
                    } else {
                        showBottomBanner(true)
                    }
                }
            })
    }

    /**
     * Public, so other code can also toggle the Next bar. Hiding it uses GONE, so it takes no
     * layout space.
     */
    fun showBottomBanner(isVisible: Boolean) {
        if (isVisible) {
            binding.tabMainNext.visibility = View.VISIBLE
        } else {
            binding.tabMainNext.visibility = View.GONE
        }
    }

    private fun pickPromptRandomly() {
        val randomPrompt: DiscoverLogoPrompt =
            App.discoverPromptDatalist.random()
        // Setting the text also fires the prompt watcher, so the clear icon appears for a
        // non-empty description.
        binding.etPrompt.setText(randomPrompt.description.toString())
        Util.hideKeyboard(binding.root.context, binding.etPrompt)
    }

    companion object {
        /**
         * Passes an empty arguments bundle. Nothing is read from it here.
         */
        fun newInstance(): AiLogoCreateStepTwoF {
            return AiLogoCreateStepTwoF().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isTabMenuVisible = menuVisible
        if (menuVisible) {
            // Only becoming visible triggers a refresh. The 200 ms wait runs off the main thread,
            // and the view update then switches back to Main.
            CoroutineScope(Dispatchers.IO).launch {
                delay(200)
                withContext(Dispatchers.Main) {
                    // The context check guards the refresh in case the fragment's context is no
                    // longer valid after the delay.
                    if (Util.contextIsValid(binding.root.context)) {
                        setupBrandNameDataView()
                    }
                }
            }
        }
    }

    /**
     * Shows the brand block only when step one chose text-logo selection. If stepOneInstance is
     * null, the current visibility is left unchanged.
     */
    fun setupBrandNameDataView() {
        activity?.let { activity ->
            if (activity is AiLogoCreateStepsA) {
                activity.stepOneInstance?.let { stepOne ->
                    if (stepOne.isTextLogoSelection) {
                        binding.tabBrandName.visibility = View.VISIBLE
                    } else {
                        binding.tabBrandName.visibility = View.GONE
                    }
                }
            }
        }
    }

}
