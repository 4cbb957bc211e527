package app.qr.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.databinding.CreateQrBinding2;
import app.image.engine.CacheStrategy;
import app.image.manager.FrameWaiter;
import app.image.manager.RequestRetriever;
import app.image.request.LoadOptions;
import app.internal.support.Intrinsics;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;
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
            RequestRetriever retriever = b_2.c(this$0.getContext());
            retriever.getClass();
            // A load needs an attached fragment; a null context throws with this message.
            if (this$0.getContext() == null) {
                throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
            }
            Looper looper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            boolean isFragmentVisible = false;
            l_2 requestManager;
            if (looper != mainLooper) {
                // Off the main thread, load against the application context.
                requestManager = retriever.get(this$0.getContext().getApplicationContext());
            } else {
                // On the main thread, the request is tied to this fragment through its child
                // fragment manager.
                if (this$0.getActivity() != null) {
                    FrameWaiter frameWaiter = retriever.frameWaiter;
                    this$0.getActivity();
                    frameWaiter.register();
                }
                FragmentManager manager = this$0.getChildFragmentManager();
                Context context = this$0.getContext();
                // The fragment counts as visible only when all four hold: it is added, not hidden,
                // and has a view that is attached to a window and VISIBLE.
                if (this$0.isAdded() && !this$0.isHidden()) {
                    View view = this$0.getView();
                    if (view != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE) {
                        isFragmentVisible = true;
                    }
                }
                requestManager = retriever.fragmentGet(context, manager, this$0, isFragmentVisible);
            }
            requestManager.getClass();
            k_2 builder = new k_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b).D(it);
            CacheStrategy strategy = CacheStrategy.NONE;
            builder.x((LoadOptions) new LoadOptions().cacheStrategy(strategy)).B(((CreateQrBinding2) this$0.getBinding()).qrImage);
        }
    }

    public QRBitmapObserver(ResultCreateFragment resultCreateFragment) {
        this.fragment = resultCreateFragment;
    }
}
