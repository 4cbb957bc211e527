/*
 * Holds the search text and its results. Callers set query, call searchDocuments, then observe
 * documents, which searchDocument fills in the background.
 */
package app.document

import androidx.lifecycle.MutableLiveData
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import kotlinx.coroutines.launch
import ui.BaseViewModel

class SearchViewModel : BaseViewModel() {
    /**
     * Read by searchDocument when the launched job runs.
     */
    var query: String = ""
    var documents = MutableLiveData<List<Document>>()
    var dao = DocumentRoomDatabase.getDatabase(GlobalApp.context).documentDao()

    /** Runs [searchDocument] for [query] off the main thread. */
    fun searchDocuments() {
        ioScope.launch { searchDocument(this@SearchViewModel) }
    }
}
