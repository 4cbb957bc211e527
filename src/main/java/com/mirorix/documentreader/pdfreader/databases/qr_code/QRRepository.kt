/*
 * Passes inserts and deletes for created and scanned QR codes straight to QRDao and exposes its
 * two list queries as LiveData.
 */
package com.mirorix.documentreader.pdfreader.databases.qr_code

import androidx.lifecycle.LiveData

import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan

class QRRepository(private val qrDao: QRDao) {
    /**
     * Fetched once at construction; Room re-emits on table changes, so observers need no re-read.
     */
    val readAllQRScan: LiveData<List<QRScan>> = qrDao.getAllQRScan()
    val readAllQRCreate: LiveData<List<QRCreate>> = qrDao.getAllQRCreate()

    fun insertQRCreate(qrCreate: QRCreate) {
        qrDao.insertQRCreate(qrCreate)
    }

    fun insertQRScan(qrScan: QRScan) {
        qrDao.insertQRScan(qrScan)
    }

    fun deleteQRCreate(qrCreate: QRCreate) {
        qrDao.deleteQRCreate(qrCreate)
    }

    fun deleteQRScan(qrScan: QRScan) {
        qrDao.deleteQRScan(qrScan)
    }
}
