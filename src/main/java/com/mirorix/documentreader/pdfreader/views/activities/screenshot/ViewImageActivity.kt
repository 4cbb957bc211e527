/*
 * Shows screenshot images in a full-screen pager with a horizontal thumbnail strip, and offers to
 * delete the image on screen. setupViews loads a banner ad for non-premium users. It then reads
 * the screenshot path from the intent and starts a background scan whose results go to an
 * AlbumLoadCallback built with this activity. The pager adapter, the thumbnail adapter and the
 * delete handler all share imageList and currentPosition, so tapping a thumbnail moves the pager
 * to that image. Deletion goes through DeleteFileDialog with a DeleteScreenshotAction, and
 * dataChanged decides whether the back press returns RESULT_OK with EXTRA_DATA_CHANGE. The shared
 * banner AdView is paused, resumed and destroyed along with the activity.
 */
package com.mirorix.documentreader.pdfreader.views.activities.screenshot

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.models.ViewImageInfo
import app.ads.AdCallback
import app.ads.AdManager
import app.databinding.ActivityViewImageBinding
import app.dialog.DeleteFileDialog
import scanner.ImageScanner
import app.screenshot.actions.AlbumLoadCallback
import app.screenshot.actions.DeleteScreenshotAction
import app.screenshot.actions.EmptyAction
import adapters.ImageListAdapter
import ui.touch.ClickCallback
import ui.touch.TouchFeedback
import ui.touch.ToastUtils.isPremium as isPremiumUser
import ui.touch.ViewUtils.makeGone
import ui.touch.ViewUtils.makeVisible
import ui.touch.ViewUtils.setScaledSize
import java.io.File

class ViewImageActivity : BaseActivity<ActivityViewImageBinding>(), ClickCallback {

    /**
     * Backing list for both the pager and the thumbnail strip; currentPosition and every adapter
     * position are indices into it.
     */
    var imageList = ArrayList<ViewImageInfo>()
    lateinit var pagerAdapter: ImagePagerAdapter

    lateinit var layoutManager: LinearLayoutManager
    lateinit var thumbAdapter: ImageListAdapter
    /**
     * Index of the image being shown. A thumbnail tap sets it, and the delete button and
     * scrollThumbnailsToCurrent read it.
     */
    var currentPosition = 0
    /**
     * Read only in onBackPressed. When it is true, the caller receives EXTRA_DATA_CHANGE = true
     * with RESULT_OK.
     */
    var dataChanged = false

    // Screenshot path passed in the intent and its file name
    lateinit var screenshotPath: String
    lateinit var fileName: String


    override fun getLayoutId(): Int = R.layout.activity_view_image

