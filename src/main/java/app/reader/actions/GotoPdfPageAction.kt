package app.reader.actions

import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity
import app.databinding.PdfViewerBindingBase
import ui.touch.ToastUtils

/**
 * Jumps the PDF view to the entered page, or shows an error when the page is past the last one.
 */
class GotoPdfPageAction(activity: PdfReaderActivity) : (Int) -> Unit {
    val activity: PdfReaderActivity
    /**
     * The entered page counts from 1, while the view takes a zero-based index, so page 10 becomes
     * 9.
     */
    override operator fun invoke(pageNumber: Int) {
        var pageNumber = pageNumber
        ToastUtils.logEvent(activity, LogEvents.ACT_DOC_GOTO_PAGE_DONE)
        // A page equal to pageCount is accepted as the last one; larger values only show the error
        // toast.
        if (pageNumber <= (activity.mBinding as PdfViewerBindingBase).pdfView.pageCount) {
            (activity.mBinding as PdfViewerBindingBase).pdfView.jumpTo(--pageNumber)
        } else activity.resources.getString(R.string.text_input_page_error).let {
            ToastUtils.showToast(activity,
                it
            )
        }
    }

    init {
        this.activity = activity
    }
}
