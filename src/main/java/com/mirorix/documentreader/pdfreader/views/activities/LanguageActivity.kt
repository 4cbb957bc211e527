/*
 * Shows a list of languages from LanguageViewModel and records which one is marked. Setup reads an
 * optional KEY_OPEN_FROM_MAIN flag; when it is absent or false, the device language is first
 * stored under KEY_LANGUAGE_CODE. The stored code then decides which row is checked and moved to
 * the top. The done button hands this activity to LanguageConfirmClickListener, and a native ad is
 * loaded unless the user is premium.
 */
package com.mirorix.documentreader.pdfreader.views.activities

import android.content.res.Resources
import android.os.Build
import androidx.activity.viewModels
import app.ads.NativeAdLoader
import app.databinding.LanguageBaseBinding
import app.document.LanguageViewModel
import app.document.getLanguages
import app.document.setCheck
import app.listeners.LanguageConfirmClickListener
import app.listeners.LanguageSelectListener
import adapters.LanguageListAdapter
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.models.LanguageModel
import preferences.AppPreferences
import ui.touch.gone
import ui.touch.ToastUtils.isPremium
import ui.touch.visible

class LanguageActivity : BaseActivity<LanguageBaseBinding>() {
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel by viewModels<LanguageViewModel>()
    var languageAdapter: LanguageListAdapter? = null
    @JvmField
    var selectedLanguage: LanguageModel? = null
    @JvmField
    var openedFromMain = false

    override fun getLayoutId(): Int = R.layout.activity_language
    override fun setupViews() {
        // The container becomes visible only when the ad loads and is hidden on failure; for
        // premium users nothing is loaded and the layout's own visibility is left as is.
        if (!isPremium(this)) {
            NativeAdLoader.loadNativeAd(
                this,
                binding.adContainer,
                object : NativeAdLoader.AdLoadCallback {
                    override fun onAdLoaded() {
                        binding.adContainer.visible()
                    }

                    override fun onAdFailed() {
                        binding.adContainer.gone()
                    }
                },
                R.layout.ad_unified_150
            )
        }
        if (intent != null && intent.hasExtra("KEY_OPEN_FROM_MAIN")) {
            openedFromMain = intent.getBooleanExtra("KEY_OPEN_FROM_MAIN", false)
        }


        val languageCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Resources.getSystem reads the device configuration, not this app's, so the code
            // reflects the system language, e.g. "fr".
            Resources.getSystem().configuration.locales[0].language // API 24+
        } else {
            Resources.getSystem().configuration.locale.language // Lower API
        }
        // The system language is written to preferences when this is not opened from the main
        // screen, where the stored choice stays. A blank code falls back to "en".
        if (!openedFromMain) {
        if (languageCode.isBlank())  AppPreferences.put(DEFAULT_LANGUAGE_CODE, "KEY_LANGUAGE_CODE")
        else AppPreferences.put(languageCode, "KEY_LANGUAGE_CODE")
        }

        val defaultIsoLanguage = AppPreferences.get(DEFAULT_LANGUAGE_CODE, "KEY_LANGUAGE_CODE")
        val languages = viewModel.getLanguages()
        // Move the saved language to the top of the list and mark it as checked.
        for ((index, model) in languages.withIndex()) if (defaultIsoLanguage == model.isoLanguage) {
            val language = languages[index]
            languages[index].setCheck(true)
            languages.remove(languages[index])
            languages.add(DEFAULT_INDEX, language)
            break
        }
        languageAdapter = LanguageListAdapter(LanguageSelectListener(this))
        languageAdapter?.apply {
            items.clear()
            items.addAll(viewModel.getLanguages())
            notifyDataSetChanged()
        }
        if (openedFromMain) {
            // Points selectedPosition at the stored language's row, notifying both the old row and
            // the new one so each is redrawn.
            val langString = AppPreferences.get(DEFAULT_LANGUAGE_CODE, "KEY_LANGUAGE_CODE")
            for (i in viewModel.getLanguages().indices) {
                if (viewModel.getLanguages()[i].isoLanguage == langString) {
                    languageAdapter?.apply {
                        notifyItemChanged(selectedPosition)
                        notifyItemChanged(i)
                        selectedPosition = i
                    }
                    break
                }
            }
        }

        // Done without a tap keeps the row shown as checked.
        selectedLanguage = languageAdapter?.items?.getOrNull(languageAdapter!!.selectedPosition)

        binding.languageList.apply {
            // Tells RecyclerView that changes to the adapter's content do not change the view's
            // own size, so it can skip a full relayout.
            setHasFixedSize(true)
            adapter = languageAdapter
        }

    }

    override fun setupData() {
        binding.doneButton.setOnClickListener(LanguageConfirmClickListener(this))
    }


    companion object {
        /**
         * Fallback used both when the system code is blank and when nothing is stored yet.
         */
        private const val DEFAULT_LANGUAGE_CODE: String = "en"
        const val DEFAULT_INDEX = 0

    }
}
