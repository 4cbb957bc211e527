/*
 * Two LiveData observers for the recent-files screen. The documents observer maps each Document to
 * a ViewDocument for the adapter and toggles the empty view. On a non-empty list it either loads
 * the native ad once or, for premium users, hides the ad container. The loading observer maps true
 * and false to showing and hiding the dialog.
 */
package callbacks

import androidx.lifecycle.Observer
import app.ads.NativeAdLoader
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.ViewDocument
import com.mirorix.documentreader.pdfreader.views.activities.RecentFileActivity
import ui.touch.ToastUtils
import ui.touch.ViewUtils

/**
 * Shows the recent files in the list, or the empty view when there are none; the first non-empty
 * list also requests the native ad once (isLoaded), unless premium.
 */
class RecentDocumentsObserver(private val activity: RecentFileActivity) : Observer<List<Document>> {
    override fun onChanged(value: List<Document>) {
        if (value.isNotEmpty()) {
            // isLoaded is set before the load, so later updates skip it; an empty list never
            // starts the ad.
            if (!ToastUtils.isPremium(activity) && !activity.isLoaded) {
                activity.isLoaded = true
                NativeAdLoader.loadNativeAd(activity, activity.binding.adContainer, null, R.layout.ad_unified_150)
            } else if (ToastUtils.isPremium(activity)) {
                ViewUtils.makeGone(activity.binding.adContainer)
            }
        }
        // The adapter receives the whole mapped list on every change, even when it is empty.
        activity.adapter.setDocuments(value.map {
            ViewDocument(it.filePath, it.name, it.type, it.icon, it.dateTime, it.timeOpen, it.sizeFile, it.isFavorite)
        })
        if (value.isEmpty()) ViewUtils.makeVisible(activity.binding.rlContainerEmpty) else ViewUtils.makeGone(activity.binding.rlContainerEmpty)
    }
}

/** Shows the loading dialog while the recent files load. */
class RecentLoadingObserver(private val activity: RecentFileActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.showLoadingDialog() else activity.hideLoadingDialog()
    }
}
