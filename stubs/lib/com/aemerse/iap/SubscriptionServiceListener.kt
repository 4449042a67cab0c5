/*
 * Stand-in for com.aemerse.iap.SubscriptionServiceListener (aemerse in-app billing, not served here).
 */
package com.aemerse.iap

interface SubscriptionServiceListener {
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
    fun onPurchaseFailed(purchaseInfo: DataWrappers.PurchaseInfo?, billingResponseCode: Int?)
    fun onEmptySubscription(billingType: String)
}
