/*
 * Context extensions that start outside apps through implicit intents: the Play Store listing and
 * a mail composer.
 */
package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the store page of [packageName]: the store app, or its web page when no store app is there. */
fun Context.openStoreForReview(packageName: String) {
    try {
        // The market: scheme reaches a store app. Without one, startActivity throws
        // ActivityNotFoundException and the https page opens instead, and that call can throw too
        // if nothing handles web links.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/** Opens a mail app with a message to [to]; throws when there is no mail app. */
fun Context.sendEmail(to: Array<String>, subject: String, body: String) {
    // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps. The recipients,
    // subject and body go in as extras.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_EMAIL, to)
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, body)
    startActivity(intent)
}
