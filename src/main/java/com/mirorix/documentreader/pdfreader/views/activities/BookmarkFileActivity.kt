/*
 * Bookmarks screen driven by DocumentViewModel: setupViews sets the view model to the FAVORITE
 * type, starts a load, builds the list adapter whose row callbacks lead to openDocument,
 * toggleFavorite and showMoreDialog, and hands list and loading updates to BookmarkListObserver
 * and StateObserver. Rows are addressed by position in viewModel.documents, so each callback
 * re-reads that list and ignores a position it no longer holds. Reloads come from a reader
 * reporting a change or from the bus when search closes. The screen registers on the bus only
 * while started and shares NativeAdLoader's static ad slot.
 */
package com.mirorix.documentreader.pdfreader.views.activities

import ad.InterstitialAdManager
import adapters.DocumentListAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.NativeAdLoader
import app.databinding.BookmarkBindingBase
import app.dialog.DeleteDocumentDialog
import app.dialog.MoreFileDialog
import app.dialog.RenameFileDialog
import app.document.DocumentViewModel
import app.listeners.BookmarkDocumentOpenListener
import app.listeners.BookmarkListObserver
import app.listeners.BookmarkPdfOpenListener
import app.listeners.BookmarkSortListener
import app.listeners.StateObserver
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.BACK_FROM_SEARCH
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.REMOVE_ADS
import com.mirorix.documentreader.pdfreader.models.ViewDocument
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import com.mirorix.documentreader.pdfreader.views.fragments.SearchFragment
import files.UriUtils
import listeners.DocumentItemListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.FilterPopup
import ui.touch.ClickCallback
import ui.touch.ToastUtils
import ui.touch.ViewUtils
import ui.touch.attachTouchFeedback
import utils.FragmentNavigator

/**
 * The bookmarked documents: a row opens its reader, the bookmark icon removes it from the list, the
 * more icon offers open, rename, delete, share, details and shortcut; filter sorts, search searches.
 */
class BookmarkFileActivity : BaseActivity<BookmarkBindingBase>(), ClickCallback {
    val viewModel: DocumentViewModel by viewModels()

    /** The list adapter, read from Java by BookmarkListObserver. */
    @JvmField
    var adapter: DocumentListAdapter? = null

    /** Set once the native ad has been requested (BookmarkListObserver). */
    @JvmField
    var isLoaded = false

