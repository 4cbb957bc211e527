package app.listeners;

import android.content.Context;
import android.content.Intent;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.views.activities.MainActivity;
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * One field serves both interfaces. c casts target to c5.i_2 and onAdClosed casts it to
 * MainActivity, so each instance must be built with the type its caller invokes.
 */
public final class MainScanQrTaskListener implements AdListener, c5.b_2 {
    private final Object target;
    @Override
    public final Object c(c5.h_2 task) {
        c5.i_2 completionSource = (c5.i_2) target;
        ExecutorService executor = u6.p0_2.a;
        if (task.o()) {
            completionSource.d(task.l());
        } else {
            Exception exception = task.k();
            // Throws NullPointerException if k() returns null on this branch.
            Objects.requireNonNull(exception);
            completionSource.c(exception);
        }

        return null;
    }
    @Override
    public final void onAdClosed() {
        Context mainActivity = (MainActivity) target;
        int defaultId = MainActivity.DEFAULT_ID;
        Intent intent = new Intent(mainActivity, ScanQRActivity.class);
        mainActivity.startActivity(intent);
    }
    public MainScanQrTaskListener(Object target) {
        this.target = target;
    }
}
