/*
 * Builds the binding for a home menu layout by mapping it into a 26-slot array and passing 24 of
 * those views to ImageGridBindingBase. Most entries come in groups of three: a RelativeLayout
 * container, its icon ImageView and an arrow ImageView, for all documents, folders, recent files,
 * bookmarks, screenshots, QR code and a house ad. The house-ad group also has two TextViews. With
 * no binding variables, the dirty-flag methods only track a pending full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

public final class HomeMenuBinding extends ImageGridBindingBase {
    public long mDirtyFlags;

    public HomeMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: index 0 is the root LinearLayout, and indices 1 to 25 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private HomeMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order follows ImageGridBindingBase's parameters rather than slot numbers, starting
        // with iv_ad_house (slot 20) and iv_all_document (slot 2). iv_remove_ad in slot 25 is
        // mapped but not passed on.
        super(bindingComponent, root, (android.widget.ImageView)bindings[20], (android.widget.ImageView)bindings[2], (android.widget.ImageView)bindings[23], (android.widget.ImageView)bindings[3], (android.widget.ImageView)bindings[12], (android.widget.ImageView)bindings[6], (android.widget.ImageView)bindings[18], (android.widget.ImageView)bindings[9], (android.widget.ImageView)bindings[15], (android.widget.ImageView)bindings[11], (android.widget.ImageView)bindings[5], (android.widget.ImageView)bindings[17], (android.widget.ImageView)bindings[8], (android.widget.ImageView)bindings[14], (android.widget.RelativeLayout)bindings[19], (android.widget.RelativeLayout)bindings[1], (android.widget.RelativeLayout)bindings[10], (android.widget.RelativeLayout)bindings[4], (android.widget.RelativeLayout)bindings[16], (android.widget.RelativeLayout)bindings[7], (android.widget.RelativeLayout)bindings[24], (android.widget.RelativeLayout)bindings[13], (android.widget.TextView)bindings[21], (android.widget.TextView)bindings[22]);
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1L start value with the single 0x1 bit and requests a rebind.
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
            // Clearing the flag is the whole bind, since no expressions write to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // An id added here needs an index below the 26 passed to mapBindings, or that count
        // raised.
        sViewsWithIds.put(R.id.rl_all_document, 1);
        sViewsWithIds.put(R.id.iv_all_document, 2);
        sViewsWithIds.put(R.id.iv_arrow_all, 3);
        sViewsWithIds.put(R.id.rl_folder_file, 4);
        sViewsWithIds.put(R.id.iv_folder_file, 5);
        sViewsWithIds.put(R.id.iv_arrow_folder, 6);
        sViewsWithIds.put(R.id.rl_recent_file, 7);
        sViewsWithIds.put(R.id.iv_recent_file, 8);
        sViewsWithIds.put(R.id.iv_arrow_recent, 9);
        sViewsWithIds.put(R.id.rl_bookmark_file, 10);
        sViewsWithIds.put(R.id.iv_bookmark_file, 11);
        sViewsWithIds.put(R.id.iv_arrow_bookmark, 12);
        sViewsWithIds.put(R.id.rl_screenshot, 13);
        sViewsWithIds.put(R.id.iv_screenshot, 14);
        sViewsWithIds.put(R.id.iv_arrow_screenshot, 15);
        sViewsWithIds.put(R.id.rl_qr_code, 16);
        sViewsWithIds.put(R.id.iv_qr_code, 17);
        sViewsWithIds.put(R.id.iv_arrow_qr_code, 18);
        sViewsWithIds.put(R.id.rl_ad_house, 19);
        sViewsWithIds.put(R.id.iv_ad_house, 20);
        sViewsWithIds.put(R.id.tv_ad_house, 21);
        sViewsWithIds.put(R.id.tv_content_ad_house, 22);
        sViewsWithIds.put(R.id.iv_arrow_ad_house, 23);
        sViewsWithIds.put(R.id.rl_remove_iap, 24);
        sViewsWithIds.put(R.id.iv_remove_ad, 25);
    }
}
