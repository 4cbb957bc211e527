package app.qrcode

import androidx.lifecycle.MutableLiveData
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.databases.qr_code.QRDatabase
import com.mirorix.documentreader.pdfreader.databases.qr_code.QRRepository
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.BaseViewModel

class HistoryViewModel : BaseViewModel() {
    val repository = QRRepository(QRDatabase.getDatabase(GlobalApp.appContext).getQRDao())
    /**
     * Read once at construction; scanList starts empty and scanCount holds no value until set.
     */
    val scans = repository.readAllQRScan
    var scanCount = MutableLiveData<Int>()
    var scanList: List<QRScan> = arrayListOf()

    /** Stores a scan in the history (a stored one, with its id, is written again in place). */
    fun addHistory(qrScan: QRScan) {
        viewModelScope.launch { insertQrScanCoroutine(qrScan) }
    }
}
