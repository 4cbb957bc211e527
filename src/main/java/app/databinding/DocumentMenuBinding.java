/*
 * Concrete binding for the document menu layout, with no variables or expressions. The public
 * constructor has mapBindings gather the views into 11 slots, the private one casts the slots into
 * the base fields, and dirtyFlags holds the pending-rebind state: invalidateAll sets it to 1,
 * executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

public final class DocumentMenuBinding extends BaseDocumentMenuBinding {
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so ids take 1 to
     * 10 and the array needs 11 slots; a new view needs a new slot and a larger count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_go_to_page, 1);
        sViewsWithIds.put(R.id.iv_go_to_page, 2);
        sViewsWithIds.put(R.id.ll_snap_screen, 3);
        sViewsWithIds.put(R.id.iv_snap_screen, 4);
        sViewsWithIds.put(R.id.ll_delete_document, 5);
        sViewsWithIds.put(R.id.iv_delete_document, 6);
        sViewsWithIds.put(R.id.ll_share_document, 7);
        sViewsWithIds.put(R.id.iv_share_document, 8);
        sViewsWithIds.put(R.id.ll_favorite, 9);
        sViewsWithIds.put(R.id.iv_favorite, 10);
    }

    public long dirtyFlags;

    public DocumentMenuBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private DocumentMenuBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot numbers must match sViewsWithIds: ivFavorite comes from slot 10, where iv_favorite
        // was put, and rootLayout from slot 0.
        super(component, view, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the tag the root carried from the inflated layout; the binding is then stored
        // under the library's dataBinding tag, where DataBindingUtil looks it up from the view.
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
