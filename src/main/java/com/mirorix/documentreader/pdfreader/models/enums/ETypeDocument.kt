/*
 * Document categories, mixing file formats with lists such as recent files and favorites.
 */
package com.mirorix.documentreader.pdfreader.models.enums

enum class ETypeDocument {
    ALL, WORD, PDF, EXCEL, POWER_POINT, TXT, SCREEN_SHOOT,
    DOWNLOAD, QR_CODE, RECENT_FILE, FAVORITE
}
