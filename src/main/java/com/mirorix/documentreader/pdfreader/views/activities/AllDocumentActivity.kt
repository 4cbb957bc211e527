/*
 * A tabbed documents screen: setupViews loads the native ad unless the user is premium, builds the
 * pager from the types the view model holds at that moment and labels each tab, and later count
 * updates relabel the existing tabs in place. Taps on back, search and filter reach onClick
 * through the touch-feedback helper. The activity listens on the event bus only between onStart
 * and onStop, and shares NativeAdLoader's static ad slot with the other screens.
 */
package com.mirorix.documentreader.pdfreader.views.activities

import adapters.DocumentPagerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ads.NativeAdLoader
import app.databinding.ActivityAllDocumentBinding
import app.document.MainViewModel
import app.listeners.AllDocumentSortListener
import com.google.android.material.tabs.TabLayoutMediator
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.BACK_FROM_VIEW
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.REMOVE_ADS
import com.mirorix.documentreader.pdfreader.models.TypeDocument
import com.mirorix.documentreader.pdfreader.views.fragments.SearchFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.FilterPopup
import ui.touch.ClickCallback
import ui.touch.ToastUtils
import ui.touch.attachTouchFeedback
import ui.touch.gone
import utils.FragmentNavigator

/**
 * All documents in tabs by type (All, Word, PDF, Excel, PowerPoint, Text), one DocumentFragment per
 * tab, each tab showing its type's count. The filter icon sorts the shown tab, the search icon opens
 * the search screen, and documents opened from here come back through [launchIntent].
 */
class AllDocumentActivity : BaseActivity<ActivityAllDocumentBinding>(), ClickCallback {
    private val typesViewModel: MainViewModel by viewModels()

    /** A reader's result: a changed document makes the lists reload (MessageEvent 4). */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK &&
                result.data?.getBooleanExtra("EXTRA_DATA_CHANGE", false) == true
            ) {
                // Posted to the bus instead of reloading here, so every subscriber registered at
                // that moment can react; a cancelled reader or an unchanged document posts
                // nothing.
                EventBus.getDefault().post(MessageEvent(BACK_FROM_VIEW))
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_all_document

    override fun setupViews() {
        // Premium users get the ad container hidden and no ad request.
        if (!ToastUtils.isPremium(this)) {
            NativeAdLoader.loadNativeAd(this, binding.llContainerAd, null, R.layout.ad_unified_150)
        } else binding.llContainerAd.gone()

        // A snapshot taken once: a null value gives an empty list for both the adapter and the tab
        // labels below.
        val types = typesViewModel.documentTypes.value.orEmpty()
        binding.vpAllDocument.adapter = DocumentPagerAdapter(this, types)
        TabLayoutMediator(binding.tabLayout, binding.vpAllDocument) { tab, position ->
            tab.customView = layoutInflater.inflate(R.layout.layout_tab_bar, null)
            // Indexes the same snapshot the adapter received; the custom view was just set, hence
            // the non-null assertion.
            showTab(tab.customView!!, types[position])
        }.attach()
        // Relabels by index: entries beyond the existing tabs are skipped because getTabAt returns
        // null for them, and tabs beyond a shorter list keep their old labels.
        typesViewModel.documentTypes.observe(this) { counted ->
            counted.forEachIndexed { i, type -> binding.tabLayout.getTabAt(i)?.customView?.let { showTab(it, type) } }
        }
        // Loading starts only after the pager, the tabs and the observer are in place.
        typesViewModel.initData()
    }

    /** A tab's icon and title, the title with the type's count once it is known. */
    private fun showTab(view: View, type: TypeDocument) {
        view.findViewById<ImageView>(R.id.imgIcon).setImageResource(type.icon)
        // A negative totalFile means not yet counted: totalFile -1 shows just the name, while 12
        // shows the name followed by (12).
        view.findViewById<TextView>(R.id.txtName).text =
            if (type.totalFile < 0) type.name else "${type.name} (${type.totalFile})"
    }

    override fun setupData() {
        // Makes this activity the ClickCallback, so taps on these three views arrive in onClick
        // below.
        binding.ivBack.attachTouchFeedback(this)
        binding.ivFilter.attachTouchFeedback(this)
        binding.ivSearch.attachTouchFeedback(this)
    }

    /** Opens a reader (or the image viewer) for a result. */
    fun launchIntent(intent: Intent) {
        // Going through the launcher is what delivers the reader's result to the callback above.
        launcher.launch(intent)
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.iv_back -> onBackPressed()
            // The search screen is added on top through FragmentNavigator, with this activity left
            // underneath.
            R.id.iv_search -> FragmentNavigator.addFragment(SearchFragment(), this)
            R.id.iv_filter -> {
                val popup = FilterPopup.createPopup(this)
                popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Offsets in pixels: 40 left of and 30 below the filter icon's bottom-left corner.
                popup.showAsDropDown(binding.ivFilter, -40, 30)
                // FilterPopup keeps one static listener, so whichever screen opened the popup last
                // receives the chosen sort.
                FilterPopup.onSelectListener = AllDocumentSortListener(this)
            }
        }
    }

    /** Code 3 (remove ads) drops the native ad once the purchase is stored. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Premium is checked again, since the event code alone doesn't say the purchase is stored.
        if (event.messageCode == REMOVE_ADS && ToastUtils.isPremium(this)) {
            // nativeAd is a static slot, so destroying and clearing it here affects every screen
            // that reads it.
            NativeAdLoader.nativeAd?.destroy()
            NativeAdLoader.nativeAd = null
            binding.llContainerAd.gone()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started; events posted while this screen is stopped are not
        // delivered to it later.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // The shared ad is cleared before the superclass teardown runs.
        NativeAdLoader.nativeAd?.destroy()
        NativeAdLoader.nativeAd = null
        super.onDestroy()
    }
}
