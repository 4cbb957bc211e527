/*
 * A function object that takes a 1-based slide number and logs the go-to-page event. It then
 * either shows that slide on the presentation view or shows an error toast. The view is cast to
 * Presentation on every call, so it must be one.
 */
package app.reader.actions

import android.view.View
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity
import com.wxiwei.office.pg.control.Presentation
import ui.touch.ToastUtils

/**
 * Shows the entered slide of the presentation, or an error when the number is past the last slide.
 */
class GotoPageCallback(activity: DocumentReaderActivity, presentationView: View) : (Int) -> Unit {
    val presentationView: View
    val activity: DocumentReaderActivity
    override operator fun invoke(pageNumber: Int) {
        var pageNumber = pageNumber
        ToastUtils.logEvent(activity, LogEvents.ACT_DOC_GOTO_PAGE_DONE)
        // With 10 slides, input 10 passes and the pre-decrement shows index 9, while input 11
        // takes the error branch.
        if (pageNumber <= (presentationView as Presentation).slideCount) {
            (presentationView as Presentation).showSlide(--pageNumber, false)
        } else activity.resources.getString(R.string.text_input_page_error).let {
            ToastUtils.showToast(activity,
                it
            )
        }
    }

    init {
        this.activity = activity
        this.presentationView = presentationView
    }
}
