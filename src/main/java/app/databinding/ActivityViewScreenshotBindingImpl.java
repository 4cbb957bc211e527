/*
 * Builds the screenshot list binding from a view tree. The static block sets up eight slots with
 * one include, and mapBindings() fills them. The private constructor casts them into
 * ActivityViewScreenshotBinding's fields and links the included layout_empty binding. From then
 * on, every invalidate, pending check, lifecycle owner and execute call first handles this
 * binding's flags and then forwards to layoutEmpty. No variables exist, so setVariable and
 * onFieldChange return false.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.documentreader.pdfreader.R;

public final class ActivityViewScreenshotBindingImpl extends ActivityViewScreenshotBinding {
    public static final IncludedLayouts sIncludes;
    /**
     * Created in its declaration, so it already exists when the static block below fills it with
     * id-to-slot entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One included layout, layout_empty, bound at slot 2; these three arrays must stay the
        // same length.
        String[] includedLayoutNames = new String[] {"layout_empty"};
        int[] includedIndexes = new int[] {2};
        int[] includedLayoutIds = new int[] {R.layout.layout_empty};
        // 8 must match the slot count passed to mapBindings below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, includedLayoutNames, includedIndexes, includedLayoutIds);
        // Slots 3 to 7 are found by id; slots 0 to 2 are the root, rootLayout and the include.
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back_screenshot, 4);
        sViewsWithIds.put(R.id.iv_filter, 5);
        sViewsWithIds.put(R.id.ll_container_ad, 6);
        sViewsWithIds.put(R.id.rv_screenshot, 7);
    }

    /**
     * Starts at the default 0 and is set to -1L only after the super constructor returns.
     * invalidateAll() then sets it to 2, and executeBindings() sets it to 0.
     */
    public long dirtyFlags;

    public ActivityViewScreenshotBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityViewScreenshotBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3, the view with id rl_toolbar, is not among these arguments. The other id slots, 4
        // to 7, go to back, filter, ad container and list, in that order.
        super(component, view, (ImageView) bindings[4], (ImageView) bindings[5], (EmptyLayoutBinding) bindings[2], (LinearLayout) bindings[6], (RelativeLayout) bindings[1], (RecyclerView) bindings[7]);
        // Every bit set until invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;
        RelativeLayout rlToolbar = (RelativeLayout) bindings[3];
        ViewDataBinding includedBinding = this.layoutEmpty;
        // Only linked when the include slot produced a binding.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        RelativeLayout root = (RelativeLayout) bindings[0];
        root.setTag((Object) null);
        // Slots 0 and 1 are not in sViewsWithIds; their tags are cleared once they have been read.
        this.rlContainerEmpty.setTag((Object) null);
        // Putting this binding on the root view lets the library return this instance for that
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after this binding's lock is released, so the include is never executed while
        // holding it.
        executeBindingsOn(this.layoutEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // False only when this binding and the included one both report no set flags.
        return this.layoutEmpty.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // This binding is marked first, then the include, and only then is requestRebind called.
        this.layoutEmpty.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner as this one.
        this.layoutEmpty.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}
