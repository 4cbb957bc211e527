package androidx.camera.core.impl.utils;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class b_2 {
    /**
     * Needs API 30 or later, where Icon.createWithAdaptiveBitmapContentUri exists.
     */
    public static Icon b(Uri contentUri) {
        return Icon.createWithAdaptiveBitmapContentUri(contentUri);
    }
}
