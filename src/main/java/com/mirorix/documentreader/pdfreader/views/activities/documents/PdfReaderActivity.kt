/*
 * Displays a PDF handed over by intent and surrounds it with toolbar and bottom-bar actions: night
 * mode, horizontal or vertical paging, keep-screen-on, print, go to page, screenshot, delete,
 * share and favorite. setupViews first checks storage access, then handleIntent reads the extras
 * and openDocument loads the URI into pdfView. The password dialog, the swap button and
 * openDocument each build a fresh viewer configuration, and isNightMode, isHorizontalMode and
 * currentPage carry the user's choices into those reloads. pendingDelete decides whether a
 * permission grant leads to the delete dialog or to loading the document, and setResultChanged
 * tells the caller whether its data changed.
 */
package com.mirorix.documentreader.pdfreader.views.activities.documents

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.print.PrintManager
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.room.PdfScreenshotAdListener
import androidx.transition.TransitionManager
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.views.activities.MainActivity
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewImageActivity
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import app.dialog.DeleteFileDialog
import app.dialog.GoToPageDialog
import app.dialog.PasswordInputDialog
import app.dialog.RemoveAdDialog
import app.dialog.ViewImageDialog
import app.ads.AdCallback
import app.ads.AdManager
import ad.InterstitialAdManager
import app.iap.PdfErrorListener
import app.databinding.PdfViewerBindingBase
import app.document.FavoriteViewModel
import app.document.util.DocumentUtils
import app.permissions.PermissionHelper
import app.annotations.OnPermissionResult
import app.reader.actions.PasswordLoadCompleteListener
import app.reader.actions.GotoPdfPageAction
import app.reader.actions.PdfFavoriteObserver
import app.reader.actions.PdfFinishOnClickListener
import app.reader.actions.PdfLoadErrorHandler
import app.reader.actions.PdfStoragePermissionClickListener
import app.reader.actions.PdfRemoveAdsAction
import app.reader.actions.ResolveFileNameCoroutine
import adapters.PrintAdapter
import sharing.ImageSharer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import ui.dialog.SettingsDialogListener
import storage.StoragePermissionDialog
import ui.touch.ClickCallback
import ui.touch.ToastUtils
import ui.touch.TouchFeedback
import ui.touch.ViewUtils
import java.io.IOException

/**
 * The activity itself is the tap, page-change, click and permission listener, so viewer callbacks
 * and control taps all come back to the methods below.
 */
