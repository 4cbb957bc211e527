/*
 * Row of the DOCUMENT_FAVORITE table, keyed by file path and Serializable. Unlike Document, every
 * property is stored and name cannot be null. equals and hashCode compare all five properties.
 */
package com.mirorix.documentreader.pdfreader.databases.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument

import java.io.Serializable

@Entity(
    tableName = "DOCUMENT_FAVORITE",
)
class DocumentFavorite(
    @PrimaryKey
    @ColumnInfo(name = "file_path") var filePath: String = "",
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "type") var type: ETypeDocument = ETypeDocument.PDF,
    @ColumnInfo(name = "icon") var icon: Int = 0,
    @ColumnInfo(name = "date_time") var dateTime: Long = 0,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocumentFavorite

        if (filePath != other.filePath) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (icon != other.icon) return false
        return dateTime == other.dateTime
    }

    override fun hashCode(): Int {
        var result = filePath.hashCode()
        // name is non-null here, so unlike Document no null fallback is needed.
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + icon
        result = 31 * result + dateTime.hashCode()
        return result
    }
}
