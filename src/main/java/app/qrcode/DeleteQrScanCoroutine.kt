/*
 * Removes one scan from history through the view model's repository.
 */
package app.qrcode

import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan

suspend fun HistoryViewModel.deleteQrScanCoroutine(qrScan: QRScan) =
    repository.deleteQRScan(qrScan)
