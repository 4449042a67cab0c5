/*
 * Shows a paid-plan screen where the user picks a weekly or yearly subscription, sees prices
 * loaded through IapConnector, and buys the product ID that matches the tier in App.myTireCountry.
 * onCreate applies the saved locale, inflates the layout, then initControl builds the billing
 * connector and listeners before setupScreenData preselects the yearly plan. selectPackage writes
 * chooseString, which purchasePackage reads. onPricesUpdated writes isTrialExist, which later
 * selectPackage calls read. Purchase and restore callbacks store the result in Preferences, set
 * the result flags, and after 200 ms close the screen and send a refresh broadcast limited to this
 * app's package.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.ActivityPremiumPromptBinding
import ai.logo.maker.generator.designer.utils.App
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.TireCountry
import ai.logo.maker.generator.designer.utils.Util

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil

import com.aemerse.iap.DataWrappers.ProductDetails
import com.aemerse.iap.DataWrappers.PurchaseInfo
import com.aemerse.iap.IapConnector
import com.aemerse.iap.PurchaseServiceListener
import com.aemerse.iap.SubscriptionServiceListener
import com.pixplicity.easyprefs.library.Prefs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * The screen's state lives in the fields below: billing callbacks change it, and onBackPressed
 * reports it back to the caller.
 */
