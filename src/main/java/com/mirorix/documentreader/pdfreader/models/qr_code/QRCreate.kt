/*
 * Room entity holding one created code: its content, QR type, barcode format, colours and creation
 * time in epoch milliseconds. The secondary constructor sets the time, content, type and format,
 * and leaves the id at 0 and the colours at black on white. Room skips isCheck, so it only holds
 * selection state in memory.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

import android.graphics.Color
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.zxing.BarcodeFormat
import java.io.Serializable
import java.text.SimpleDateFormat

@Entity
data class QRCreate(
    @PrimaryKey @ColumnInfo var idCreate:Int = 0,
    @ColumnInfo var dateCreate:Long = -1,
    @ColumnInfo var valueCreate:String = "",
    @ColumnInfo var typeCreate: TypeQR = TypeQR.TEXT,
    @ColumnInfo var typeFormat: BarcodeFormat = BarcodeFormat.QR_CODE,
    @ColumnInfo var colorQR: Int = Color.BLACK,
    @ColumnInfo var colorBackground: Int = Color.WHITE,
    @Ignore var isCheck:Boolean = false
): Serializable{
    /** A new code from the create form, in the default colours. */
    constructor(time: Long, content: String, typeQR: TypeQR, typeFormat: BarcodeFormat) :
        this(dateCreate = time, valueCreate = content, typeCreate = typeQR, typeFormat = typeFormat)

    /**
     * Builds a new formatter on each call and uses the default time zone, so 0 gives 1970-01-01 in
     * UTC.
     */
    fun dateToString(): String {
        return SimpleDateFormat("yyyy-MM-dd").format(dateCreate)
    }
}
