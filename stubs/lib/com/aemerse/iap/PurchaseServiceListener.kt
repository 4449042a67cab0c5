/*
 * Stand-in for com.aemerse.iap.PurchaseServiceListener (aemerse in-app billing, not served here).
 */
package com.aemerse.iap

interface PurchaseServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onPurchaseFailed(purchaseInfo: DataWrappers.PurchaseInfo?, billingResponseCode: Int?)
}
