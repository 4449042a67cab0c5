/*
 * Stand-in for com.aemerse.iap.IapConnector (the aemerse in-app billing library, not served here).
 * There is no billing service behind it, so it answers unpaid: it reports that no subscription and
 * no in-app product is owned ("subs" and "inapp"), offers no prices, and every subscribe ends in
 * onPurchaseFailed. Callbacks come on the main thread, as the library's do. Called members only.
 */
package com.aemerse.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class IapConnector(
    context: Context,
    nonConsumableKeys: List<String> = emptyList(),
    consumableKeys: List<String> = emptyList(),
    subscriptionKeys: List<String> = emptyList(),
    key: String? = null,
    private val enableLogging: Boolean = false
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
        // Nothing is owned: both purchase kinds come back empty.
        mainHandler.post {
            listener.onEmptySubscription(BILLING_TYPE_INAPP)
            listener.onEmptySubscription(BILLING_TYPE_SUBS)
        }
    }

    /** Nothing is ever bought here, so the listener is never called and is not kept. */
    fun addPurchaseListener(listener: PurchaseServiceListener) {}

    fun subscribe(activity: Activity, sku: String) {
        if (enableLogging) Log.d(TAG, "subscribe $sku: no billing service, the purchase fails")
        mainHandler.post {
            subscriptionListeners.forEach { it.onPurchaseFailed(null, BILLING_UNAVAILABLE) }
        }
    }

    private companion object {
        const val TAG = "IapConnector"
        const val BILLING_TYPE_INAPP = "inapp"
        const val BILLING_TYPE_SUBS = "subs"
        /** Play Billing's BillingResponseCode.BILLING_UNAVAILABLE. */
        const val BILLING_UNAVAILABLE = 3
    }
}
