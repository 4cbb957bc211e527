/*
 * Room database holding the DOCUMENT and DOCUMENT_FAVORITE tables. It is reached through a single
 * process-wide instance that getDatabase builds on first use and returns on every later call.
 */
package com.mirorix.documentreader.pdfreader.databases

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.mirorix.documentreader.pdfreader.databases.dao.DocumentDao
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.databases.entity.DocumentFavorite

@Database(
    entities = [Document::class, DocumentFavorite::class],
    version = 1,
)
abstract class DocumentRoomDatabase : RoomDatabase() {
    abstract fun documentDao(): DocumentDao

    companion object {
        @Volatile
        private var INSTANCE: DocumentRoomDatabase? = null

        /**
         * Double-checked locking. The unlocked read returns an existing instance quickly, and the
         * re-check inside synchronized stops two threads that both saw null from each building a
         * database.
         */
        fun getDatabase(context: Context): DocumentRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    DocumentRoomDatabase::class.java,
                    "DOCUMENT_DATABASE"
                ).allowMainThreadQueries().build()
                INSTANCE = instance
                instance
            }
        }
    }
}
