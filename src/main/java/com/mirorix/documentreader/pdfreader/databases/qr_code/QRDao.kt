package com.mirorix.documentreader.pdfreader.databases.qr_code

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan

@Dao
interface QRDao {

    /**
     * Uses Room's default conflict strategy, ABORT, so inserting a row whose primary key already
     * exists throws.
     */
    @Insert
    fun insertQRCreate(qrCreate: QRCreate)

    /**
     * Room matches rows by the entity's primary key. A QRCreate whose key matches no row deletes
     * nothing.
     */
    @Delete
    fun deleteQRCreate(qrCreate: QRCreate)

    @Query("")
    fun getAllQRCreate(): LiveData<List<QRCreate>>

    @Insert
    fun insertQRScan(qrScan: QRScan)

    @Delete
    fun deleteQRScan(qrScan: QRScan)

    @Query("")
    fun getAllQRScan(): LiveData<List<QRScan>>
}
