/*
 * Hosts the second onboarding step as an inner ViewPager2. setupSlider creates the adapter, adds
 * the four pages, limits off-screen pages, attaches the adapter and turns off swiping, in that
 * order. Each page gets this fragment, and moveToNextPosition is the only place that changes the
 * current item.
 */
package ai.logo.maker.generator.designer.ui.fragments

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.adapter.ViewPagerAdapter
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingTwoBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

/**
 * Second onboarding page of PromptOnBoardingA. It holds its own pager with pages Three to Six;
 * their Next taps come back here through moveToNextPosition, and page Six finishes onboarding
 * through the host activity.
 */
class AiOnBoardingTwoF : Fragment() {

    lateinit var binding: FragmentAiOnBoardingTwoBinding

    var adapter: ViewPagerAdapter? = null

    companion object {
        fun newInstance() =
            AiOnBoardingTwoF().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ai_on_boarding_two, container, false
        )
        initControl()
        actionControl()
        return binding.root
    }

    private fun initControl() {
        setupSlider()
    }

    private fun setupSlider() {
        // The adapter is built with this fragment as its host, so the pages are children of this
        // fragment.
        adapter = ViewPagerAdapter(this)
        // Pages are added before the adapter is attached, so the pager sees all four when it first
        // lays out.
        registerFragmentWithPager()
        // Keeps one neighbouring page on each side created, so the next page is ready when Next is
        // tapped.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        // Pages change only through Next.
        binding.viewPager.isUserInputEnabled = false
    }

    private fun registerFragmentWithPager() {
        // Each page receives this fragment so it can call moveToNextPosition.
        adapter?.addFrag(AiOnBoardingThreeF.newInstance(this))
        adapter?.addFrag(AiOnBoardingFourF.newInstance(this))
        adapter?.addFrag(AiOnBoardingFiveF.newInstance(this))
        adapter?.addFrag(AiOnBoardingSixF.newInstance(this))
    }

    fun moveToNextPosition() {
        val currentItem = binding.viewPager.currentItem
        // Advances one page with animation; for example, from Three at index 0 it goes to Four at
        // index 1.
        binding.viewPager.setCurrentItem(currentItem + 1, true)
    }

    /**
     * No listeners here; navigation comes only from the pages through moveToNextPosition.
     */
    private fun actionControl() {

    }
}
