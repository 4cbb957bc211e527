/*
 * Concrete binding for the rating dialog layout, which has no variables. mapBindings gathers the
 * views into seven slots, the private constructor hands the four the base class keeps to super,
 * and dirtyFlags is set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RateDialogBinding extends BaseRateDialogBinding {
    /**
     * Six id-mapped slots, 1 to 6; with the root at slot 0 that gives the 7 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_rate, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.scale_rating_bar, 5);
        sViewsWithIds.put(R.id.tv_rate_us, 6);
    }

    public long dirtyFlags;

    public RateDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private RateDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 3 and 4 are not passed on; the base class stores only the close icon, picture,
        // rating bar and rate-us text, from slots 1, 2, 5 and 6.
        super(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (ScaleRatingBar) bindings[5], (TextView) bindings[6]);
        // -1 sets every bit until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[4];
        // The root must be a RelativeLayout, or this cast throws ClassCastException while the
        // binding is built; its layout tag is then cleared.
        RelativeLayout root = (RelativeLayout) bindings[0];
        root.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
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
