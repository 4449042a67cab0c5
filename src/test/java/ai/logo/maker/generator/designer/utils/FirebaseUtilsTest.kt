/*
 * Exercises FirebaseUtils against the stub database and HTTP server. setUp fixes the device's
 * ANDROID_ID and deletes its free and paid trial nodes, so every test starts with no keys recorded
 * for this device. check runs one trial check and waits for its bundle. waitForKey polls the
 * database until a written key is readable before the next check relies on it. The tests cover the
 * free limit, the paid daily reset, the image download, an unreachable database and the prompt
 * lists App loads.
 */
package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.interfaces.TemplateDownloadCallback
import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The trial rules against the stub database, and downloadAiImage. */
@RunWith(RobolectricTestRunner::class)
class FirebaseUtilsTest {

    private lateinit var context: Context
    private val deviceId = "testdevice01"

    @Before
    fun setUp() {
        TestSupport.startStub()
        context = ApplicationProvider.getApplicationContext()
        // The trial nodes are keyed by this id, so setting it points the paths below at this
        // test's data.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        TestSupport.db("DELETE", "MyAiFreeTrial/$deviceId")
        TestSupport.db("DELETE", "MyAiPaidTrial/$deviceId")
    }

    private fun check(paid: Boolean, key: String): Bundle {
        var answer: Bundle? = null
        val callback = object : FragmentCallback {
            override fun onCallbackResult(bundle: Bundle) { answer = bundle }
        }
        // Both checks answer through the same onCallbackResult, so one callback serves either
        // kind.
        if (paid) FirebaseUtils(context).checkMyAiPaidTrial(key, callback)
        else FirebaseUtils(context).checkMyAiFreeTrial(key, callback)
        // Fails the test instead of hanging if no answer arrives within runUntil's wait.
        assertTrue(TestSupport.runUntil { answer != null })
        return answer!!
    }

    private fun waitForKey(path: String) {
        // The stub answers the text null for a path with no data, so any other reply means the key
        // has landed.
        assertTrue(TestSupport.runUntil { TestSupport.db("GET", path) != "null" })
    }

    @Test
    fun freeTriesAllowedUpToTheLimitThenRefused() {
        // Each pass checks a new key, records it and waits for the write. After FREE_TRIAL_LIMIT
        // passes the device holds exactly that many keys, so the next new key must be refused.
        for (i in 1..FirebaseUtils.FREE_TRIAL_LIMIT) {
            val answer = check(false, "RandomStr_$i")
            assertTrue(answer.getBoolean("isAllowed"))
            assertEquals("allowed", answer.getString("status"))
            FirebaseUtils(context).increaseMyAiFreeTrialKey("RandomStr_$i")
            waitForKey("MyAiFreeTrial/$deviceId/RandomStr_$i")
        }
        val refused = check(false, "RandomStr_next")
        // The default of true makes a missing isAllowed fail the assertion.
        assertFalse(refused.getBoolean("isAllowed", true))
        assertEquals("limitReached", refused.getString("status"))
        // A key already recorded is allowed again even at the limit, with status
        // alreadyDownloaded.
        val counted = check(false, "RandomStr_1")
        assertTrue(counted.getBoolean("isAllowed"))
        assertEquals("alreadyDownloaded", counted.getString("status"))
    }

