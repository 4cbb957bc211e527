/*
 * Parcelable document category with its ETypeDocument, name, Int icon and a file count; type has
 * no default.
 */
package com.mirorix.documentreader.pdfreader.models

import android.os.Parcelable

import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument

import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeDocument(
    var name: String = "",
    var type: ETypeDocument,
    var icon: Int = 0,
    var totalFile: Int = 0
) : Parcelable
