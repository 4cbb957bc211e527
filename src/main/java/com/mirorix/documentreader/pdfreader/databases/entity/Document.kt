/*
 * Row of the DOCUMENT table, keyed by file path, that can also be passed as a Parcelable. sizeFile
 * and isFavorite are not stored, so after a database read they hold their defaults of 0 and false
 * until code sets them. equals and hashCode cover every property, stored or not.
 */
package com.mirorix.documentreader.pdfreader.databases.entity

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument

import kotlinx.parcelize.Parcelize

@Entity(
    tableName = "DOCUMENT"
)
@Parcelize
data class Document(
    @PrimaryKey
    @ColumnInfo(name = "file_path") var filePath: String = "",
    @ColumnInfo(name = "name") var name: String? = "",
    @ColumnInfo(name = "type") var type: ETypeDocument = ETypeDocument.PDF,
    @ColumnInfo(name = "icon") var icon: Int = 0,

    @ColumnInfo(name = "date_time") var dateTime: Long = 0,
    @ColumnInfo(name = "time_open") var timeOpen: Long = 0,

    @Ignore var sizeFile: Long = 0,
    @Ignore var isFavorite: Boolean = false,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Document

        if (filePath != other.filePath) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (icon != other.icon) return false
        if (dateTime != other.dateTime) return false
        if (timeOpen != other.timeOpen) return false
        // Fields that are not stored count too: two objects for the same file are unequal if one
        // has sizeFile 0 and the other 1024.
        if (sizeFile != other.sizeFile) return false
        return isFavorite == other.isFavorite
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals using multiplier 31, so equal objects get equal
        // hashes; a null name contributes 0.
        var result = filePath.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + icon
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + timeOpen.hashCode()
        result = 31 * result + sizeFile.hashCode()
        result = 31 * result + isFavorite.hashCode()
        return result
    }
}
