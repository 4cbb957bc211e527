/*
 * Shows the recently opened documents in a list backed by DocumentViewModel, with search, sort and
 * per-item actions. setupViews sets the view model's document type and starts the load. It then
 * builds the adapter, whose item listener sends taps to openDocument, the favorite toggle or the
 * more-file dialog. List and loading updates go to two observers that receive this activity.
 * Opening a document always goes through InterstitialAdManager, which is given a listener for the
 * document kind. The activity listens on EventBus between onStart and onStop: it reloads the list
 * after search returns and drops the shared native ad once ads are removed.
 */
package com.mirorix.documentreader.pdfreader.views.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityRecentFileBinding
import app.dialog.DeleteDocumentDialog
import app.dialog.MoreFileDialog
import app.dialog.RenameFileDialog
import app.document.DocumentViewModel
import app.listeners.RecentDocumentOpenListener
import callbacks.RecentDocumentsObserver
import app.listeners.RecentFileResultCallback
import callbacks.RecentLoadingObserver
import app.listeners.RecentPdfOpenListener
import app.listeners.RecentSortListener
import adapters.DocumentListAdapter
import ad.InterstitialAdManager
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.BACK_FROM_SEARCH
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.REMOVE_ADS
import com.mirorix.documentreader.pdfreader.models.ViewDocument
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import com.mirorix.documentreader.pdfreader.views.fragments.SearchFragment
import files.UriUtils
import utils.FragmentNavigator
import listeners.DocumentItemListener
import app.ads.NativeAdLoader
import opener.FileOpener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.PopupHelper
import ui.touch.ToastUtils
import ui.touch.ClickCallback
import ui.touch.TouchFeedback
import ui.touch.ViewUtils

class RecentFileActivity : BaseActivity<ActivityRecentFileBinding>(), ClickCallback {
    /**
     * Assigned in setupViews. It is lateinit, so reading it before that throws.
     */
    lateinit var adapter: DocumentListAdapter

