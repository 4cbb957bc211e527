package m0;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Declaration a library leftover calls for: the GIF drawable DrawableResource prepares through its first frame (a.a.l). */
public abstract class c_2 extends Drawable {
    public State a;

    public static final class State {
        public FrameLoader a;
    }

    public static final class FrameLoader {
        public Bitmap l;
    }
}
