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
import app.ads3.AdCallback
import app.ads3.AdManager
import app.dialog.CancelDeleteDialog
import ui.dialog.SettingsDialogListener
import app.databinding.EditImageBinding
import app.permissions2.PermissionHelper
import app.annotations.OnPermissionResult as AfterPermissionGranted
import app.adapter.CreateQRClickListener
import app.adapter.HistoryClickListener
import app.clicks.MultiClickListener
import app.screenshot.actions.AlphaSeekListener
import app.screenshot.actions.BlackColorClickListener
import app.screenshot.actions.BlueColorClickListener
import app.screenshot.actions.BrownOrTimePickClickListener
import app.screenshot.actions.ClearDrawClickListener
import app.screenshot.actions.ClearDrawLongClickListener
import app.screenshot.actions.FinishActivityDialogListener
import app.screenshot.actions.GreenOrDatePickClickListener
import app.screenshot.actions.ManageStorageDialogListener
import actions.OrangeColorClickListener
import app.screenshot.actions.PinkColorClickListener
import actions.RedColorClickListener
import app.screenshot.actions.SaveDrawCoroutine
import app.screenshot.actions.StrokeSeekListener
import app.screenshot.actions.TakeScreenshotCoroutine
import app.screenshot.actions.ToggleDrawModeClickListener
import actions.YellowColorClickListener
import sharing.EventQrParser
import storage.StoragePermissionDialog as StoragePermissionHelper
import java.io.File

