/*
 * Exercises the issue-report screen against the stub database. Each test opens ReportA with an
 * image path and a prompt unique to this run, taps submit, and reads the issues_reported node
 * back, keeping only rows with that prompt. A failed validation shows a toast, writes nothing and
 * leaves the activity open. A successful push finishes the activity with a success toast. Teardown
 * deletes only this run's rows, so reports from other runs are untouched and the single() lookups
 * stay valid.
 */
package ai.logo.maker.generator.designer.settings

import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.ui.ReportA
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The report screen, opened as ExportAiLogoF's Report opens it, pushes to issues_reported. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * nanoTime makes the prompt differ per test instance, and the prompt is the only field
     * reports() uses to pick out this test's rows.
     */
    private val prompt = "report test ${System.nanoTime()}"
    private val image = "${TestSupport.STUB}/images/report.png"

    @Before
    fun setUp() = TestSupport.startStub()

    @After
    fun tearDown() {
        reports().keys.forEach { TestSupport.db("DELETE", "issues_reported/$it") }
    }

    /** This test's reports in the stub database, by push key. */
    private fun reports(): Map<String, JSONObject> {
        val body = TestSupport.db("GET", "issues_reported")
        // An absent node comes back as the literal null, which JSONObject cannot parse, so that
        // case maps to an empty result.
        if (body.trim() == "null") return emptyMap()
        val all = JSONObject(body)
        return all.keys().asSequence().map { it to all.getJSONObject(it) }
            .filter { it.second.optString("prompt") == prompt }.toMap()
    }

    private fun openReport(): ReportA = Robolectric.buildActivity(
        ReportA::class.java,
        Intent(app, ReportA::class.java).putExtra("imgPath", image).putExtra("prompt", prompt)
    ).setup().get()

    private fun submit(report: ReportA) {
        report.binding.submitButton.performClick()
        // Advancing the main looper by a second lets the click handler and any posted work run
        // before toasts or state are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun submitAndWait(report: ReportA): JSONObject {
        submit(report)
        assertTrue(TestSupport.runUntil { report.isFinishing })
        assertEquals("Issue reported successfully", ShadowToast.getTextOfLatestToast())
        // single() fails if the push was written twice or not at all.
        return reports().values.single()
    }

    @Test
    fun reportNeedsACategoryAndOtherNeedsADescription() {
        val report = openReport()
        submit(report)
        assertEquals("Please select a category", ShadowToast.getTextOfLatestToast())

        report.binding.radioOther.performClick()
        assertEquals(View.VISIBLE, report.binding.ltEt.visibility)
        submit(report)
        assertEquals("Please enter a description", ShadowToast.getTextOfLatestToast())
        assertFalse(report.isFinishing)
        assertTrue(reports().isEmpty())

        // The surrounding spaces check that the stored description is trimmed, as the assertion
        // below expects.
        report.binding.etIssue.setText("  The logo shows words I did not ask for  ")
        val stored = submitAndWait(report)
        assertEquals(report.binding.radioOther.text.toString(), stored.getString("category"))
        assertEquals("The logo shows words I did not ask for", stored.getString("description"))
        assertEquals(image, stored.getString("imgPath"))
    }

    @Test
    fun otherCategoriesDropTheTextAndNoNetworkSendsNothing() {
        val report = openReport()
        report.binding.radioOther.performClick()
        report.binding.etIssue.setText("typed, then another category picked")
        report.binding.radioBug.performClick()
        assertEquals(View.GONE, report.binding.ltEt.visibility)
        val stored = submitAndWait(report)
        assertEquals(report.binding.radioBug.text.toString(), stored.getString("category"))
        // Text typed under Other is not kept once another category is chosen, so the description
        // is stored as an empty string.
        assertEquals("", stored.getString("description"))
        // Deleted at once, so the offline half below can assert that nothing new was pushed.
        TestSupport.db("DELETE", "issues_reported/${reports().keys.single()}")

        val offline = openReport()
        // With no active network, the screen reports no connection. This is set after the first
        // report was sent, so only the second screen sees it.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        offline.binding.radioBug.performClick()
        submit(offline)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertFalse(offline.isFinishing)
        assertTrue(reports().isEmpty())
    }
}
