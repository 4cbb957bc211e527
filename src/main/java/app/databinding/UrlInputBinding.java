/*
 * Concrete binding for the URL input layout: mapBindings fills two slots, the root LinearLayout
 * and the EditText, which the private constructor passes to BaseUrlInputBinding. dirtyFlags
 * records the pending rebind that invalidateAll requests and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

public final class UrlInputBinding extends BaseUrlInputBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only edtUrl is found by id; rootLayout is slot 0, so mapBindings is given 2 slots.
        sViewsWithIds.put(R.id.edtUrl, 1);
    }

    public long dirtyFlags;

    public UrlInputBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private UrlInputBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The root in slot 0 becomes llUrl and slot 1 becomes edtUrl; either cast throws
        // ClassCastException if the layout changes that view's type.
        super(component, view, (EditText) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // The root tag is cleared, then this binding is registered on view, then invalidateAll sets the flags.
        this.llUrl.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Stays true from construction until executeBindings first runs, because invalidateAll leaves
     * dirtyFlags at 1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Accepts no variables; false tells the caller the id was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
