/*
 * Shows two choice tabs, one for a logo-type and one for a name-type option, plus a button that
 * moves the host activity to its next step. onCreateView inflates the binding and wires the click
 * listeners. Each tab click passes through selectCategory, which stores the choice in
 * isTextLogoSelection and restyles both tabs. When the fragment becomes visible, setMenuVisibility
 * waits 200 ms and then calls selectCategory with the stored flag, so that flag is the state
 * shared between clicks and visibility changes.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.FragmentAiLogoCreateStepOneBinding
import ai.logo.maker.generator.designer.ui.AiLogoCreateStepsA
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.Util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiLogoCreateStepOneF : Fragment() {
    /**
     * Assigned in onCreateView; the listeners and the delayed restyle in setMenuVisibility both
     * read it.
     */
    lateinit var binding: FragmentAiLogoCreateStepOneBinding
    /**
     * Starts as false, and newInstance passes no arguments, so a new fragment counts as
     * logo-selected until a tab is clicked.
     */
    var isTextLogoSelection = false //False -> Logo Selected, True -> Name Selected
    var isTabMenuVisible = false //False -> Invisible, True -> Visible
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ai_logo_create_step_one, container, false)

        initControl()
        actionControl()

        return binding.root
    }

    private fun actionControl() {
        binding.tabSelectionLogo.setOnClickListener(DebounceClickHandler {
            selectCategory(false)
        })

        binding.tabSelectionText.setOnClickListener(DebounceClickHandler {
            selectCategory(true)
        })

        // The safe cast means the click does nothing if the fragment is detached or hosted by any
        // other activity.
        binding.tabGenerateLogo.setOnClickListener(DebounceClickHandler {
            (activity as? AiLogoCreateStepsA)?.setTabSelection(1)
        })
    }

    private fun selectCategory(isText: Boolean) {
        isTextLogoSelection = isText

        // The two branches mirror each other, and both tabs are restyled on every call, so only
        // one tab ever shows the selected look.
        if (isText) {
            //Text is Selected
            binding.tabSelectionLogo.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ractengle_round_14_stroke_white_6)
            binding.tabSelectionText.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ractengle_round_14_stroke_solid_gradian_ai_gray)

            Util.applyGradientToTextView(binding.root.context, binding.tvSelectionLogo, false)
            Util.applyGradientToTextView(binding.root.context, binding.tvSelectionText, true)
        } else {
            //Logo is Selected
            binding.tabSelectionLogo.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ractengle_round_14_stroke_solid_gradian_ai_gray)
            binding.tabSelectionText.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ractengle_round_14_stroke_white_6)

            Util.applyGradientToTextView(binding.root.context, binding.tvSelectionLogo, true)
            Util.applyGradientToTextView(binding.root.context, binding.tvSelectionText, false)
        }
    }

    private fun initControl() {
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isTabMenuVisible = menuVisible

        if(menuVisible) {
            // A new scope is made on each call, so it is not cancelled with the fragment. It only
            // waits on IO, then switches to Main, because views must be changed on the main
            // thread.
            CoroutineScope(Dispatchers.IO).launch {
                // Reapply the current selection styling shortly after the tab becomes visible
                delay(200)
                withContext(Dispatchers.Main) {
                    if(Util.contextIsValid(binding.root.context)) {
                        selectCategory(isTextLogoSelection)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The Bundle is empty, so every instance starts with the default selection.
         */
        fun newInstance() =
            AiLogoCreateStepOneF().apply {
                arguments = Bundle()
            }
    }
}
