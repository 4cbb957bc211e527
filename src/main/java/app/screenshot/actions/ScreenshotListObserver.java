/*
 * Reacts to each new screenshot list from LiveData by updating the native ad area, the list
 * adapter and the empty-state view on the owning activity. The activity's adShown flag is shared
 * state that lets the ad load only on the first non-empty list. The Document entities are mapped
 * into ViewDocument models before they are handed to the adapter.
 */
package app.screenshot.actions;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.models.ViewDocument;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewScreenshotActivity;

import java.util.ArrayList;
import java.util.List;

import adapters.DocumentListAdapter;
import app.ads.NativeAdLoader;
import app.databinding.ActivityViewScreenshotBinding;
import util.CollectionUtils;
import ui.touch.ToastUtils;
import ui.touch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotListObserver implements Observer {
    public final ViewScreenshotActivity activity;

    public ScreenshotListObserver(ViewScreenshotActivity screenshotActivity) {
        this.activity = screenshotActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ViewScreenshotActivity activity = this.activity;
        List<Document> list = (List) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // An empty list empties the adapter and shows the empty container; the ad state stays as
        // it was.
        if (!list.isEmpty()) {
            // The native ad is loaded only once; for premium users its container is hidden
            if (!ToastUtils.isPremium(activity) && !activity.adShown) {
                // The flag is set before loading, so later list updates skip this branch even if
                // the load is still running.
                activity.adShown = true;
                LinearLayout adContainer = ((ActivityViewScreenshotBinding) activity.getBinding()).llContainerAd;
                Intrinsics.checkNotNullExpressionValue(adContainer, "mBinding.llContainerAd");
                NativeAdLoader.INSTANCE.loadNativeAd(activity, adContainer, null, R.layout.ad_unified_150);
            } else if (ToastUtils.isPremium(activity)) {
                LinearLayout hiddenAdContainer = ((ActivityViewScreenshotBinding) activity.getBinding()).llContainerAd;
                Intrinsics.checkNotNullExpressionValue(hiddenAdContainer, "mBinding.llContainerAd");
                ViewUtils.makeGone(hiddenAdContainer);
            }
            // With no adapter yet, the list is not shown, but the empty view is still hidden
            // because the list has items.
            DocumentListAdapter documentListAdapter = activity.screenshotAdapter;
            if (documentListAdapter != null) {
                // The new list is presized from the incoming list before it is filled.
                ArrayList viewDocuments = new ArrayList(CollectionUtils.sizeOrDefault(list));
                for (Document document: list) {
                    // Each Document field is copied in this order into a new ViewDocument, so the
                    // adapter never holds the entity objects.
                    viewDocuments.add(new ViewDocument(document.getFilePath(), document.getName(), document.getType(), document.getIcon(), document.getDateTime(), document.getTimeOpen(), document.getSizeFile(), document.isFavorite()));
                }
                documentListAdapter.setDocuments(viewDocuments);
            }
            RelativeLayout emptyContainer = ((ActivityViewScreenshotBinding) activity.getBinding()).rlContainerEmpty;
            Intrinsics.checkNotNullExpressionValue(emptyContainer, "mBinding.rlContainerEmpty");
            ViewUtils.makeGone(emptyContainer);
            return;
        }
        // Clearing the adapter keeps stale rows from staying on screen when every screenshot is
        // gone.
        if (activity.screenshotAdapter != null) activity.screenshotAdapter.setDocuments(new ArrayList<>());
        RelativeLayout emptyContainer = ((ActivityViewScreenshotBinding) activity.getBinding()).rlContainerEmpty;
        Intrinsics.checkNotNullExpressionValue(emptyContainer, "mBinding.rlContainerEmpty");
        ViewUtils.makeVisible(emptyContainer);
    }
}
