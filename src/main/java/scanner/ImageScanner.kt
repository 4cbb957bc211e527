/*
 * Runs image-loading callbacks on AsyncTask. The background step scans, the main-thread step shows
 * the result, and a cancelled task reports the cancel instead. The shared instance and the tasks
 * list are plain mutable fields; the list is an unsynchronized ArrayList that this class itself
 * never adds to.
 */
package scanner

import android.os.AsyncTask

/** Loads the image viewer's pictures off the main thread; [tasks] holds the loads it started. */
class ImageScanner {

    val tasks: MutableList<AsyncTask<AlbumLoadCallback, Void, Void>> = ArrayList()

    /** One load: [scanImages] runs in the background, then [showImages] on the main thread; [onCancel] if cancelled. */
    interface AlbumLoadCallback {
        fun onCancel()
        fun scanImages()
        fun showImages()
    }

    /** Runs the callback given to execute. */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    class LoadImagesTask : AsyncTask<AlbumLoadCallback, Void, Void>() {
        private var callback: AlbumLoadCallback? = null

        override fun doInBackground(vararg params: AlbumLoadCallback): Void? {
            // The callback is kept in a field so the later main-thread steps can reach it. Only
            // the first param is used, and a call with no params throws.
            callback = params[0]
            params[0].scanImages()
            return null
        }

        override fun onPostExecute(result: Void?) {
            callback?.showImages()
        }

        override fun onCancelled() {
            // If the task is cancelled before doInBackground runs, callback is still null, so
            // onCancel is not called.
            callback?.onCancel()
        }
    }

    companion object {
        var instance: ImageScanner? = null
    }
}
