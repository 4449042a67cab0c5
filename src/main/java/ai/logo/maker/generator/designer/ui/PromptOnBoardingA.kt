/*
 * Shows a two-page onboarding pager and, when the flow ends, records that onboarding was shown and
 * opens the premium screen. onCreate applies the saved language, inflates the layout and pads the
 * root by the system-bar insets. It then builds the pager through initControl, setupSlider and
 * registerFragmentWithPager. Swiping is turned off, so pages change only through the public
 * moveToNextPosition and moveToMain, which other code must call.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.adapter.ViewPagerAdapter
import ai.logo.maker.generator.designer.databinding.ActivityPromptOnBoardingBinding
import ai.logo.maker.generator.designer.ui.fragments.AiOnBoardingOneF
import ai.logo.maker.generator.designer.ui.fragments.AiOnBoardingTwoF
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.pixplicity.easyprefs.library.Prefs

class PromptOnBoardingA : AppCompatLocaleActivity() {


    lateinit var binding: ActivityPromptOnBoardingBinding

    var adapter: ViewPagerAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The language code falls back to "en" when none is stored, and the locale is set before
        // the layout is inflated.
        val appLanguageCode = Prefs.getString("app_language_code", "en")
        setLocale(appLanguageCode, this, this::class.java, false)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_prompt_on_boarding)
        // With edge-to-edge drawing, content would sit under the status and navigation bars.
        // Padding the root by their insets keeps it clear, and returning the insets unchanged
        // still passes them on.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }
        initControl()

        actionControl()


    }

    private fun actionControl() {
        // The callback only calls the base method, so selecting a page triggers nothing extra
        // here.
        binding.onBoardingPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

            }

        })

    }

    fun moveToNextPosition() {
        val currentItem = binding.onBoardingPager.currentItem
        // ViewPager2 clamps the index to the adapter's range, so calling this on the last page
        // leaves the pager where it is.
        binding.onBoardingPager.setCurrentItem(currentItem + 1, true)
    }


    fun moveToMain() {
        // The flag is written before navigating, so it is already saved when the premium screen
        // starts.
        Prefs.putBoolean("key_is_prompt_on_boarding_show", true)

        startActivity(
            Intent(binding.root.context, PromptPremiumA::class.java).apply {
                // The extra names SplashA rather than this screen, so the premium screen receives
                // the same origin value as when it is opened from the splash.
                putExtra("whereFrom", "SplashA")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            },
            ActivityOptionsCompat.makeCustomAnimation(
                binding.root.context,
                R.anim.in_from_right,
                R.anim.out_to_left
            ).toBundle()
        )
        finish()
    }

    private fun initControl() {
        setupSlider()
    }

    private fun setupSlider() {
        // The adapter is created first, and both pages are added before it is attached to the
        // pager.
        adapter = ViewPagerAdapter(this)
        registerFragmentWithPager()
        // A limit of 1 keeps the neighbouring page built; with only two pages, both stay alive.
        binding.onBoardingPager.offscreenPageLimit = 1
        binding.onBoardingPager.adapter = adapter
        // With user input disabled, swipes are ignored and moveToNextPosition is the only way
        // forward.
        binding.onBoardingPager.isUserInputEnabled = false
    }

    private fun registerFragmentWithPager() {
        adapter?.addFrag(AiOnBoardingOneF.newInstance())
        adapter?.addFrag(AiOnBoardingTwoF.newInstance())
    }


}
