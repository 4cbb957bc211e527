/*
 * Room table row for one saved scan, holding its epoch-millisecond date, raw text and TypeQR kind;
 * isCheck is not stored.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import java.text.SimpleDateFormat

@Entity
data class QRScan(
    @PrimaryKey
    @ColumnInfo
    var idScan: Int = 0,

    @ColumnInfo
    var dateScan: Long = -1,

    @ColumnInfo
    var valueScan: String = "",

    @ColumnInfo
    var typeScan: TypeQR = TypeQR.TEXT,

    @Ignore
    var isCheck: Boolean =false

) : Serializable {

    /**
     * Formats dateScan in the default time zone, so the default of -1 gives 1969-12-31 in UTC.
     */
    fun dateToString(): String = SimpleDateFormat("yyyy-MM-dd").format(this.dateScan)

}
