/*
 * Shows the last onboarding page. When the page becomes visible, it fades in a first Lottie
 * animation and plays it. When that animation ends, the page swaps to a second, looping animation
 * and reveals the action button. Next hands control to the hosting PromptOnBoardingA, which leaves
 * onboarding through moveToMain. The steps happen in a fixed order: setMenuVisibility(true) starts
 * animation one, and only animation one's end callback starts animation two.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingSixBinding
import ai.logo.maker.generator.designer.ui.PromptOnBoardingA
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

class AiOnBoardingSixF : Fragment() {

    lateinit var binding: FragmentAiOnBoardingSixBinding

    var tabInstanceFrg: AiOnBoardingTwoF? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ai_on_boarding_six, container, false)

        initControl()

        actionControl()


        return binding.root
    }

    private fun actionControl() {
        // The click is debounced, and it does nothing when the fragment is detached or when any
        // activity other than PromptOnBoardingA hosts it.
        binding.tvNext.setOnClickListener(DebounceClickHandler {
            activity?.let { act ->
                if (act is PromptOnBoardingA) {
                    act.moveToMain()
                }

            }
        })
        binding.lottieAnimationOne.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Both 300 ms fades run together, crossfading the one-shot animation into the second.
            // The second is set to repeat forever before it starts.
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieAnimationOne.animate().alpha(0f).setDuration(300).start()
                binding.lottieAnimationTwo.animate().alpha(1f).setDuration(300).start()
                binding.tabActionButton.visibility = View.VISIBLE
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

        // Only the change to visible starts playback, and hiding the page stops neither animation.
        // For example, if the page becomes visible at t=0, the fade-in starts about 300 ms later
        // and reaches full opacity at about 600 ms, while animation one plays.
        if (menuVisible) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(300)
                withContext(Dispatchers.Main){
                    // The coroutine returns to Main before touching the binding, and it skips all
                    // view work if Util.contextIsValid rejects the root view's context.
                    if (Util.contextIsValid(binding.root.context)){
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
         * The pager fragment is held in a field, not in the empty arguments Bundle.
         */
        fun newInstance(tabInstanceFrg: AiOnBoardingTwoF) = AiOnBoardingSixF().apply {
            arguments = Bundle()
            setParentInstance(tabInstanceFrg)
        }
    }
}
