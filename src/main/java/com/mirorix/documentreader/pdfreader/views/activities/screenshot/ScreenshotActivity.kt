/*
 * Lets the user crop or draw on a screenshot whose temp path arrives in the intent, then save the
 * result or share it. isCropMode decides which editor is visible and which save path Done takes.
 * Done passes checkStoragePermission to the interstitial, which leads to saveCroppedImage. In crop
 * mode saveCroppedImage crops asynchronously and saves in onCropImageComplete; in draw mode it
 * saves the drawing directly. Both saves run on Dispatchers.IO. Storage access means all-files
 * access on Android 11 and later and the WRITE_EXTERNAL_STORAGE runtime permission before that.
 * pendingPermissionRequest carries a legacy request across the result callbacks.
 */
package com.mirorix.documentreader.pdfreader.views.activities.screenshot

import android.Manifest
import android.content.res.Resources
import android.os.Build
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ad.InterstitialAdManager
import ui.touch.ClickCallback
import ui.touch.ToastUtils
import ui.touch.attachTouchFeedback
import ui.touch.makeGone
import ui.touch.makeVisible
import ui.touch.setScaledSize
import app.ads.AdCallback
import app.ads.AdManager
import app.dialog.CancelDeleteDialog
import ui.dialog.SettingsDialogListener
import app.databinding.EditImageBinding
import app.permissions.PermissionHelper
import app.annotations.OnPermissionResult
import app.adapter.RedSwatchClickListener
import app.adapter.YellowSwatchClickListener
import app.clicks.MultiClickListener
import app.screenshot.actions.AlphaSeekListener
import app.screenshot.actions.BlackColorClickListener
import app.screenshot.actions.BlueColorClickListener
import app.screenshot.actions.BrownOrTimePickClickListener
import app.screenshot.actions.UndoDrawClickListener
import app.screenshot.actions.ClearDrawLongClickListener
import app.screenshot.actions.FinishActivityDialogListener
import app.screenshot.actions.GreenOrDatePickClickListener
import app.screenshot.actions.ManageStorageDialogListener
import actions.PaletteToolClickListener
import app.screenshot.actions.PinkColorClickListener
import actions.WidthToolClickListener
import app.screenshot.actions.SaveDrawCoroutine
import app.screenshot.actions.StrokeSeekListener
import app.screenshot.actions.SaveCropCoroutine
import app.screenshot.actions.ToggleEraserClickListener
import actions.OpacityToolClickListener
import sharing.ImageSharer
import storage.StoragePermissionDialog
import java.io.File

