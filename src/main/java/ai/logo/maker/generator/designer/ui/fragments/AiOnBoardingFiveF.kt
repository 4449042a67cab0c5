/*
 * Shows one onboarding page that plays two Lottie animations in sequence and forwards its Next tap
 * to an AiOnBoardingTwoF. onCreateView inflates the layout and attaches the Next listener and an
 * end listener on the first animation. Each time the host marks the page visible through
 * setMenuVisibility, the first animation fades in and plays after a 300 ms wait. When it ends, it
 * fades out while the second fades in and loops, and tabActionButton is shown.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingFiveBinding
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

class AiOnBoardingFiveF : Fragment() {
    lateinit var binding: FragmentAiOnBoardingFiveBinding
    var tabInstanceFrg: AiOnBoardingTwoF? = null

    companion object {
        /**
         * The parent is kept only in a field, not in the empty arguments Bundle, so an instance
         * recreated by the system has a null parent and Next goes through parentFragment instead.
         */
        fun newInstance(tabInstanceFrg: AiOnBoardingTwoF) =
            AiOnBoardingFiveF().apply {
                arguments = Bundle().apply {
                }
                setParentInstance(tabInstanceFrg)
            }
    }

    private fun setParentInstance(tabInstanceFrg: AiOnBoardingTwoF?) {
        this.tabInstanceFrg = tabInstanceFrg
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ai_on_boarding_five, container, false
        )
        // Both wiring steps come after inflate because they read binding, which is unset until
        // then.
        initControl()
        actionControl()
        return binding.root
    }

    private fun actionControl() {
        // The tap prefers the reference passed to newInstance, then the enclosing fragment. If
        // neither is an AiOnBoardingTwoF, the tap does nothing.
        binding.tvNext.setOnClickListener(DebounceClickHandler {
            (tabInstanceFrg ?: parentFragment as? AiOnBoardingTwoF)?.moveToNextPosition()
        })

        // Only the end of the first animation starts the handoff. Cancel and repeat are ignored.
        binding.lottieAnimationOne.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Both 300 ms fades start together, so the views crossfade. The button appears at
            // once, not after the fade.
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieAnimationOne?.animate()?.alpha(0f)?.setDuration(300L)?.start()
                binding.lottieAnimationTwo?.animate()?.alpha(1f)?.setDuration(300L)?.start()
                binding.tabActionButton.visibility = View.VISIBLE
                // repeatCount is set before playAnimation so the second animation loops from its
                // first run.
                binding.lottieAnimationTwo?.repeatCount = LottieDrawable.INFINITE
                binding.lottieAnimationTwo?.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun initControl() {

    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // Only true starts anything. Turning visibility off leaves running animations as they are.
        if (menuVisible) {
            // The 300 ms wait runs off the main thread, then switches to Main because view
            // animation and Lottie playback touch views.
            CoroutineScope(Dispatchers.IO).launch {
                delay(300)
                withContext(Dispatchers.Main) {
                    // The context is checked through Util before views are touched, since the page
                    // may have gone off screen during the wait.
                    if (Util.contextIsValid(binding.root.context)) {
                        binding.lottieAnimationOne?.animate()?.alpha(1f)?.setDuration(300L)?.start()
                        // The page replays each time it is shown, so the end listener fires again
                        // and repeats the crossfade.
                        binding.lottieAnimationOne?.playAnimation()
                    }
                }
            }
        }
    }
}