    override fun setupViews() {
        if (!isPremiumUser(this)) {
            // The banner row stays hidden for premium users and whenever loading fails; it is
            // shown only once an ad loads.
            val frameLayout: FrameLayout = binding.layoutAdBanner.adViewContainer
            AdManager.loadBanner(this, frameLayout, object :
                AdCallback {
                override fun onFailed() {
                    makeGone(binding.rlContainerBanner)
                }

                override fun onAdLoaded() {
                    makeVisible(binding.rlContainerBanner)
                }

            })
        } else {
            makeGone(binding.rlContainerBanner)
        }
        // Without this extra no scan starts, and the lateinit screenshotPath and fileName stay
        // unset; reading them later throws UninitializedPropertyAccessException.
        if (intent != null && intent.hasExtra("PATH_FILE_SCREENSHOT")) {
            screenshotPath = intent.getStringExtra("PATH_FILE_SCREENSHOT")!!
            fileName = File(screenshotPath).name
            imageList = ArrayList<ViewImageInfo>()
            // Load the images in the background; the callback receives the result
            if (ImageScanner.instance == null) {
                ImageScanner.instance = ImageScanner()
            }
            val scanner = ImageScanner.instance!!
            val callback = AlbumLoadCallback(this)
            val task: AsyncTask<ImageScanner.AlbumLoadCallback, Void, Void> =
                ImageScanner.LoadImagesTask()
            // THREAD_POOL_EXECUTOR lets this task run in parallel rather than queue behind other
            // AsyncTasks on the default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, callback)
            scanner.tasks.add(task)
        }
        layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL,false)
        // Each thumbnail is a fifth of the screen width, so about five fit across; on a 1080 px
        // wide screen that is 216f.
        val itemSize: Float = resources.displayMetrics.widthPixels / 5f
        thumbAdapter = ImageListAdapter(
            itemSize
        ) { position: Int ->
            currentPosition = position
            // Redraws every thumbnail after the selection changes. If the list has emptied, the
            // screen closes instead of moving the pager.
            thumbAdapter.notifyDataSetChanged()
            if (imageList.size > 0) {
                binding.vpImage.currentItem = position
            } else {
                finish()
            }
        }
        binding.rvImage.layoutManager = layoutManager
        binding.rvImage.adapter = thumbAdapter
    }

    override fun setupData() {
        TouchFeedback.attachTouchFeedback(binding.ivBackScreenshot, this)
        TouchFeedback.attachTouchFeedback(binding.ivDeleteScreenshot, this)
    }

    override fun setupListeners() {
        setScaledSize(binding.ivBackScreenshot,64,0)
        setScaledSize(binding.ivDeleteScreenshot,64,0)
    }

    inner class ImagePagerAdapter(fm: FragmentManager):
        FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): ImageFragment {
            val currentPath = imageList[position].pathFile
            val currentImage = File(currentPath)
            val instance = ImageFragment()
            instance.imageFile = currentImage
            return instance
        }

        /**
         * Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
         * pages shift after removeItem instead of showing the deleted image.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        /**
         * The guard covers only an empty list; a position outside a non-empty list still throws
         * IndexOutOfBoundsException.
         */
        fun removeItem(position: Int) {
            if (imageList.size > 0) {
                imageList.removeAt(position)
            }
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return if (imageList.size > 0) {
                imageList.size
            } else {
                0
            }
        }
    }

    /**
     * Keeps the selected thumbnail in view, with up to two neighbours ahead. Example: size 10,
     * current 5, first visible 3; since 3 <= 7 the strip scrolls to 7. With current 8 (size - 2)
     * it scrolls to 9, the last item. Positions 0, 1 and size - 1 scroll straight to current.
     * Lists of five or fewer also scroll straight to current. Lists of two or fewer do nothing at
     * all.
     */
    fun scrollThumbnailsToCurrent() {
        if (imageList.size > 2) {
            if (currentPosition >= 2 && currentPosition <= imageList.size - 2) {
                if (imageList.size <= 5) {
                    binding.rvImage.scrollToPosition(currentPosition)
                } else {
                    val startVisiblePosition: Int =
                        layoutManager.findFirstVisibleItemPosition()
                    if (startVisiblePosition <= currentPosition + 2) {
                        if (currentPosition == imageList.size - 2) {
                            binding.rvImage.scrollToPosition(currentPosition + 1)
                        } else {
                            binding.rvImage.scrollToPosition(currentPosition + 2)
                        }
                    } else {
                        binding.rvImage.scrollToPosition(currentPosition - 2)
                    }
                }
            } else {
                binding.rvImage.scrollToPosition(currentPosition)
            }
            // The strip is made visible only here, and only for lists of more than two images.
            binding.rvImage.visibility = View.VISIBLE
        }
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.iv_back_screenshot -> {
                finish()
            }
            R.id.iv_delete_screenshot -> {
                // Nothing happens on an empty list or if the file is no longer on disk; otherwise
                // a confirmation dialog opens.
                if (imageList.size > 0) {
                    val file = File(imageList[currentPosition].pathFile)
                    if(file.exists()){
                        DeleteFileDialog(
                            this,
                            DeleteScreenshotAction(this, file),
                            EmptyAction
                        ).show()
                    }
                }

            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        if (dataChanged) {
            val intent = Intent()
            // The result is set before super.onBackPressed finishes the activity, so the caller
            // receives it.
            intent.putExtra("EXTRA_DATA_CHANGE", true)
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // AdManager.adView is a single shared reference; its pause, resume and destroy follow this
        // activity's lifecycle.
        AdManager.adView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        AdManager.adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AdManager.adView?.resume()
    }

}
