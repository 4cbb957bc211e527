/*
 * Handles a page number the user enters for a Word view. It logs the event, then jumps to the page
 * if it is within the page count, or shows an input-error toast otherwise.
 */
package app.reader.actions

import android.view.View
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity
import com.wxiwei.office.wp.control.Word
import ui.touch.ToastUtils

class GotoPageAction(private val activity: DocumentReaderActivity, private val pageView: View) {

    fun onPageEntered(pageNumber: Any) {
        // pageNumber must be a Number, and pageView must be a Word. Otherwise the casts throw.
        val pageNo = (pageNumber as Number).toInt()
        ToastUtils.logEvent(activity, LogEvents.ACT_DOC_GOTO_PAGE_DONE)
        (pageView as Word).apply {
            if (pageNo <= pageCount) {
                // showPage takes a zero-based index, so entering 3 shows index 2.
                showPage(pageNo - 1, -1)
            } else {
                ToastUtils.showToast(
                    activity, activity.resources.getString(R.string.text_input_page_error))
            }
        }
    }

}
