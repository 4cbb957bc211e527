/*
 * Receives the result of a screen launched from the screenshot list. A RESULT_OK result whose
 * intent carries EXTRA_DATA_CHANGE set to true posts a MessageEvent with code 4 on the default
 * EventBus. It then asks the activity's view model to reload documents, so the list reflects the
 * change.
 */
package app.screenshot.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mirorix.documentreader.pdfreader.models.MessageEvent;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewScreenshotActivity;

import org.greenrobot.eventbus.EventBus;

/** Posts a change event and refreshes when the launched screen reports changed data. */
public final class OnScreenshotResultCallback implements ActivityResultCallback<ActivityResult> {

    public final ViewScreenshotActivity activity;

    public OnScreenshotResultCallback(ViewScreenshotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        ViewScreenshotActivity screenshotActivity = activity;
        // Only Activity.RESULT_OK counts; cancelled and other results are ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            // A null intent and a missing extra both count as no change, because the extra
            // defaults to false.
            if (data != null && data.getBooleanExtra("EXTRA_DATA_CHANGE", false)) {
                EventBus.getDefault().post(new MessageEvent(4, 0L, ""));
                screenshotActivity.getViewModel().loadDocuments();
            }
        }
    }
}
