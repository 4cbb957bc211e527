/*
 * Binds a list item layout that declares no variables, so the binding only tracks whether a rebind
 * is pending. The public constructor maps the layout's views into a four-slot array once, and the
 * private one casts each slot into the typed fields of ItemPreviewBinding. invalidateAll marks the
 * binding dirty until executeBindings clears the flag.
 */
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

import com.mirorix.documentreader.pdfreader.R;

public final class ItemImageBinding extends ItemPreviewBinding {
    
    /**
     * Maps three layout ids to slots 1 to 3 of the array built by mapBindings; slot 0 has no id
     * here and is the one passed on as the LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = ~0L;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relativeLayout, 1);
        viewIds.put(R.id.viewSelected, 2);
        viewIds.put(R.id.imgViewImage, 3);
    }
    
    public ItemImageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemImageBinding.viewIds));
    }
    
    // Takes the views mapped once from the layout, indexed as in viewIds.
    private ItemImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[3], (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (View) bindings[2]);
        this.container.setTag(null);
        // Storing the binding on the view under the dataBinding id lets the library find this
        // object again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so running the bindings only clears the flag; hasPendingBindings
            // then returns false until invalidateAll sets it to 1 again.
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
