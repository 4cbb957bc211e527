/*
 * Connects the office engine's IMainFrame callbacks to DocumentReaderActivity. Most callbacks are
 * empty or return fixed settings. The rest read or write activity state: the write-log and
 * thumbnail flags, the sheet bar, the toolbar visibility and the main control. When the engine
 * reports that a file has opened, openFileFinish places the engine's view in the reader container,
 * applies the fit zoom and adjusts the toolbar controls by view type. Taps on the document toggle
 * the toolbar and bottom bar, and dispose releases the main control and the sheet bar.
 */
package app.reader.actions

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import app.document.util.DocumentUtils
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity
import com.wxiwei.office.pg.control.Presentation
import com.wxiwei.office.res.ResKit
import com.wxiwei.office.ss.control.ExcelView
import com.wxiwei.office.system.IMainFrame
import com.wxiwei.office.wp.control.Word
import java.io.File
import ui.touch.ToastUtils
import ui.touch.ViewUtils

@Suppress("EmptyMethod", "KDocUnresolvedReference")
class MainFrameImpl(private val activity: DocumentReaderActivity) : IMainFrame {

    /**
     * The callbacks up to openFileFinish ignore their input, and getWordDefaultView always returns
     * 0.
     */
    override fun updateViewImages(viewList: List<Int>?) {}

    override fun setFindBackForwardState(state: Boolean) {}

    override fun changePage() {}

    override fun getWordDefaultView(): Byte = 0

    override fun error(errorCode: Int) {}

    override fun completeLayout() {}

    override fun openFileFinish() {
        // The container is cleared first, so only the current document's view is shown even if
        // this callback runs again.
        activity.mBinding.documentReader.removeAllViews()
        val view = activity.mainControl?.view
        // MATCH_PARENT in both directions, so the document fills the container.
        view?.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        activity.mBinding.documentReader.addView(view)
        // The zoom falls back to 1 when mainControl is null.
        val rate = (activity.mainControl?.fitZoom ?: 1F)
        activity.mainControl?.setZoom(rate)
        // Each view type logs its own event. Word and any unmatched view show the assignment
        // button, a spreadsheet hides the go-to-page control, and a presentation leaves the
        // controls as they are.
        if (view != null) {
            when (view) {
                is Word -> {
                    ToastUtils.logEvent(activity, LogEvents.VIEW_DOCUMENT_WORD)
                    ViewUtils.makeVisible(activity.mBinding.layoutToolbar.ivAssignment)
                }
                is Presentation -> ToastUtils.logEvent(activity, LogEvents.VIEW_DOCUMENT_PPT)
                is ExcelView -> {
                    ToastUtils.logEvent(activity, LogEvents.VIEW_DOCUMENT_EXCEL)
                    ViewUtils.makeGone(activity.mBinding.layoutNavigationBottom.llGoToPage)
                }
                else -> {
                    ToastUtils.logEvent(activity, LogEvents.VIEW_DOCUMENT_TEXT)
                    ViewUtils.makeVisible(activity.mBinding.layoutToolbar.ivAssignment)
                }
            }
        }
    }

    override fun getTopBarHeight(): Int = 0

    /**
     * The bottom height is the sheet bar's height, or 0 when sheetBar is null, as it is after
     * dispose.
     */
    override fun getBottomBarHeight(): Int = activity.sheetBar?.getSheetbarHeight() ?: 0

    override fun updateToolsbarStatus() {}

    override fun doActionEvent(actionID: Int, obj: Any?): Boolean {
        // Focuses the sheet tab whose index is passed in obj
        if (actionID == 1073741828) {
            try {
                activity.sheetBar?.setFocusSheetButton(obj as Int)
            } catch (e: Exception) {
                e.printStackTrace()
                activity.mainControl?.sysKit?.errorKit?.writerLog(e)
            }
        } else {
            // Any other action id is reported as unhandled.
            return false
        }
        // The sheet action returns true even when setting the focus throws. The error is only
        // printed and written to the engine's error log.
        return true
    }

