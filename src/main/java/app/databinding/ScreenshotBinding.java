package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.documentreader.pdfreader.R;

public final class ScreenshotBinding extends BaseScreenshotBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One included layout, layout_empty, bound at slot 2; these three arrays must stay the
        // same length.
        String[] includedLayoutNames = new String[] {"layout_empty"};
        int[] includedIndexes = new int[] {2};
        int[] includedLayoutIds = new int[] {R.layout.layout_empty};
        // 8 must match the slot count passed to t below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.a(1, includedIndexes, includedLayoutIds, includedLayoutNames);
        // Slots 3 to 7 are found by id; slots 0 to 2 are the root, rootLayout and the include.
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back_screenshot, 4);
        sViewsWithIds.put(R.id.iv_filter, 5);
        sViewsWithIds.put(R.id.ll_container_ad, 6);
        sViewsWithIds.put(R.id.rv_screenshot, 7);
    }

    public long dirtyFlags;

    public ScreenshotBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, t(component, view, 8, sIncludes, sViewsWithIds));
    }

    private ScreenshotBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[4], (ImageView) bindings[5], (EmptyLayoutBinding) bindings[2], (LinearLayout) bindings[6], (RelativeLayout) bindings[1], (RecyclerView) bindings[7]);
        // Every bit set until r below replaces it with 2.
        this.dirtyFlags = -1L;
        RelativeLayout rlToolbar = (RelativeLayout) bindings[3];
        ViewDataBinding includedBinding = this.emptyLayout;
        // Only linked when the include slot produced a binding.
        if (includedBinding != null) {
            includedBinding.A = this;
        }

        RelativeLayout root = (RelativeLayout) bindings[0];
        root.setTag((Object) null);
        // Slots 0 and 1 are not in sViewsWithIds; their tags are cleared once they have been read.
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.r();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after this binding's lock is released, so c on the include is never called while
        // holding it.
        this.emptyLayout.c();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // False only when this binding and the included one both report no set flags.
        return this.emptyLayout.k();
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // This binding is marked first, then the include, and only then is u called.
        this.emptyLayout.r();
        this.u();
    }

    @Override
    public final void v(@Nullable LifecycleOwner owner) {
        super.v(owner);
        // The included binding gets the same owner as this one.
        this.emptyLayout.v(owner);
    }
}
