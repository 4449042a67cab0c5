/*
 * Routes the launch screen to the next activity. onCreate applies the saved language, shows the
 * splash layout, starts a Remote Config fetch that fills app-wide key and tier values, and reads
 * the "Testing" node from Realtime Database with a 5-second fallback. Whichever of the database
 * answer and the fallback comes first (guarded by routeChosen) either opens LoginA or calls
 * initControl. initControl connects billing to refresh the subscription flag in Preferences and
 * starts a 4-second countdown. When the countdown ends, stored flags choose the language,
 * onboarding, premium or home screen; nothing here waits for the Remote Config or billing
 * callbacks.
 */
package ai.logo.maker.generator.designer.ui

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.ActivitySplashBinding
import ai.logo.maker.generator.designer.model.TestingFirebase
import ai.logo.maker.generator.designer.utils.App
import ai.logo.maker.generator.designer.utils.AppCompatLocaleActivity
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.TireCountry
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import com.aemerse.iap.DataWrappers
import com.aemerse.iap.IapConnector
import com.aemerse.iap.PurchaseServiceListener
import com.aemerse.iap.SubscriptionServiceListener
import com.google.firebase.Firebase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.database
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.pixplicity.easyprefs.library.Prefs

class SplashA : AppCompatLocaleActivity() {

    /**
     * Set in onCreate before checkTesting runs; every later callback and navigation method reads
     * binding.root.context from it.
     */
    lateinit var binding: ActivitySplashBinding
    /**
     * Assigned only in initControl; the billing listeners and cancelCountdownAndMoveToNext use it,
     * so they must not run before initControl.
     */
    lateinit var preferences: Preferences
    /**
     * Kept so onDestroy can cancel the countdown and stop it from routing after the screen is
     * gone.
     */
    var countDownTimer: CountDownTimer? = null
    private lateinit var iapConnector: IapConnector
    var remoteConfig: FirebaseRemoteConfig? = null
    // Set once the fallback or the "Testing" answer has chosen the route, or the screen is gone, so
    // whichever of them comes later does nothing.
    private var routeChosen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language code, defaulting to "en", is passed to setLocale before the layout is
        // inflated.
        setLocale(Prefs.getString("app_language_code", "en"), this, javaClass, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        checkTesting()
    }