    /**
     * Scoped to this activity through viewModels(). It holds the document list, the loading state
     * and the current document type, and performs the open and favorite operations used below.
     */
    val viewModel: DocumentViewModel by viewModels()
    /**
     * Registered while the activity is constructed, which registerForActivityResult requires
     * before the activity starts. Results go to RecentFileResultCallback with this activity.
     */
    val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            RecentFileResultCallback(this)
        )

    var isLoaded = false

    // Shows an interstitial before opening the document at the given position.
    fun openDocument(position: Int) {
        // Does nothing until a list value exists. position indexes the current list value, so it
        // must fall within that list.
        viewModel.documents.value?.let { documents ->
            val document = documents[position]
            // filePath holds a URI string. It is parsed once here and handed to whichever open
            // listener is chosen.
            val uri = Uri.parse(document.filePath)

            // PDFs and every other type differ only in the listener the ad manager calls,
            // RecentPdfOpenListener or RecentDocumentOpenListener. Both receive the activity, the
            // URI and the document.
            when (document.type) {
                ETypeDocument.PDF -> {
                    InterstitialAdManager.getInstance()
                        .showAd(
                            this@RecentFileActivity,
                            RecentPdfOpenListener(
                                this@RecentFileActivity,
                                uri,
                                document
                            )
                        )
                }

                else -> {
                    InterstitialAdManager.getInstance()
                        .showAd(
                            this@RecentFileActivity,
                            RecentDocumentOpenListener(
                                this@RecentFileActivity,
                                uri,
                                document
                            )
                        )
                }
            }

            // The document is marked here, in the same call that asks for the ad, rather than
            // inside the open listener. Screenshot entries are never marked.
            if (document.type != ETypeDocument.SCREEN_SHOOT) {
                viewModel.markOpened(document)
            }
        }
    }

    override fun setupViews() {
        // Interstitials are preloaded only for non-premium users, but openDocument calls showAd
        // for every user.
        if (!ToastUtils.isPremium(this)) {
            InterstitialAdManager.getInstance().loadAd(this)
        }
        // Set before the first load. onMoreClick reads it too, to choose between screenshot
        // handling and the more-file dialog.
        viewModel.documentType = ETypeDocument.RECENT_FILE
        // Results arrive through viewModel.documents and loadingDocuments, which are observed at
        // the end of this method.
        viewModel.loadDocuments()

        // Built for the same RECENT_FILE type that was just given to the view model.
        adapter = DocumentListAdapter(ETypeDocument.RECENT_FILE)
        adapter.listener = object : DocumentItemListener {
            override fun onMoreClick(position: Int) {
                viewModel.documents.value?.let {
                    val document = it[position]
                    val documentType = viewModel.documentType
                    if (documentType == ETypeDocument.SCREEN_SHOOT) {
                        val uri = Uri.parse(document.filePath)
                        if (document.type == ETypeDocument.SCREEN_SHOOT) {
                            FileOpener.openFile(
                                this@RecentFileActivity,
                                uri.path!!
                            )
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                try {
                                    val method =
                                        StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                                    method.invoke(null)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            val share = Intent(Intent.ACTION_SEND)
                            share.setType("*/*")
                            share.putExtra(Intent.EXTRA_STREAM, uri)
                            this@RecentFileActivity.startActivity(
                                Intent.createChooser(
                                    share,
                                    "Share File"
                                )
                            )
                        }
                    } else {
                        // The dialogs get a ViewDocument keyed by the resolved file path instead of
                        // the URI. The raw document is passed along too.
                        val path = UriUtils.getPath(
                            this@RecentFileActivity,
                            Uri.parse(document.filePath)
                        ).toString()

                        val viewDocument = ViewDocument(
                            path,
                            document.name,
                            document.type,
                            document.icon,
                            document.dateTime,
                            document.timeOpen,
                            document.sizeFile,
                            document.isFavorite
                        )

                        // Each action closes over position and both forms of the document. Open
                        // reuses openDocument. Rename and delete each build their own dialog, with
                        // an action object that receives this activity and the documents.
                        val moreFileDialog =
                            MoreFileDialog(this@RecentFileActivity,
                                onOpen = { openDocument(position) },
                                onRename = {
                                    val dialog =
                                        RenameFileDialog(this@RecentFileActivity,
                                            RecentRenameAction(
                                                this@RecentFileActivity,
                                                viewDocument,
                                                document,
                                                position
                                            )
                                        )
                                    viewDocument.let { document ->
                                        dialog.setDocument(document)
                                        dialog.show()
                                    }
                                },
                                onDelete = {
                                    DeleteDocumentDialog(this@RecentFileActivity,
                                        RecentDeleteAction(
                                            this@RecentFileActivity,
                                            viewDocument,
                                            document
                                        )
                                    ).show()
                                }
                            )
                        moreFileDialog.setDocument(viewDocument)
                        moreFileDialog.show()
                    }
                }
            }

            // A tap on the row skips the dialog and opens the document at once.
            override fun onItemClick(position: Int) {
                openDocument(position)
            }

            override fun onFavoriteClick(position: Int) {
                // Toggles by list position, not by document, so the position must still match the
                // list the view model holds.
                viewModel.toggleFavorite(position)
            }
        }

        val layoutManager = LinearLayoutManager(this)
        binding.recentFiles.apply {
            adapter = this@RecentFileActivity.adapter
            setLayoutManager(layoutManager)
            // setHasFixedSize tells RecyclerView that item changes do not resize the list itself.
            // Up to 20 off-screen rows are kept bound, so short scrolls back do not rebind them.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
        }

        // Both observers are tied to this activity's lifecycle, so LiveData removes them when the
        // activity is destroyed.
        viewModel.documents.observe(this, RecentDocumentsObserver(this))

        viewModel.loadingDocuments.observe(this, RecentLoadingObserver(this))
    }

    override fun setupData() {
        // Each header button gets this activity as its ClickCallback, which is how its clicks
        // reach onClick below.
        TouchFeedback.attachTouchFeedback(
            binding.backScreenshot,
            this@RecentFileActivity
        )

        TouchFeedback.attachTouchFeedback(
            binding.searchButton,
            this@RecentFileActivity
        )

        TouchFeedback.attachTouchFeedback(
            binding.filterButton,
            this@RecentFileActivity
        )
    }

    override fun setupListeners() {
        ViewUtils.setScaledSize(binding.emptyLayout.ivImage, width = 350, height = 0)
        ViewUtils.setScaledSize(binding.backScreenshot, width = 64, height = 0)
        ViewUtils.setScaledSize(binding.searchButton, width = 64, height = 0)
        ViewUtils.setScaledSize(binding.filterButton, width = 64, height = 0)
    }

    fun releaseNativeAd() {
        // Acts only once the user is premium, so for other users a BACK_FROM_SEARCH event leaves
        // the ad in place. nativeAd lives on NativeAdLoader, not on this activity, so destroying
        // and nulling it affects every reader of that field.
        if (ToastUtils.isPremium(this@RecentFileActivity)) {
            NativeAdLoader.nativeAd?.destroy()
            NativeAdLoader.nativeAd = null
            ViewUtils.makeGone(binding.adContainer)
        }
    }

    // Launches the intent only when it resolves to an activity of this app.
    fun launchExternalIntent(intent: Intent) {
        // resolveActivity returns null when nothing handles the intent. The ?. call then yields
        // null, the comparison fails and nothing is launched. On a match the intent goes through
        // intentLauncher, so its result reaches RecentFileResultCallback.
        val resolveInfo = intent.resolveActivity(packageManager)
        if (resolveInfo?.packageName == "com.mirorix.documentreader.pdfreader") {
            intentLauncher.launch(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recent_file
    }

    override fun onClick(event: MotionEvent, view: View) {
        // Matching is by view id, so these ids must be the ones behind backScreenshot,
        // searchButton and filterButton in the layout.
        when (view.id) {
            R.id.iv_back_screenshot -> {
                onBackPressed()
            }

            R.id.iv_search -> {
                // Search is added as a fragment over this activity instead of being started as a
                // new activity.
                FragmentNavigator.addFragment(SearchFragment(), this@RecentFileActivity)
            }

            R.id.iv_filter -> {
                val popup = PopupHelper.create(this)
                popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The popup appears below the filter button, offset 40 px to the left and 30 px
                // down.
                popup.showAsDropDown(binding.filterButton, -40, 30)

                // sortListener is a static field on PopupHelper. It is set after the popup is
                // shown and replaced on each filter tap with a listener bound to this activity.
                PopupHelper.sortListener =
                    RecentSortListener(this)
            }
        }
    }

    override fun onDestroy() {
        // Unlike releaseNativeAd, this destroys the shared ad on every exit, premium or not.
        NativeAdLoader.nativeAd?.destroy()
        NativeAdLoader.nativeAd = null
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, and only while the activity is registered between onStart and
     * onStop. Events posted while it is stopped are not received here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.messageCode) {
            BACK_FROM_SEARCH -> {
                // Returning from search reloads the whole list, then drops the native ad if the
                // user has become premium.
                viewModel.loadDocuments()
                releaseNativeAd()
            }

            REMOVE_ADS -> {
                releaseNativeAd()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering and unregistering are paired in onStart and onStop, so the bus holds this
        // activity only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
