/*
 * Shows the offer page and handles its purchase. onCreateView inflates the layout, resets the
 * trial row and button label, then builds an IapConnector over all six weekly and yearly
 * subscription ids. yearlyId() picks one yearly id from App.myTireCountry; the price listener
 * shows only that plan, and the subscribe tap buys only that plan. Billing results come back
 * through the listener. A purchase saves the subscription in Preferences, then goes through
 * closeOffer, the same path as the close tap.
 */
package ai.logo.maker.generator.designer.ui.bottomsheet

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.FragmentAiFiftyPercentOfferDialogBinding
import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import ai.logo.maker.generator.designer.utils.App
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.TireCountry
import ai.logo.maker.generator.designer.utils.Util

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.aemerse.iap.DataWrappers.ProductDetails
import com.aemerse.iap.DataWrappers.PurchaseInfo
import com.aemerse.iap.IapConnector
import com.aemerse.iap.SubscriptionServiceListener

/**
 * The 50 % offer shown over a screen after the paywall was left unpaid. It offers the tier's
 * yearly plan; close (and a purchase) report "isShow" = true to the caller and pop this page off
 * the back stack of the fragment manager that the caller put it on.
 */
class AiFiftyPercentOfferDialogF : Fragment() {

    lateinit var binding: FragmentAiFiftyPercentOfferDialogBinding
    /**
     * Set in initBilling during onCreateView, before any tap can reach purchasePackage.
     */
    private lateinit var iapConnector: IapConnector
    /**
     * When null, closeOffer still pops the page; only the report is skipped.
     */
    var callback: FragmentCallback? = null
    var preferences: Preferences = Preferences()

    companion object {
        /**
         * The callback is kept in a field, not in the empty arguments, so a re-created instance
         * reports to nobody.
         */
        fun newInstance(callback: FragmentCallback) = AiFiftyPercentOfferDialogF().apply {
            arguments = Bundle()
            this.callback = callback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ai_fifty_percent_offer_dialog, container, false)
        initControl()
        actionControl()
        return binding.root
    }

    private fun initControl() {
        // Stays hidden unless onPricesUpdated finds a trial entry for the yearly plan.
        binding.tabTrialContainer.visibility = View.GONE
        // This label is kept when prices never arrive or no trial exists.
        binding.tvSubscribe.text = binding.root.context.getString(R.string.grab_the_offer)
        initBilling()
    }

    private fun actionControl() {
        binding.ivCLose.setOnClickListener(DebounceClickHandler { closeOffer() })
        binding.tabSubscribe.setOnClickListener(DebounceClickHandler { purchasePackage() })
    }

    private fun yearlyId(): String {
        // PREMIUM and SEMI_PREMIUM have their own ids; NON_PREMIUM and any other tier fall to the
        // tier-3 id.
        return when (App.myTireCountry) {
            TireCountry.PREMIUM -> binding.root.context.getString(R.string.yearly_id)
            TireCountry.SEMI_PREMIUM -> binding.root.context.getString(R.string.tier2yearly_id)
            else -> binding.root.context.getString(R.string.tier3yearly_id)
        }
    }

    private fun purchasePackage() {
        if (Util.isNetworkAvailable(binding.root.context)) {
            // Only starts the billing flow; success or failure comes back through the subscription
            // listener.
            iapConnector.subscribe(requireActivity(), yearlyId())
        } else {
            // Offline, no purchase is attempted and the page stays open.
            Toast.makeText(
                binding.root.context,
                binding.root.context.getString(R.string.internet_connectivity),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun initBilling() {
        // Every tier's ids are registered, so prices for all of them can arrive; onPricesUpdated
        // reads only the current tier's yearly entry.
        val keys: MutableList<String> = ArrayList()
        keys.add(binding.root.context.getString(R.string.weekly_id))
        keys.add(binding.root.context.getString(R.string.yearly_id))
        keys.add(binding.root.context.getString(R.string.tier2weekly_id))
        keys.add(binding.root.context.getString(R.string.tier2yearly_id))
        keys.add(binding.root.context.getString(R.string.tier3weekly_id))
        keys.add(binding.root.context.getString(R.string.tier3yearly_id))

        iapConnector = IapConnector(
            context = requireActivity(),
            nonConsumableKeys = listOf("nonConsumables"),
            consumableKeys = listOf("consumables"),
            subscriptionKeys = keys,
            key = "YOUR_GOOGLE_PLAY_LICENSE_KEY",
            enableLogging = false
        )

        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                Log.e("AiLogoMaker_", "Offer onSubscriptionRestored: " + purchaseInfo.sku)
                // A restore saves the subscription but leaves the page open, unlike a new
                // purchase.
                preferences.setSubScribe(true)
                preferences.setPackage(purchaseInfo)
            }

            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                Log.e("AiLogoMaker_", "Offer onSubscriptionPurchased: " + purchaseInfo.orderId + " " + purchaseInfo.sku)
                preferences.setSubScribe(true)
                preferences.setPackage(purchaseInfo)
                // Closing after a purchase reports "isShow" true to the caller just as the close
                // tap does.
                closeOffer()
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductDetails>>) {
                Log.e("AiLogoMaker_", "Offer onPricesUpdated: " + iapKeyPrices.entries)
                // Entries for the weekly plans and other tiers are ignored here.
                val subscriptionsYear = iapKeyPrices[yearlyId()]
                // No yearly entry for this tier leaves the default label and the hidden trial row.
                if (subscriptionsYear.isNullOrEmpty()) return
                // A second entry means a trial offer exists; its price is the regular yearly one.
                val isTrialExist = subscriptionsYear.size > 1
                // With two entries the price comes from index 1, with one from index 0; a missing
                // amount shows as 0.
                val yearlyPrice = subscriptionsYear[if (isTrialExist) 1 else 0].priceAmount ?: 0.0
                // The currency always comes from the first entry, even when the price is read from
                // the second.
                val currency = subscriptionsYear[0].priceCurrencyCode
                binding.discountedPrice.text = currency + " " + Util.formatDouble(yearlyPrice)
                // The per-month line is computed by Util.calculateMonthlyPrice from the same
                // yearly price.
                binding.tvPerMonthPayment.text = currency + " " + Util.formatDouble(Util.calculateMonthlyPrice(yearlyPrice)) + " /" + binding.root.context.getString(R.string.month)
                binding.tabTrialContainer.visibility = if (isTrialExist) View.VISIBLE else View.GONE
                binding.tvSubscribe.text = binding.root.context.getString(
                    if (isTrialExist) R.string.get_free_trial else R.string.grab_the_offer
                )
            }

            // A failed or cancelled purchase is only logged; the page stays and the user can tap
            // again.
            override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, billingResponseCode: Int?) {
                Log.e("AiLogoMaker_", "Offer onPurchaseFailed: billingResponseCode:$billingResponseCode")
            }

            override fun onEmptySubscription(billingType: String) {
                Log.e("AiLogoMaker_", "Offer onEmptySubscription: $billingType")
            }
        })
    }

    private fun closeOffer() {
        // The same bundle is sent whether the user closed the page or bought the plan, so the
        // caller cannot tell the two apart.
        val bundle = Bundle()
        bundle.putBoolean("isShow", true)
        callback?.onCallbackResult(bundle)
        // Pops the top entry of the parent manager's back stack, which is this page only if the
        // caller added it with a back stack entry.
        parentFragmentManager.popBackStack()
    }
}
