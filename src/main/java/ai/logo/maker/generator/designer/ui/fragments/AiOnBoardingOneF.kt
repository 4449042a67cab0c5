/*
 * Shows the first onboarding page, with three tap targets wired in initControl. Privacy policy and
 * terms of use each call Util.openPrivacyUrl with a title and a URL from string resources. Next
 * asks the hosting PromptOnBoardingA activity to advance.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingOneBinding
import ai.logo.maker.generator.designer.ui.PromptOnBoardingA
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.Util
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

class AiOnBoardingOneF : Fragment() {
    lateinit var binding: FragmentAiOnBoardingOneBinding

    companion object {
        fun newInstance() =
            AiOnBoardingOneF().apply {
                // The arguments Bundle stays empty, so a recreated instance restores no state from
                // it.
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ai_on_boarding_one, container, false
        )
        // All listeners are attached in initControl, which needs binding set by the inflate above.
        initControl()
        actionControl()
        return binding.root
    }

    private fun initControl() {
        // Title and URL are read from resources at tap time through the view's context, so they
        // follow its current configuration.
        binding.tvPrivacyPolicy.setOnClickListener(DebounceClickHandler {
            Util.openPrivacyUrl(
                binding.root.context,
                binding.root.context.getString(R.string.privacy_policy_),
                binding.root.context.getString(R.string.privacy_policy_url)
            )
        })
        binding.tvTermsOfUse.setOnClickListener(DebounceClickHandler {
            Util.openPrivacyUrl(
                binding.root.context,
                binding.root.context.getString(R.string.term_of_use_),
                binding.root.context.getString(R.string.terms_of_use_url)
            )
        })
        // Next goes to the activity, not to a parent fragment. Under any other activity the cast
        // gives null and the tap does nothing.
        binding.tvNext.setOnClickListener(DebounceClickHandler {
            (activity as? PromptOnBoardingA)?.moveToNextPosition()
        })
    }

    private fun actionControl() {

    }
}