class PromptPremiumA : AppCompatLocaleActivity() {
    lateinit var binding: ActivityPremiumPromptBinding
    private lateinit var iapConnector: IapConnector
    /**
     * Set to true by every purchase or restore callback; returned to the caller as the "isAdView"
     * extra.
     */
    var isAdView: Boolean = false
    var isFromFlow: Boolean = false
    var isSubscriptionPurchase: Boolean = false
    /**
     * Written only in onPricesUpdated, when the yearly price list has more than one entry. Until
     * prices arrive it stays false, so the first selectPackage(1) shows the yearly label with no
     * trial row.
     */
    private var isTrialExist: Boolean = false
    /**
     * Compared against "SplashA" in onBackPressed to decide between opening the home screen and
     * returning a result.
     */
    var whereFrom: String = ""
    var preferences: Preferences = Preferences()
    /**
     * Holds "yearly" or "weekly" as set by selectPackage; purchasePackage starts a purchase only
     * for these two exact values.
     */
    var chooseString: String = ""
    /**
     * One-shot guard for InAppServiceRestored, so several restore callbacks produce only one toast
     * and one close.
     */
    var isInAppServiceRestored: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The locale is applied before setContentView, so the layout inflates with the chosen
        // language; "en" is used when no code was saved.
        val languageToLoad = Prefs.getString("app_language_code", "en")
        setLocale(languageToLoad, this, this.javaClass, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_prompt)
        // Under edge-to-edge drawing the root view is padded by the system bar insets, so content
        // stays clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // initControl must run first: it creates iapConnector and selects the default plan, and
        // both must be in place before the subscribe button can be pressed.
        initControl()
        actionControl()
    }

    private fun actionControl() {
        // Close goes through onBackPressed, so it uses the same splash-or-result logic as the
        // system back action.
        binding.ivClose.setOnClickListener(DebounceClickHandler { v: View? -> onBackPressed() })

        // The weekly tab maps to selection 2 and the yearly tab to selection 1; selectPackage
        // ignores any other number.
        binding.tabMainWeek.setOnClickListener(DebounceClickHandler { view: View? ->
            selectPackage(2)
        })

        binding.tabMainYear.setOnClickListener(DebounceClickHandler { view: View? ->
            selectPackage(1)
        })

        binding.tabSubscribe.setOnClickListener(DebounceClickHandler { view: View? ->
            purchasePackage()
        })

        binding.tvPrivacyPolicy.setOnClickListener(DebounceClickHandler { view: View? ->
            Util.openPrivacyUrl(
                binding.root.context,
                binding.root.context.getString(R.string.privacy_policy_),
                binding.root.context.getString(R.string.privacy_policy_url)
            )
        })

        binding.tvTermsOfUse.setOnClickListener(DebounceClickHandler { view: View? ->
            Util.openPrivacyUrl(
                binding.root.context,
                binding.root.context.getString(R.string.term_of_use_),
                binding.root.context.getString(R.string.terms_of_use_url)
            )
        })
    }

    /**
     * Swaps the highlighted background between the two plan tabs, records the choice in
     * chooseString, and sets the subscribe button label. The trial row and label depend on
     * isTrialExist, so the result depends on whether prices have already loaded.
     */
    private fun selectPackage(selection: Int) {
        when (selection) {
            1 -> {
                chooseString = "yearly"

                binding.tabYear.setBackground(
                    ContextCompat.getDrawable(binding.root.context ,R.drawable.ractengle_round_solid_premium_ai_gradian)
                )
                binding.tabWeek.setBackground(
                    ContextCompat.getDrawable(binding.root.context ,R.drawable.ractengle_round_solid_primium_gray)
                )

                // The free-trial row and label apply only to the yearly plan, and only after
                // onPricesUpdated found a trial offer.
                if (isTrialExist) {
                    binding.tabTrial.visibility = View.VISIBLE
                    binding.tabTrialContainer.visibility = View.VISIBLE
                    binding.tvSubscribe.text =
                        binding.root.context.getString(R.string.get_free_trial)
                } else {
                    binding.tvSubscribe.text =
                        binding.root.context.getString(R.string.get_yearly_plan)
                }

            }

            2 -> {
                chooseString = "weekly"

                binding.tabYear.setBackground(
                    ContextCompat.getDrawable(binding.root.context ,R.drawable.ractengle_round_solid_primium_gray)
                )
                binding.tabWeek.setBackground(
                    ContextCompat.getDrawable(binding.root.context ,R.drawable.ractengle_round_solid_premium_ai_gradian)
                )

                binding.tvSubscribe.text =
                    binding.root.context.getString(R.string.get_weekly_plan)
                // Leaving the yearly plan hides the trial row again. When no trial exists the row
                // was never shown, so nothing needs hiding.
                if (isTrialExist) {
                    binding.tabTrial.visibility = View.GONE
                    binding.tabTrialContainer.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Chooses the product ID from both the tier and the plan. For example, SEMI_PREMIUM with
     * "weekly" subscribes to tier2weekly_id, and any tier other than PREMIUM or SEMI_PREMIUM uses
     * the tier3 IDs. With no network only a toast is shown and no billing call is made.
     */
    private fun purchasePackage() {
        if (Util.isNetworkAvailable(binding.root.context)) {
            if (App.myTireCountry == TireCountry.PREMIUM) {
                if (chooseString == "weekly") {
                    iapConnector.subscribe(
                        this@PromptPremiumA,
                        binding.root.context.getString(R.string.weekly_id)
                    )
                } else if (chooseString == "yearly") {
                    iapConnector.subscribe(
                        this@PromptPremiumA,
                        binding.root.context.getString(R.string.yearly_id)
                    )
                }
            } else if (App.myTireCountry == TireCountry.SEMI_PREMIUM) {
                if (chooseString == "weekly") {
                    iapConnector.subscribe(
                        this@PromptPremiumA,
                        binding.root.context.getString(R.string.tier2weekly_id)
                    )
                } else if (chooseString == "yearly") {
                    iapConnector.subscribe(
                        this@PromptPremiumA,
                        binding.root.context.getString(R.string.tier2yearly_id)
                    )
                }
            } else {
                if (chooseString == "weekly") {
                    iapConnector.subscribe(
                        this@PromptPremiumA,
                        binding.root.context.getString(R.string.tier3weekly_id)
                    )
                } else if (chooseString == "yearly") {
                    iapConnector.subscribe(
                        this@PromptPremiumA,
                        binding.root.context.getString(R.string.tier3yearly_id)
                    )
                }
            }
        } else {
            Toast.makeText(
                binding.root.context,
                binding.root.context.getString(R.string.internet_connectivity),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun initControl() {
        // Kotlin's toString on a null String? yields the text "null", so a missing extra never
        // matches "SplashA".
        whereFrom = intent.getStringExtra("whereFrom").toString()
        // Replaces the instance created at field initialisation. Every listener below writes
        // through this field.
        preferences = Preferences()
        initBilling()
        setupScreenData()
    }

    private fun setupScreenData() {
        selectPackage(1)
    }

    /**
     * All six subscription IDs are registered so prices arrive for every tier. onPricesUpdated and
     * purchasePackage then pick the pair that matches App.myTireCountry. The two single-item lists
     * are passed exactly as written.
     */
    private fun initBilling() {
        val consumables = listOf<String>("nonConsumables")
        val productsInSubscription =
            listOf<String>("consumables")
        val keys: MutableList<String> = ArrayList()
        keys.add(binding.root.context.getString(R.string.weekly_id))
        keys.add(binding.root.context.getString(R.string.yearly_id))
        keys.add(binding.root.context.getString(R.string.tier2weekly_id))
        keys.add(binding.root.context.getString(R.string.tier2yearly_id))
        keys.add(binding.root.context.getString(R.string.tier3weekly_id))
        keys.add(binding.root.context.getString(R.string.tier3yearly_id))

        iapConnector = IapConnector(
            context = this,
            nonConsumableKeys = consumables,
            consumableKeys = productsInSubscription,
            subscriptionKeys = keys,
            key = "YOUR_GOOGLE_PLAY_LICENSE_KEY",
            enableLogging = false
        )

        // The subscription listener's callbacks are the only place this screen saves subscription
        // state to Preferences.
        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            var isInAppProductEmpty: Boolean = false
            var isInAppSubscriptionEmpty: Boolean = false
                get() = true

            // Restoring an existing subscription marks the user as subscribed, then
            // InAppServiceRestored(false) shows the subscription message and closes the screen
            // once.
            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                Log.e(
                    "AiLogoMaker_",
                    "onSubscriptionRestored: " + purchaseInfo.sku + "\n"
                )
                preferences.setSubScribe(true)
                preferences.setPackage(purchaseInfo)
                isAdView = true
                isSubscriptionPurchase = true
                InAppServiceRestored(false)
            }

            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                Log.e(
                    "AiLogoMaker_",
                    "onSubscriptionPurchased: " + purchaseInfo.orderId + " " + purchaseInfo.sku
                )
                preferences.setSubScribe(true)
                preferences.setPackage(purchaseInfo)
                isAdView = true
                isSubscriptionPurchase = true
                // The 200 ms delay runs on the main dispatcher before closing the screen, so the
                // UI calls happen on the main thread. The broadcast is sent after onBackPressed
                // has set the result or started the home screen.
                CoroutineScope(Dispatchers.Main).async {
                    delay(200)
                    onBackPressed()
                    sendRefreshBroadcast()
                }
            }

            // Reads the weekly and yearly price lists for the current tier, fills in the price
            // labels, and decides whether a trial exists. An empty map leaves all labels
            // untouched.
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                Log.e("AiLogoMaker_", "onPricesUpdated: " + iapKeyPrices.entries + "\n")
                if (!iapKeyPrices.entries.isEmpty()) {
                    try {
                        val subscriptionsWeek = if (App.myTireCountry == TireCountry.PREMIUM) {
                            iapKeyPrices[binding.root.context.getString(R.string.weekly_id)]
                        } else if (App.myTireCountry == TireCountry.SEMI_PREMIUM) {
                            iapKeyPrices[binding.root.context.getString(R.string.tier2weekly_id)]
                        } else {
                            iapKeyPrices[binding.root.context.getString(R.string.tier3weekly_id)]
                        }

                        val subscriptionsYear = if (App.myTireCountry == TireCountry.PREMIUM) {
                            iapKeyPrices[binding.root.context.getString(R.string.yearly_id)]
                        } else if (App.myTireCountry == TireCountry.SEMI_PREMIUM) {
                            iapKeyPrices[binding.root.context.getString(R.string.tier2yearly_id)]
                        } else {
                            iapKeyPrices[binding.root.context.getString(R.string.tier3yearly_id)]
                        }

                        // If the weekly list is missing, the price falls back to 0.0, so the
                        // derived daily amount is computed from zero.
                        val weeklyPrice = subscriptionsWeek?.get(0)?.priceAmount ?: 0.0
                        var yearlyPrice = 0.0
                        if (subscriptionsYear != null) {
                            // A second entry means a trial offer exists; its price is the regular yearly one
                            if (subscriptionsYear.size > 1) {
                                val priceDetails = subscriptionsYear[1]
                                yearlyPrice = priceDetails.priceAmount ?: 0.0
                                binding.tabTrial.visibility = View.VISIBLE
                                binding.tabTrialContainer.visibility = View.VISIBLE
                                binding.tvSubscribe.text =
                                    binding.root.context.getString(R.string.get_free_trial)
                                isTrialExist = true
                            } else {
                                val priceDetails = subscriptionsYear[0]
                                yearlyPrice = priceDetails.priceAmount ?: 0.0
                                binding.tabTrial.visibility = View.GONE
                                binding.tabTrialContainer.visibility = View.GONE
                                isTrialExist = false
                            }
                        }

                        // The weekly part shows a per-day figure and the yearly part a per-month
                        // figure, both derived by Util from the raw prices. The currency code
                        // always comes from the first entry of each list.
                        binding.tvWeeklyPricePart.text = subscriptionsWeek?.get(0)?.priceCurrencyCode + " " + Util.formatDouble(Util.calculateDailyPrice(weeklyPrice)) + " /"
                        binding.tvYearlyPricePart.text = subscriptionsYear?.get(0)?.priceCurrencyCode + " " + Util.formatDouble(Util.calculateMonthlyPrice(yearlyPrice)) + " /"
                        binding.tvPerMonthPayment.text = subscriptionsYear?.get(0)?.priceCurrencyCode + " " + Util.formatDouble(Util.calculateMonthlyPrice(yearlyPrice)) + " /" + binding.root.context.getString(R.string.month)

                        binding.tvWeeklyPrice.text = subscriptionsWeek?.get(0)?.priceCurrencyCode + " " + Util.formatDouble(weeklyPrice)
                        binding.tvYearlyPrice.text = subscriptionsYear?.get(0)?.priceCurrencyCode + " " + Util.formatDouble(yearlyPrice)
                    } catch (e: Exception) {
                        Log.e("AiLogoMaker_", "Billing Exception: " + e.message)
                    }
                }
            }

            // A failed purchase is only logged. The screen stays open with the same selection, so
            // the user can try again.
            override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, billingResponseCode: Int?) {
                Log.e("AiLogoMaker_", "purchaseInfo: $purchaseInfo")
                Log.e("AiLogoMaker_", "onPurchaseFailed: billingResponseCode:$billingResponseCode")
            }

            // Marks each billing type ("inapp" or "subs") that reported nothing owned. Once both
            // flags read true, the stored subscription flag and package are cleared.
            override fun onEmptySubscription(billingType: String) {
                Log.e("AiLogoMaker_", "onEmptySubscription: $billingType")
                if (billingType == "inapp") isInAppProductEmpty = true
                if (billingType == "subs") isInAppSubscriptionEmpty = true
                if (isInAppProductEmpty && isInAppSubscriptionEmpty) {
                    preferences.setSubScribe(false)
                    preferences.setPackage("")
                }
            }
        })

        // Handles non-subscription products with the same outcome as a subscription: the same
        // Preferences writes, the same flags, and the same delayed close plus broadcast.
        iapConnector.addPurchaseListener(object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                Log.e("AiLogoMaker_", "Product onPricesUpdated: ")
            }

            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                Log.e("AiLogoMaker_", "Product onProductPurchased: ")
                preferences.setSubScribe(true)
                preferences.setPackage(purchaseInfo)
                isAdView = true
                isSubscriptionPurchase = true
                CoroutineScope(Dispatchers.Main).async {
                    delay(200)
                    onBackPressed()
                    sendRefreshBroadcast()
                }
            }

            // A restored one-time product passes true, which selects the lifetime-purchase message
            // instead of the subscription one.
            override fun onProductRestored(purchaseInfo: PurchaseInfo) {
                Log.e(
                    "AiLogoMaker_",
                    "Product onProductRestored: " + purchaseInfo.sku
                )
                preferences.setSubScribe(true)
                preferences.setPackage(purchaseInfo)
                isAdView = true
                isSubscriptionPurchase = true
                InAppServiceRestored(true)
            }

            override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, billingResponseCode: Int?) {
                Log.e("AiLogoMaker_", "Product onPurchaseFailed: ")
            }
        })
    }

    /**
     * Runs its body only on the first call for this screen instance. It shows the message for a
     * product or a subscription restore, then closes the screen after 200 ms and broadcasts a
     * refresh.
     */
    private fun InAppServiceRestored(isProduct: Boolean) {
        if (isInAppServiceRestored) {
            isInAppServiceRestored = false

            if (isProduct) {
                Toast.makeText(
                    binding.root.context,
                    binding.root.context.getString(R.string.you_already_purchased_lifetime_subscription),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    binding.root.context,
                    binding.root.context.getString(R.string.you_already_had_subscribed),
                    Toast.LENGTH_SHORT
                ).show()
            }

            CoroutineScope(Dispatchers.Main).async {
                delay(200)
                onBackPressed()
                sendRefreshBroadcast()
            }
        }
    }

    /**
     * setPackage limits delivery to receivers in this app's own package.
     */
    fun sendRefreshBroadcast() {
        val intent = Intent("broadcast_premium_refresh")
        intent.setPackage(binding.root.context.packageName)
        sendBroadcast(intent)
    }

    /**
     * Opens the home screen as the root of a new task and clears everything beneath it, so back
     * from home will not return to the splash or paywall.
     */
    private fun moveToMain() {
        val intent = Intent(this, PromptHomeA::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(
            intent, ActivityOptionsCompat.makeCustomAnimation(
                binding.root.context, R.anim.in_from_right, R.anim.out_to_left
            ).toBundle()
        )
    }

    /**
     * When opened from the splash, the home screen is started instead of returning a result.
     * Otherwise the caller receives RESULT_OK with the current flags, whether or not a purchase
     * happened.
     */
    override fun onBackPressed() {
        if (whereFrom == "SplashA") {
            moveToMain()
        } else {
            val intent = Intent()
            // "isShow" is always true here. The other three extras carry the flags set by the
            // billing callbacks, which are false if none fired.
            intent.putExtra("isShow", true)
            intent.putExtra("isAdView", isAdView)
            intent.putExtra("isFromFlow", isFromFlow)
            intent.putExtra("isSubscriptionPurchase", isSubscriptionPurchase)
            setResult(RESULT_OK, intent)
            finish()
            // The transition is overridden after finish() so the closing animation replaces the
            // default one.
            overridePendingTransition(R.anim.in_from_top, R.anim.out_from_bottom)
        }
    }
}
