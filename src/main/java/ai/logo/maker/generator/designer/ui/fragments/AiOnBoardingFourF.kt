/*
 * Shows one onboarding page that plays two Lottie animations one after the other and passes its
 * Next tap to an AiOnBoardingTwoF. onCreateView inflates the layout and attaches the Next listener
 * and an end listener on the first animation. Whenever the host reports the page visible through
 * setMenuVisibility, the first animation fades in and starts 300 ms later. On its end it fades
 * out, the second fades in and repeats forever, and tabActionButton becomes visible.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingFourBinding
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

class AiOnBoardingFourF : Fragment() {
    lateinit var binding: FragmentAiOnBoardingFourBinding
    var tabInstanceFrg: AiOnBoardingTwoF? = null

    companion object {
        /**
         * The parent reference lives in a field, not in the empty Bundle, so it is null after the
         * system recreates the fragment and the Next tap goes through parentFragment instead.
         */
        fun newInstance(tabInstanceFrg: AiOnBoardingTwoF) =
            AiOnBoardingFourF().apply {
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
        // The root is not attached here. The fragment framework places the returned view into
        // container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ai_on_boarding_four, container, false
        )
        // Listener setup must follow inflate, as both steps read binding.
        initControl()
        actionControl()
        return binding.root
    }

    private fun actionControl() {
        // Advancing goes to the stored parent first and to parentFragment second. A missing or
        // differently typed parent makes the tap a no-op.
        binding.tvNext.setOnClickListener(DebounceClickHandler {
            (tabInstanceFrg ?: parentFragment as? AiOnBoardingTwoF)?.moveToNextPosition()
        })

        // The handoff to the second animation hangs on onAnimationEnd alone. A cancelled run never
        // reaches it.
        binding.lottieAnimationOne.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The alpha changes run for 300 ms each at the same time, giving a crossfade. The
            // button is made visible immediately.
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieAnimationOne?.animate()?.alpha(0f)?.setDuration(300L)?.start()
                binding.lottieAnimationTwo?.animate()?.alpha(1f)?.setDuration(300L)?.start()
                binding.tabActionButton.visibility = View.VISIBLE
                // The infinite repeat count has to be in place before playAnimation, or the first
                // run would not loop.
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

        // A false call does nothing, so animations keep running after the page is hidden.
        if (menuVisible) {
            // After a 300 ms delay on the IO dispatcher, work moves to Main, because view and
            // Lottie calls belong on the UI thread.
            CoroutineScope(Dispatchers.IO).launch {
                delay(300)
                withContext(Dispatchers.Main) {
                    // Views are touched only when Util accepts the view's context, since it may
                    // have changed during the delay.
                    if (Util.contextIsValid(binding.root.context)) {
                        binding.lottieAnimationOne?.animate()?.alpha(1f)?.setDuration(300L)?.start()
                        // Playback restarts on every showing, so the end listener fires again and
                        // the crossfade repeats.
                        binding.lottieAnimationOne?.playAnimation()
                    }
                }
            }
        }
    }

}
