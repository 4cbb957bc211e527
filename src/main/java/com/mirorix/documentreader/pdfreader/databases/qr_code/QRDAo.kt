package com.mirorix.documentreader.pdfreader.databases.qr_code

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan

@Dao
interface QRDAo {

    /**
     * Uses Room's default conflict strategy, ABORT, so inserting a row whose primary key already
     * exists throws.
     */
    @Insert
    fun insertQRCreate(task: QRCreate)

    /**
     * Room matches rows by the entity's primary key. A task whose key matches no row deletes
     * nothing.
     */
    @Delete
    fun deleteQRCreate(task: QRCreate)

    @Query("")
    fun getAllQRCreate(): LiveData<List<QRCreate>>

    @Insert
    fun insertQRScan(task: QRScan)

    @Delete
    fun deleteQRScan(task: QRScan)

    @Query("")
    fun getAllQRScan(): LiveData<List<QRScan>>
}
