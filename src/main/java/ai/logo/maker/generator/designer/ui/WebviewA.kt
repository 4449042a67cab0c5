/*
 * Shows a web page in a full-screen WebView with a back button. The link comes from an intent
 * extra and falls back to the privacy policy URL resource. After each page finishes loading, an
 * injected script recolours the body and links for a dark look. Requested URLs load inside the
 * same WebView, and a URL of "closePopup" closes the screen.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.ActivityWebviewBinding
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.pixplicity.easyprefs.library.Prefs

class WebviewA : AppCompatLocaleActivity() {

    lateinit var binding: ActivityWebviewBinding

    var titleText = ""
    var link = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setLocale(Prefs.getString("app_language_code", "en"), this, javaClass, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        // With edge-to-edge on, padding the root by the system bar insets keeps content out from
        // under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initControl()
        actionControl()
    }

    private fun actionControl() {
        binding.ivBack.setOnClickListener(DebounceClickHandler {
            onBackPressed()
        })
    }

    private fun initControl() {
        // Missing extras fall back to the privacy policy title and URL from resources.
        titleText = intent.getStringExtra("title") ?: binding.root.context.getString(R.string.privacy_policy_)
        link = intent.getStringExtra("link") ?: binding.root.context.getString(R.string.privacy_policy_url)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {

                // Hide the progress bar once the page is mostly loaded.
                if (progress >= 80) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        // JavaScript must be on for the recolouring script that onPageFinished injects.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(Color.BLACK)
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every finished page, including pages reached by following links, so
                // each one is recoloured.
                binding.webView.loadUrl("javascript:(function() { \n" +
                        "    document.body.style.backgroundColor = 'black'; \n" +
                        "    document.body.style.color = 'white'; \n" +
                        "    var links = document.getElementsByTagName('a'); \n" +
                        "    for(var i = 0; i < links.length; i++) { \n" +
                        "        links[i].style.color = 'lightblue'; \n" +
                        "    } \n" +
                        "})();"
                )
            }
            // Each requested URL is loaded into this WebView; a URL equal to "closePopup",
            // ignoring case, also closes the activity through its onBackPressed.
            override fun shouldOverrideUrlLoading(view: WebView?, newurl: String?): Boolean {
                newurl?.apply {
                    view?.loadUrl(newurl)
                    if (newurl.equals("closePopup", ignoreCase = true)) {
                        super@WebviewA.onBackPressed()
                    }
                }
                return false
            }
        }
        // The first load happens only after both clients are set, so the first page gets the
        // progress handling and the recolouring.
        binding.webView.loadUrl(link)
    }
}
