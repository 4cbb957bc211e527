/*
 * Serializable tutorial page: an Int image, a title and body text.
 */
package com.mirorix.documentreader.pdfreader.models

import java.io.Serializable

data class TutorialModel(var image: Int, var title: String, var content: String) : Serializable
