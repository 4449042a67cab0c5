/*
 * Drives the AI logo wizard from home through its three pager pages under Robolectric, against the
 * stub server and database. setUp fixes the device id, clears its free-trial node and runs the
 * splash until App.apiKey is filled; tearDown clears both trial nodes again. tap idles the main
 * looper before every click. fillSteps and pickStyle walk pages one and two and choose a style on
 * page three. The first test checks the composed prompt end to end through the colour the stub
 * gives the image; the second checks input refusals, the free and paid limits and the back button.
 */
package ai.logo.maker.generator.designer.wizard

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.TestSupport.runUntil
import ai.logo.maker.generator.designer.adapter.AiPromptStyleAdapter
import ai.logo.maker.generator.designer.ui.AiLogoCreateStepsA
import ai.logo.maker.generator.designer.ui.PromptHomeA
import ai.logo.maker.generator.designer.ui.PromptPremiumA
import ai.logo.maker.generator.designer.ui.SplashA
import ai.logo.maker.generator.designer.ui.bottomsheet.ExportAiLogoF
import ai.logo.maker.generator.designer.utils.App
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.Util
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.security.MessageDigest
import java.time.Duration
import javax.imageio.ImageIO

/** The three-step wizard, reached from home's AI-logo tab. */
@RunWith(RobolectricTestRunner::class)
class LogoWizardTest {

    private val deviceId = "helper-wizard-device"

