/*
 * Wraps one lazily built BillingClient and a set of nullable listener fields that callers assign
 * to hear about setup, purchases and product details. In launchPurchaseFlow, a missing or unready
 * client makes the method save a retry of itself in launchTask and connect; a setup that returns
 * OK then runs launchTask. Purchase updates go to onPurchasesUpdated. On an owned remove-ads
 * product it stores REMOVE_ADS in AppPreferences, sets the app-open and interstitial managers'
 * flags and posts a REMOVE_ADS MessageEvent.
 */
package app.iap

import android.app.Activity
import android.widget.Toast
import ad.InterstitialAdManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import org.greenrobot.eventbus.EventBus
import preferences.AppPreferences

/**
 * The Play Billing connection: restores purchases after connecting (through [launchTask]) and
 * runs the remove-ads purchase. A bought remove-ads is stored and switches the ads off.
 */
class BillingIapService {
    interface EventListener {
        fun onEvent(responseCode: Int)
    }

    interface PurchaseListener {
        fun onPurchasesUpdated(result: List<Purchase>?)
    }

    interface ResultListener {
        fun onResult(responseCode: Int)
    }

    interface Listener {
        fun onResult(list: ArrayList<ProductDetails>)
    }

    /**
     * Context for building the client and for toasts; startConnection returns at once while it is
     * null.
     */
    var activity: Activity? = null
    var isReady = false
    var showErrorToast = true
    /**
     * Refreshed on each OK setup from isFeatureSupported(SUBSCRIPTIONS); PdfErrorListener reads it
     * before walking subscription offers.
     */
    var subscriptionsEnabled = false
    var activityCallback: EventListener? = null
    var purchaseListener: PurchaseListener? = null
    /**
     * Run after an OK setup. It stays set through failed setups, so the next successful connection
     * still runs it.
     */
    var launchTask: Runnable? = null
    var setupListener: ResultListener? = null
    var listener: Listener? = null
    var billingClient: BillingClient? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun startConnection() {
        val context = activity ?: return
        // The builder runs only while billingClient is null, using the application context; later
        // calls reconnect the same client.
        val client = billingClient ?: BillingClient.newBuilder(context.applicationContext)
            .setListener(PurchasesUpdatedListener { result, purchases -> onPurchasesUpdated(result, purchases) })
            .enablePendingPurchases()
            .build()
            .also { billingClient = it }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Both callbacks hear every outcome before launchTask runs, so they learn the code
                // ahead of any resumed purchase.
                isReady = result.responseCode == BillingClient.BillingResponseCode.OK
                activityCallback?.onEvent(result.responseCode)
                setupListener?.onResult(result.responseCode)
                if (isReady) {
                    subscriptionsEnabled = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode ==
                        BillingClient.BillingResponseCode.OK
                    launchTask?.run()
                } else if (showErrorToast) {
                    Toast.makeText(context, result.debugMessage, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Only the flag drops and nothing reconnects here; the next launchPurchaseFlow
                // finds the client not ready and connects again.
                isReady = false
            }
        })
    }

    /** Reports the in-app purchases the store holds to [purchaseListener]. */
    fun queryPurchases() {
        val client = billingClient ?: return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // The result code is ignored, and these purchases skip onPurchasesUpdated, so an owned
        // remove-ads found here is passed on but not stored.
        client.queryPurchasesAsync(params) { _, purchases -> purchaseListener?.onPurchasesUpdated(purchases) }
    }

    /** Asks the store for the remove-ads product, then opens its purchase sheet. */
    fun launchPurchaseFlow(activity: Activity) {
        attach(activity)
        val client = billingClient
        if (client == null || !client.isReady) {
            // The retry keeps the same activity, and attach has just set it, so startConnection
            // cannot return early.
            launchTask = Runnable { launchPurchaseFlow(activity) }
            startConnection()
            return
        }
        // Cleared before querying, so a later reconnect does not open the purchase sheet a second
        // time.
        launchTask = null
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(REMOVE_ADS_ID)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // The listener gets every returned product, even when remove-ads is absent, and the
        // billing result is ignored.
        client.queryProductDetailsAsync(params) { _, details ->
            listener?.onResult(ArrayList(details))
            val remove = details.firstOrNull { it.productId == REMOVE_ADS_ID } ?: return@queryProductDetailsAsync
            val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(remove).build())
            ).build()
            // The outcome arrives later through the PurchasesUpdatedListener set in
            // startConnection, that is, through onPurchasesUpdated.
            client.launchBillingFlow(activity, flow)
        }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases?.any { it.products[0] == REMOVE_ADS_ID } == true
        ) {
            AppPreferences.put(true, "REMOVE_ADS")
            AppOpenManager.getInstance().isDisabled = true
            InterstitialAdManager.getInstance().isShowingAd = true
            EventBus.getDefault().post(MessageEvent(MessageEvent.REMOVE_ADS))
        }
        purchaseListener?.onPurchasesUpdated(purchases)
    }

    companion object {
        const val REMOVE_ADS_ID = "remove.ad.id"

        /**
         * Renames the Java getter to currentInstance so that it does not clash with the
         * getInstance function.
         */
        @get:JvmName("currentInstance")
        var instance: BillingIapService? = null

        @JvmStatic
        fun getInstance(): BillingIapService = instance ?: BillingIapService().also { instance = it }
    }
}