class ScreenshotActivity : BaseActivity<EditImageBinding>(), ClickCallback,
    CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener, PermissionHelper.PermissionResultListener {

    companion object {
        /**
         * A shown panel sits at its untranslated layout position.
         */
        const val PANEL_SHOWN_OFFSET_DP = 0

        @JvmStatic
        fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

        @JvmStatic
        fun slideLayout(layout: ConstraintLayout, show: Boolean) {
            if (show) {
                layout.animate().translationY(dpToPx(PANEL_SHOWN_OFFSET_DP))
            } else {
                layout.animate().translationY(dpToPx(56))
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_screenshot

    /**
     * Set when the legacy write permission is requested, so that a later grant resumes the save. A
     * denial clears it.
     */
    var pendingPermissionRequest: Boolean = false
    /**
     * Starts empty, so Share does nothing until a non-blank path has been stored.
     */
    var screenshotPath: String? = ""
    /**
     * True shows cropImageView and makes Done crop. False shows drawView with its tool panel and
     * makes Done save the drawing.
     */
    var isCropMode = true

    /** Asks before Cancel leaves the editor. */
    lateinit var cancelDialog: CancelDeleteDialog

    override fun setupViews() {
        // Premium users get neither ad. For others the interstitial is preloaded here so that Done
        // can show it.
        if (!ToastUtils.isPremium(this)) {
            InterstitialAdManager.getInstance().loadAd(this)
            AdManager.loadBanner(this, mBinding.layoutAdBanner.adViewContainer, object : AdCallback {
                override fun onAdLoaded() {
                    mBinding.rlContainerBanner.makeVisible()
                }

                override fun onFailed() {
                    mBinding.rlContainerBanner.makeGone()
                }
            })
        } else {
            mBinding.rlContainerBanner.makeGone()
        }
        // The crop listener has to be in place before getCroppedImageAsync runs, because the crop
        // result arrives only through onCropImageComplete.
        mBinding.cropImageView.setOnSetImageUriCompleteListener(this)
        mBinding.cropImageView.setOnCropImageCompleteListener(this)
        intent?.run {
            // Without the temp path extra there is nothing to edit, so the activity closes at
            // once.
            if (hasExtra("PATH_FILE_SCREENSHOT_TEMP")) {
                val path = getStringExtra("PATH_FILE_SCREENSHOT_TEMP")
                path?.let {
                    val uri = File(it).toUri()
                    // The image loads in the background, and the view options below apply while it
                    // loads.
                    mBinding.cropImageView.setImageUriAsync(uri)
                    with(mBinding.cropImageView) {
                        scaleType = CropImageView.ScaleType.FIT_CENTER
                        cropShape =
                            CropImageView.CropShape.RECTANGLE
                        guidelines = CropImageView.Guidelines.ON_TOUCH
                        isFixedAspectRatio = false
                        isShowCropOverlay = true
                        isShowProgressBar = true
                        isAutoZoomEnabled = false
                        // Caps zoom at four times; with auto zoom off, only the user changes the
                        // zoom.
                        maxZoom = 4
                    }
                    // The same file goes into the drawing view for draw mode. Memory and disk
                    // caches are skipped, so a temp file rewritten at the same path is read
                    // afresh.
                    Glide.with(this@ScreenshotActivity)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(mBinding.drawView)
                }
            } else {
                finish()
            }
        }
        // Confirming this dialog finishes the activity without saving.
        cancelDialog = CancelDeleteDialog(this) { finish() }
        // Each draw tool, colour swatch and slider below gets its own listener, built from this
        // activity and, except for the sliders, the tool layout.
        val drawTools = mBinding.layoutDrawView
        drawTools.firstCircleView.setCircleRadius(100.0f)
        drawTools.imageDrawEraser.setOnClickListener(
            ToggleEraserClickListener(
                drawTools, this
            )
        )
        drawTools.imageDrawEraser.setOnLongClickListener(
            ClearDrawLongClickListener(
                drawTools, this
            )
        )
        drawTools.imageDrawWidth.setOnClickListener(WidthToolClickListener(drawTools, this))
        drawTools.imageDrawOpacity.setOnClickListener(
            OpacityToolClickListener(
                drawTools, this
            )
        )
        drawTools.imageDrawColor.setOnClickListener(
            PaletteToolClickListener(
                drawTools, this
            )
        )
        drawTools.imageDrawUndo.setOnClickListener(
            UndoDrawClickListener(
                drawTools, this
            )
        )
        drawTools.imageDrawRedo.setOnClickListener(MultiClickListener(1, this, drawTools))
        drawTools.includedLayout.firstIcon.setOnClickListener(
            BlackColorClickListener(drawTools, this)
        )
        drawTools.includedLayout.imageColorRed.setOnClickListener(
            RedSwatchClickListener(1, this, drawTools)
        )
        drawTools.includedLayout.imageColorYellow.setOnClickListener(
            YellowSwatchClickListener(
                1, this, drawTools
            )
        )
        drawTools.includedLayout.fourthIcon.setOnClickListener(
            GreenOrDatePickClickListener(0, drawTools, this)
        )
        drawTools.includedLayout.secondIcon.setOnClickListener(
            BlueColorClickListener(
                drawTools, this
            )
        )
        drawTools.includedLayout.fifthIcon.setOnClickListener(
            PinkColorClickListener(
                drawTools, this
            )
        )
        drawTools.includedLayout.thirdIcon.setOnClickListener(
            BrownOrTimePickClickListener(0, drawTools, this)
        )
        drawTools.seekBarOne.setOnSeekBarChangeListener(AlphaSeekListener(this))
        drawTools.seekBarTwo.setOnSeekBarChangeListener(StrokeSeekListener(this))

    }

    override fun setupData() {
        // Each header button reports touches to this activity as its ClickCallback, and that is
        // how they reach onClick.
        mBinding.ivShareScreenshot.attachTouchFeedback(this)
        mBinding.ivCrop.attachTouchFeedback(this)
        mBinding.ivBrush.attachTouchFeedback(this)
        mBinding.tvDoneScreenshot.attachTouchFeedback(this)
        mBinding.tvCancel.attachTouchFeedback(this)
    }

    override fun setupListeners() {
        // Only the three icon buttons are resized; the Done and Cancel text views keep their
        // layout size.
        mBinding.ivShareScreenshot.setScaledSize(64, 0)
        mBinding.ivCrop.setScaledSize(64, 0)
        mBinding.ivBrush.setScaledSize(64, 0)
    }

    /**
     * Called after Done and again after a legacy permission grant. When access is already there,
     * it saves at once.
     */
    fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                saveCroppedImage()
            } else {
                // Without all-files access a dialog asks for it. Its grant and denial listeners
                // get this activity, and no save runs here.
                StoragePermissionDialog.request(
                    host = this,
                    onGranted = ManageStorageDialogListener(this@ScreenshotActivity),
                    onDenied = FinishActivityDialogListener(this@ScreenshotActivity)
                )
            }
        } else {
            if (!PermissionHelper.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestStoragePermission()
            } else {
                saveCroppedImage()
            }
        }
    }

    fun saveCroppedImage() {
        // Crop mode starts an asynchronous crop, and its bitmap comes back in onCropImageComplete.
        // Draw mode saves the drawing on the IO dispatcher right away, in lifecycleScope, so the
        // job is cancelled when the activity is destroyed.
        if (isCropMode) {
            mBinding.cropImageView.getCroppedImageAsync()
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                SaveDrawCoroutine(this@ScreenshotActivity).invoke()
            }
        }
    }


    /**
     * Request code 1 links this method to PermissionHelper's result handling. It asks only when
     * the permission is missing, and it marks the request as pending before asking.
     */
    @OnPermissionResult(1)
    fun requestStoragePermission() {
        if (!PermissionHelper.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pendingPermissionRequest = true
            val rationale = resources.getString(R.string.text_permission)
            PermissionHelper.requestPermissions(
                this,
                rationale,
                1,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }


    /**
     * Resets all seven colour swatches to normal size and then enlarges the given view to 1.5
     * times, so only one swatch looks selected.
     */
    fun highlightTool(view: AppCompatImageView) {
        val includedLayout = mBinding.layoutDrawView.includedLayout
        includedLayout.firstIcon.apply {
            scaleX = 1f
            scaleY = 1f
        }
        includedLayout.imageColorRed.apply {
            scaleX = 1f
            scaleY = 1f
        }
        includedLayout.imageColorYellow.apply {
            scaleX = 1f
            scaleY = 1f
        }
        includedLayout.fourthIcon.apply {
            scaleX = 1f
            scaleY = 1f
        }
        includedLayout.secondIcon.apply {
            scaleX = 1f
            scaleY = 1f
        }
        includedLayout.fifthIcon.apply {
            scaleX = 1f
            scaleY = 1f
        }
        includedLayout.thirdIcon.apply {
            scaleX = 1f
            scaleY = 1f
        }
        view.apply {
            scaleX = 1.5f
            scaleY = 1.5f
        }
    }

    override fun onSetImageUriComplete(e: Exception?) {
        e?.toString()
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.iv_crop -> {
                // Views switch only on a real mode change; tapping the active mode again does
                // nothing.
                if (!isCropMode) {
                    isCropMode = true
                    mBinding.cropImageView.makeVisible()
                    mBinding.drawView.makeGone()
                    mBinding.rlContainerDraw.makeGone()
                }
            }

            R.id.iv_brush -> {
                if (isCropMode) {
                    isCropMode = false
                    mBinding.cropImageView.makeGone()
                    mBinding.drawView.makeVisible()
                    mBinding.rlContainerDraw.makeVisible()
                }
            }

            R.id.tv_cancel -> cancelDialog.show()

            R.id.tv_done_screenshot -> {
                ToastUtils.logEvent(this@ScreenshotActivity, LogEvents.ACT_DOC_CAPTURE_DONE)
                // Permission checking and saving run as the interstitial's callback, not directly
                // from this click.
                InterstitialAdManager.getInstance().showAd(
                    this@ScreenshotActivity,
                    {
                        checkStoragePermission()
                    })
            }

            R.id.iv_share_screenshot -> {
                // Only an empty or whitespace-only path skips sharing
                if (screenshotPath?.isBlank() != true) ImageSharer.share(this, screenshotPath)
            }

            else -> {}
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Only a grant for a request this activity made restarts the save. It goes through the
        // storage check again, which now saves.
        if (pendingPermissionRequest) {
            checkStoragePermission()
        }
    }

    override fun onPermissionsDenied(perms: List<String>) {
        // Cleared first so that a later grant does not start a save. A permanent denial shows a
        // settings dialog, with request code 16061, instead of asking again.
        pendingPermissionRequest = false
        if (PermissionHelper.isAnyPermissionPermanentlyDenied(this, perms)) {
            val title = getString(R.string.title_settings_dialog)
            val rationale = getString(R.string.rationale_ask_again)
            val positiveBtn = getString(android.R.string.ok)
            val negativeBtn = getString(android.R.string.cancel)
            SettingsDialogListener(
                this,
                16061,
                title,
                rationale,
                positiveBtn,
                negativeBtn
            ).show()
        }
    }

    override fun onDestroy() {
        // The banner view is shared through AdManager. This activity destroys it on exit and
        // pauses and resumes it with its own lifecycle.
        AdManager.adView?.destroy()
        // Clearing the crop listeners keeps a load or crop that is still running from calling back
        // into the destroyed activity.
        mBinding.cropImageView.setOnSetImageUriCompleteListener(null)
        mBinding.cropImageView.setOnCropImageCompleteListener(null)
        super.onDestroy()
    }

    override fun onPause() {
        AdManager.adView?.pause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Runs after the framework's own handling, so PermissionHelper sees every result delivered
        // to this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forwards the result so onPermissionsGranted or onPermissionsDenied and the
        // @OnPermissionResult method can run.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        AdManager.adView?.resume()
    }

    override fun onCropImageComplete(result: CropImageView.CropResult) {
        // The cropped bitmap is saved by SaveCropCoroutine on the IO dispatcher, in
        // lifecycleScope, so saving stays off the main thread and stops with the activity.
        val croppedBitmap = result.bitmap
        lifecycleScope.launch(Dispatchers.IO) {
            SaveCropCoroutine(this@ScreenshotActivity, croppedBitmap).invoke()
        }
    }
}
