/*
 * Serializable record of one file's name, folder, path, last-modified time, type and size.
 */
package com.mirorix.documentreader.pdfreader.models

import java.io.Serializable

data class ViewImageInfo(
    val name: String,
    val pathFolder: String,
    val pathFile: String,
    val lastModified: Long,
    val type: String,
    val size: Long
) : Serializable
