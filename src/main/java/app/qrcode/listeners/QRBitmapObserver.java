/*
 * Observes the generated QR bitmap and loads it with Glide into the result fragment's qrImage
 * view. Each new non-null value starts a new load into the same view.
 */
package app.qrcode.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.databinding.FragmentResultCreateBinding;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment;

public final class QRBitmapObserver implements Observer {
    public final ResultCreateFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ResultCreateFragment fragment = this.fragment;
        Bitmap bitmap = (Bitmap) value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A null bitmap is ignored, and the view keeps its current image.
        if (bitmap != null) {
            // Glide.with needs an attached fragment. A null context means the fragment is not
            // attached, so the load is refused with this message instead of being started.
            if (fragment.getContext() == null) {
                throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
            }
            // Tied to the fragment's lifecycle; the bitmap is never cached on disk.
            Glide.with(fragment).load(bitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(((FragmentResultCreateBinding) fragment.getBinding()).qrImage);
        }
    }

    public QRBitmapObserver(ResultCreateFragment resultCreateFragment) {
        this.fragment = resultCreateFragment;
    }
}
