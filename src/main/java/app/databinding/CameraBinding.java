/*
 * Builds the camera screen's binding by mapping the inflated layout once into an 11-slot array and
 * passing chosen slots to CameraBaseBinding. The layout has no binding variables, so the
 * dirty-flag cycle only records that a full rebind is pending, and executeBindings has nothing to
 * write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

public final class CameraBinding extends CameraBaseBinding {
    public long mDirtyFlags;

    public CameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: index 0 is the root RelativeLayout, and indices 1 to 10 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 2, 3 and 7 (imgCamera, rl_zoom, llAction) are mapped but not stored as fields;
        // imgFlash, for example, comes from slot 10 because sViewsWithIds maps R.id.imgFlash to
        // 10.
        super(bindingComponent, root, (android.widget.ImageView)bindings[10], (android.widget.ImageView)bindings[8], (android.widget.ImageView)bindings[9], (android.widget.ImageView)bindings[6], (android.widget.ImageView)bindings[4], (androidx.camera.view.PreviewView)bindings[1], (android.widget.SeekBar)bindings[5]);
        this.mDirtyFlags = -1L;
        ((android.widget.RelativeLayout)bindings[0]).setTag(null);
        // Lets the library find this binding again from root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no variables there are no values to write.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.prView, 1);
        sViewsWithIds.put(R.id.imgCamera, 2);
        sViewsWithIds.put(R.id.rl_zoom, 3);
        sViewsWithIds.put(R.id.imgZoomOut, 4);
        sViewsWithIds.put(R.id.sbZoom, 5);
        sViewsWithIds.put(R.id.imgZoomIn, 6);
        sViewsWithIds.put(R.id.llAction, 7);
        sViewsWithIds.put(R.id.imgGallery, 8);
        sViewsWithIds.put(R.id.imgRotateCamera, 9);
        sViewsWithIds.put(R.id.imgFlash, 10);
    }
}