    @Before
    fun setUp() {
        TestSupport.startStub()
        TestSupport.db("DELETE", "MyAiFreeTrial/$deviceId")
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, deviceId
        )
        // A fresh start: the splash applies the remote config (the API key) before home is reached.
        App.apiKey = ""
        Robolectric.buildActivity(SplashA::class.java).setup()
        assertTrue(runUntil { App.apiKey.isNotEmpty() })
    }

    @After
    fun tearDown() {
        TestSupport.db("DELETE", "MyAiFreeTrial/$deviceId")
        TestSupport.db("DELETE", "MyAiPaidTrial/$deviceId")
    }

    /** Lets the clock pass the tap debounce, then taps. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // performClick returns false when the view has no click listener, so the assertion catches
        // a tap on a view that does nothing.
        assertTrue(view.performClick())
    }

    /** Taps [view] and returns the toast it shows. */
    private fun toastOf(view: View): String {
        val before = ShadowToast.shownToastCount()
        tap(view)
        // Counting toasts makes the check fail if the tap showed none, instead of reading a stale
        // toast from an earlier step.
        assertEquals(before + 1, ShadowToast.shownToastCount())
        return ShadowToast.getTextOfLatestToast()
    }

    private fun openWizard(): AiLogoCreateStepsA {
        val home = Robolectric.buildActivity(PromptHomeA::class.java).setup().get()
        tap(home.binding.bottomSheet.tabLogo)
        // Page 1 of home's pager is the AI-logo tab.
        assertEquals(1, home.binding.viewPager.currentItem)
        tap(home.aiLogoTabInstance!!.binding.tabNext)
        // tabNext starts the wizard; follow returns the activity home started.
        return TestSupport.follow(home)
    }

    /** Step one picks [text] or graphic, step two gets [brand] and [prompt]; ends on step three. */
    private fun fillSteps(wizard: AiLogoCreateStepsA, text: Boolean, brand: String, prompt: String) {
        val one = wizard.stepOneInstance!!
        tap(if (text) one.binding.tabSelectionText else one.binding.tabSelectionLogo)
        tap(one.binding.tabGenerateLogo)
        assertEquals(1, wizard.binding.viewPager.currentItem)
        val two = wizard.stepTwoInstance!!
        // The brand name row shows for a text logo and hides for a graphic one; waiting for the
        // right state confirms page two applied the choice.
        assertTrue(runUntil { two.binding.tabBrandName.visibility == if (text) View.VISIBLE else View.GONE })
        two.binding.etBrandName.setText(brand)
        two.binding.etPrompt.setText(prompt)
        tap(two.binding.tabNext)
        assertEquals(2, wizard.binding.viewPager.currentItem)
    }

    private fun pickStyle(wizard: AiLogoCreateStepsA, position: Int) {
        val list = wizard.stepThreeInstance!!.binding.styleRecyclerView
        // Rows are laid out asynchronously, so the holder can be null until the list has been laid
        // out.
        assertTrue(runUntil { list.findViewHolderForAdapterPosition(position) != null })
        tap((list.findViewHolderForAdapterPosition(position) as AiPromptStyleAdapter.ViewHolder).binding.tabSelection)
    }

    private fun usedKeys(n: Int) = (1..n).joinToString(",", "{", "}") { "\"used_$it\":1" }

    /**
     * Counts the device's free-trial keys; an empty node comes back as null and counts as zero.
     */
    private fun trialKeys(): Int =
        TestSupport.db("GET", "MyAiFreeTrial/$deviceId").let { if (it == "null") 0 else JSONObject(it).length() }

    @Test
    fun fullRunComposesThePromptAndReachesTheExportScreen() {
        val wizard = openWizard()
        fillSteps(wizard, text = true, brand = "Acme", prompt = "a fox")
        pickStyle(wizard, 1)
        tap(wizard.stepThreeInstance!!.binding.tabGenerateLogo)

        var export: ExportAiLogoF? = null
        // The export sheet is added by tag once generation finishes; the wait runs until its view
        // exists, because its binding is read next.
        assertTrue(runUntil { export = wizard.supportFragmentManager.findFragmentByTag("ExportAiLogoF") as ExportAiLogoF?; export?.view != null })
        val style = App.stylePromptDatalist[1].description
        // Built from the logo type, the brand name, the chosen style's description and the prompt,
        // in that order.
        val expected = "A Logo must be Text-based logo, the brand name is Acme, the style of logo must be $style, must have: a fox"
        assertEquals(expected, export!!.binding.tvPrompt.text.toString())
        assertEquals(View.GONE, wizard.binding.tabLoaderTime.visibility)
        // The API got exactly this prompt: the stub colours the image by the prompt's hash.
        val hash = MessageDigest.getInstance("SHA-256").digest(expected.toByteArray())
        // Masking with 0xFFFFFF drops the alpha byte, leaving the pixel's RGB to compare with the
        // first three hash bytes.
        val rgb = ImageIO.read(URL(export!!.promptLogoList[0].url)).getRGB(0, 0) and 0xFFFFFF
        // Hash bytes 0, 1 and 2 become red, green and blue; a mismatch means the API received a
        // different prompt.
        assertEquals(((hash[0].toInt() and 0xFF) shl 16) or ((hash[1].toInt() and 0xFF) shl 8) or (hash[2].toInt() and 0xFF), rgb)
        // One successful generation records exactly one free-trial key.
        assertTrue(runUntil { trialKeys() == 1 })
        // The download button's alpha must reach 1 before the sheet is left.
        assertTrue(runUntil { export!!.binding.tabDownload.alpha == 1f })

        // Back from the export screen closes the wizard and tells home.
        tap(export!!.binding.ivBack)
        assertTrue(wizard.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)
        // The default of false makes a missing isShow fail the assertion.
        assertTrue(shadowOf(wizard).resultIntent.getBooleanExtra("isShow", false))
    }

    @Test
    fun stepsRefuseBadInputTheTrialLimitsHoldAndBackStepsBack() {
        val wizard = openWizard()
        val two = wizard.stepTwoInstance!!
        val three = wizard.stepThreeInstance!!
        val promptMessage = wizard.getString(R.string.must_enter_prompt_description)
        // A graphic logo hides the brand name and asks only for a prompt of four characters.
        tap(wizard.stepOneInstance!!.binding.tabSelectionLogo)
        tap(wizard.stepOneInstance!!.binding.tabGenerateLogo)
        assertTrue(runUntil { two.binding.tabBrandName.visibility == View.GONE })
        // "fox" has three characters, one short for a graphic prompt, so the prompt toast is
        // expected; "fox!" later has four and passes.
        two.binding.etPrompt.setText("fox")
        assertEquals(promptMessage, toastOf(two.binding.tabNext))
        // Back from page two returns to page one without closing the wizard.
        tap(wizard.binding.ivback)
        assertEquals(0, wizard.binding.viewPager.currentItem)
        // A text logo needs the brand name too.
        tap(wizard.stepOneInstance!!.binding.tabSelectionText)
        tap(wizard.stepOneInstance!!.binding.tabGenerateLogo)
        assertTrue(runUntil { two.binding.tabBrandName.visibility == View.VISIBLE })
        // With the brand name still empty, the brand message comes before any prompt check.
        assertEquals(wizard.getString(R.string.must_enter_brand_name), toastOf(two.binding.tabNext))
        two.binding.etBrandName.setText("Acme")
        assertEquals(promptMessage, toastOf(two.binding.tabNext))
        // A refused tap leaves the pager on page two.
        assertEquals(1, wizard.binding.viewPager.currentItem)
        two.binding.etPrompt.setText("fox!")
        tap(two.binding.tabNext)
        assertEquals(2, wizard.binding.viewPager.currentItem)
        // Step three needs a style.
        assertTrue(runUntil { three.styleAdapter != null })
        assertEquals(wizard.getString(R.string.must_select_logo_style), toastOf(three.binding.tabGenerateLogo))

        // Past the free trial the expired dialog shows and no request is sent.
        TestSupport.db("PUT", "MyAiFreeTrial/$deviceId", usedKeys(3))
        pickStyle(wizard, 0)
        tap(three.binding.tabGenerateLogo)
        // TestSupport.texts collects the dialog's texts; the wait passes only once a showing
        // dialog carries the expired message.
        assertTrue(runUntil { ShadowDialog.getLatestDialog()?.isShowing == true &&
            TestSupport.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(wizard.getString(R.string.trial_expired)) })
        assertEquals(View.GONE, wizard.binding.tabLoaderTime.visibility)
        assertEquals(null, wizard.supportFragmentManager.findFragmentByTag("ExportAiLogoF"))
        // Still three: the refused attempt recorded no new key.
        assertEquals(3, trialKeys())
        // Its buy button opens the paywall.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tabMainBuy))
        assertEquals(PromptPremiumA::class.java.name, shadowOf(wizard).nextStartedActivity.component!!.className)
        // A subscriber past today's limit gets the toast, and no request either.
        Preferences().setSubScribe(true)
        TestSupport.db("PUT", "MyAiPaidTrial/$deviceId/${Util.getCurrentDate("yyyyMMdd")}", usedKeys(20))
        tap(three.binding.tabGenerateLogo)
        val limit = wizard.getString(R.string.youve_hit_todays_limit_come_back_tomorrow_for_more)
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == limit })
        assertEquals(View.GONE, wizard.binding.tabLoaderTime.visibility)
        // No loader and no export sheet show that no request went out.
        assertEquals(null, wizard.supportFragmentManager.findFragmentByTag("ExportAiLogoF"))

        // Back steps back: three to two to one, then leaves.
        tap(wizard.binding.ivback)
        assertEquals(1, wizard.binding.viewPager.currentItem)
        // Stepping back keeps the text typed on page two.
        assertEquals("fox!", two.binding.etPrompt.text.toString())
        tap(wizard.binding.ivback)
        assertEquals(0, wizard.binding.viewPager.currentItem)
        // On page one, back has not yet closed the wizard; only the next tap finishes it.
        assertFalse(wizard.isFinishing)
        tap(wizard.binding.ivback)
        assertTrue(wizard.isFinishing)
    }
}