class PdfReaderActivity :
    BaseActivity<PdfViewerBindingBase>(),
    PermissionHelper.PermissionResultListener,
    OnTapListener,
    ClickCallback,
    OnPageChangeListener {
    /**
     * Set by openDocument before the existence check, so it can hold a URI that failed to load.
     * Print, swap, share, delete and the password reload all read it.
     */
    var documentUri: Uri? = null
    /**
     * Holds the Document record, which stays null when the file came from another app, and the
     * isFavorite LiveData that drives the favorite icon.
     */
    val viewModel: FavoriteViewModel by viewModels()


    /**
     * Assigned in setupViews. Its confirm callback reloads the viewer with the typed password.
     */
    lateinit var passwordDialog: PasswordInputDialog
    /**
     * Set by openDocument. It is false only when the intent carries IS_OPEN_OTHER_APP, and it
     * decides the visible actions, the back behaviour and whether a missing file's record is
     * deleted.
     */
    var isFromLibrary = false
    /**
     * True from the delete tap until the dialog is cancelled or permission is denied. While it is
     * set, a permission grant resumes the delete instead of loading the document.
     */
    var pendingDelete = false
    /**
     * Read by openDocument and the swap reload, so the chosen night mode outlives reloads.
     */
    var isNightMode = false
    private var isToolbarVisible = true
    /**
     * False means vertical scrolling. It is flipped only by the swap button.
     */
    var isHorizontalMode = false
    var isKeepScreenOn = false
    /**
     * Zero-based index of the shown page, updated by onPageChanged and used as defaultPage when
     * swap reloads.
     */
    var currentPage: Int = 0

    var screenshotPath = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_pdf_reader
    }

    /**
     * Logs the view event, wires the favorite observer, sets up ads and the password dialog, and
     * only then loads the document once storage access is confirmed.
     */
    override fun setupViews() {
        ToastUtils.logEvent(this, LogEvents.VIEW_DOCUMENT_PDF)

        viewModel.isFavorite.observe(this, PdfFavoriteObserver(this))

        // Premium users get neither the remove-ads icon nor the banner. Others preload an
        // interstitial, and the banner container becomes visible only when the banner actually
        // loads.
        if (ToastUtils.isPremium(this)) {
            ViewUtils.makeGone(binding.layoutToolbar.ivRemoveAds)
            ViewUtils.makeGone(binding.rlContainerBanner)
        } else {
            ViewUtils.makeVisible(binding.layoutToolbar.ivRemoveAds)

            InterstitialAdManager.getInstance().loadAd(this)
            val adViewContainer = binding.layoutAdBanner.adViewContainer
            AdManager.loadBanner(
                this,
                adViewContainer,
                object : AdCallback {
                    override fun onAdLoaded() {
                        ViewUtils.makeVisible(binding.rlContainerBanner)
                    }

                    override fun onFailed() {
                        ViewUtils.makeGone(binding.rlContainerBanner)
                    }
                },
            )
        }


        // The first lambda reloads the same URI with the entered password, fitting pages to width,
        // with its own error and load-complete listeners. The second lambda closes the activity.
        passwordDialog = PasswordInputDialog(this, { pass ->
            val config = binding.pdfView.fromUri(documentUri)
            config.password(pass)
            config.onError(PdfLoadErrorHandler(this))
            config.onLoad(PasswordLoadCompleteListener(this))
            config.pageFitPolicy(FitPolicy.WIDTH)
            config.scrollHandle(DefaultScrollHandle(this))
            config.onPageChange(this)
            config.load()
        }, { finish() })


        // Check if the SDK version is R or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Show dialog if MANAGE_EXTERNAL_STORAGE is not granted
            if (!Environment.isExternalStorageManager()) {
                // handleIntent is not called on this path, so nothing is loaded until the storage
                // dialog's listeners act.
                StoragePermissionDialog.show(this, PdfStoragePermissionClickListener(this), PdfFinishOnClickListener(this))
            } else {
                handleIntent(intent)
            }
        } else {
            // Handle permission for SDK versions below R
            if (PermissionHelper.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // getIntent is a platform type, hence the null-guarded call.
                intent?.let { handleIntent(it) }
            } else {
                // A later grant arrives in onPermissionsGranted, which calls handleIntent while no
                // delete is pending.
                requestStoragePermission()
            }
        }
        // The assignment icon is hidden on every open, even though it gets touch feedback and
        // sizing below.
        ViewUtils.makeGone(binding.layoutToolbar.ivAssignment)
    }

    /**
     * Registers this activity as the ClickCallback of each toolbar and bottom-bar control, so taps
     * reach onClick and are told apart by view id.
     */
    override fun setupData() {
        TouchFeedback.attachTouchFeedback(binding.layoutToolbar.ivBack, this)
        TouchFeedback.attachTouchFeedback(binding.layoutToolbar.ivRemoveAds, this)
        TouchFeedback.attachTouchFeedback(binding.layoutToolbar.ivPrint, this)
        TouchFeedback.attachTouchFeedback(binding.layoutToolbar.ivDarkMode, this)
        TouchFeedback.attachTouchFeedback(binding.layoutToolbar.ivSwap, this)
        TouchFeedback.attachTouchFeedback(binding.layoutToolbar.ivKeepScreen, this)
        TouchFeedback.attachTouchFeedback(binding.layoutToolbar.ivAssignment, this)
        TouchFeedback.attachTouchFeedback(binding.layoutNavigationBottomPdf.llGoToPage, this)
        TouchFeedback.attachTouchFeedback(binding.layoutNavigationBottomPdf.llSnapScreen, this)
        TouchFeedback.attachTouchFeedback(binding.layoutNavigationBottomPdf.llDeleteDocument, this)
        TouchFeedback.attachTouchFeedback(binding.layoutNavigationBottomPdf.llShareDocument, this)
        TouchFeedback.attachTouchFeedback(binding.layoutNavigationBottomPdf.llFavorite, this)
    }

    /**
     * Sizes every toolbar and bottom-bar icon with the same arguments so they match. No listener
     * is attached here.
     */
    override fun setupListeners() {
        ViewUtils.setScaledSize(binding.layoutToolbar.ivBack, 64, 0)
        ViewUtils.setScaledSize(binding.layoutToolbar.ivRemoveAds, 64, 0)
        ViewUtils.setScaledSize(binding.layoutToolbar.ivPrint, 64, 0)
        ViewUtils.setScaledSize(binding.layoutToolbar.ivDarkMode, 64, 0)
        ViewUtils.setScaledSize(binding.layoutToolbar.ivSwap, 64, 0)
        ViewUtils.setScaledSize(binding.layoutToolbar.ivKeepScreen, 64, 0)
        ViewUtils.setScaledSize(binding.layoutToolbar.ivAssignment, 64, 0)


        ViewUtils.setScaledSize(binding.layoutNavigationBottomPdf.ivGoToPage, 64, 0)
        ViewUtils.setScaledSize(binding.layoutNavigationBottomPdf.ivSnapScreen, 64, 0)
        ViewUtils.setScaledSize(binding.layoutNavigationBottomPdf.ivDeleteDocument, 64, 0)
        ViewUtils.setScaledSize(binding.layoutNavigationBottomPdf.ivShareDocument, 64, 0)
        ViewUtils.setScaledSize(binding.layoutNavigationBottomPdf.ivFavorite, 64, 0)
    }

    /**
     * Same access check as in setupViews, but it ends in the delete dialog. It is reached from the
     * delete tap and again from onPermissionsGranted while pendingDelete is set.
     */
    fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                StoragePermissionDialog.show(this, PdfStoragePermissionClickListener(this), PdfFinishOnClickListener(this))
            } else {
                showDeleteDialog()
            }
        } else {
            if (PermissionHelper.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showDeleteDialog()
            } else {
                requestStoragePermission()
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the viewer takes the freed space. Used for landscape.
     */
    fun setBarsHidden(hidden: Boolean) {
        binding.rlBottom.visibility = if (hidden) View.GONE else View.VISIBLE
        binding.rlContainerToolbar.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * Shows the favorite control only when a Document record exists, extracts the URI and loads
     * it. If the URI is missing or unreachable, it cleans up and closes instead.
     */
    fun openDocument(
        intent: Intent,
        isFromLibrary: Boolean,
    ) {
        this.isFromLibrary = isFromLibrary
        // The record's stored flag seeds isFavorite, so the icon starts in the saved state before
        // removeMissingFavorite runs.
        if (viewModel.document.value != null) {
            ViewUtils.makeVisible(binding.layoutNavigationBottomPdf.llFavorite)

            viewModel.isFavorite.value = viewModel.document.value?.isFavorite
            viewModel.removeMissingFavorite()
        } else {
            ViewUtils.makeGone(binding.layoutNavigationBottomPdf.llFavorite)
        }

        // API 33 and later use the typed getter. Older versions use the untyped one, and the safe
        // cast yields null for any non-Uri extra.
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("EXTRA_URI_INTENT", Uri::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("EXTRA_URI_INTENT") as? Uri
            }
        documentUri = uri

        // uriExists is told whether the file came from the library, so the check can differ by
        // source.
        if (uri != null && DocumentUtils.uriExists(this, uri, isFromLibrary)) {
            // The file name is resolved on the IO dispatcher without waiting for it. Loading
            // continues in parallel on the main thread.
            lifecycleScope.launch(Dispatchers.IO) { ResolveFileNameCoroutine(this@PdfReaderActivity).run() }

            val config = binding.pdfView.fromUri(uri)
            config.onError(PdfErrorListener(this))

            config.enableSwipe(true)
            config.enableDoubletap(true)
            // Both flags start false on first open and keep the user's last choice on later
            // reloads.
            config.swipeHorizontal(isHorizontalMode)

            config.scrollHandle(DefaultScrollHandle(this))
            config.onPageChange(this)
            config.onTap(this)

            config.nightMode(isNightMode)
            // After loading, page moves reach onPageChanged, taps reach onTap and load errors
            // reach PdfErrorListener.
            config.load()
        } else {
            // A library entry whose file is gone has its record deleted, and the result is marked
            // changed for the caller before the toast and finish.
            if (isFromLibrary) {
                viewModel.deleteDocument()
                setResultChanged(true)
            }
            val message = resources.getString(R.string.text_try_again)
            ToastUtils.showToast(this, message)
            finish()
        }
    }

    companion object {
        const val INITIAL_PAGE = 0

        /**
         * Cuts the path after its last slash and before the first dot that follows. For example,
         * "/docs/report.v2.pdf" gives "report", and a null path gives an empty string.
         */
        @JvmStatic
        fun getFileNameWithoutExtension(
            activity: PdfReaderActivity,
            path: String?,
        ): String {
            var name = path ?: ""

            if (path != null) {
                // With no slash, lastIndexOf returns -1, so startIndex is 0 and the name starts at
                // the beginning of the path.
                val startIndex = path.lastIndexOf("/") + 1
                if (startIndex != -1) {
                    // With no dot after the name, the whole rest of the path is kept.
                    val endIndex = path.indexOf(".", startIndex)
                    name = if (endIndex == -1) path.substring(startIndex) else path.substring(startIndex, endIndex)
                }
            }

            return name
        }
    }

    /**
     * Chooses between an external open and a library open, then adjusts the bars and actions. A
     * null intent closes with an unchanged result.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // Only the presence of the extra counts, not its value. External opens carry no
            // Document record.
            if (intent.hasExtra("IS_OPEN_OTHER_APP")) {
                openDocument(intent, false)
            } else {
                // The record must be in the view model before openDocument runs, because that call
                // decides the favorite control from it.
                viewModel.document.setValue(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("EXTRA_DOCUMENT_INTENT", Document::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>("EXTRA_DOCUMENT_INTENT") as? Document
                    },
                )
                openDocument(intent, true)
            }

            // Covers a launch already in landscape. onConfigurationChanged handles later
            // rotations.
            if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                setBarsHidden(true)
            }

            // Library opens get delete and share, plus remove-ads for non-premium users. External
            // opens hide all of these, including remove-ads whatever the premium state.
            if (isFromLibrary) {
                if (ToastUtils.isPremium(this)) {
                    ViewUtils.makeGone(binding.layoutToolbar.ivRemoveAds)
                } else {
                    ViewUtils.makeVisible(binding.layoutToolbar.ivRemoveAds)
                }
                ViewUtils.makeVisible(binding.layoutNavigationBottomPdf.llDeleteDocument)
                ViewUtils.makeVisible(binding.layoutNavigationBottomPdf.llShareDocument)
                // A file opened without its Document record (the folder browser) has nothing to mark.
                if (viewModel.document.value != null) ViewUtils.makeVisible(binding.layoutNavigationBottomPdf.llFavorite)
            } else {
                ViewUtils.makeGone(binding.layoutToolbar.ivRemoveAds)
                ViewUtils.makeGone(binding.layoutNavigationBottomPdf.llDeleteDocument)
                ViewUtils.makeGone(binding.layoutNavigationBottomPdf.llShareDocument)
                ViewUtils.makeGone(binding.layoutNavigationBottomPdf.llFavorite)
            }
        } else {
            setResultChanged(false)
            finish()
        }
    }

    /**
     * Needs a non-blank URI path first. Confirming logs the event and launches
     * PdfReaderDeleteCoroutine on the main dispatcher, and cancelling clears pendingDelete.
     */
    private fun showDeleteDialog() {
        val pathDocument = documentUri?.path
        if (pathDocument.isNullOrBlank()) {
            ToastUtils.showToast(this, resources.getString(R.string.text_file_not_exist))
            return
        }
        DeleteFileDialog(
            this,
            {
                ToastUtils.logEvent(this, LogEvents.ACT_DOC_DELETE_DONE)
                lifecycleScope.launch(Dispatchers.Main, block = PdfReaderDeleteCoroutine(this))
            },
            {
                pendingDelete = false
            },
        ).show()
    }

    /**
     * The 2 in the annotation matches the request code passed below. Nothing is requested when the
     * permission is already held.
     */
    @OnPermissionResult(2)
    fun requestStoragePermission() {
        if (!PermissionHelper.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val rationale = resources.getString(R.string.text_permission)
            PermissionHelper.requestPermissions(this, rationale, 2, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * The result is always RESULT_OK, and the caller reads EXTRA_DATA_CHANGE to know whether its
     * data changed. Each call replaces the previous result, so the last one before finishing wins.
     */
    fun setResultChanged(isChanged: Boolean) {
        val intent = Intent()
        intent.putExtra("EXTRA_DATA_CHANGE", isChanged)
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Dispatches by view id. Ids without a branch are ignored.
     */
    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.iv_remove_ads -> {
                ToastUtils.logEvent(
                    this,
                    LogEvents.REMOVE_AD_IN_OPEN_DOC,
                )
                RemoveAdDialog(this, PdfRemoveAdsAction(this)).show()
            }

            R.id.iv_back -> onBackPressed()

            R.id.iv_dark_mode -> {
                // Switches night mode on the live viewer without reloading. The icon then shows
                // the mode a further tap would switch to.
                if (isNightMode) {
                    isNightMode = false
                    binding.pdfView.setNightMode(isNightMode)
                    binding.layoutToolbar.ivDarkMode.setImageResource(R.drawable.ic_night_mode)
                    ToastUtils.showToast(this, "Day mode")
                } else {
                    isNightMode = true
                    binding.pdfView.setNightMode(isNightMode)
                    binding.layoutToolbar.ivDarkMode.setImageResource(R.drawable.ic_day_mode)
                    ToastUtils.showToast(this, "Night mode")
                }
            }

            R.id.iv_print -> {
                ToastUtils.logEvent(this, LogEvents.ACT_DOC_PRINT)
                // Returning here leaves onClick entirely, so no print attempt is made without a
                // URI.
                if (documentUri == null) return
                try {
                    // Opens and immediately closes the document with no password as a probe. A
                    // password-protected file raises PdfPasswordException and an unreadable one
                    // raises IOException, so the print job starts only for a PDF that opened.
                    val pdfium = PdfiumCore(this)
                    contentResolver.openFileDescriptor(documentUri!!, "r").use { pfd ->
                        pdfium.closeDocument(pdfium.newDocument(pfd, null))
                    }

                    val printManager = getSystemService(PRINT_SERVICE) as PrintManager
                    val jobName = resources.getString(R.string.app_name)
                    // The job is named after the app, and PrintAdapter receives the URI to render
                    // from.
                    printManager.print(jobName, PrintAdapter(this, documentUri!!), null)
                } catch (e: PdfPasswordException) {
                    ToastUtils.showToast(this, "File protected by password could not be printed")
                    e.printStackTrace()
                } catch (e: IOException) {
                    ToastUtils.showToast(this, "Unable to print files that are not in pdf format")
                    e.printStackTrace()
                } catch (e: Exception) {
                    ToastUtils.showToast(this, "Cannot print unknown error")
                    e.printStackTrace()
                }
            }

            // Rebuilds the viewer from scratch at currentPage with the current night mode, then
            // flips isHorizontalMode. For example, on page index 4 in vertical mode, a tap reloads
            // horizontally and still shows page 5.
            R.id.iv_swap -> {
                if (documentUri == null) return // nếu uri null thì return luôn
                val doc = documentUri!!

                val config = binding.pdfView.fromUri(doc)

                // Các cấu hình chung
                config.scrollHandle(DefaultScrollHandle(this))
                config.onPageChange(this)
                config.onTap(this)
                config.defaultPage(currentPage)
                // The night mode the user picked carries over the reload, as in openDocument.
                config.nightMode(isNightMode)

                // Horizontal mode turns on double tap, page snap, auto spacing and fling, and
                // vertical mode turns them off. The icon and toast name the mode just entered.
                if (isHorizontalMode) {
                    // Chuyển sang chế độ dọc
                    isHorizontalMode = false

                    config.enableDoubletap(false)
                    config.swipeHorizontal(false)
                    config.pageSnap(false)
                    config.autoSpacing(false)
                    config.pageFling(false)

                    config.load()

                    binding.layoutToolbar.ivSwap.setImageResource(R.drawable.ic_swap_vertical)
                    ToastUtils.showToast(this, "Vertical mode")
                } else {
                    // Chuyển sang chế độ ngang
                    isHorizontalMode = true

                    config.enableDoubletap(true)
                    config.swipeHorizontal(true)
                    config.pageSnap(true)
                    config.autoSpacing(true)
                    config.pageFling(true)

                    config.load()

                    binding.layoutToolbar.ivSwap.setImageResource(R.drawable.ic_swap_horizontal)
                    ToastUtils.showToast(this, "Horizontal mode")
                }
            }

            // Sets keepScreenOn on the root layout, which keeps the display awake only while that
            // view is shown on screen.
            R.id.iv_keep_screen -> {
                if (isKeepScreenOn) {
                    isKeepScreenOn = false
                    binding.rootLayout.keepScreenOn = isKeepScreenOn
                    binding.layoutToolbar.ivKeepScreen.setImageResource(R.drawable.ic_light_off)
                    ToastUtils.showToast(this, "Turn off the always-on screen mode")
                } else {
                    isKeepScreenOn = true
                    binding.rootLayout.keepScreenOn = isKeepScreenOn
                    binding.layoutToolbar.ivKeepScreen.setImageResource(R.drawable.ic_light_on)
                    ToastUtils.showToast(this, "Turn on the always-on screen mode")
                }
            }

            // GotoPdfPageAction receives the page the user picks in the dialog.
            R.id.ll_go_to_page -> {
                ToastUtils.logEvent(this, LogEvents.ACT_DOC_GOTO_PAGE)
                GoToPageDialog(this, GotoPdfPageAction(this)).show()
            }

            // The capture goes through the interstitial call, and PdfScreenshotAdListener carries
            // on from there.
            R.id.ll_snap_screen -> {
                ToastUtils.logEvent(this, LogEvents.ACT_DOC_CAPTURE)
                InterstitialAdManager.getInstance()
                    .showAd(this, PdfScreenshotAdListener(this))
            }

            // The flag is set before the permission check, so a grant arriving later returns to
            // the delete dialog rather than reloading the document.
            R.id.ll_delete_document -> {
                pendingDelete = true
                ToastUtils.logEvent(this, LogEvents.ACT_DOC_DELETE)
                checkStoragePermission()
            }

            R.id.ll_share_document -> {
                ToastUtils.logEvent(this, LogEvents.ACT_DOC_SHARE)
                val doc = documentUri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        val method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                        method.invoke(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Sends the current URI as a PDF stream through the system chooser.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "application/pdf"
                intent.putExtra(Intent.EXTRA_STREAM, doc)
                startActivity(Intent.createChooser(intent, "Share File"))
            }

            // The result is marked changed before toggling, so the caller refreshes its favorites.
            // The icon updates through PdfFavoriteObserver watching isFavorite.
            R.id.ll_favorite -> {
                ToastUtils.logEvent(this, LogEvents.ACT_DOC_FAVORITE)
                setResultChanged(true)
                viewModel.toggleFavorite()
            }
        }
    }

    /**
     * Only ACTION_DOWN toggles the bars. When showing, the views are made visible before their
     * slide-in animations start.
     */
    override fun onTap(event: MotionEvent?): Boolean {
        val ev = event ?: return false
        if (ev.action == MotionEvent.ACTION_DOWN) {
            isToolbarVisible = !isToolbarVisible

            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            val slideTop = AnimationUtils.loadAnimation(this, R.anim.slide_top)
            val slideBottom = AnimationUtils.loadAnimation(this, R.anim.slide_bottom)

            if (isToolbarVisible) {
                ViewUtils.makeVisible(binding.rlContainerToolbar)
                ViewUtils.makeVisible(binding.rlBottom)
                binding.rlContainerToolbar.startAnimation(slideTop)
                binding.rlBottom.startAnimation(slideUp)
            } else {
                binding.rlContainerToolbar.startAnimation(slideBottom)
                binding.rlBottom.startAnimation(slideDown)
                ViewUtils.makeGone(binding.rlContainerToolbar)
                ViewUtils.makeGone(binding.rlBottom)
            }
        }
        // Not consumed, so the viewer still shows or hides its page handle on the same tap.
        return false
    }

    /**
     * Pages are zero-based, so the label adds one. For example, index 0 of 12 pages shows "1 /
     * 12".
     */
    override fun onPageChanged(
        page: Int,
        pageCount: Int,
    ) {
        currentPage = page
        binding.tvPageNumber.text = String.format("%s / %s", page + 1, pageCount)
    }

    /**
     * The request code is not checked. Both the open path and the delete path ask with code 2.
     */
    override fun onPermissionsGranted(
        requestCode: Int,
        perms: List<String>,
    ) {
        // A grant that arrives while no delete is pending is the one asked for on open: the
        // document is loaded.
        if (pendingDelete) {
            checkStoragePermission()
        } else intent?.let { handleIntent(it) }
    }

    /**
     * Clearing pendingDelete makes a later grant load the document instead of deleting it. A
     * permanently denied permission leads to a dialog that points to the app settings.
     */
    override fun onPermissionsDenied(perms: List<String>) {
        pendingDelete = false
        if (PermissionHelper.isAnyPermissionPermanentlyDenied(this, perms)) {
            SettingsDialogListener(
                this, 16061,
                getString(R.string.title_settings_dialog),
                getString(R.string.rationale_ask_again),
                getString(android.R.string.ok),
                getString(android.R.string.cancel),
            ).show()
        }
    }

    /**
     * Two independent checks. Request 1 with RESULT_OK reports a successful delete, marks the
     * result changed and closes. Request 123 shows the returned screenshot path with share and
     * open-in-viewer choices.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ToastUtils.showToast(this, resources.getString(R.string.file_delete_success))
            setResultChanged(true)
            finish()
        }
        if (requestCode == 123) {
            data?.let {
                // toString turns the extra into a String for the dialog and the activity extra.
                screenshotPath = it.getStringExtra("KEY_VIEW_IMG").toString()
                ViewImageDialog(
                    this@PdfReaderActivity,
                    screenshotPath,
                    { ImageSharer.share(this, screenshotPath) },
                    {
                        val intent =
                            Intent(this@PdfReaderActivity, ViewImageActivity::class.java)
                        intent.putExtra("PATH_FILE_SCREENSHOT", screenshotPath)
                        startActivity(intent)
                    },
                ).show()
            }
        }
    }

    /**
     * A library open shows an interstitial and finishes from its callback. An external open
     * restarts MainActivity as a new, cleared task, so back lands in this app's home.
     */
    override fun onBackPressed() {
        if (isFromLibrary) {
            InterstitialAdManager.getInstance().showAd(
                this@PdfReaderActivity,
                { finish() },
            )
        } else {
            val intent =
                Intent(this, MainActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            startActivity(intent)
            finish()
        }
    }

    /**
     * Called only when the activity handles orientation changes itself. Orientations other than
     * these two leave the bars as they are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Kiểm tra cấu hình mới là Landscape hay Portrait
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> setBarsHidden(true)
            Configuration.ORIENTATION_PORTRAIT -> setBarsHidden(false)
        }
    }

    /**
     * The ad view lives on AdManager, so it is destroyed here before the activity goes.
     */
    override fun onDestroy() {
        AdManager.adView?.destroy()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread and only between onStart and onStop. Message code 3 hides the
     * banner and the remove-ads icon with an animated transition on the bottom bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.messageCode == 3) {
            // Ẩn các view quảng cáo
            TransitionManager.beginDelayedTransition(binding.rlBottom, null)

            // Ẩn banner và icon gỡ quảng cáo
            ViewUtils.makeGone(binding.rlContainerBanner)
            ViewUtils.makeGone(binding.layoutToolbar.ivRemoveAds)
        }
    }

    /**
     * Pauses the shared ad view before the activity pauses. onResume resumes it after.
     */
    override fun onPause() {
        AdManager.adView?.pause()
        super.onPause()
    }

    /**
     * Hands the raw result to PermissionHelper with this activity as its listener.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        AdManager.adView?.resume()
    }

    override fun onStart() {
        super.onStart()
        // Registration is held only while the activity is started, so events posted while it is
        // stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
