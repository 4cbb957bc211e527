/*
 * Binds a layout with latitude and longitude input rows and no variables, so its only state is the
 * pending-rebind flag. mapBindings fills a five-slot array once, using viewIds to place each row
 * and field. The private constructor then casts those slots into the typed fields of
 * ViewCreateLocationBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class LocationInputBinding extends ViewCreateLocationBinding {
    
    /**
     * Slots 1 and 3 hold the LinearLayout rows and slots 2 and 4 their EditTexts; slot 0 has no id
     * here.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = ~0L;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llLatitude, 1);
        viewIds.put(R.id.edtLatitude, 2);
        viewIds.put(R.id.llLongitude, 3);
        viewIds.put(R.id.edtLongitude, 4);
    }
    
    public LocationInputBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, LocationInputBinding.viewIds));
    }
    
    // Takes the views mapped once from the layout, indexed as in viewIds.
    private LocationInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes both EditTexts before both LinearLayouts, so the slots go in as 2,
        // 4, 1, 3 rather than in array order; swapping two of the same type still compiles but
        // binds the wrong view.
        super(dataBindingComponent, view, (EditText) bindings[2], (EditText) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
