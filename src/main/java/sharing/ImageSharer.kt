package sharing

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Shares an image file with other apps. */
object ImageSharer {

    /** Offers the image at [path] to other apps (ACTION_SEND through the app's FileProvider). */
    @JvmStatic
    fun share(context: Context, path: String?) {
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared in the manifest. A null path throws NullPointerException. getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(path!!))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser has no title. The read grant travels with the stream URI to whichever app
        // the user picks.
        context.startActivity(Intent.createChooser(intent, null))
    }

    /** The same as [share]. */
    @JvmStatic
    fun openFile(context: Context, path: String?) = share(context, path)
}
