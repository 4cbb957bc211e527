/*
 * Writes one scan into history through the view model's repository.
 */
package app.qrcode

import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan

suspend fun HistoryViewModel.insertQrScanCoroutine(qrScan: QRScan) =
    repository.insertQRScan(qrScan)
