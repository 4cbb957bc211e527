/*
 * LiveData observer that refreshes the bookmark screen each time its list of Document entities
 * changes. For a non-empty list it may start a one-time native ad load, or hide the ad container
 * for premium users. It then converts the list to ViewDocument rows for the adapter and hides
 * contentLayout. An empty list clears the adapter and shows contentLayout. The activity's isLoaded
 * flag and adapter are mutable state shared with the activity and read or written here.
 */
package app.listeners;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.ads.NativeAdLoader;
import util.CollectionUtils;
import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.models.ViewDocument;
import com.mirorix.documentreader.pdfreader.views.activities.BookmarkFileActivity;
import adapters.DocumentListAdapter;
import ui.touch.ToastUtils;
import ui.touch.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkListObserver implements Observer {
    private final BookmarkFileActivity activity;
    @Override
    public final void onChanged(Object value) {
        BookmarkFileActivity bookmarkActivity = activity;
        // Unchecked cast: the observed LiveData must deliver a List of Document, and a null value
        // would throw on isEmpty.
        List<Document> data = (List) value;
        // An empty list skips the ad work, empties the adapter and shows contentLayout.
        if (!data.isEmpty()) {
            // The native ad is requested at most once per activity. isLoaded is set before
            // loading; for premium users the else branch hides adContainer.
            if (!ToastUtils.isPremium(bookmarkActivity) && !bookmarkActivity.isLoaded) {
                bookmarkActivity.isLoaded = true;
                LinearLayout adContainer = bookmarkActivity.getBinding().adContainer;
                NativeAdLoader.loadNativeAd(bookmarkActivity, adContainer, null, R.layout.ad_unified_150);
            } else if (ToastUtils.isPremium(bookmarkActivity)) {
                LinearLayout adContainer = bookmarkActivity.getBinding().adContainer;
                ViewUtils.makeGone(adContainer);
            }

            DocumentListAdapter adapter = bookmarkActivity.adapter;
            if (adapter != null) {
                // Capacity comes from CollectionUtils.sizeOrDefault. Each Document becomes a
                // ViewDocument with the same eight fields, so the adapter never holds entity
                // objects.
                ArrayList<ViewDocument> listCopy = new ArrayList<>(CollectionUtils.sizeOrDefault(data));
                for (Document it : data) {
                    listCopy.add(new ViewDocument(it.getFilePath(), it.getName(), it.getType(), it.getIcon(), it.getDateTime(), it.getTimeOpen(), it.getSizeFile(), it.isFavorite()));
                }

                adapter.setDocuments(listCopy);
            }

            RelativeLayout contentLayout = bookmarkActivity.getBinding().contentLayout;
            // contentLayout is hidden whenever rows exist, so it serves as the empty-state view.
            ViewUtils.makeGone(contentLayout);
        } else {
            if (bookmarkActivity.adapter != null) bookmarkActivity.adapter.setDocuments(new ArrayList<>());
            RelativeLayout contentLayout = bookmarkActivity.getBinding().contentLayout;
            ViewUtils.makeVisible(contentLayout);
        }
    }
    public BookmarkListObserver(BookmarkFileActivity activity) {
        this.activity = activity;
    }
}
