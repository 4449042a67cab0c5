package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.adapter.LanguageAdapter
import ai.logo.maker.generator.designer.databinding.ActivityLanguageBinding
import ai.logo.maker.generator.designer.interfaces.AdapterClickListener
import ai.logo.maker.generator.designer.model.LanguageDM
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import ai.logo.maker.generator.designer.utils.DebounceClickHandler

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.pixplicity.easyprefs.library.Prefs

/**
 * Language list. Opened from the splash on first run ("whereFrom" = "Splash"), where done goes on
 * to onboarding, or from settings, where done goes back. The choice is only saved; each screen
 * applies the saved language itself when it is created.
 */
class LanguageA : AppCompatLocaleActivity() {

    lateinit var binding: ActivityLanguageBinding
    var whereFrom: String = ""
    var selectedCode: String = "en"

    // Every language; the adapter holds its own list, which filter() refills from this one.
    private val languageList = ArrayList<LanguageDM>()
    private val shownList = ArrayList<LanguageDM>()
    private var adapter: LanguageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        selectedCode = Prefs.getString("app_language_code", "en")
        setLocale(selectedCode, this, javaClass, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initControl()
        actionControl()
    }

    private fun initControl() {
        whereFrom = intent.getStringExtra("whereFrom") ?: ""
        // From the splash there is no screen to go back to, so the close tab shows a cross.
        if (whereFrom == "Splash") {
            binding.ivBack.visibility = View.GONE
            binding.ivCross.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.VISIBLE
            binding.ivCross.visibility = View.GONE
        }
        setupLanguageList()
    }

    private fun setupLanguageList() {
        // The three arrays are parallel: name, code and flag of one language share an index.
        val names = resources.getStringArray(R.array.app_language)
        val codes = resources.getStringArray(R.array.app_language_code)
        val flags = resources.getStringArray(R.array.app_language_flag)
        for (i in names.indices) {
            languageList.add(LanguageDM(codes[i], names[i], flags[i], codes[i] == selectedCode))
        }
        shownList.addAll(languageList)
        adapter = LanguageAdapter(shownList, object : AdapterClickListener {
            override fun onItemClick(position: Int, view: View) {
                selectLanguage(shownList[position])
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectLanguage(model: LanguageDM) {
        // The shown rows are the same objects as in languageList, so one pass clears every mark.
        languageList.forEach { it.selection = false }
        model.selection = true
        selectedCode = model.languageCode
        adapter?.notifyDataSetChanged()
    }

    private fun filterLanguages(text: String) {
        val query = text.trim()
        binding.ivCloseSearch.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        // A new list each time: filter() clears the adapter's list before copying this one in.
        val filtered = ArrayList(languageList.filter { it.languageName.contains(query, true) })
        adapter?.filter(filtered)
        if (filtered.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.tabNoData.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.tabNoData.visibility = View.GONE
        }
    }

    private fun actionControl() {
        binding.tabClose.setOnClickListener(DebounceClickHandler { onBackPressedDispatcher.onBackPressed() })
        binding.ivBack.setOnClickListener(DebounceClickHandler { onBackPressedDispatcher.onBackPressed() })
        binding.ivCross.setOnClickListener(DebounceClickHandler { onBackPressedDispatcher.onBackPressed() })
        binding.ivCloseSearch.setOnClickListener(DebounceClickHandler { binding.etSearch.setText("") })
        binding.etSearch.doAfterTextChanged { filterLanguages(it?.toString() ?: "") }
        binding.ivDone.setOnClickListener(DebounceClickHandler { saveLanguageAndMoveNext() })
    }

    private fun saveLanguageAndMoveNext() {
        Log.d("AiLogoMaker_", "Language selected: $selectedCode")
        Prefs.putString("app_language_code", selectedCode)
        Prefs.putBoolean("key_is_language_set", true)
        if (whereFrom == "Splash") {
            val intent = Intent(binding.root.context, PromptOnBoardingA::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(
                intent, ActivityOptionsCompat.makeCustomAnimation(
                    binding.root.context, R.anim.in_from_right, R.anim.out_to_left
                ).toBundle()
            )
            finish()
        } else {
            finish()
            overridePendingTransition(R.anim.in_from_top, R.anim.out_from_bottom)
        }
    }
}
