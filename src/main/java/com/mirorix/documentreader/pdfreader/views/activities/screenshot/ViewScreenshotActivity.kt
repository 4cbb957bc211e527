/*
 * Lists screenshot documents from DocumentViewModel in a RecyclerView, with sorting through a
 * filter popup and interstitial ads before opening an item. setupViews sets the view model to
 * SCREEN_SHOOT, starts loading, and observes the document list and loading state through observer
 * classes built with this activity. An item tap shows an interstitial, and AdClosedListener
 * receives the tapped position. resultLauncher sends results from launched activities to
 * OnScreenshotResultCallback. The activity is registered on the default EventBus only between
 * onStart and onStop, so events sent while it is stopped are missed; code 1 reloads the list and
 * code 3 only updates ad state.
 */
package com.mirorix.documentreader.pdfreader.views.activities.screenshot

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.touch.ClickCallback
import ui.touch.TouchFeedback
import ui.touch.ToastUtils.isPremium as isPremiumUser
import ui.touch.ViewUtils.makeGone
import ui.touch.ViewUtils.setScaledSize
import app.ads.NativeAdLoader
import ad.InterstitialAdManager
import app.document.DocumentViewModel
import listeners.DocumentItemListener
import adapters.DocumentListAdapter
import app.databinding.ActivityViewScreenshotBinding
import sharing.ImageSharer.openFile
import popup.FilterPopup
import app.screenshot.actions.AdClosedListener
import app.screenshot.actions.LoadingStateObserver
import app.screenshot.actions.OnScreenshotResultCallback
import app.screenshot.actions.ScreenshotListObserver
import app.screenshot.actions.SortSelectionListener

class ViewScreenshotActivity : BaseActivity<ActivityViewScreenshotBinding>(), ClickCallback {
    val viewModel: DocumentViewModel by viewModels()
    lateinit var screenshotAdapter: DocumentListAdapter
    @JvmField var adShown:Boolean=false

    /**
     * registerForActivityResult must be called before the activity reaches STARTED; a property
     * initializer meets that requirement.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OnScreenshotResultCallback(this)
    )

    override fun getLayoutId(): Int =
        R.layout.activity_view_screenshot

    override fun setupViews() {
        if (!isPremiumUser(this)) {
            // Preloads the interstitial only for non-premium users.
            InterstitialAdManager.getInstance().loadAd(this)
        }

        // The type is set before loadDocuments so the load uses it.
        val documentType = ETypeDocument.SCREEN_SHOOT
        viewModel.documentType = documentType
        viewModel.loadDocuments()
        screenshotAdapter = DocumentListAdapter(documentType)
        screenshotAdapter.listener = object : DocumentItemListener {
            override fun onMoreClick(position: Int) {
                // The ?. skips only a list that has not loaded yet; a position outside the list
                // still throws. Only SCREEN_SHOOT items are passed to openFile, and only when the
                // parsed Uri has a path.
                viewModel.documents.value?.get(position)?.let { doc ->
                     val uri=Uri.parse(doc.filePath)
                    when (doc.type) {
                        ETypeDocument.SCREEN_SHOOT -> {
                            uri.path?.let { openFile(this@ViewScreenshotActivity, it) }
                        }
                        else -> {

                        }
                    }
                }
            }

            override fun onFavoriteClick(position: Int) {
            }

            override fun onItemClick(position: Int) {
                // Opening the item is left to AdClosedListener, which is given the position of the
                // tapped item.
                val adCallback = AdClosedListener(
                    this@ViewScreenshotActivity,
                    position)
                InterstitialAdManager.getInstance().showAd(this@ViewScreenshotActivity, adCallback)
            }

        }

        binding.rvScreenshot.apply {
            // setHasFixedSize means item changes never resize the RecyclerView. The cache keeps up
            // to 20 off-screen item views without rebinding them.
            setHasFixedSize(true)
            adapter = screenshotAdapter
            setItemViewCacheSize(20)
        }


        viewModel.documents.observe(this, ScreenshotListObserver(this))
        viewModel.loadingDocuments.observe(this, LoadingStateObserver(this))
    }

    override fun setupData() {

        TouchFeedback.attachTouchFeedback(binding.ivBackScreenshot, this)
        TouchFeedback.attachTouchFeedback(binding.ivFilter, this)
    }

    override fun setupListeners() {
        setScaledSize(binding.layoutEmpty.ivEmpty, 350, 0)
        setScaledSize(binding.ivBackScreenshot, 64, 0)
        setScaledSize(binding.ivFilter, 64, 0)
    }

    /**
     * Acts only once the user is premium: it frees the shared native ad and hides its container.
     * For other users it does nothing.
     */
    fun refreshAd() {
        if (isPremiumUser(this)) {
            NativeAdLoader.nativeAd?.destroy()
            NativeAdLoader.nativeAd = null
            makeGone(binding.llContainerAd)
        }
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {

            R.id.iv_back_screenshot -> {
                onBackPressed()
            }
            R.id.iv_filter -> {
                val popupWindow: PopupWindow = FilterPopup.createPopup(this@ViewScreenshotActivity)
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Offsets are in pixels from the filter icon's bottom-left corner: 40 to the left
                // and 30 down.
                popupWindow.showAsDropDown(binding.ivFilter, -40, 30)
                FilterPopup.onSelectListener = SortSelectionListener(this@ViewScreenshotActivity)
            }

            else -> {

            }
        }
    }

    override fun onDestroy() {
        // NativeAdLoader.nativeAd is shared and static, so it is destroyed and cleared here to
        // release it with this screen.
        NativeAdLoader.nativeAd?.destroy()
        NativeAdLoader.nativeAd = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {

        // Message codes other than 1 and 3 are ignored.
        when (messageEvent.messageCode) {
            1 -> {
                viewModel.documentType = ETypeDocument.SCREEN_SHOOT
                viewModel.loadDocuments()
                refreshAd()
            }
            3 -> {
                refreshAd()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Register and unregister come in pairs at onStart and onStop; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


}
