package app.qr.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.databinding.FragmentResultCreateBinding;
import app.internal.support.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment;

/**
 * Builds an image request from each emitted bitmap, with CacheStrategy.NONE options and the
 * binding's qrImage view passed last.
 */
public final class QRBitmapObserver implements Observer {
    public final ResultCreateFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ResultCreateFragment this$0 = this.fragment;
        Bitmap it = (Bitmap) obj;
        int zeroIndex = ResultCreateFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null emission is ignored, so whatever the view shows stays in place.
        if (it != null) {
            // A load needs an attached fragment; a null context throws with this message.
            if (this$0.getContext() == null) {
                throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
            }
            // Tied to the fragment's lifecycle; the bitmap is never cached on disk.
            Glide.with(this$0).load(it).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(((FragmentResultCreateBinding) this$0.getBinding()).qrImage);
        }
    }

    public QRBitmapObserver(ResultCreateFragment resultCreateFragment) {
        this.fragment = resultCreateFragment;
    }
}
