/*
 * Keeps one Document's favorite state in step between the database and observable LiveData, using
 * the Document's filePath as the favorite key. Callers must set document before calling
 * toggleFavorite, which dereferences it with !!. deleteDocument and removeMissingFavorite do
 * nothing while document is empty.
 */
package app.document

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.databases.entity.DocumentFavorite
import ui.BaseViewModel

class FavoriteViewModel : BaseViewModel() {
    var document = MutableLiveData<Document>()
    var isFavorite = MutableLiveData(false)
    var fileMissing = MutableLiveData(false)
    var dao = DocumentRoomDatabase.getDatabase(GlobalApp.context).documentDao()

    /**
     * Picks the branch from the held Document's own isFavorite flag, not from the isFavorite
     * LiveData, then updates both. For example, a Document with isFavorite true has its row
     * deleted and both flags become false.
     */
    fun toggleFavorite() {
        if (document.value!!.isFavorite) {
            dao.deleteFavorite(DocumentFavorite(document.value!!.filePath))
            document.value!!.isFavorite = false
            isFavorite.value = false
        } else {
            // A null name is stored as an empty string.
            dao.insertFavorite(DocumentFavorite(document.value!!.filePath, if (document.value!!.name == null) "" else document.value!!.name!!, document.value!!.type, document.value!!.icon, document.value!!.dateTime))
            document.value!!.isFavorite = true
            isFavorite.value = true
        }
    }

    fun deleteDocument() {
        document.value?.let {
            // Removes both the favorite row and the recent entry for the same Document.
            dao.deleteFavorite(DocumentFavorite(it.filePath, it.name ?: "", it.type, it.icon, it.dateTime))
            dao.deleteRecent(it)
        }
    }

    fun removeMissingFavorite() {
        if (document.value != null) {
            // The stored filePath is parsed as a content Uri. A null cursor and a cursor with zero
            // rows both count as the file being gone.
            val cursor = GlobalApp.context.contentResolver.query(Uri.parse(document.value!!.filePath), null, null, null, null)
            val exists: Boolean = cursor != null && cursor.count > 0
            cursor?.close()
            if (!exists) {
                dao.deleteFavorite(DocumentFavorite(document.value!!.filePath))
                // Only ever set to true here, and only after the favorite row is dropped.
                fileMissing.value = true
            }
        }
    }
}
