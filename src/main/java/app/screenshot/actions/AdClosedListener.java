/*
 * When an ad is dismissed, opens the image viewer for the screenshot at the stored position. It
 * reads the document list from the activity's view model, takes the entry at that index and starts
 * ViewImageActivity through the activity's result launcher.
 */
package app.screenshot.actions;

import android.content.Intent;

import java.util.List;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewImageActivity;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewScreenshotActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdClosedListener implements AdListener {
    public final ViewScreenshotActivity activity;
    public final int position;

    public AdClosedListener(ViewScreenshotActivity screenshotActivity, int position) {
        this.activity = screenshotActivity;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        ViewScreenshotActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Object value = activity.getViewModel().getDocuments().getValue();
        // The list LiveData must already hold a value, and position must be inside it, or this
        // call or the get below throws.
        Intrinsics.checkNotNull(value);
        Document document = (Document) ((List) value).get(position);
        Intent intent = new Intent(activity, ViewImageActivity.class);
        // The viewer receives only the file path under this key.
        intent.putExtra("PATH_FILE_SCREENSHOT", document.getFilePath());
        // Only launch when the intent resolves to this app's own activity
        if (Intrinsics.areEqual(intent.resolveActivity(activity.getPackageManager()).getPackageName(), "com.mirorix.documentreader.pdfreader")) {
            activity.getResultLauncher().launch(intent);
        }
    }
}
