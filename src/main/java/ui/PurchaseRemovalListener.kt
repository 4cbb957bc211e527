/*
 * Handles billing purchase updates for the remove-ads product. An empty or null list stores false
 * under "REMOVE_ADS". Otherwise the first purchase whose first product is "remove.ad.id" is
 * consumed through the shared BillingIapService client. A toast then reports success or failure.
 */
package ui

import androidx.databinding.ViewDataBinding
import app.iap.BillingIapService
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import ui.touch.ToastUtils
import preferences.AppPreferences

class PurchaseRemovalListener(private val activity: BaseActivity<*>) : BillingIapService.PurchaseListener {
    override fun onPurchasesUpdated(list: List<Purchase>?) {
        // Records whether a matching purchase was found. It is stored as false when there are no
        // purchases.
        var destroyed = false
        if (list == null || list.isEmpty())
            AppPreferences.put(destroyed, "REMOVE_ADS")
        else {
            for (purchase in list) {
                // Lấy productId từ purchase
                val productId = purchase.products
                // Kiểm tra xem productId có phải là "remove.ad.id" hay không
                if (productId[0] == "remove.ad.id") {
                    // Creates the shared service on first use so that its billing client can be
                    // reached.
                    if (BillingIapService.instance == null) {
                        BillingIapService.instance = BillingIapService()
                    }
                    val iBill = BillingIapService.instance as BillingIapService
                    val token = purchase.purchaseToken
                    val client = iBill.billingClient
                    // The consume runs asynchronously and its result is ignored. The success toast
                    // therefore does not wait for it.
                    client?.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { _, _ -> }
                    destroyed = true
                    ToastUtils.show(activity, "Remove IAP Thành Công. Tắt App đi bật lại")
                    // Stops after the first matching purchase.
                    break
                }
            }
            // Shown only when purchases exist but none matched.
            if (!destroyed)
                ToastUtils.show(activity, "Remove IAP Failed. Purchase không tồn tại")
        }
    }
}
