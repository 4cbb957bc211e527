/*
 * Prints the content behind a Uri by copying its bytes unchanged to the print framework. onLayout
 * first describes the job and reports an unknown page count. The job is named after the file when
 * uri.path is an existing file, and after the app otherwise. onWrite then copies the stream in
 * 1024-byte chunks and reports either all pages or the exception's message.
 */
package adapters

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import com.mirorix.documentreader.pdfreader.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class PrintAdapter(private val context: Context, private val uri: Uri) : PrintDocumentAdapter() {
    override fun onWrite(
        ranges: Array<PageRange>?,
        parcelFileDescriptor: ParcelFileDescriptor,
        signal: CancellationSignal?,
        writeResultCallback: WriteResultCallback
    ) {
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            // The result is nullable. A null here makes the !! below throw, and the job is then
            // reported as failed.
            input = context.contentResolver.openInputStream(uri)
            output = FileOutputStream(parcelFileDescriptor.fileDescriptor)

            val buf = ByteArray(1024)
            while (true) {
                val bytesRead = input!!.read(buf)
                // read returns -1 at the end of the stream, and a return of 0 also ends the loop.
                if (bytesRead <= 0) break
                output.write(buf, 0, bytesRead)
            }
            // All pages are reported, whatever ranges were asked for.
            writeResultCallback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            e.printStackTrace()
            writeResultCallback.onWriteFailed(e.message)
        } finally {
            // Both streams are closed on success and on failure; either one may still be null if
            // opening failed.
            input?.close()
            output?.close()
        }
    }

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal,
        layoutResultCallback: LayoutResultCallback,
        extras: Bundle?
    ) {
        if (cancellationSignal.isCanceled) {
            layoutResultCallback.onLayoutCancelled()
            return
        }
        val file = File("${uri.path}")
        val name: String = if(file.exists())file.name else context.resources.getString(R.string.app_name)
        layoutResultCallback.onLayoutFinished(
            PrintDocumentInfo.Builder(name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build(), true
        )
    }
}
