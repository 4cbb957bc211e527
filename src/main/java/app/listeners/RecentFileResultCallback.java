/*
 * Result callback for a viewer launched from the recent files screen. Only a RESULT_OK result
 * whose data has EXTRA_DATA_CHANGE set to true has an effect. Such a result posts a BACK_FROM_VIEW
 * MessageEvent on the default EventBus and reloads the documents through the activity's view
 * model. Cancelled results, missing data or a false flag change nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mirorix.documentreader.pdfreader.models.MessageEvent;
import com.mirorix.documentreader.pdfreader.views.activities.RecentFileActivity;

import org.greenrobot.eventbus.EventBus;

import static com.mirorix.documentreader.pdfreader.models.MessageEvent.BACK_FROM_VIEW;

public final class RecentFileResultCallback implements ActivityResultCallback<ActivityResult> {
    private final RecentFileActivity activity;
    @Override
    public final void onActivityResult(ActivityResult result) {
        RecentFileActivity recentActivity = activity;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.getBooleanExtra("EXTRA_DATA_CHANGE", false)) {
                EventBus.getDefault().post(new MessageEvent(BACK_FROM_VIEW, 0L, ""));
                recentActivity.getViewModel().loadDocuments();
            }
        }
    }
    public RecentFileResultCallback(RecentFileActivity activity) {
        this.activity = activity;
    }
}