    override fun setWriteLog(isWriteLog: Boolean) {
        // The write-log flag is kept in activity.isWriteLog. Both accessors read and write that
        // field.
        activity.isWriteLog = isWriteLog
    }

    override fun isWriteLog(): Boolean = activity.isWriteLog

    override fun showProgressBar(visible: Boolean) {
        activity.setProgressBarIndeterminateVisibility(visible)
    }

    /**
     * This and the following flag methods return constants: true for progress, password, encoding
     * and find dialogs, page numbers, zoom messages and touch zoom.
     */
    override fun isShowProgressBar(): Boolean = true

    override fun isShowPasswordDlg(): Boolean = true

    override fun isShowTXTEncodeDlg(): Boolean = true

    override fun getTXTDefaultEncode(): String = "UTF-8"

    override fun isShowFindDlg(): Boolean = true

    override fun isDrawPageNumber(): Boolean = true

    override fun isShowZoomingMsg(): Boolean = true

    override fun isZoomAfterLayoutForWord(): Boolean = true

    override fun isIgnoreOriginalSize(): Boolean = false

    override fun getPageListViewMovingPosition(): Byte = 1

    override fun setIgnoreOriginalSize(ignoreOriginalSize: Boolean) {}

    override fun changeZoom() {}

    override fun isChangePage(): Boolean = true

    override fun isTouchZoom(): Boolean = true

    override fun onEventMethod(master: View?, e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float, eventMethodType: Byte): Boolean {
        when (eventMethodType) {
            // A tap toggles the toolbar and the bottom bar
            IMainFrame.ON_SINGLE_TAP_UP -> {
                // The flag is flipped first, so the branch below acts on the new state: true shows
                // the bars and false hides them.
                activity.isToolbarVisible = !activity.isToolbarVisible
                val slideDownAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
                val slideUpAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
                val slideTopAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_top)
                val slideBottomAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom)

                if (activity.isToolbarVisible) {
                    ViewUtils.makeVisible(activity.mBinding.rlContainerToolbar)
                    ViewUtils.makeVisible(activity.mBinding.rlBottom)
                    activity.mBinding.rlContainerToolbar.startAnimation(slideTopAnim)
                    activity.mBinding.rlBottom.startAnimation(slideUpAnim)
                } else {
                    activity.mBinding.rlContainerToolbar.startAnimation(slideBottomAnim)
                    activity.mBinding.rlBottom.startAnimation(slideDownAnim)
                    ViewUtils.makeGone(activity.mBinding.rlContainerToolbar)
                    ViewUtils.makeGone(activity.mBinding.rlBottom)
                }
            }
        }
        // Returns false for every event type, including a tap that was handled.
        return false
    }

    override fun fullScreen(isFullSrc: Boolean) {}

    override fun getLocalString(key: String?): String {
        return ResKit.instance().getLocalString(key)
    }

    override fun getAppName(): String {
        return activity.resources.getString(R.string.app_name)
    }

    override fun getTemporaryDirectory(): File? {
        // The engine's temporary directory is the app storage directory from DocumentUtils.
        return DocumentUtils.getStorageDirectory(activity)
    }

    override fun getActivity(): Activity {
        return activity
    }

    /**
     * mainControl is disposed and cleared only when it is set, so a second call does nothing
     * except clear sheetBar again.
     */
    override fun dispose() {
        activity.sheetBar = null
        activity.mainControl?.let { control ->
            control.dispose()
            activity.mainControl = null
        }
    }

    override fun isPopUpErrorDlg(): Boolean = true

    override fun getViewBackground(): Any {
        // The background is the activity's background color.
        return activity.viewBackgroundColor
    }

    override fun isThumbnail(): Boolean {
        // The thumbnail flag is backed by activity.isThumbnail.
        return activity.isThumbnail
    }

    override fun setThumbnail(isThumbnail: Boolean) {
        activity.isThumbnail = isThumbnail
    }

}