class ScreenshotActivity : BaseActivity<EditImageBinding>(), ClickCallback,
    CropImageView.i_2,
    CropImageView.e_2, PermissionHelper.PermissionResultListener {

    companion object {
        const val DEFAULT_VALUE2 = 0

        /**
         * Uses system display density, e.g. 56 dp at density 2.0 gives 112 px.
         */
        @JvmStatic
        fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

        @JvmStatic
        fun slideLayout(layout: ConstraintLayout, show: Boolean) {
            if (show) {
                layout.animate().translationY(dpToPx(DEFAULT_VALUE2))
            } else {
                layout.animate().translationY(dpToPx(56))
            }
        }

        /** Slides the draw-tools panel in (true) or out (false); the same as [slideLayout]. */
        @JvmStatic
        fun setViewVisible(layout: ConstraintLayout, show: Boolean) = slideLayout(layout, show)
    }

    override fun getLayoutId() = R.layout.activity_screenshot

    /**
     * onPermissionsGranted resumes saving only while this is true, and a denial resets it to
     * false.
     */
    var pendingPermissionRequest: Boolean = false
    /**
     * This starts empty, so share does nothing until a path is stored here.
     */
    var sharePath: String? = ""

    /** The saved screenshot's path, as the save step stores it: the same value as [sharePath]. */
    var screenshotPath: String?
        get() = sharePath
        set(value) {
            sharePath = value
        }
    /**
     * This picks both the visible editor and the save path: crop result or drawing.
     */
    var isCropMode = true

    /** Asks before Cancel leaves the editor. */
    lateinit var cancelDialog: CancelDeleteDialog

    override fun setupViews() {
        if (!ToastUtils.isPremium(this)) {
            // The interstitial is preloaded here so it can be shown when Done is tapped.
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
        // Listeners are registered before setImageUriAsync so no callback is missed. onDestroy
        // clears them.
        mBinding.cropImageView.setOnSetImageUriCompleteListener(this)
        mBinding.cropImageView.setOnCropImageCompleteListener(this)
        intent?.run {
            // A missing extra closes the screen. An extra that is present but null neither loads
            // an image nor finishes.
            if (hasExtra("PATH_FILE_SCREENSHOT_TEMP")) {
                val path = getStringExtra("PATH_FILE_SCREENSHOT_TEMP")
                path?.let {
                    val uri = File(it).toUri()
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
                        maxZoom = 4
                    }
                    // The same file is loaded into the draw view, so switching to brush mode shows
                    // the same picture.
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
        cancelDialog = CancelDeleteDialog(this) { finish() }
        val drawModeFragment = mBinding.layoutDrawView
        drawModeFragment.firstCircleView.setCircleRadius(100.0f)
        drawModeFragment.imageDrawEraser.setOnClickListener(
            ToggleDrawModeClickListener(
                drawModeFragment, this
            )
        )
        drawModeFragment.imageDrawEraser.setOnLongClickListener(
            ClearDrawLongClickListener(
                drawModeFragment, this
            )
        )
        drawModeFragment.imageDrawWidth.setOnClickListener(RedColorClickListener(drawModeFragment, this))
        drawModeFragment.imageDrawOpacity.setOnClickListener(
            YellowColorClickListener(
                drawModeFragment, this
            )
        )
        drawModeFragment.imageDrawColor.setOnClickListener(
            OrangeColorClickListener(
                drawModeFragment, this
            )
        )
        drawModeFragment.imageDrawUndo.setOnClickListener(
            ClearDrawClickListener(
                drawModeFragment, this
            )
        )
        drawModeFragment.imageDrawRedo.setOnClickListener(MultiClickListener(1, this, drawModeFragment))
        drawModeFragment.includedLayout.firstIcon.setOnClickListener(
            BlackColorClickListener(drawModeFragment, this)
        )
        drawModeFragment.includedLayout.imageColorRed.setOnClickListener(
            CreateQRClickListener(1, this, drawModeFragment)
        )
        drawModeFragment.includedLayout.imageColorYellow.setOnClickListener(
            HistoryClickListener(
                1, this, drawModeFragment
            )
        )
        drawModeFragment.includedLayout.fourthIcon.setOnClickListener(
            GreenOrDatePickClickListener(DEFAULT_VALUE2, drawModeFragment, this)
        )
        drawModeFragment.includedLayout.secondIcon.setOnClickListener(
            BlueColorClickListener(
                drawModeFragment, this
            )
        )
        drawModeFragment.includedLayout.fifthIcon.setOnClickListener(
            PinkColorClickListener(
                drawModeFragment, this
            )
        )
        drawModeFragment.includedLayout.thirdIcon.setOnClickListener(
            BrownOrTimePickClickListener(0, drawModeFragment, this)
        )
        drawModeFragment.seekBarOne.setOnSeekBarChangeListener(AlphaSeekListener(this))
        drawModeFragment.seekBarTwo.setOnSeekBarChangeListener(StrokeSeekListener(this))

    }

    override fun setupData() {
        mBinding.ivShareScreenshot.attachTouchFeedback(this)
        mBinding.ivCrop.attachTouchFeedback(this)
        mBinding.ivBrush.attachTouchFeedback(this)
        mBinding.tvDoneScreenshot.attachTouchFeedback(this)
        mBinding.tvCancel.attachTouchFeedback(this)
    }

    override fun setupListeners() {
        mBinding.ivShareScreenshot.setScaledSize(64, 0)
        mBinding.ivCrop.setScaledSize(64, 0)
        mBinding.ivBrush.setScaledSize(64, 0)
    }

    fun checkStoragePermission() {
        // On API 30 and above, saving needs all-files access. Below that it needs the
        // WRITE_EXTERNAL_STORAGE runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                saveCroppedImage()
            } else {
                StoragePermissionHelper.request(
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

    /**
     * In crop mode the crop runs asynchronously and its result arrives through the listener
     * registered in setupViews. In draw mode the save runs on the IO dispatcher.
     */
    fun saveCroppedImage() {
        if (isCropMode) {
            mBinding.cropImageView.getCroppedImageAsync()
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                SaveDrawCoroutine(this@ScreenshotActivity).invoke()
            }
        }
    }


    /**
     * The 1 here must match the request code passed below, or the method is not re-run after the
     * grant.
     */
    @AfterPermissionGranted(1)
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
     * All seven palette icons are reset to 1x, then the chosen one is enlarged to 1.5x. Passing a
     * view outside this set leaves every palette icon at 1x.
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

    override fun a(e: Exception?) {
        e?.toString()
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.iv_crop -> {
                // The mode switch happens only on an actual change, so repeated taps on the
                // current mode do nothing.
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
                // Saving, including the permission check, starts from the ad's action callback
                // rather than directly.
                InterstitialAdManager.getInstance().showAd(
                    this@ScreenshotActivity,
                    {
                        checkStoragePermission()
                    })
            }

            // On a null path, isBlank() yields null, which is != true, so a null path still
            // reaches share.
            R.id.iv_share_screenshot -> {
                // Only an empty or whitespace-only path skips sharing
                if (sharePath?.isBlank() != true) EventQrParser.share(this, sharePath)
            }

            else -> {}
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (pendingPermissionRequest) {
            checkStoragePermission()
        }
    }

    override fun onPermissionsDenied(perms: List<String>) {
        pendingPermissionRequest = false
        // The settings dialog appears only when a permission is permanently denied. Other denials
        // just reset the pending flag.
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
        AdManager.adView?.destroy()
        // Clearing the listeners stops the crop view from calling back into a destroyed activity.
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forwards the result so onPermissionsGranted or onPermissionsDenied and the
        // @AfterPermissionGranted method can run.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        AdManager.adView?.resume()
    }

    override fun r(result: CropImageView.b_2) {
        val croppedBitmap = result.b
        // The bitmap is handled on the IO dispatcher to keep the main thread free.
        lifecycleScope.launch(Dispatchers.IO) {
            TakeScreenshotCoroutine(this@ScreenshotActivity, croppedBitmap).invoke()
        }
    }
}
