package ui

import androidx.databinding.ViewDataBinding
import app.iap.BillingIapService
import billing.BillingResults
import billing.ConsumeRequest
import billing.ConsumeTask
import billing.ConsumeTimeoutTask
import com.android.billingclient.api.Purchase
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import ui.touch.ToastUtils
import utils.AppPreferences

class PurchaseRemovalListener(private val activity: BaseActivity<ViewDataBinding>) : BillingIapService.PurchasesListener {
    override fun onPurchases(list: List<Purchase>?) {
        var destroyed = false
        // A null or empty list stores false under REMOVE_ADS and shows no toast.
        if (list == null || list.isEmpty())
            AppPreferences.put(destroyed, "REMOVE_ADS")
        else {
            for (purchase in list) {
                // Lấy productId từ purchase
                val productId = purchase.a()
                // Kiểm tra xem productId có phải là "remove.ad.id" hay không
                if (productId[0] == "remove.ad.id") {
                    // The shared service instance is created here on first use.
                    if (BillingIapService.instance == null) {
                        BillingIapService.instance = BillingIapService()
                    }
                    val iBill = BillingIapService.instance as BillingIapService
                    val token = purchase.purchaseToken
                    val listener = ConsumeResultListener(activity)
                    val request = ConsumeRequest()
                    request.purchaseToken = token
                    val client = iBill.billingClient
                    // If there is no client, nothing is consumed, yet the success toast below
                    // still shows.
                    if (client != null) {
                        // When the client is not ready, the listener gets NOT_READY directly.
                        // Otherwise the consume runs with a 30 000 ms limit, and
                        // ConsumeTimeoutTask is passed for the timeout case.
                        if (!client.isReady()) {
                            listener.onConsumeResponse(BillingResults.NOT_READY, request.purchaseToken)
                        } else if (client.runWithTimeout(
                                ConsumeTask(client, request, listener),
                                30000L,
                                ConsumeTimeoutTask(request, listener),
                                client.callbackHandler()
                            ) == null
                        ) {
                            // A null return is reported with the client's current result.
                            listener.onConsumeResponse(client.currentResult(), request.purchaseToken)
                        }
                    }
                    // The success toast and the break follow the first match, whatever the consume
                    // outcome.
                    destroyed = true
                    ToastUtils.show(activity, "Remove IAP Thành Công. Tắt App đi bật lại")
                    break
                }
            }
            // This runs only when purchases existed but none matched.
            if (!destroyed)
                ToastUtils.show(activity, "Remove IAP Failed. Purchase không tồn tại")
        }
    }
}
