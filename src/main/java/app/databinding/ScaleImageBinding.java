/*
 * Binds a LinearLayout holding one SubsamplingScaleImageView and declares no variables. The
 * constructor maps two slots, hands the image view to BaseImageViewerBinding, tags the root with
 * this binding and invalidates. The remaining methods only set, clear or test mDirtyFlags under a
 * lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ScaleImageBinding extends BaseImageViewerBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The image view takes slot 1, and slot 0 is the root LinearLayout.
        viewIdMap.put(R.id.scale_image_fragment, 1);
    }

    public ScaleImageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }

    private ScaleImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (SubsamplingScaleImageView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll sets the flag to 1 three lines later.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
