/*
 * Keeps the documents shown on screen in LiveData and mirrors each user action into the Room DAO,
 * and into MediaStore for deletion. loadDocuments fills the list off the main thread while
 * loadingDocuments is true. The toggle, delete, rename, sort and remove methods each build a new
 * list from documents.value and publish it. Values are set with setValue, so callers must be on
 * the main thread. DAO calls run on the calling thread.
 */
package app.document

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import com.mirorix.documentreader.pdfreader.databases.dao.DocumentDao
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.databases.entity.DocumentFavorite
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import com.mirorix.documentreader.pdfreader.models.enums.ETypeSort
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.BaseViewModel
import java.text.Collator
import java.util.Locale

class DocumentViewModel : BaseViewModel() {
    /**
     * When FAVORITE, toggleFavorite drops the toggled row instead of only flipping its flag.
     */
    var documentType: ETypeDocument? = null
    var documents: MutableLiveData<List<Document>> = MutableLiveData(emptyList())
    var loadingDocuments = MutableLiveData(false)
    var documentDao: DocumentDao =
        DocumentRoomDatabase.getDatabase(GlobalApp.ContextHolder.getAppContext()).documentDao()

    /**
     * Does nothing when the list value is null, and throws IndexOutOfBoundsException for a
     * position outside the list.
     */
    fun toggleFavorite(position: Int) {
        val currentList = documents.value ?: return
        val document = currentList[position].also {
            // A favorite row loses its favorite record; any other row gets one built from its
            // fields, with a null name stored as an empty string.
            if (it.isFavorite) {
                documentDao.deleteFavorite(DocumentFavorite(it.filePath))
            } else {
                documentDao.insertFavorite(
                    DocumentFavorite(
                        it.filePath,
                        it.name?.toString() ?: "",
                        it.type,
                        it.icon,
                        it.dateTime
                    )
                )
            }
        }
        // toMutableList copies only references, so flipping isFavorite also changes the Document
        // held by the old list.
        val updatedList = documents.value?.toMutableList()?.apply {
            this[position].isFavorite = !document.isFavorite
        }
        // In the favorites view the row at that position is removed; for example, toggling
        // position 2 of five rows leaves four.
        if (documentType == ETypeDocument.FAVORITE) {
            updatedList?.removeAt(position)
            documents.value = updatedList
            loadingDocuments.value = false
        } else {
            documents.value = updatedList
        }
    }

    fun deleteDocument(document: Document) {
        val context = GlobalApp.ContextHolder.getAppContext()
        val projection = arrayOf(MediaStore.Files.FileColumns._ID)
        val selection = MediaStore.Files.FileColumns.DATA + " = ?"
        val selectionArgs = arrayOf(document.filePath)
        // Finds every MediaStore file row whose DATA column equals the document's path and deletes
        // each one by its content URI, so all duplicate rows for one path go.
        context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                null
        ).use { cursor ->
            cursor?.let {
                if (it.count > 0 && it.moveToFirst()) {
                    do {
                        val id: Long = it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        val deleteUri: Uri = ContentUris.withAppendedId(
                                MediaStore.Files.getContentUri("external"), id)
                        context.contentResolver.delete(deleteUri, null, null)
                    } while (it.moveToNext())
                }
                it.close()
            }
        }
        // After the media rows, the favorite and recent records are removed; remove on the list
        // uses equals and takes out only the first match.
        documentDao.deleteFavorite(
            DocumentFavorite(
                document.filePath,
                document.name.toString(),
                document.type,
                document.icon,
                document.dateTime
            )
        )
        documentDao.deleteRecent(document)
        documents.value?.let { documents.value = it.toMutableList().apply { remove(document) } }
    }

    fun removeRecent(document: Document) {
        documentDao.deleteRecent(document)
        val currentList = documents.value?.toMutableList() ?: return
        currentList.remove(document)

        // Observers get an empty list first and then the shortened one, so each change is
        // delivered as two updates.
        documents.value = listOf()
        documents.value = currentList
        loadingDocuments.value = false
    }

    fun loadDocuments() {
        uiScope.launch {
            // The flag stays true until fetchTotalFile returns on ioDispatcher; its result then
            // replaces the whole list back on uiScope.
            loadingDocuments.value = true
            val fileList: List<Document> =
                withContext(
                    ioDispatcher,
                    { fetchTotalFile() }
                )
            documents.value = fileList
            loadingDocuments.value = false
        }
    }

    fun markOpened(document: Document) {
        // The open time is stamped in milliseconds before the recent record is written, so the
        // stored entry carries it.
        document.timeOpen = System.currentTimeMillis()
        documentDao.insertRecent(document)
    }

    fun sortDocuments(typeSort: ETypeSort) {
        documents.value?.let { documentList ->
            val sortedList = when (typeSort) {
                ETypeSort.NAME -> {
                    val collator = Collator.getInstance(Locale.getDefault())
                    val nameComparator = NameComparator(collator)
                    documentList.sortedWith(nameComparator)
                }

                ETypeSort.TIME -> {
                    val recentDateComparator = RecentDateComparator()
                    documentList.sortedWith(recentDateComparator)
                }

                ETypeSort.TIME_ADD -> {
                    val openTimeComparator = OpenTimeComparator()
                    documentList.sortedWith(openTimeComparator)
                }

                else -> return
            }
            documents.value = sortedList
        }
    }

    fun updateDocument(position: Int, document: Document) {
        documentDao.updateDocument(document)
        // Throws NullPointerException if the list value is null and IndexOutOfBoundsException for
        // a bad position; an empty list is published before the updated one.
        val currentList = documents.value!!.toMutableList()
        currentList[position] = document

        documents.value = listOf()
        documents.value = currentList
    }

    /** Renames a row; a bookmarked row's stored name follows. */
    fun updateItem(position: Int, document: Document) {
        updateDocument(position, document)
        // Only when checkFavorite returns a record for the path is the favorite written again,
        // with a null name stored as an empty string.
        if (documentDao.checkFavorite(document.filePath) != null) {
            documentDao.insertFavorite(DocumentFavorite(document.filePath, document.name ?: "", document.type, document.icon, document.dateTime))
        }
    }

    /** Updates the row of the same file in the list and the stored recent entry. */
    fun updateDocument(document: Document) {
        // Matches by filePath: with paths [a, b, c] and a document for b, position is 1. A null
        // list or no match gives -1, and then only the DAO row is updated.
        val position = documents.value?.indexOfFirst { it.filePath == document.filePath } ?: -1
        if (position >= 0) updateItem(position, document) else documentDao.updateDocument(document)
    }

    /** Takes the document out of the shown list. */
    fun removeItem(document: Document) {
        // Filtering by filePath removes every row with that path and leaves the DAO untouched.
        documents.value = documents.value?.filter { it.filePath != document.filePath }
    }
}
