/*
 * Sends a prompt through the real view model, repository and Retrofit client to the stub server
 * and checks both the success path and the failure path of APICallback. setUp fetches remote
 * config first, so App.apiKey and App.apiKeyValue hold the header name and value before any
 * request. generate then waits until isLoading has been reported twice. The fields collect what
 * the callback reports during each test.
 */
package ai.logo.maker.generator.designer.apiInterface

import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.interfaces.APICallback
import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import ai.logo.maker.generator.designer.utils.App
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** A prompt through PromptLogoViewModel, PromptLogoRepository and RetrofitClient to the logo API. */
@RunWith(RobolectricTestRunner::class)
class LogoApiTest {

    /**
     * Every isLoading value, in order; a finished request adds true and then false, and that
     * second entry is what generate waits for.
     */
    private val loading = ArrayList<Boolean>()
    private var result: PromptAiModel? = null
    private var failure: String? = null
    private val callback = object : APICallback {
        override fun onSuccess(aiModel: PromptAiModel) { result = aiModel }
        override fun onFailure(error: String) { failure = error }
        override fun isLoading(isLoadingProgress: Boolean) { loading.add(isLoadingProgress) }
    }

    @Before
    fun setUp() {
        TestSupport.startStub()
        // The key comes from remote config, as the splash and the creation tab fetch it.
        val config = FirebaseRemoteConfig.getInstance()
        val fetch = config.fetchAndActivate()
        // Both completion and success are required; a failed fetch would leave the keys unusable
        // for every test.
        assertTrue(TestSupport.runUntil { fetch.isComplete } && fetch.isSuccessful)
        App.apiKey = config.getString("apiKey")
        App.apiKeyValue = config.getString("apiKeyValue")
    }

    private fun generate(prompt: String) {
        val context = ApplicationProvider.getApplicationContext<App>()
        PromptLogoViewModel(PromptLogoRepository(RetrofitClient.create(context)))
            .generatePromptLogo(App.apiKey, prompt, callback)
        assertTrue(TestSupport.runUntil { loading.size == 2 })
    }

    @Test
    fun promptComesBackAsLogoWhoseUrlServesAnImage() {
        generate("a blue owl")
        assertEquals(listOf(true, false), loading)
        val model = result!!
        // Downloading the returned url and decoding it shows that it serves a real image, not just
        // a string.
        val bytes = URL(model.url).openStream().use { it.readBytes() }
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }

    @Test
    fun wrongOrMissingKeyEndsInFailure() {
        App.apiKeyValue = "wrong"
        generate("a blue owl")
        // With the header value wrong, the failure text carries the 401 status.
        assertTrue(failure!!.contains("401"))
        assertEquals(listOf(true, false), loading)
        // Resets the state so the second request's failure and its two loading reports are counted
        // on their own.
        failure = null; loading.clear()
        // This time the header name changes, so the key goes out under another header; the call
        // still fails and no result is ever set.
        App.apiKey = "x-other-header"
        generate("a blue owl")
        assertNotNull(failure)
        assertEquals(null, result)
    }
}
