/*
 * Open message carrier: an Int code matched against the companion constants, plus optional Long
 * and String payloads.
 */
package com.mirorix.documentreader.pdfreader.models

open class MessageEvent(var messageCode: Int = 0, var longVal: Long = 0L, var stringVal: String = "") {
    companion object {
        const val BACK_FROM_SEARCH = 1
        const val BACK_FROM_DOCUMENT = 2
        const val REMOVE_ADS = 3
        const val BACK_FROM_VIEW = 4
    }
}
