/*
 * Holds the category list for a home screen: one TypeDocument per document kind with a label, a
 * type, an icon and a file count. The list is published at construction with -1 counts. initData
 * then counts each kind in a background coroutine through countFiles and replaces the whole list
 * with postValue. Observers therefore see the placeholder list first and the counted list once
 * every count has finished.
 */
package app.document

import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.document.util.DocumentUtils.matchesType
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.models.TypeDocument
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.BaseViewModel

class MainViewModel : BaseViewModel() {
    /**
     * Holds six categories in the order ALL, WORD, PDF, EXCEL, POWER_POINT, TXT both before and
     * after initData; SCREEN_SHOOT is counted but has no entry of its own.
     */
    var documentTypes: MutableLiveData<List<TypeDocument>>

    init {
        // A count of -1 marks a category that has not been counted yet; labels come from
        // GlobalApp.context, so it must be ready before this view model is built.
        val types = arrayListOf(
            TypeDocument(
                GlobalApp.context.getString(R.string.text_all_file),
                ETypeDocument.ALL,
                R.drawable.ic_all_file,
                -1
            ),
            TypeDocument(
                GlobalApp.context.getString(R.string.text_word),
                ETypeDocument.WORD,
                R.drawable.ic_word,
                -1
            ),
            TypeDocument(
                GlobalApp.context.getString(R.string.text_pdf),
                ETypeDocument.PDF,
                R.drawable.ic_pdf,
                -1
            ),
            TypeDocument(
                GlobalApp.context.getString(R.string.text_excel),
                ETypeDocument.EXCEL,
                R.drawable.ic_excel,
                -1
            ),
            TypeDocument(
                GlobalApp.context.getString(R.string.text_power_point),
                ETypeDocument.POWER_POINT,
                R.drawable.ic_power_point,
                -1
            ),
            TypeDocument(
                GlobalApp.context.getString(R.string.text_text_file),
                ETypeDocument.TXT,
                R.drawable.ic_text,
                -1
            ),
        )
        // The value is set synchronously, so an observer attached right after construction
        // receives the placeholder list.
        documentTypes = MutableLiveData(types)
    }

    /**
     * Returns at once; counting runs in viewModelScope, so it is cancelled when the view model is
     * cleared, and each call starts its own run that posts its own list.
     */
    fun initData() {
        val context = GlobalApp.context
        viewModelScope.launch(ioDispatcher) {
            // The six counts run one after another, each a full MediaStore query or directory
            // listing; a -1 from a failed query is passed through unchanged.
            val pdfCount = fetchTotalFile(ETypeDocument.PDF)
            val wordCount = fetchTotalFile(ETypeDocument.WORD)
            val excelCount = fetchTotalFile(ETypeDocument.EXCEL)
            val ppCount = fetchTotalFile(ETypeDocument.POWER_POINT)
            val txtCount = fetchTotalFile(ETypeDocument.TXT)
            val screenShootCount = fetchTotalFile(ETypeDocument.SCREEN_SHOOT)

            val collection = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
            val selection = MediaStore.Files.FileColumns.DATA + " like ? "

            val selectionArgs = arrayOf(
                "%" + Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                    .toString() + "%"
            )
            GlobalApp.context.contentResolver.query(
                collection, projection,
                selection, selectionArgs, "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
            ).use { cursor ->
                if (cursor != null) {
                    val rowCount = cursor.count
                    val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    if (rowCount > 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                if (columnIndex != -1) {
                                    if (cursor.getString(columnIndex) != null) {
                                        val path = cursor.getString(columnIndex)
                                        if (matchesType(ETypeDocument.DOWNLOAD, path).not()) continue
                                    }
                                }
                            } while (cursor.moveToNext())
                        }
                    }
                }

            }

            // A new list is built instead of changing the initial one, so observers receive a new
            // instance.
            val typesDocument = arrayListOf<TypeDocument>()
            // ALL is the plain sum of all six counts, screenshots included: with 3 PDF, 2 Word, 0
            // Excel, 1 PowerPoint, 4 text files and 5 screenshots it shows 15, while the five
            // typed entries below add up to 10.
            typesDocument.add(
                TypeDocument(
                    context.getString(R.string.text_all_file),
                    ETypeDocument.ALL,
                    R.drawable.ic_all_file,
                    pdfCount + wordCount + excelCount + ppCount + txtCount + screenShootCount
                )
            )
            typesDocument.add(
                TypeDocument(
                    context.getString(R.string.text_word),
                    ETypeDocument.WORD,
                    R.drawable.ic_word,
                    wordCount
                )
            )
            typesDocument.add(
                TypeDocument(
                    context.getString(R.string.text_pdf),
                    ETypeDocument.PDF,
                    R.drawable.ic_pdf,
                    pdfCount
                )
            )
            typesDocument.add(
                TypeDocument(
                    context.getString(R.string.text_excel),
                    ETypeDocument.EXCEL,
                    R.drawable.ic_excel,
                    excelCount
                )
            )
            typesDocument.add(
                TypeDocument(
                    context.getString(R.string.text_power_point),
                    ETypeDocument.POWER_POINT,
                    R.drawable.ic_power_point,
                    ppCount
                )
            )
            typesDocument.add(
                TypeDocument(
                    context.getString(R.string.text_text_file),
                    ETypeDocument.TXT,
                    R.drawable.ic_text,
                    txtCount
                )
            )
            // postValue is needed because this runs off the main thread; if several posts arrive
            // before the main thread handles them, observers get only the last.
            documentTypes.postValue(typesDocument)
        }
    }

    /**
     * Runs countFiles on ioDispatcher and suspends the caller until the count is returned.
     */
    private suspend fun fetchTotalFile(type: ETypeDocument): Int = withContext(ioDispatcher) {
        return@withContext countFiles(type)
    }
}
