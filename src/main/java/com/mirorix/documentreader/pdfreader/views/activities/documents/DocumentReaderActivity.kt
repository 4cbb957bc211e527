/*
 * Shows one document inside an embedded office viewer, and adds ad, favorite, share, delete,
 * screenshot and go-to-page actions around it. setupViews builds the MainControl first, then
 * checks storage access, and only after that does openDocumentFromIntent read the intent and call
 * loadDocument, which opens the file. The flags isFromLibrary and isPendingDelete are shared
 * state: the first decides which buttons show and what Back does, and the second sends a later
 * permission grant to the delete flow instead of the open flow. Every button is routed to onClick.
 * Callers get back an EXTRA_DATA_CHANGE result that says whether their document list changed.
 */
package com.mirorix.documentreader.pdfreader.views.activities.documents

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.view.MotionEvent
import android.view.View

import androidx.activity.viewModels
import androidx.camera.core.impl.utils.futures.DocumentScreenshotAdListener
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager

import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.views.activities.MainActivity
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewImageActivity
import com.wxiwei.office.pg.control.Presentation
import com.wxiwei.office.ss.control.ExcelView
import com.wxiwei.office.ss.sheetbar.SheetBar
import com.wxiwei.office.system.MainControl
import com.wxiwei.office.wp.control.Word

import app.reader.actions.ActivityCallbacks
import app.reader.actions.DocumentFavoriteObserver
import app.reader.actions.DocumentFinishOnClickListener
import app.reader.actions.DocumentStoragePermissionClickListener
import app.reader.actions.FileNameCoroutine
import app.reader.actions.GotoPageAction
import app.reader.actions.GotoPageCallback
import app.reader.actions.MainFrameImpl
import app.document.FavoriteViewModel
import app.reader.actions.DocumentRemoveAdsAction
import ad.InterstitialAdManager
import app.annotations.OnPermissionResult
import app.ads.AdCallback
import app.ads.AdManager.Companion.adView
import app.ads.AdManager.Companion.loadBanner
import app.databinding.DocumentBindingBase
import app.dialog.DeleteFileDialog
import app.dialog.GoToPageDialog
import app.dialog.RemoveAdDialog
import app.dialog.ViewImageDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback
import ui.touch.gone
import ui.touch.ToastUtils.isPremium
import ui.touch.ToastUtils.logEvent
import ui.touch.makeVisible
import ui.touch.setScaledSize
import ui.touch.ToastUtils.showToast
import app.document.util.DocumentUtils.getDocumentExtension
import app.document.util.DocumentUtils.uriExists
import sharing.ImageSharer.share
import app.permissions.PermissionHelper
import app.permissions.PermissionHelper.PermissionResultListener
import ui.dialog.SettingsDialogListener
import storage.StoragePermissionDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as both the touch callback for every toolbar and bottom-bar button and the listener that
 * PermissionHelper reports grant and denial results to.
 */
