/*
 * Synchronous Room access to two tables. One holds recently opened documents, listed by last open
 * time. The other holds favorites, looked up by file path and listed by date_time.
 */
package com.mirorix.documentreader.pdfreader.databases.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.databases.entity.DocumentFavorite

@Dao
interface DocumentDao {
    /**
     * Room's default ABORT conflict strategy makes inserting an existing file_path throw, so an
     * already stored document must go through updateDocument instead.
     */
    @Insert
    fun insertRecent(document: Document)

    @Update
    fun updateDocument(document: Document)

    /**
     * Newest first: a row with time_open 200 comes before one with 100.
     */
    @Query("SELECT * FROM DOCUMENT ORDER BY time_open DESC")
    fun getRecents(): List<Document>

    @Delete
    fun deleteRecent(document: Document)

    @Insert
    fun insertFavorite(document: DocumentFavorite)

    @Query("SELECT * FROM DOCUMENT_FAVORITE ORDER BY date_time DESC")
    fun getFavorites(): List<DocumentFavorite>

    /**
     * Returns null when the path is not a favorite. Because file_path is the primary key, at most
     * one row can match.
     */
    @Query("SELECT * FROM DOCUMENT_FAVORITE WHERE file_path = :filePath")
    fun checkFavorite(filePath: String): DocumentFavorite?

    @Delete
    fun deleteFavorite(document: DocumentFavorite)

}
