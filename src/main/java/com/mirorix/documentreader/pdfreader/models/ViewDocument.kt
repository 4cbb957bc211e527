/*
 * Serializable document entry with a path, a nullable name, a type, an icon, three Long fields and
 * a favorite flag marked @Ignore for Room. Equality and hashing are written by hand over every
 * field.
 */
package com.mirorix.documentreader.pdfreader.models

import androidx.room.Ignore

import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument

import java.io.Serializable

class ViewDocument(
    var filePath: String = "",
    var name: String? = "",
    var type: ETypeDocument = ETypeDocument.PDF,
    var icon: Int = 0,
    var dateTime: Long = 0L,
    var timeOpen: Long = 0L,
    var sizeFile: Long = 0L,
    @Ignore
    var isFavorite: Boolean = false
) :
    Serializable {

    /**
     * Two entries are equal only if they are the same class and every field matches, isFavorite
     * included, so toggling a favorite makes an entry unequal to its earlier copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as ViewDocument

        if (filePath != other.filePath) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (icon != other.icon) return false
        if (dateTime != other.dateTime) return false
        if (timeOpen != other.timeOpen) return false
        if (sizeFile != other.sizeFile) return false
        if (isFavorite != other.isFavorite) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filePath.hashCode()
        // A null name contributes 0, which agrees with equals, where two null names compare equal.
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
