package app.clicks;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.mirorix.documentreader.pdfreader.views.activities.FolderFileActivity;

import app.listeners.FolderFileClickRunnable;

/**
 * Callback for {@link FileListAdapter} clicks, receiving the clicked adapter position.
 */
public interface PositionCallback {

    void onPosition(int position);

    /**
     * Ignores clicks that come within 600 ms of the previous one and runs the folder
     * screen's click action 150 ms later on the main thread.
     */
    abstract class ThrottledPositionCallback implements PositionCallback {

        /**
         * Updated on ignored clicks too, so steady tapping keeps suppressing: clicks at 1000, 1400
         * and 1900 ms give gaps of 400 and 500, and both later clicks are ignored.
         */
        public long lastClickTime = 0L;

        @Override
        public final void onPosition(int position) {
            long now = SystemClock.uptimeMillis();
            long delta = now - lastClickTime;
            lastClickTime = now;
            if (delta <= 600L) {
                return;
            }
            // Every subclass must be a FolderClickCallback, or this cast throws.
            FolderFileActivity.FolderClickCallback callback = (FolderFileActivity.FolderClickCallback) this;
            Handler handler = new Handler(Looper.getMainLooper());
            FolderFileActivity activity = callback.activity;
            handler.postDelayed(new FolderFileClickRunnable(activity, position), 150L);
        }
    }
}
