/*
 * Covers the language picker in two roles. On first run the splash opens it, and done leads to
 * onboarding in the chosen language. Opened directly with a saved code, done saves the new code
 * and only finishes. Rows are read through row(), which scrolls the RecyclerView and waits for the
 * holder, since only laid-out positions have one. A row counts as marked when its check image
 * shares a drawable with ic_selected_check. The choice is read back from the Prefs keys
 * app_language_code and key_is_language_set. The default Locale is saved and restored around each
 * test, so a locale set by a choice cannot leak into other tests.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.adapter.LanguageAdapter
import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The language list, its search, the choice, and where done goes. */
@RunWith(RobolectricTestRunner::class)
class LanguageJobTest {
    private lateinit var locale: Locale

    @Before
    fun setUp() {
        TestSupport.startStub()
        locale = Locale.getDefault()
    }

    @After
    fun tearDown() = Locale.setDefault(locale)

    private fun row(a: LanguageA, position: Int): LanguageAdapter.ViewHolder {
        var holder: LanguageAdapter.ViewHolder? = null
        // Scrolling first gives positions outside the visible area a view holder to find.
        a.binding.recyclerView.scrollToPosition(position)
        check(TestSupport.runUntil {
            holder = a.binding.recyclerView.findViewHolderForAdapterPosition(position) as LanguageAdapter.ViewHolder?
            holder != null
        }) { "row $position not shown" }
        return holder!!
    }

    private fun marked(h: LanguageAdapter.ViewHolder) = h.binding.ivSelection.drawable.constantState ==
        ContextCompat.getDrawable(h.itemView.context, R.drawable.ic_selected_check)!!.constantState

    private fun shownNames(a: LanguageA): List<String> {
        val count = a.binding.recyclerView.adapter!!.itemCount
        // Every row is fetched through row(), scrolling as it goes, so names beyond the first
        // screen are included.
        return (0 until count).map { row(a, it).binding.tvTitle.text.toString() }
    }

    @Test
    fun firstRunSearchChooseAndOnboardingComesUpInThatLanguage() {
        val language: Activity = TestSupport.follow(Robolectric.buildActivity(SplashA::class.java).setup().get())
        assertEquals(LanguageA::class.java, language.javaClass)
        val a = language as LanguageA
        // The list holds one row per entry of the app_language array.
        assertEquals(a.resources.getStringArray(R.array.app_language).size, a.binding.recyclerView.adapter!!.itemCount)
        assertTrue("English, the default, is marked", marked(row(a, 0)))

        // A query matching no language swaps the list for the no-data view.
        a.binding.etSearch.setText("zzz")
        assertEquals(View.VISIBLE, a.binding.tabNoData.visibility)
        assertEquals(View.GONE, a.binding.recyclerView.visibility)

        a.binding.etSearch.setText("fran")
        assertEquals(View.GONE, a.binding.tabNoData.visibility)
        // Search narrows the adapter itself, so position 0 now holds French.
        assertEquals(listOf("French (Français)"), shownNames(a))
        row(a, 0).binding.tabSelection.performClick()
        assertTrue(marked(row(a, 0)))

        a.binding.ivDone.performClick()
        assertEquals("fr", Prefs.getString("app_language_code", ""))
        assertTrue(Prefs.getBoolean("key_is_language_set", false))
        val next: Activity = TestSupport.follow(a)
        assertEquals(PromptOnBoardingA::class.java, next.javaClass)
        // The next screen's configuration carries the chosen locale.
        assertEquals("fr", next.resources.configuration.locales[0].language)
        assertTrue(a.isFinishing)
    }

    @Test
    fun fromSettingsOneMarkClearSearchAndDoneGoesBack() {
        // Only the code is saved here. The screen then shows back, hides the cross and marks that
        // language.
        Prefs.putString("app_language_code", "de")
        val a = Robolectric.buildActivity(LanguageA::class.java).setup().get()
        assertEquals(View.VISIBLE, a.binding.ivBack.visibility)
        assertEquals(View.GONE, a.binding.ivCross.visibility)
        // Codes share their order with the rows, so indexOf gives a row position.
        val codes = a.resources.getStringArray(R.array.app_language_code).toList()
        assertTrue("the saved language is marked", marked(row(a, codes.indexOf("de"))))

        a.binding.etSearch.setText("d")
        // The filter matches the shown name regardless of case.
        assertTrue(shownNames(a).all { it.contains("d", true) })
        a.binding.ivCloseSearch.performClick()
        assertEquals(codes.size, a.binding.recyclerView.adapter!!.itemCount)

        // The position comes from the unfiltered code list, which is valid only because the search
        // was just cleared.
        row(a, codes.indexOf("es")).binding.tabSelection.performClick()
        val marks = codes.indices.filter { marked(row(a, it)) }
        // Choosing Spanish moves the mark, leaving exactly one marked row.
        assertEquals(listOf(codes.indexOf("es")), marks)

        a.binding.ivDone.performClick()
        assertEquals("es", Prefs.getString("app_language_code", ""))
        assertTrue(a.isFinishing)
        // On this path done starts no activity; it saves the code and finishes.
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
