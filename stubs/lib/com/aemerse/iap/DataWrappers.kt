/*
 * Stand-in for com.aemerse.iap.DataWrappers (aemerse in-app billing, not served here): the fields
 * of a purchase and of a product's price that the app reads.
 */
package com.aemerse.iap

class DataWrappers {

    data class PurchaseInfo(
        val sku: String,
        val orderId: String?
    )

    data class ProductDetails(
        val priceAmount: Double?,
        val priceCurrencyCode: String?
    )
}
