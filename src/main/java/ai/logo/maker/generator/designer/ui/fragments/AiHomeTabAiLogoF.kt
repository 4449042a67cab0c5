/*
 * Hosts the AI logo tab: a tap on the next button opens the logo creation steps screen through an
 * activity-result launcher, with a slide animation. When that screen returns RESULT_OK with the
 * extra "isShow" set to true, the host PromptHomeA is asked to run checkPremium. Each time the tab
 * is marked visible, the host's page title is set to the AI logo maker string after a 300 ms
 * pause. The binding is created in onCreateView, and the click and title paths both read it.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.FragmentAiHomeTabAiLogoBinding
import ai.logo.maker.generator.designer.ui.AiLogoCreateStepsA
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.Util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiHomeTabAiLogoF : Fragment() {
    lateinit var binding: FragmentAiHomeTabAiLogoBinding
    var isTabMenuVisible = false

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; a missing extra counts as false.
     */
    private val launcherForStepsLogoCreateResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null && data.getBooleanExtra("isShow", false)) {
                    if (activity != null && activity is PromptHomeA) {
                        (activity as PromptHomeA).checkIsPremium()
                    }
                }
            }
        }

    companion object {
        /**
         * Attaches an empty arguments Bundle.
         */
        fun newInstance(): AiHomeTabAiLogoF {
            val fragment = AiHomeTabAiLogoF()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ai_home_tab_ai_logo, container, false
        )
        // Wiring runs only after binding is assigned, since both steps would read it.
        initControl()
        actionControl()
        return binding.root
    }

    private fun actionControl() {
        binding.tabNext.setOnClickListener(DebounceClickHandler {
            moveToStepsScreen()
        })
    }

    private fun moveToStepsScreen() {
        val intent = Intent(binding.root.context, AiLogoCreateStepsA::class.java)
        // in_from_bottom animates the opening steps screen and out_to_top animates the screen
        // being left.
        val options = ActivityOptionsCompat.makeCustomAnimation(
            binding.root.context,
            R.anim.in_from_bottom,
            R.anim.out_to_top
        )
        // The result comes back to the callback registered in launcherForStepsLogoCreateResult.
        launcherForStepsLogoCreateResult.launch(intent, options)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isTabMenuVisible = menuVisible
        if (isTabMenuVisible) {
            // The 300 ms wait runs on IO, then the title is set on Main only if
            // Util.contextIsValid accepts the view's context.
            CoroutineScope(Dispatchers.IO).launch {
                delay(300)
                withContext(Dispatchers.Main) {
                    if (Util.contextIsValid(binding.root.context)) {
                        setTitle()
                    }
                }
            }
        }
    }

    fun setTitle() {
        // Does nothing when the host is not a PromptHomeA.
        if (activity != null && activity is PromptHomeA) {
            (activity as PromptHomeA).setMainPageTitle(binding.root.context.getString(R.string.ai_logo_maker))
        }
    }

    private fun initControl() {

    }
}
