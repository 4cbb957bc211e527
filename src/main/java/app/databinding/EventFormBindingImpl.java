/*
 * Connects an event-entry form layout to its EventFormBinding fields. The static table maps 18
 * view ids to slots, mapBindings() fills an array from the root, and the private constructor casts
 * each slot into the superclass. No variables or observable fields are bound, so a rebind pass
 * only clears the dirty flags. invalidateAll() sets the one flag and schedules a pass, and
 * hasPendingBindings() reports whether a flag is still set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirorix.documentreader.pdfreader.R;

public final class EventFormBindingImpl extends EventFormBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 18, and with the root at 0 that gives the 19 passed to mapBindings(). Moving
        // an id means updating the cast at that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llName, 1);
        sViewsWithIds.put(R.id.edtName, 2);
        sViewsWithIds.put(R.id.tvStartDate, 3);
        sViewsWithIds.put(R.id.tvTimeStart, 4);
        sViewsWithIds.put(R.id.tvDateStart, 5);
        sViewsWithIds.put(R.id.imgDatePickerStart, 6);
        sViewsWithIds.put(R.id.imgTimePickerStart, 7);
        sViewsWithIds.put(R.id.tvEndDate, 8);
        sViewsWithIds.put(R.id.tvTimeEnd, 9);
        sViewsWithIds.put(R.id.tvDateEnd, 10);
        sViewsWithIds.put(R.id.imgDatePickerEnd, 11);
        sViewsWithIds.put(R.id.imgTimePickerEnd, 12);
        sViewsWithIds.put(R.id.llLocation, 13);
        sViewsWithIds.put(R.id.edtLocation, 14);
        sViewsWithIds.put(R.id.llOrganizer, 15);
        sViewsWithIds.put(R.id.edtOrganizer, 16);
        sViewsWithIds.put(R.id.llDescription, 17);
        sViewsWithIds.put(R.id.edtDescription, 18);
    }
    /**
     * -1L sets every bit, so hasPendingBindings() is true before the first pass even though only 0x1 is mapped.
     */
    public long mDirtyFlags = -1L;

    public EventFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() walks the root and places each view whose id is in sViewsWithIds into its
        // slot of a 19-element array, then that array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private EventFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order, so each cast
        // type must match the view its slot names. For example, slot 18 holds edtDescription and
        // is cast to EditText as the first argument.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With nothing to evaluate, a pass only resets the flags, so hasPendingBindings()
                // turns false.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock that executeBindings() and invalidateAll() write them under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
//flag mapping
//flag 0 (0x1L): null
