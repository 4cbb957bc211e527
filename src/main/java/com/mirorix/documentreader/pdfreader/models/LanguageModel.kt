/*
 * Parcelable language entry: display name, ISO code, an Int image and a checked flag, all
 * defaulted.
 */
package com.mirorix.documentreader.pdfreader.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageModel constructor(
    var languageName: String = "",
    var isoLanguage: String = "",
    var image: Int = 0,
    var isCheck: Boolean = false
) : Parcelable