    @Test
    fun paidCountStartsAgainOnANewDay() {
        // One key per allowed paid use, e.g. {"k1":1,"k2":1,...} up to PAID_TRIAL_DAILY_LIMIT,
        // which is a full day's worth.
        val yesterday = (1..FirebaseUtils.PAID_TRIAL_DAILY_LIMIT).joinToString(",", "{", "}") { "\"k$it\":1" }
        // A full day under a past date must not count toward today, so the first check is allowed.
        TestSupport.db("PUT", "MyAiPaidTrial/$deviceId/20000101", yesterday)
        assertTrue(check(true, "RandomStr_today").getBoolean("isAllowed"))
        val today = Util.getCurrentDate("yyyyMMdd")
        // The same full set under today's date reaches the limit.
        TestSupport.db("PUT", "MyAiPaidTrial/$deviceId/$today", yesterday)
        assertFalse(check(true, "RandomStr_today").getBoolean("isAllowed", true))
        // A key recorded under today's node counts as already downloaded, even though the day is
        // past its limit.
        FirebaseUtils(context).increaseMyAiPaidTrialKey("RandomStr_x")
        waitForKey("MyAiPaidTrial/$deviceId/$today/RandomStr_x")
        assertEquals("alreadyDownloaded", check(true, "RandomStr_x").getString("status"))
    }

    @Test
    fun downloadLeavesPngAndPromptJson() {
        // A form-encoded request to the stub's image endpoint, sent with the header name and value
        // the stub's remote config gives, yields the model used below.
        val body = "prompt=a+red+fox&num_inference_steps=4&height=512&width=512&appID=test"
        val remote = JSONObject(java.net.URL("${TestSupport.STUB}/remote-config").readText())
        val conn = java.net.URL("${TestSupport.STUB}/api-logo").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.setRequestProperty(remote.getString("apiKey"), remote.getString("apiKeyValue"))
        conn.outputStream.use { it.write(body.toByteArray()) }
        val model = Gson().fromJson(conn.inputStream.reader().readText(), PromptAiModel::class.java)
        // downloadAiImage writes the model out as JSON; setting prompt here lets the test
        // recognise it in the saved file.
        model.prompt = "a red fox"
        val jsonDir = File(context.filesDir, ".aiGenerator/jsons").apply { mkdirs() }
        val dir = File(context.filesDir, ".aiGenerator/downloads").apply { mkdirs() }
        var result: Boolean? = null
        // The one name is used for both outputs: aiGenerated_t.png in dir and aiGenerated_t.json
        // in jsonDir.
        FirebaseUtils(context).downloadAiImage(jsonDir, dir, "aiGenerated_t", model, object : TemplateDownloadCallback {
            override fun onDownloadProgress(progress: Int, totalFilesCount: Int, currentFilePosition: Int) {}
            override fun onDownloadResult(successStatus: Boolean, filesCountComplete: Boolean) { result = successStatus }
        })
        assertTrue(TestSupport.runUntil { result != null })
        assertTrue(result!!)
        assertNotNull(BitmapFactory.decodeFile(File(dir, "aiGenerated_t.png").absolutePath))
        assertEquals("a red fox", JSONObject(File(jsonDir, "aiGenerated_t.json").readText()).getString("prompt"))
    }

    @Test
    fun unreachableDatabaseRefuses() {
        val options = FirebaseApp.getInstance().options
        // The default app is deleted and rebuilt with the same options but a database URL where
        // nothing listens, so every read fails.
        FirebaseApp.getInstance().delete()
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder(options).setDatabaseUrl("http://localhost:1/db").build())
        try {
            // A failed read refuses both kinds of trial rather than allowing them.
            assertFalse(check(false, "RandomStr_x").getBoolean("isAllowed"))
            assertFalse(check(true, "RandomStr_y").getBoolean("isAllowed"))
        } finally {
            // finally restores a default app built from the context's resources even if an
            // assertion fails, so later tests still reach the usual database.
            FirebaseApp.getInstance().delete()
            FirebaseApp.initializeApp(context)
        }
    }

    @Test
    fun appFillsPromptLists() {
        // Both lists must already be filled when the test runs.
        assertTrue(App.stylePromptDatalist.isNotEmpty())
        assertTrue(App.discoverPromptDatalist.isNotEmpty())
        // The thumbnail path for a style is built on the stub server's thumbnail base URL.
        assertTrue(FirebaseUtils(context).getAiStylePromptThumbnailPath(App.stylePromptDatalist[0]).startsWith("http://localhost:8787/thumbnails/"))
    }
}
