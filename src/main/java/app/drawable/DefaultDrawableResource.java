/*
 * A Glide resource that wraps any Drawable. It reports the drawable's runtime class and a size
 * estimate, and recycle does nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DefaultDrawableResource extends DrawableResource<Drawable> {
    public DefaultDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Estimates four bytes per intrinsic pixel, so 10x20 gives 800. Width -1 with height 20
        // gives -80, which is clamped to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {}
}
