/*
 * Updates the stored remove-ads flag from the purchase list billing reports. A purchase whose
 * first product is the remove-ads id sets the flag, disables the app-open manager and sets the
 * interstitial manager's isShowingAd; a non-empty list without one clears the flag.
 */
package app.listeners

import app.iap.BillingIapService
import com.android.billingclient.api.Purchase
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import com.mirorix.documentreader.pdfreader.views.activities.SplashActivity
import ad.InterstitialAdManager
import preferences.AppPreferences

class SplashPurchaseListener(private val activity: SplashActivity) :
    BillingIapService.PurchaseListener {

    override fun onPurchasesUpdated(result: List<Purchase>?) {
        if (!result.isNullOrEmpty()) {
            var isRemovedAds = false
            for (purchase in result) {
                // Only the first product of a purchase is compared with the remove-ads id.
                if (purchase.products[0] == "remove.ad.id") {
                    AppPreferences.put(true, "REMOVE_ADS")
                    AppOpenManager.getInstance().isDisabled = true
                    InterstitialAdManager.getInstance().isShowingAd = true
                    isRemovedAds = true
                    break
                }
            }
            // When a match broke the loop, this else branch repeats the same three writes already
            // made inside it.
            if (!isRemovedAds) {
                AppPreferences.put(isRemovedAds, "REMOVE_ADS")
            }else{
                AppPreferences.put(true, "REMOVE_ADS")
                AppOpenManager.getInstance().isDisabled = true
                InterstitialAdManager.getInstance().isShowingAd = true
            }
        } else {
            // With a null or empty list the flag is read with default false; a stored true is
            // kept, so no purchases never clears remove-ads here.
            val isRemovedAds = AppPreferences.get(false, "REMOVE_ADS") as Boolean
            if (!isRemovedAds) {
                AppPreferences.put(false, "REMOVE_ADS")
            }
        }
    }
}
