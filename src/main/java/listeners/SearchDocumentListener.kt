/*
 * Handles the three actions on a row of SearchFragment's result list: open, more options and
 * bookmark toggle. Each action looks the row up by position in the adapter's items and does
 * nothing when the position is out of range. Opening goes through the interstitial manager, with
 * an open listener picked by document type. A rename or delete that works posts a BACK_FROM_VIEW
 * MessageEvent on the default EventBus. The bookmark toggle writes the Room favorites table and
 * redraws only that row.
 */
package listeners

import ad.InterstitialAdManager
import android.net.Uri
import app.dialog.DeleteDocumentDialog
import app.dialog.MoreFileDialog
import app.dialog.RenameFileDialog
import app.documents.SearchDocumentOpenListener
import app.documents.SearchPdfOpenListener
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import com.mirorix.documentreader.pdfreader.databases.entity.DocumentFavorite
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.BACK_FROM_VIEW
import com.mirorix.documentreader.pdfreader.models.ViewDocument
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import com.mirorix.documentreader.pdfreader.views.fragments.SearchFragment
import files.FileUtils
import files.UriUtils
import org.greenrobot.eventbus.EventBus
import ui.touch.ToastUtils

/**
 * Search results: a row opens its reader after the interstitial, the more icon opens the more-options dialog of a list
 * row, the bookmark icon adds or removes the bookmark.
 */
class SearchDocumentListener(private val fragment: SearchFragment) : DocumentItemListener {
    override fun onItemClick(position: Int) {
        // getOrNull returns null for a stale position, such as -1 or one past the end after the
        // list changed, so the click is ignored.
        val document = fragment.adapter.items.getOrNull(position) ?: return
        val uri = Uri.parse(document.filePath)
        // PDFs get the PDF open listener and every other ETypeDocument gets the generic one. The
        // ad manager runs the chosen listener once the ad step is done.
        val listener = if (document.type == ETypeDocument.PDF) SearchPdfOpenListener(fragment, uri)
        else SearchDocumentOpenListener(fragment, uri)
        InterstitialAdManager.getInstance().showAd(fragment.requireActivity(), listener)
    }

    /** As DocumentFragment.onMoreClick; a rename or delete re-runs the search and reloads the lists (event 4). */
    override fun onMoreClick(position: Int) {
        val document = fragment.adapter.items.getOrNull(position) ?: return
        val activity = fragment.requireActivity()
        val uri = Uri.parse(document.filePath)
        // The dialogs get a ViewDocument copied from the row. Its path is resolved from the uri
        // through UriUtils instead of the raw filePath string.
        val viewDocument = ViewDocument(UriUtils.getPath(activity, uri).toString(), document.name, document.type,
            document.icon, document.dateTime, document.timeOpen, document.sizeFile, document.isFavorite)
        // Open in the menu reuses onItemClick with the same position, so it also passes through
        // the interstitial. Rename counts a null result from renameFile as failure and shows a
        // toast; any non-null result posts the refresh event.
        val dialog = MoreFileDialog(activity, onOpen = { onItemClick(position) }, onRename = {
            RenameFileDialog(activity) { name ->
                if (FileUtils.renameFile(activity, uri, name) != null) EventBus.getDefault().post(MessageEvent(BACK_FROM_VIEW))
                else ToastUtils.showToast(activity, activity.getString(R.string.txt_rename_unsuccess))
            }.apply { setDocument(viewDocument) }.show()
        }, onDelete = {
            DeleteDocumentDialog(activity) {
                val deleted = FileUtils.deleteFile(activity, uri)
                ToastUtils.showToast(activity, activity.getString(if (deleted) R.string.text_file_deleted else R.string.text_file_not_deleted))
                // The event is posted only after a delete that worked, so a failed delete leaves
                // the lists as they were.
                if (deleted) EventBus.getDefault().post(MessageEvent(BACK_FROM_VIEW))
            }.show()
        })
        dialog.setDocument(viewDocument)
        dialog.show()
    }

    override fun onFavoriteClick(position: Int) {
        val document = fragment.adapter.items.getOrNull(position) ?: return
        val dao = DocumentRoomDatabase.getDatabase(fragment.requireContext()).documentDao()
        // The favorite is built from the result's fields, with a null name stored as an empty
        // string.
        val favorite = DocumentFavorite(document.filePath, document.name ?: "", document.type, document.icon, document.dateTime)
        // The current flag picks the direction: a bookmarked row is deleted from the favorites
        // table, otherwise it is inserted.
        if (document.isFavorite) dao.deleteFavorite(favorite) else dao.insertFavorite(favorite)
        // The in-memory flag flips after the write, and only this row is redrawn, so the icon
        // changes without reloading the list.
        document.isFavorite = !document.isFavorite
        fragment.adapter.notifyItemChanged(position)
    }
}
