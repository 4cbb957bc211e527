/*
 * Base for the app's data-bound screens: attachBaseContext swaps in a context carrying the saved
 * language before any layout is inflated, and onCreate binds the layout before the three setup
 * hooks run, so those hooks may read binding. The loading dialog is one lazily made instance
 * shared by the show and hide calls.
 */
package com.mirorix.documentreader.pdfreader.bases

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog.ProgressDialog
import app.iap.BillingIapService
import preferences.AppPreferences
import utils.FragmentNavigator
import java.util.Locale

/**
 * Every screen: the stored language applied to its context, its layout bound in onCreate, then
 * setupViews, setupData and setupListeners in that order.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VB
    val mBinding: VB get() = binding
    private var loadingDialog: ProgressDialog? = null

    abstract fun getLayoutId(): Int
    abstract fun setupViews()
    open fun setupData() {}
    open fun setupListeners() {}

    override fun attachBaseContext(newBase: Context) {
        // A blank stored code leaves the device's own locale in place.
        val code: String = AppPreferences.get("", "KEY_LANGUAGE_CODE")
        if (code.isBlank()) {
            super.attachBaseContext(newBase)
            return
        }
        val locale = Locale(code)
        // Also sets the process-wide default, so Locale-dependent formatting elsewhere follows the
        // chosen language too.
        Locale.setDefault(locale)
        // Copies the configuration instead of editing the one the resources own, then wraps the
        // base context with the copy.
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and throws if read before this assignment, so setupViews and the
        // later hooks are the earliest places that may use it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupViews()
        setupData()
        setupListeners()
    }

    fun showLoadingDialog() {
        // One dialog is reused across calls, so hideLoadingDialog dismisses the same instance that
        // was shown.
        val dialog = loadingDialog ?: ProgressDialog(this).also { loadingDialog = it }
        // Skipped while the activity is going away or the dialog is already up, so repeated calls
        // don't stack.
        if (!FragmentNavigator.isFinishingOrDestroyed(this) && !dialog.isShowing) dialog.show()
    }

    /** The remove-ads purchase (Play Billing). */
    fun launchPurchaseFlow() = BillingIapService.getInstance().launchPurchaseFlow(this)

    fun hideLoadingDialog() {
        // Does nothing when the dialog was never created or isn't showing.
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }
}
