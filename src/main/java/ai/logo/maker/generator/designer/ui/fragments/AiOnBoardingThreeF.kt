/*
 * Shows an onboarding page whose Next button asks the AiOnBoardingTwoF parent to move on with
 * moveToNextPosition. When the page becomes visible, it fades in a first Lottie animation and
 * plays it. When that animation ends, the page crossfades to a second, endlessly looping animation
 * and shows the action button. The steps happen in a fixed order: setMenuVisibility(true) starts
 * animation one, and animation one's end callback is the only place animation two starts.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingThreeBinding
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.Util

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieDrawable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiOnBoardingThreeF : Fragment() {

    lateinit var binding: FragmentAiOnBoardingThreeBinding

    var tabInstanceFrg: AiOnBoardingTwoF? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ai_on_boarding_three, container, false)

        initControl()

        actionControl()

        return binding.root
    }

    private fun actionControl() {
        binding.tvNext.setOnClickListener(DebounceClickHandler {
            // tabInstanceFrg is set only through newInstance. A page that the system re-created
            // has none, and reaches the pager through its parent fragment instead.
            (tabInstanceFrg ?: parentFragment as? AiOnBoardingTwoF)?.moveToNextPosition()
        })
        // Animation two and the action button depend on this end callback, so neither appears if
        // animation one never reaches its end.
        binding.lottieAnimationOne.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lottieAnimationOne.animate().alpha(0f).setDuration(300).start()
                binding.lottieAnimationTwo.animate().alpha(1f).setDuration(300).start()
                binding.tabActionButton.visibility = View.VISIBLE
                // The repeat count is set before playAnimation, so the second animation loops from
                // its first run.
                binding.lottieAnimationTwo.repeatCount = LottieDrawable.INFINITE
                binding.lottieAnimationTwo.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // This branch runs each time the page turns visible, so returning to the page calls
        // playAnimation on animation one again. The 300 ms delay plus the 300 ms fade put
        // animation one at full opacity about 600 ms after the page turns visible.
        if (menuVisible) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(300)
                withContext(Dispatchers.Main) {
                    // The binding is touched only on Main, and only when Util.contextIsValid
                    // accepts the root view's context.
                    if (Util.contextIsValid(binding.root.context)) {
                        binding.lottieAnimationOne.animate().alpha(1f).setDuration(300).start()
                        binding.lottieAnimationOne.playAnimation()
                    }
                }
            }
        }
    }

    private fun initControl() {

    }

    private fun setParentInstance(tabInstanceFrg: AiOnBoardingTwoF) {
        this.tabInstanceFrg = tabInstanceFrg
    }

    companion object {

        /**
         * The parent is kept in a field rather than in the empty arguments, so a re-created
         * instance loses it and Next falls back to parentFragment.
         */
        fun newInstance(tabInstanceFrg: AiOnBoardingTwoF) = AiOnBoardingThreeF().apply {
            arguments = Bundle()
            setParentInstance(tabInstanceFrg)
        }
    }
}
