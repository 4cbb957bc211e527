/*
 * Binds the drawing-tools layout: a constraint-layout root with six tool icons, two seek bars, two
 * circle views and a nested color-palette layout. Construction maps the 12 view slots, links the
 * nested palette binding to this one, and then marks everything dirty. There are no variables, so
 * executeBindings() clears the flag bits and runs the palette's own bindings. Pending work is
 * either this binding's flags or the palette's pending state. Both invalidateAll() and
 * setLifecycleOwner() pass through to the palette.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class DrawToolsBindingImpl extends LayoutDrawViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at start, so hasPendingBindings() reports pending work until the first
     * executeBindings() clears the flags.
     */
    public long mDirtyFlags = -1L;

    public DrawToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array: slot 0 is the root, slot 1 is the included palette's
        // binding, and slots 2 to 11 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DrawToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order. For example, slot
        // 11 (circle_view_opacity) comes first and slot 0 (the root) comes fourth.
        super(bindingComponent, root
                , (com.mirorix.documentreader.pdfreader.views.customs.draw.CircleView) bindings[11]
                , (com.mirorix.documentreader.pdfreader.views.customs.draw.CircleView) bindings[9]
                , (IconGridBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.SeekBar) bindings[10]
                , (android.widget.SeekBar) bindings[8]
                );
        // register this binding as the container of the included layout
        ViewDataBinding included = this.includedLayout;
        if (included != null) {
            // This is done before invalidateAll() runs, so the nested binding already holds this
            // reference when invalidateAll() resets it.
            setContainedBinding(included);
        }
        // Clears the root's tag, which mapBindings has already read.
        this.rootLayout.setTag(null);
        // Storing this under the dataBinding tag lets the library find this binding again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Because the flags are cleared under the lock before the work is done, an invalidateAll()
        // that arrives afterwards sets new bits for the next pass instead of being lost.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the palette's pending bindings as part of this pass.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested palette counts as pending work for this binding too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are dropped. The palette is reset as
            // well before requestRebind().
            mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass records the owner for this binding only, so the nested palette needs it
        // passed on separately.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No variables are declared, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // Slot 0, the root, includes view_color_palette, whose root goes into slot 1 and is
        // wrapped as its own binding. The 12 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"view_color_palette"}, new int[] {1}, new int[] {R.layout.view_color_palette});
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view found by id to its slot. Slots 2 to 11 are used here, leaving 0 for
        // the root and 1 for the include.
        sViewsWithIds.put(R.id.image_draw_eraser, 2);
        sViewsWithIds.put(R.id.image_draw_width, 3);
        sViewsWithIds.put(R.id.image_draw_color, 4);
        sViewsWithIds.put(R.id.image_draw_opacity, 5);
        sViewsWithIds.put(R.id.image_draw_undo, 6);
        sViewsWithIds.put(R.id.image_draw_redo, 7);
        sViewsWithIds.put(R.id.seekBar_width, 8);
        sViewsWithIds.put(R.id.circle_view_width, 9);
        sViewsWithIds.put(R.id.seekBar_opacity, 10);
        sViewsWithIds.put(R.id.circle_view_opacity, 11);
    }
}
