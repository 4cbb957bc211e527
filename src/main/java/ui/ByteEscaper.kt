package ui

import app.iap.BillingIapService

/** The billing result listener of the hidden remove-ads reset; it needs nothing from the result. */
class ByteEscaper : BillingIapService.ResultListener {
    override fun onResult(index: Int) {

    }
}