class DocumentReaderActivity : BaseActivity<DocumentBindingBase>(), ClickCallback,
    PermissionResultListener {

    companion object {
        /**
         * Passed to DocumentFavoriteObserver in setupViews.
         */
        const val DEFAULT_INT = 0

        /**
         * Strips the folders and everything from the first dot after the last slash onward. For
         * example, "/sdcard/Docs/report.v2.pdf" has its last slash at 12, so the name starts at
         * 13, the dot at 19 ends it, and the result is "report". "notes.txt" has no slash, so it
         * starts at 0 and gives "notes". A name with no dot is kept whole, and null or empty input
         * gives "".
         */
        @JvmStatic
        fun getFileNameFromPath(activity: DocumentReaderActivity, filePath: String?): String {
            var name = filePath ?: ""
            if (name != "") {
                var startIndex = name.lastIndexOf("/")
                startIndex += 1
                if (startIndex != -1) {
                    val endIndex = name.indexOf(".", startIndex)
                    name = if (endIndex == -1) name.substring(startIndex) else name.substring(
                        startIndex, endIndex
                    )
                }
            }
            return name
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_document_reader

    /**
     * Created in setupViews before any file is opened; loadDocument, the go-to-page button and the
     * assignment toggle all go through it.
     */
    var mainControl: MainControl? = null
    var sheetBar: SheetBar? = null
    /**
     * Set by loadDocument from the intent even when the URI fails the existence check; the delete
     * and share actions read it.
     */
    var documentUri: Uri? = null
    /**
     * Chosen by the caller of loadDocument: true for a document passed as a Document extra, false
     * when IS_OPEN_OTHER_APP is present. It controls the delete/share/favorite buttons and the
     * Back path.
     */
    private var isFromLibrary = false
    /**
     * Set by the delete button and cleared by either delete-dialog choice or by a denial, so
     * onPermissionsGranted knows whether to resume a delete.
     */
    private var isPendingDelete = false
    /**
     * Tracks which of the two view modes the assignment button last switched MainControl to: 2
     * when true, 0 when false.
     */
    private var isAssignmentMode = false
    val viewModel by viewModels<FavoriteViewModel>()
    var isToolbarVisible = true
    val viewBackgroundColor: Int = Color.GRAY
    var isWriteLog = true

    /**
     * The order matters here: MainControl must exist before openDocumentFromIntent, because
     * loadDocument calls openFile on it. Premium users get neither the remove-ads button nor the
     * banner. For everyone else, an interstitial is loaded ahead of time and the banner container
     * is shown only after the banner loads.
     */
    override fun setupViews() {
        viewModel.isFavorite.observe(
            this, DocumentFavoriteObserver(
                DEFAULT_INT, this
            )
        )
        mainControl = MainControl(MainFrameImpl(this))

        if (isPremium(this)) {
            mBinding.layoutToolbar.ivRemoveAds.gone()
            mBinding.rlContainerBanner.gone()
        } else {
            mBinding.layoutToolbar.ivRemoveAds.makeVisible()
            InterstitialAdManager.getInstance().loadAd(this)
            val adView = mBinding.layoutAdBanner.adViewContainer
            loadBanner(this, adView, object : AdCallback {
                override fun onAdLoaded() {
                    mBinding.rlContainerBanner.makeVisible()
                }

                override fun onFailed() {
                    mBinding.rlContainerBanner.gone()
                }

            })
        }


        // On Android 11 and later, all-files access is required before opening. Below that, the
        // older WRITE_EXTERNAL_STORAGE permission is required, and a grant comes back through
        // onPermissionsGranted, which then opens the document.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                openDocumentFromIntent()
            } else {
                StoragePermissionDialog.request(
                    this,
                    DocumentStoragePermissionClickListener(this),
                    DocumentFinishOnClickListener(this)
                )
            }
        } else {
            if (PermissionHelper.hasPermissions(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                openDocumentFromIntent()
            } else {
                requestStoragePermission()
            }
        }

        // Spreadsheets get no go-to-page entry. Only Word and Presentation views are handled by
        // that button in onClick.
        if (mainControl?.view is ExcelView) {
            mBinding.layoutNavigationBottom.llGoToPage.gone()
        }

        // Hiding these four buttons leaves their onClick branches unreachable from the screen,
        // even though setupData still wires them.
        mBinding.layoutToolbar.ivPrint.gone()
        mBinding.layoutToolbar.ivDarkMode.gone()
        mBinding.layoutToolbar.ivSwap.gone()
        mBinding.layoutToolbar.ivAssignment.gone()
    }

    /**
     * Each button reports to onClick through this activity's ClickCallback. Bottom-bar entries are
     * wired on their ll containers, not on the icons.
     */
    override fun setupData() {
        mBinding.layoutToolbar.ivBack.attachTouchFeedback(this)
        mBinding.layoutToolbar.ivRemoveAds.attachTouchFeedback(this)
        mBinding.layoutToolbar.ivPrint.attachTouchFeedback(this)
        mBinding.layoutToolbar.ivDarkMode.attachTouchFeedback(this)
        mBinding.layoutToolbar.ivSwap.attachTouchFeedback(this)
        mBinding.layoutToolbar.ivKeepScreen.attachTouchFeedback(this)
        mBinding.layoutToolbar.ivAssignment.attachTouchFeedback(this)
        mBinding.layoutNavigationBottom.llGoToPage.attachTouchFeedback(this)
        mBinding.layoutNavigationBottom.llSnapScreen.attachTouchFeedback(this)
        mBinding.layoutNavigationBottom.llShareDocument.attachTouchFeedback(this)
        mBinding.layoutNavigationBottom.llFavorite.attachTouchFeedback(this)
        mBinding.layoutNavigationBottom.llDeleteDocument.attachTouchFeedback(this)
    }

    /**
     * Only the icon views are sized here, while the touch targets are the containers wired in
     * setupData.
     */
    override fun setupListeners() {
        mBinding.layoutToolbar.ivBack.setScaledSize(64, 0)
        mBinding.layoutToolbar.ivRemoveAds.setScaledSize(64, 0)
        mBinding.layoutToolbar.ivPrint.setScaledSize(64, 0)
        mBinding.layoutToolbar.ivDarkMode.setScaledSize(64, 0)
        mBinding.layoutToolbar.ivSwap.setScaledSize(64, 0)
        mBinding.layoutToolbar.ivKeepScreen.setScaledSize(64, 0)
        mBinding.layoutToolbar.ivAssignment.setScaledSize(64, 0)
        mBinding.layoutNavigationBottom.ivGoToPage.setScaledSize(64, 0)
        mBinding.layoutNavigationBottom.ivSnapScreen.setScaledSize(64, 0)
        mBinding.layoutNavigationBottom.ivDeleteDocument.setScaledSize(64, 0)
        mBinding.layoutNavigationBottom.ivShareDocument.setScaledSize(64, 0)
        mBinding.layoutNavigationBottom.ivFavorite.setScaledSize(64, 0)

    }

    /**
     * Uses the same storage gate as setupViews, but success leads to the delete dialog. Below
     * Android 11, a request whose grant arrives while isPendingDelete is still true calls this
     * method again, which then shows the dialog.
     */
    fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                showDeleteDialog()
            } else {
                StoragePermissionDialog.request(
                    this,
                    DocumentStoragePermissionClickListener(this),
                    DocumentFinishOnClickListener(this)
                )
            }
        } else {
            if (PermissionHelper.hasPermissions(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showDeleteDialog()
            } else {
                requestStoragePermission()
            }
        }
    }

    var isThumbnail = false
    /**
     * Toggled by the swap button, which only changes its icon and shows a toast.
     */
    private var isHorizontalMode = false
    private var isKeepScreenOn = false
    /**
     * Landscape hides both the toolbar and the bottom bar so the document fills the screen;
     * portrait shows them again.
     */
    fun setBarsHidden(isLandscape: Boolean) {
        mBinding.rlBottom.isVisible = !isLandscape
        mBinding.rlContainerToolbar.isVisible = !isLandscape
    }

    /**
     * An IS_OPEN_OTHER_APP extra means there is no Document record, so the document is loaded with
     * isFromLibrary false. Otherwise the Document is read into the view model before loadDocument
     * runs, because loadDocument decides favorite visibility from it. With no intent, the result
     * reports no change and the activity closes.
     */
    fun openDocumentFromIntent() {
        if (intent != null) {
            if (intent.hasExtra("IS_OPEN_OTHER_APP")) {
                loadDocument(intent, false)
            } else {
                // Android 13 added the typed getParcelableExtra. Older versions read an untyped
                // Parcelable and use a safe cast, which yields null on a type mismatch.
                viewModel.document.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getParcelableExtra(
                        "EXTRA_DOCUMENT_INTENT", Document::class.java
                    )
                else intent.getParcelableExtra<Parcelable>("EXTRA_DOCUMENT_INTENT") as? Document
                loadDocument(intent, true)
            }
        } else {
            setResultChanged(false)
            finish()
        }
    }

    /**
     * Confirming runs DocumentReaderDeleteCoroutine on the main dispatcher and clears the pending
     * flag right away, without waiting for the coroutine. Cancelling only clears the flag.
     */
    fun showDeleteDialog() {
        // A URI whose path is empty or only whitespace points at nothing to delete
        if (documentUri != null && documentUri?.path?.isBlank() != true) {
            DeleteFileDialog(this, {
                logEvent(this, LogEvents.ACT_DOC_DELETE_DONE)
                lifecycleScope.launch(Dispatchers.Main) {
                    DocumentReaderDeleteCoroutine(this@DocumentReaderActivity).invoke(this)
                }
                isPendingDelete = false
            }, {
                isPendingDelete = false
            }).show()
        } else {
            showToast(this, getString(R.string.text_file_not_exist))
        }
    }

    /**
     * Reads EXTRA_URI_INTENT and opens it only when uriExists confirms it. A missing library file
     * also has its record deleted and a changed result set before the activity closes. finish()
     * does not return early, so the orientation and button code below still runs.
     */
    fun loadDocument(intent: Intent, isFromLibrary: Boolean) {
        this.isFromLibrary = isFromLibrary
        if (viewModel.document.value != null) {
            mBinding.layoutNavigationBottom.llFavorite.makeVisible()
            viewModel.isFavorite.value = viewModel.document.value?.isFavorite
            viewModel.removeMissingFavorite()
        } else {
            mBinding.layoutNavigationBottom.llFavorite.gone()
        }
        // Uses the same version split as the Document extra; a missing or wrongly typed extra
        // gives null and takes the failure branch.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(
                "EXTRA_URI_INTENT", Uri::class.java
            )
        else intent.getParcelableExtra<Parcelable>("EXTRA_URI_INTENT") as? Uri
        documentUri = uri
        if (uri != null && uriExists(this, uri, isFromLibrary)) {
            // The !! is safe here, because documentUri was just assigned the uri that was checked
            // for null.
            val ext = getDocumentExtension(this, documentUri!!)
            // FileNameCoroutine runs on the IO dispatcher alongside openFile, so its work is not
            // ordered against the file opening.
            lifecycleScope.launch(Dispatchers.IO) {
                FileNameCoroutine(this@DocumentReaderActivity)()
            }
            // Only the extension of the given name comes from the document; for example, a Word
            // file passes "a.docx" together with the real URI.
            mainControl?.openFile("", "a.$ext", documentUri)
        } else {
            if (isFromLibrary) {
                viewModel.deleteDocument()
                setResultChanged(true)
            }
            showToast(this, getString(R.string.text_try_again))
            finish()
        }

        // Covers the orientation at open time; later changes go through onConfigurationChanged.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            setBarsHidden(true)
        }
        // Library documents get delete, share and remove-ads (unless premium). Documents from
        // other apps get none of these actions.
        if (isFromLibrary) {
            with(mBinding) {
                if (isPremium(this@DocumentReaderActivity)) layoutToolbar.ivRemoveAds.gone()
                else layoutToolbar.ivRemoveAds.makeVisible()
                with(layoutNavigationBottom) {
                    llDeleteDocument.makeVisible()
                    llShareDocument.makeVisible()
                    // A file opened without its Document record (the folder browser) has nothing to mark.
                    if (viewModel.document.value != null) llFavorite.makeVisible()
                }
            }
        } else {
            with(mBinding) {
                layoutToolbar.ivRemoveAds.gone()
                with(layoutNavigationBottom) {
                    llDeleteDocument.gone()
                    llShareDocument.gone()
                    llFavorite.gone()
                }
            }
        }

    }

    /**
     * Does nothing if the permission is already held. Request code 2 matches the annotation, and
     * the outcome arrives at onPermissionsGranted or onPermissionsDenied through
     * onRequestPermissionsResult.
     */
    @OnPermissionResult(2)
    fun requestStoragePermission() {
        if (!PermissionHelper.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.requestPermissions(
                this, getString(R.string.text_permission),
                2,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Each call replaces the previous result, so the value set last before finish is what the
     * caller receives.
     */
    fun setResultChanged(isChanged: Boolean) {
        val intent = Intent()
        intent.putExtra("EXTRA_DATA_CHANGE", isChanged)
        setResult(RESULT_OK, intent)
    }

    /**
     * Filled from the result of request 123 and then passed to the share action or to
     * ViewImageActivity.
     */
    var screenshotPath = ""

    /**
     * Dispatches by view id. Ids that match no branch are ignored.
     */
    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.iv_remove_ads -> {
                RemoveAdDialog(
                    this,
                    DocumentRemoveAdsAction(this)::invoke
                ).show()
            }

            // Word views get a dialog backed by GotoPageAction and Presentation views one backed
            // by GotoPageCallback. Any other view type, or no view, does nothing.
            R.id.ll_go_to_page -> {
                logEvent(this, LogEvents.ACT_DOC_GOTO_PAGE)
                val control = mainControl
                val view = if (control != null) control.view else null
                if (view != null) {
                    if (view is Word) GoToPageDialog(
                        this,
                        GotoPageAction(this, view)::onPageEntered
                    ).show()
                    else if (view is Presentation) {
                        GoToPageDialog(this, GotoPageCallback(this, view)).show()
                    }
                }
            }

            // The screenshot flow continues only through DocumentScreenshotAdListener once the
            // interstitial step is done.
            R.id.ll_snap_screen -> {
                logEvent(this, LogEvents.ACT_DOC_CAPTURE)
                val interstitialAdManager = InterstitialAdManager.getInstance()
                interstitialAdManager.showAd(
                    this,
                    DocumentScreenshotAdListener(this)
                )
            }

            // The result is marked changed before toggling, so a caller refreshes even if the user
            // toggles back. The icon follows isFavorite through the observer set in setupViews.
            R.id.ll_favorite -> {
                logEvent(this, LogEvents.ACT_DOC_FAVORITE)
                setResultChanged(true)
                viewModel.toggleFavorite()
            }

            R.id.ll_share_document -> {
                logEvent(this, LogEvents.ACT_DOC_SHARE)
                val uri = documentUri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Lets file:// URIs be shared without a FileUriExposedException
                    try {
                        val method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                        method.invoke(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(intent, "Share File"))
            }

            // The flag must be set before checkStoragePermission, so that a grant arriving later
            // resumes the delete rather than reopening the document.
            R.id.ll_delete_document -> {
                isPendingDelete = true
                logEvent(this, LogEvents.ACT_DOC_DELETE)
                checkStoragePermission()
            }

            // keepScreenOn on the root view holds the screen on only while that view is shown; the
            // icon and flag mirror each other.
            R.id.iv_keep_screen -> {
                if (isKeepScreenOn) {
                    isKeepScreenOn = false
                    mBinding.rootLayout.keepScreenOn = false
                    mBinding.layoutToolbar.ivKeepScreen.setImageResource(R.drawable.ic_light_off)
                    showToast(this, "Turn off the always-on screen mode")
                } else {
                    isKeepScreenOn = true
                    mBinding.rootLayout.keepScreenOn = true
                    mBinding.layoutToolbar.ivKeepScreen.setImageResource(R.drawable.ic_light_on)
                    showToast(this, "Turn on the always-on screen mode")
                }
            }

            R.id.iv_swap -> {
                if (isHorizontalMode) {
                    isHorizontalMode = false
                    mBinding.layoutToolbar.ivSwap.setImageResource(R.drawable.ic_swap_vertical)
                    showToast(this, "Vertical mode")
                } else {
                    isHorizontalMode = true
                    mBinding.layoutToolbar.ivSwap.setImageResource(R.drawable.ic_swap_horizontal)
                    showToast(this, "Horizontal mode")
                }
            }

            // Switches MainControl between view mode 2 and view mode 0.
            R.id.iv_assignment -> {
                if (isAssignmentMode) {
                    isAssignmentMode = false
                    mainControl?.switchView(0)
                } else {
                    isAssignmentMode = true
                    mainControl?.switchView(2)
                }
            }

        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // A pending delete is resumed here (the flag is set by the delete button and cleared by
        // either dialog choice); otherwise the grant is the one asked for on open.
        if (isPendingDelete) checkStoragePermission() else openDocumentFromIntent()
    }

    /**
     * Any denial cancels a pending delete. When a permission cannot be asked again, a dialog is
     * shown that uses request code 16061. A denial at open time leaves the activity open without a
     * document.
     */
    override fun onPermissionsDenied(perms: List<String>) {
        isPendingDelete = false
        if (PermissionHelper.isAnyPermissionPermanentlyDenied(this, perms)) {
            val title = getString(R.string.title_settings_dialog)
            val message = getString(R.string.rationale_ask_again)
            val positive = getString(android.R.string.ok)
            val negative = getString(android.R.string.cancel)

            SettingsDialogListener(
                this,
                16061,
                title,
                message,
                positive,
                negative
            ).show()
        }
    }

    /**
     * Request 1 with RESULT_OK means the file was deleted elsewhere, so the caller is told the
     * list changed and the activity closes. Request 123 returns a screenshot path under
     * KEY_VIEW_IMG; a missing extra turns into the text "null" through toString.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showToast(this, getString(R.string.file_delete_success))
            setResultChanged(true)
            finish()
        }
        if (requestCode == 123 && data != null) {
            screenshotPath = data.getStringExtra("KEY_VIEW_IMG").toString()
            ViewImageDialog(this, screenshotPath, {
                share(this, screenshotPath)
            }, {
                startActivity(
                    Intent(this, ViewImageActivity::class.java).putExtra(
                        "PATH_FILE_SCREENSHOT", screenshotPath
                    )
                )
            }).show()
        }
    }

    /**
     * Library documents return through an interstitial and ActivityCallbacks. Documents from other
     * apps start MainActivity in a fresh task and close this screen.
     */
    override fun onBackPressed() {
        if (isFromLibrary) InterstitialAdManager.getInstance()
            .showAd(this, ActivityCallbacks(this))
        else {
            startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }

    }

    /**
     * Only landscape and portrait change the bars; any other orientation value leaves them as they
     * are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> setBarsHidden(true)
            Configuration.ORIENTATION_PORTRAIT -> setBarsHidden(false)
        }
    }

    /**
     * The banner view comes from the AdManager companion, not from this activity, and is destroyed
     * before the superclass teardown.
     */
    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Message code 3 hides every ad element, with an animated change on rlBottom.
        if (event.messageCode == 3) {
            TransitionManager.beginDelayedTransition(mBinding.rlBottom, null)
            mBinding.layoutToolbar.ivRemoveAds.gone()
            mBinding.rlContainerBanner.gone()
        }
    }

    /**
     * Pauses the companion banner view before the superclass pause.
     */
    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    /**
     * Passes this activity as the listener, so results reach onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * Resumes the banner view after the superclass has resumed.
     */
    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    /**
     * Registration is paired with unregister in onStop, so onMessageEvent is only received while
     * the screen is started, and the activity is never registered twice.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
