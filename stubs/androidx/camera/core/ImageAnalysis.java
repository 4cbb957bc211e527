/** Stand-in for CameraX's ImageAnalysis (a device): while bound and the lifecycle is started, hands the analyzer a frame of the -Dcamera.image picture every 500 ms. */
package androidx.camera.core;

import android.os.SystemClock;
import android.util.Log;
import android.util.Size;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Frames are YUV_420_888 at the picture's own size (the target resolution and strategy are not applied).
 * As with either backpressure strategy, no new frame is handed out until the last one is closed.
 * No property set, or an unreadable file: no frames.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    static final long FRAME_PERIOD_MS = 500;

    private static final ScheduledExecutorService TICKER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "camera-frames");
        t.setDaemon(true);
        return t;
    });

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    private Lifecycle lifecycle;
    private CameraPicture picture;
    private ScheduledFuture<?> ticks;
    private PictureFrame openFrame;

    ImageAnalysis() {
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public synchronized void onBind(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        picture = CameraPicture.load();
        if (picture != null && ticks == null) {
            ticks = TICKER.scheduleWithFixedDelay(() -> {
                try {
                    tick();
                } catch (RuntimeException e) {
                    // An exception would silently end the schedule; report it and keep the camera running.
                    Log.e("CameraX", "Frame delivery failed", e);
                }
            }, 0, FRAME_PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public synchronized void onUnbind() {
        if (ticks != null) {
            ticks.cancel(false);
            ticks = null;
        }
        lifecycle = null;
        picture = null;
    }

    private void tick() {
        final Analyzer target;
        final Executor on;
        final PictureFrame frame;
        synchronized (this) {
            if (ticks == null || analyzer == null || executor == null || picture == null || openFrame != null
                    || lifecycle == null || !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            target = analyzer;
            on = executor;
            PictureFrame[] self = new PictureFrame[1];
            frame = new PictureFrame(picture, SystemClock.elapsedRealtimeNanos(), () -> frameClosed(self[0]));
            self[0] = frame;
            openFrame = frame;
        }
        try {
            on.execute(() -> target.analyze(frame));
        } catch (RejectedExecutionException e) {
            frame.close();
        }
    }

    private synchronized void frameClosed(PictureFrame frame) {
        if (openFrame == frame) {
            openFrame = null;
        }
    }

    public static final class Builder {
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
