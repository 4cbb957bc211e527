/*
 * Each helper builds one system Intent from scanned data and starts it from the given activity, so
 * nothing is returned to the caller.
 */
package actions

import android.app.Activity
import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan

/** The actions offered on a scanned code's result page and in the history popup. */
object ScanActionUtils {
    /**
     * Joining a network needs the user: the password goes to the clipboard and the system's wifi
     * picker opens, where the network is chosen.
     */
    @JvmStatic
    fun connectWifi(activity: Activity, ssid: String, password: String) {
        // With an empty password nothing is copied and no toast appears, but the wifi screen still
        // opens. Otherwise the clip's label is the network name and its text is the password.
        if (password.isNotEmpty()) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(ssid, password))
            Toast.makeText(activity, activity.getString(R.string.text_copy), Toast.LENGTH_SHORT).show()
        }
        // From Android 10 the compact wifi settings panel opens over the app; older releases open
        // the full wifi settings screen.
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Settings.Panel.ACTION_WIFI else Settings.ACTION_WIFI_SETTINGS
        activity.startActivity(Intent(action))
    }

    /** A web address opens in the browser; any other text (an ISBN, a product code) is searched for. */
    @JvmStatic
    fun openBrowser(activity: Activity, text: String) {
        val uri = Uri.parse(text)
        val intent = if (uri.scheme != null) {
            Intent(Intent.ACTION_VIEW, uri)
        } else {
            Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, text)
        }
        activity.startActivity(intent)
    }

    /** Offers the scanned content as text to other apps. */
    @JvmStatic
    fun shareQr(activity: Activity, qrScan: QRScan) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, qrScan.valueScan)
        // A null title lets the system use its default chooser heading.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
