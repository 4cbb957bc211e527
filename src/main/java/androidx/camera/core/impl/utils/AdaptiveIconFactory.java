/*
 * Wraps a content URI in an adaptive-bitmap Icon through a single static call, and holds no state.
 */
package androidx.camera.core.impl.utils;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class AdaptiveIconFactory {
    /**
     * Needs API 30 or later, where Icon.createWithAdaptiveBitmapContentUri exists.
     */
    public static Icon fromContentUri(Uri contentUri) {
        return Icon.createWithAdaptiveBitmapContentUri(contentUri);
    }
}