    private fun checkTesting() {
        // The Remote Config fetch starts here and completes on its own; the routing below does not
        // wait for it.
        applyRemoteConfig()
        val databaseReference = Firebase.database.reference.child("Testing")
        // A main-looper handler runs the fallback on the same main thread as the database
        // callbacks, so the routeChosen checks need no locking.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            if (!routeChosen) {
                routeChosen = true
                initControl()
            }
        }
        // If neither database callback has arrived within 5000 ms, the fallback routes through
        // initControl.
        handler.postDelayed(runnable, 5000)
        databaseReference.addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The fallback is cancelled first; an answer after the fallback has run is ignored,
                // so initControl runs once.
                handler.removeCallbacks(runnable)
                if (routeChosen) return
                routeChosen = true
                // The snapshot is mapped onto TestingFirebase; a missing node gives null and takes
                // the normal path.
                val instance = snapshot.getValue(TestingFirebase::class.java)
                if (instance != null) {
                    // Only test == true together with a version of exactly "1.1.7" opens LoginA
                    // and finishes, skipping billing and the countdown; test true with "1.1.6"
                    // goes to initControl.
                    if (instance.test && instance.version == "1.1.7") {
                        startActivity(Intent(binding.root.context, LoginA::class.java))
                        finish()
                    } else {
                        initControl()
                    }
                } else {
                    initControl()
                }
            }

            // A failed or denied read is handled like a missing answer: the normal path through
            // initControl.
            override fun onCancelled(error: DatabaseError) {
                handler.removeCallbacks(runnable)
                if (routeChosen) return
                routeChosen = true
                initControl()
            }
        })
    }

    /**
     * Runs at most once per screen because of routeChosen; Preferences is created first because
     * the billing callbacks and the router use it.
     */
    internal fun initControl() {
        preferences = Preferences()
        checkBillingAndMoveNext()
    }

    private fun checkBillingAndMoveNext() {
        // Billing and the countdown start together; the countdown does not wait for any restore
        // callback, so routing uses whatever subscription flag is stored when it ends.
        initBilling()
        initCounter()
    }

    private fun initBilling() {
        // One literal key each is registered for one-time products, while the six subscription ids
        // come from string resources.
        val nonConsumables = listOf("nonConsumables")
        val consumables = listOf("consumables")
        val subscriptions = listOf(
            binding.root.context.getString(R.string.weekly_id),
            binding.root.context.getString(R.string.yearly_id),
            binding.root.context.getString(R.string.tier2weekly_id),
            binding.root.context.getString(R.string.tier2yearly_id),
            binding.root.context.getString(R.string.tier3weekly_id),
            binding.root.context.getString(R.string.tier3yearly_id),
        )

        iapConnector = IapConnector(
            context = this,
            nonConsumableKeys = nonConsumables,
            consumableKeys = consumables,
            subscriptionKeys = subscriptions,
            key = "YOUR_PLAY_BILLING_PUBLIC_KEY",
            enableLogging = false
        )

        // A restored subscription marks the user subscribed and stores its purchase in
        // Preferences.
        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("AiLogoMaker_", "onSubscriptionRestored: ${purchaseInfo.sku}" + "\n")
                preferences.setSubScribe(true)
                preferences.setPackage(purchaseInfo)
            }

            // These flags live in this listener object and carry over between onEmptySubscription
            // calls.
            var isInAppProductEmpty = false

            // Always reported as empty, so only the in-app state decides below
            var isInAppSubscriptionEmpty = false
                get() = true

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("AiLogoMaker_", "onSubscriptionPurchased: ${purchaseInfo.sku}" + "\n")
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                Log.e("AiLogoMaker_", "onPricesUpdated: ${iapKeyPrices.entries}" + "\n")
            }

            override fun onPurchaseFailed(
                purchaseInfo: DataWrappers.PurchaseInfo?,
                billingResponseCode: Int?
            ) {
                Log.e("AiLogoMaker_", "purchaseInfo: $purchaseInfo")
                Log.e("AiLogoMaker_", "onPurchaseFailed: billingResponseCode:$billingResponseCode")
            }

            // Example: a "subs" report first sets nothing decisive because the product flag is
            // still false; a later "inapp" report makes both true and clears the subscribed flag
            // and package. Any other billingType changes neither flag.
            override fun onEmptySubscription(billingType: String) {
                Log.e("AiLogoMaker_", "onEmptySubscription: $billingType")
                if (billingType == "inapp") {
                    isInAppProductEmpty = true
                }
                if (billingType == "subs") {
                    isInAppSubscriptionEmpty = true
                }
                if (isInAppProductEmpty == true && isInAppSubscriptionEmpty == true) {
                    preferences.setSubScribe(false)
                    preferences.setPackage("")
                }
            }
        })
        // Restoring a one-time product is treated like a subscription: the subscribed flag and
        // package are set.
        iapConnector.addPurchaseListener(object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                Log.e("AiLogoMaker_", "Product onPricesUpdated: ")
            }

            override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("AiLogoMaker_", "Product onProductPurchased: ")
            }

            override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("AiLogoMaker_", "Product onProductRestored: ${purchaseInfo.sku}")
                preferences.setSubScribe(true)
                preferences.setPackage(purchaseInfo)
            }

            override fun onPurchaseFailed(
                purchaseInfo: DataWrappers.PurchaseInfo?,
                billingResponseCode: Int?
            ) {
                Log.e("AiLogoMaker_", "Product onPurchaseFailed: ")
            }

        })
    }

    /**
     * Counts down 4000 ms in 40 ms ticks, about 100 ticks, then routes from onFinish.
     */
    private fun initCounter() {
        val interval = 40L
        val timeInMilliseconds = 4000L
        countDownTimer = object : CountDownTimer(timeInMilliseconds, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed share of the countdown in percent: with 1000 ms left, (4000 - 1000) *
                // 100 / 4000 = 75.
                val progress =
                    (timeInMilliseconds - millisUntilFinished) * 100 / timeInMilliseconds
            }

            override fun onFinish() {
                cancelCountdownAndMoveToNext()
            }
        }
        countDownTimer?.start()
    }

    private fun applyRemoteConfig () {
        // With a 60-second minimum fetch interval, fetchAndActivate serves cached values if a
        // fetch happened within the last minute.
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60).build()
        remoteConfig?.apply {
            setConfigSettingsAsync(configSettings)
            // The listener is tied to this activity, so its result is not delivered once the
            // activity has stopped.
            fetchAndActivate().addOnCompleteListener(this@SplashA) {
                // A failed fetch records experimentApply = false and forces the tier to
                // NON_PREMIUM.
                App.experimentApply = it.isSuccessful
                if (App.experimentApply) {
                    applyRemoteConfigurations()
                } else {
                    Log.e("AiLogoMaker_", "Experiment Exception: " + it.exception)
                    App.myTireCountry = TireCountry.NON_PREMIUM
                    Log.d("AiLogoMaker_", "IsExperiment Implement: ${App.experimentApply}")
                    Log.d("AiLogoMaker_", "MyTier Type: ${App.myTireCountry}")
                }
            }
        }
    }

    /**
     * Copies the API keys into App and picks the tier by exact, case-sensitive matches; "Premium"
     * in the first value wins over "Semi premium" in the second. Example: "" and "Semi premium"
     * gives SEMI_PREMIUM, while two empty strings turn experimentApply off and give NON_PREMIUM.
     */
    private fun applyRemoteConfigurations () {
        if (remoteConfig != null) {
            App.apiKey = remoteConfig!!.getString("apiKey")
            App.apiKeyValue = remoteConfig!!.getString("apiKeyValue")
            val value1 = remoteConfig!!.getString("show_premium_tire_type")
            val value2 = remoteConfig!!.getString("show_semi_premium_tire_type")
            Log.d("AiLogoMaker_", "Remote Config Value1 : $value1")
            Log.d("AiLogoMaker_", "Remote Config Value2 : $value2")
            if (value1.isEmpty() && value2.isEmpty()) {
                App.experimentApply = false
            }
            when {
                value1 == "Premium" -> {
                    App.myTireCountry = TireCountry.PREMIUM
                }
                value2 == "Semi premium" -> {
                    App.myTireCountry = TireCountry.SEMI_PREMIUM
                }
                else -> {
                    App.myTireCountry = TireCountry.NON_PREMIUM
                }
            }
        } else {
            App.myTireCountry = TireCountry.NON_PREMIUM
        }
        Log.d("AiLogoMaker_", "IsExperiment Implement: ${App.experimentApply}")
        Log.d("AiLogoMaker_", "MyTier Type: ${App.myTireCountry}")
    }

    /**
     * The checks run in order: language not set leads to the language screen, onboarding not shown
     * to onboarding, not subscribed to premium, otherwise home. The splash is not finished here;
     * the intent flags clear the task instead. preferences must already exist.
     */
    internal fun cancelCountdownAndMoveToNext() {
        if (Prefs.getBoolean("key_is_language_set", false)) {
            if (!Prefs.getBoolean("key_is_prompt_on_boarding_show", false)) {
                moveToPromptOnBoardingScreen()
            } else if (!preferences.isSubScribed()) {
                moveToPremium()
            } else {
                moveToHomeScreen()
            }
        } else {
            moveToLanguageScreen()
        }
    }

    private fun moveToHomeScreen() {
        // NEW_TASK together with CLEAR_TASK replaces the whole task, so the splash is not left on
        // the back stack.
        val intent = Intent(binding.root.context, PromptHomeA::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    private fun moveToPromptOnBoardingScreen() {
        val intent = Intent(binding.root.context, PromptOnBoardingA::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(
            intent, ActivityOptionsCompat.makeCustomAnimation(
                binding.root.context, R.anim.in_from_bottom, R.anim.out_to_top
            ).toBundle()
        )
    }

    private fun moveToLanguageScreen() {
        // The language screen receives whereFrom = "Splash"; the premium screen receives
        // "SplashA".
        val intent = Intent(binding.root.context, LanguageA::class.java).putExtra("whereFrom", "Splash").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(
            intent, ActivityOptionsCompat.makeCustomAnimation(
                binding.root.context, R.anim.in_from_right, R.anim.out_to_left
            ).toBundle()
        )
    }

    private fun moveToPremium() {
        val intent = Intent(binding.root.context, PromptPremiumA::class.java).putExtra("whereFrom", "SplashA").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(
            intent, ActivityOptionsCompat.makeCustomAnimation(
                binding.root.context, R.anim.in_from_bottom, R.anim.out_to_top
            ).toBundle()
        )
    }

    private fun actionControl() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the screen is gone, neither a late answer nor the countdown opens the next screen.
        routeChosen = true
        // Cancelling stops onFinish from calling the router after destruction.
        countDownTimer?.cancel()
    }

}
