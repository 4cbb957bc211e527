/*
 * Binds the color picker layout: it finds seven image views by resource id, hands them to
 * IconGridBinding, and binds nothing further. Its dirty flag has one meaningful bit. invalidateAll
 * sets it and asks for a rebind, and the executeBindings pass that follows only clears it.
 * hasPendingBindings reports true between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class ColorPickerBinding extends IconGridBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root,
        // so the array that mapBindings fills needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_color_black, 1);
        sViewsWithIds.put(R.id.image_color_red, 2);
        sViewsWithIds.put(R.id.image_color_yellow, 3);
        sViewsWithIds.put(R.id.image_color_green, 4);
        sViewsWithIds.put(R.id.image_color_blue, 5);
        sViewsWithIds.put(R.id.image_color_pink, 6);
        sViewsWithIds.put(R.id.image_color_brown, 7);
    }

    public ColorPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private ColorPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order black, blue, brown, green, pink, red, yellow,
        // not in slot order. Reordering these casts would compile and silently swap which color
        // each field holds.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering this binding on the root under the dataBinding key lets
        // DataBindingUtil.getBinding return it for this view.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
