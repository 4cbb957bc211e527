/*
 * Keeps one process-wide Room database over the QRCreate and QRScan tables and hands out its
 * QRDao.
 */
package com.mirorix.documentreader.pdfreader.databases.qr_code

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan

@Database(entities = [QRCreate::class, QRScan::class], version = 1)
abstract class QRDatabase : RoomDatabase() {

    abstract fun getQRDao(): QRDao

    companion object {
        @Volatile
        private var INSTANCE: QRDatabase? = null

        fun getDatabase(context: Context): QRDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock, so a thread that waited while another built the
                // database returns that one instead of building a second.
                INSTANCE?.let { return it }
                // The application context keeps this long-lived instance from holding on to an
                // activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    QRDatabase::class.java,
                    "qr_database"
                ).allowMainThreadQueries().build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
