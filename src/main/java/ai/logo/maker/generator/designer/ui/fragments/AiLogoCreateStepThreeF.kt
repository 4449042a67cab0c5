/*
 * Shows logo style prompts from App.stylePromptDatalist in a three-column grid, lets the user mark
 * one, and on the generate tab passes control to the host activity's trial check. The grid is not
 * built in onCreateView but each time the fragment becomes the visible menu page, after a short
 * coroutine delay. The chosen style is the item whose selection flag is set, and a 300 ms gate
 * drops rapid repeat taps.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.adapter.AiPromptStyleAdapter
import ai.logo.maker.generator.designer.databinding.FragmentAiLogoCreateStepThreeBinding
import ai.logo.maker.generator.designer.interfaces.AdapterClickListener
import ai.logo.maker.generator.designer.model.promptai.LogoStylePrompt
import ai.logo.maker.generator.designer.ui.AiLogoCreateStepsA
import ai.logo.maker.generator.designer.utils.App
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.Util

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiLogoCreateStepThreeF : Fragment() {

    lateinit var binding: FragmentAiLogoCreateStepThreeBinding

    var isTabMenuVisible: Boolean = false
    var styleAdapter: AiPromptStyleAdapter? = null
    /**
     * Filled in place from the shared list, and the adapter is built over this same list object,
     * so click positions index straight into it.
     */
    val stylePromptDatalist: ArrayList<LogoStylePrompt> = arrayListOf()
    /**
     * While false, item taps do not change the selection; a tap sets it false and a delayed post
     * sets it back to true.
     */
    var avoidMultipleSelection: Boolean = true

    companion object {
        fun newInstance() =
            AiLogoCreateStepThreeF().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ai_logo_create_step_three,
            container,
            false
        )
        initControl()
        actionControl()
        return binding.root
    }

    private fun actionControl() {

        binding.tabGenerateLogo.setOnClickListener(DebounceClickHandler() {
            // The first item with its selection flag set counts as the chosen style; with none
            // chosen or no attached activity, a toast is shown and nothing else happens.
            val selected = stylePromptDatalist.firstOrNull { it.selection }
            if (selected == null || activity == null) {
                Util.showToast(binding.root.context, binding.root.context.getString(R.string.must_select_logo_style))
                return@DebounceClickHandler
            }
            // Only an AiLogoCreateStepsA host is told to go on; under any other activity the tap
            // does nothing more.
            if (activity is AiLogoCreateStepsA) {
                (activity as AiLogoCreateStepsA).checkTrialLogic()
            }
        })

    }

    private fun setupStyleAdapter() {
        // Cleared first because this runs on every visibility change. The elements are the same
        // objects as in App.stylePromptDatalist, so their selection flags carry over between
        // rebuilds.
        stylePromptDatalist.clear()
        stylePromptDatalist.addAll(App.stylePromptDatalist)

        binding.styleRecyclerView.layoutManager = GridLayoutManager(binding.root.context, 3).apply {
            orientation = RecyclerView.VERTICAL
        }

        styleAdapter =
            AiPromptStyleAdapter(
                stylePromptDatalist,
                object : AdapterClickListener {
                    override fun onItemClick(position: Int, view: View) {
                        val stylePromptLogo = stylePromptDatalist[position]
                        // Example: taps on items A then B, 100 ms apart. A clears the old
                        // selection and marks itself; B is ignored because the gate is still
                        // closed at that moment.
                        if (avoidMultipleSelection) {
                            avoidMultipleSelection = false
                            val selected = stylePromptDatalist.firstOrNull { it.selection }
                            selected?.selection = false
                            stylePromptLogo.selection = true
                            styleAdapter?.notifyDataSetChanged()
                        }
                        // Re-enable selection shortly after a click to ignore rapid repeated taps
                        val handler = Handler(Looper.getMainLooper())
                        // Every tap, ignored ones too, posts its own reset, so the gate reopens
                        // 300 ms after the first tap of a burst.
                        handler.postDelayed(Runnable {
                            avoidMultipleSelection = true
                        }, 300)
                    }
                })
        binding.styleRecyclerView.adapter = styleAdapter
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isTabMenuVisible = menuVisible
        if (menuVisible) {
            // The scope is not tied to the fragment's lifecycle. The wait runs on IO and the UI
            // rebuild switches to Main, so the context check guards the rebuild.
            CoroutineScope(Dispatchers.IO).launch {
                delay(200L)
                withContext(Dispatchers.Main) {
                    if (Util.contextIsValid(binding.root.context)) {
                        setupStyleAdapter()
                    }
                }
            }
        }
    }

    private fun initControl() {
    }
}
