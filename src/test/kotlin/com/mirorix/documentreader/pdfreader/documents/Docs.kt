/*
 * Builds real document files in Robolectric's external storage, and flattens a view tree into its
 * texts for row assertions. pdf and docx use PDFBox and Apache POI to write one blank page or one
 * short paragraph. Their content is therefore valid for those formats, not just their extensions.
 */
package com.mirorix.documentreader.pdfreader.documents

import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** A file under external storage, its folders made. */
fun storageFile(path: String): File =
    File(Environment.getExternalStorageDirectory(), path).also { it.parentFile!!.mkdirs() }

/**
 * PDFBox writes one empty page to the file; use closes the document.
 */
fun pdf(path: String): File = storageFile(path).also { f -> PDDocument().use { it.addPage(PDPage()); it.save(f) } }

/**
 * Apache POI writes one paragraph reading "hi", and both the document and the output stream are
 * closed.
 */
fun docx(path: String): File =
    storageFile(path).also { f -> XWPFDocument().use { d -> d.createParagraph().createRun().setText("hi"); f.outputStream().use { d.write(it) } } }

/** The texts under a view, in order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
