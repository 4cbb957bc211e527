/*
 * Lets the user browse folders under external storage. Each folder's contents are listed through
 * FileUtils.getFileList, using a filter built from one default FileFilterItem. setupViews builds
 * the adapter from the starting folder. The back button and onClick's R.id.tv_folder branch each
 * move currentFolder up one level, reload the list and refresh the title; once the storage root is
 * reached, back leaves the screen. Unless the user is premium, an interstitial and a native ad are
 * loaded, and a REMOVE_ADS event received between onStart and onStop removes the native ad.
 */
package com.mirorix.documentreader.pdfreader.views.activities

import android.content.Intent
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import ad.InterstitialAdManager
import app.ads.NativeAdLoader
import app.clicks.FileListAdapter
import app.clicks.PositionCallback
import app.databinding.DirectoryBinding
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.REMOVE_ADS
import files.FileFilter
import files.FileFilterItem
import files.FileUtils
import ui.touch.ClickCallback
import ui.touch.gone
import ui.touch.ToastUtils.isPremium
import ui.touch.setScaledSize
import ui.touch.attachTouchFeedback
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FolderFileActivity : BaseActivity<DirectoryBinding>(), ClickCallback {
    var startFolder: File? = null
    @JvmField
    var fileFilter: FileFilter? = null
    @JvmField
    var fileAdapter: FileListAdapter? = null
    /**
     * External storage root: the upward navigation never takes currentFolder above it, because a
     * step up happens only when the path starts with this root plus a slash.
     */
    val storageRoot: File = Environment.getExternalStorageDirectory()
    @JvmField
    var currentFolder: File? = storageRoot

    /**
     * Registered in a field initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires; its result callback does nothing.
     */
    @JvmField
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }


    override fun getLayoutId(): Int = R.layout.activity_folder_file

    override fun setupViews() {
        if (!isPremium(this)) {
            InterstitialAdManager.getInstance().loadAd(this)
            NativeAdLoader.loadNativeAd(
                this,
                binding.adContainer,
                null,
                R.layout.ad_unified_150
            )

        } else binding.adContainer.gone()
        // The title shows the root path from the start; updatePathText replaces it after the first
        // upward step.
        binding.folderTitle.text = storageRoot.toString()
        val types: MutableList<FileFilterItem> = ArrayList()
        types.add(FileFilterItem())
        fileFilter = FileFilter(types)
        // Collect the folders from the current one up to the storage root.
        val pathFiles: MutableList<File> = ArrayList()
        var file: File? = currentFolder
        // Walks parent links, stopping at storageRoot or, for a folder outside it, at the
        // filesystem root where parent is null. E.g. root /sdcard and currentFolder
        // /sdcard/Download give [Download, /sdcard], reversed to [/sdcard, Download], so
        // startFolder is the root.
        while (file != null) {
            pathFiles.add(file)
            if (file == storageRoot) {
                break
            } else {
                file = if (file.parent == null) null else file.parentFile
            }
        }
        pathFiles.reverse()
        startFolder = if (pathFiles.iterator()
            .hasNext()
        ) pathFiles.iterator().next() else null
        fileAdapter = FileListAdapter()
        fileAdapter!!.files = FileUtils.getFileList(startFolder, fileFilter)
        fileAdapter!!.notifyDataSetChanged()
        fileAdapter!!.listener = FolderClickCallback(this)

        binding.directoryRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = fileAdapter
            setEmptyView(binding.rlContainerEmpty)
        }

    }


    override fun setupData() {
        binding.backButton.attachTouchFeedback(this)
        binding.folderTitle.attachTouchFeedback(this)
    }

    override fun setupListeners() {
        binding.backButton.setScaledSize(64, 0)
    }

    fun updatePathText() {
        val path = currentFolder!!.absolutePath
        binding.folderTitle.text = path
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.tv_folder -> {
                val path = currentFolder!!.absolutePath
                // Go up one level while below the storage root.
                if (path.startsWith("$storageRoot/")) {
                    // A path strictly below the root always has a parent, so the null branch is
                    // not reached from this check.
                    currentFolder = if (currentFolder!!.parent == null) null
                    else currentFolder!!.parentFile
                    if (fileAdapter != null) {
                        fileAdapter!!.files = FileUtils.getFileList(currentFolder, fileFilter)
                        fileAdapter!!.notifyDataSetChanged()
                    }
                    updatePathText()
                }

            }

            R.id.iv_back -> onBackPressed()

        }
    }


    override fun onBackPressed() {
        when {
            // The trailing slash keeps the root itself from matching. At /sdcard the prefix
            // /sdcard/ fails, so the press falls through to super and closes the screen, while
            // /sdcard/Download steps up to /sdcard. It also rejects siblings such as /sdcard2.
            currentFolder!!.absolutePath.startsWith("$storageRoot/") -> {
                currentFolder = if (currentFolder!!.parent == null) null
                else currentFolder!!.parentFile
                if (fileAdapter != null) {
                    fileAdapter!!.files = FileUtils.getFileList(currentFolder, fileFilter)
                    fileAdapter!!.notifyDataSetChanged()
                }
                updatePathText()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    /** The folder list's row taps (throttled in PositionCallback, which reads the screen from activity). */
    class FolderClickCallback(@JvmField val activity: FolderFileActivity) : PositionCallback.ThrottledPositionCallback()

    /**
     * Destroys the native ad held in NativeAdLoader's shared field and clears that field before
     * the activity goes away.
     */
    override fun onDestroy() {
        NativeAdLoader.nativeAd?.destroy()
        NativeAdLoader.nativeAd = null
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the ad container can be hidden directly; the ad is dropped
     * only if isPremium now reports true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.messageCode) {
            REMOVE_ADS -> {
                if (isPremium(this)) {
                    NativeAdLoader.nativeAd?.destroy()
                    NativeAdLoader.nativeAd = null
                    binding.adContainer.gone()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events posted while the screen is stopped are
        // not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