    /** A reader's result: a changed document reloads the bookmarks. */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK &&
                result.data?.getBooleanExtra("EXTRA_DATA_CHANGE", false) == true
            ) {
                // Reloads through the view model instead of posting on the bus, so only this
                // screen refreshes.
                viewModel.loadDocuments()
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_bookmark_file

    /** Opens the bookmark at [position] in its reader after the interstitial and records it as recent. */
    fun openDocument(position: Int) {
        // A position no longer in the current list, for example after the list changed since the
        // tap, makes the call return without doing anything.
        val document = viewModel.documents.value?.getOrNull(position) ?: return
        val uri = Uri.parse(document.filePath)
        // PDFs get their own open listener; both kinds receive the parsed URI and the entity.
        val listener = if (document.type == ETypeDocument.PDF) BookmarkPdfOpenListener(this, uri, document)
        else BookmarkDocumentOpenListener(this, uri, document)
        // The open is handed to the interstitial manager together with the listener instead of
        // being started here.
        InterstitialAdManager.getInstance().showAd(this, listener)
        // Runs right after the hand-off, without waiting for the ad or the reader.
        viewModel.markOpened(document)
    }

    override fun setupViews() {
        // Premium users skip the interstitial preload, though openDocument still goes through
        // showAd.
        if (!ToastUtils.isPremium(this)) {
            InterstitialAdManager.getInstance().loadAd(this)
        }
        // The type is set before the first load, which follows immediately.
        viewModel.documentType = ETypeDocument.FAVORITE
        viewModel.loadDocuments()

        // The adapter is built for FAVORITE as well, matching the view model's type.
        val listAdapter = DocumentListAdapter(ETypeDocument.FAVORITE)
        listAdapter.listener = object : DocumentItemListener {
            override fun onItemClick(position: Int) = openDocument(position)

            override fun onFavoriteClick(position: Int) = viewModel.toggleFavorite(position)

            override fun onMoreClick(position: Int) = showMoreDialog(position)
        }
        // Set before the observer is attached at the end of this method.
        adapter = listAdapter
        binding.rvBookmarkFile.apply {
            // Inside apply this assigns the RecyclerView's own adapter, not the activity field set
            // above.
            adapter = listAdapter
            layoutManager = LinearLayoutManager(this@BookmarkFileActivity)
            // Tells RecyclerView that content changes don't alter its own size, so it can skip
            // relayout for them.
            setHasFixedSize(true)
        }
        viewModel.documents.observe(this, BookmarkListObserver(this))
        viewModel.loadingDocuments.observe(this, StateObserver(0, this))
    }

    private fun showMoreDialog(position: Int) {
        // Same stale-position guard as openDocument.
        val document = viewModel.documents.value?.getOrNull(position) ?: return
        // Builds the ViewDocument the dialogs take, with the URI resolved to a file path; a null
        // result from getPath becomes the text null through toString.
        val viewDocument = ViewDocument(
            UriUtils.getPath(this, Uri.parse(document.filePath)).toString(), document.name, document.type,
            document.icon, document.dateTime, document.timeOpen, document.sizeFile, document.isFavorite
        )
        // The callbacks capture position from when the dialog opened; onOpen goes through
        // openDocument, which checks the index again.
        val dialog = MoreFileDialog(this,
            onOpen = { openDocument(position) },
            onRename = {
                val rename = RenameFileDialog(this, BookmarkRenameAction(this, viewDocument, document, position))
                rename.setDocument(viewDocument)
                rename.show()
            },
            onDelete = { DeleteDocumentDialog(this, BookmarkDeleteAction(this, viewDocument, document)).show() }
        )
        // The document is set before show, so the dialog opens with its details.
        dialog.setDocument(viewDocument)
        dialog.show()
    }

    override fun setupData() {
        // These three views report taps to onClick below through the ClickCallback.
        binding.ivBackScreenshot.attachTouchFeedback(this)
        binding.ivSearch.attachTouchFeedback(this)
        binding.ivFilter.attachTouchFeedback(this)
    }

    override fun setupListeners() {
        // Width 350 and height 0 are passed unchanged to ViewUtils.setScaledSize for the
        // empty-state image.
        ViewUtils.setScaledSize(binding.layoutEmptyBookmark.ivEmpty, 350, 0)
        // Replaces the shared empty layout's text with the bookmarks message.
        binding.layoutEmptyBookmark.tvEmpty.text = getString(R.string.text_empty_favorite)
    }

    /** Opens a reader for a bookmark or a search result. */
    fun launchIntent(intent: Intent) {
        launcher.launch(intent)
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.iv_back_screenshot -> onBackPressed()
            R.id.iv_search -> FragmentNavigator.addFragment(SearchFragment(), this)
            R.id.iv_filter -> {
                val popup = FilterPopup.createPopup(this)
                popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popup.showAsDropDown(binding.ivFilter, -40, 30)
                // Replaces FilterPopup's single static listener with this screen's sort listener.
                FilterPopup.onSelectListener = BookmarkSortListener(this)
            }
        }
    }

    /** Code 1 (back from search) reloads the bookmarks; code 3 (remove ads) drops the native ad. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.messageCode) {
            BACK_FROM_SEARCH -> viewModel.loadDocuments()
            // Premium is checked again before the shared ad is destroyed.
            REMOVE_ADS -> if (ToastUtils.isPremium(this)) {
                NativeAdLoader.nativeAd?.destroy()
                NativeAdLoader.nativeAd = null
                ViewUtils.makeGone(binding.adContainer)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so a search-closed event posted while this
        // screen is stopped brings no reload.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Clears the static ad slot before the superclass teardown.
        NativeAdLoader.nativeAd?.destroy()
        NativeAdLoader.nativeAd = null
        super.onDestroy()
    }
}
