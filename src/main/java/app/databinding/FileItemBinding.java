/*
 * Binds one file list item. It locates the item's image, title and subtitle by id, passes them
 * with the root LinearLayout to ItemFileBinding, and binds no data of its own. invalidateAll sets
 * the dirty flag, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.databinding.ItemFileBinding;

public final class FileItemBinding extends ItemFileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids map to slots 1 to 3. The root takes slot 0, so mapBindings is sized 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_file_image, 1);
        sViewsWithIds.put(R.id.item_file_title, 2);
        sViewsWithIds.put(R.id.item_file_subtitle, 3);
    }

    public FileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle is slot 3 and the title slot 2, so the text views reach the superclass as
        // subtitle, then title. The root LinearLayout becomes its container field.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3]
            , (TextView) bindings[2], (LinearLayout) bindings[0]);
        // The root is reached through container, which super has already stored, so this clears
        // the tag of the same view as bindings[0].
        this.container.setTag(null);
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
