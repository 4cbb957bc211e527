/*
 * Builds the main screen's binding from one pass of mapBindings, which fills nine slots using both
 * the include table and the id table. The typed slots are then passed to MainDrawerBinding. The
 * included layout_content_main gets its own binding in slot 2, which this class links as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding first and then on the include, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.mirorix.documentreader.pdfreader.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for a DrawerLayout root that includes layout_content_main as the child binding
 * layoutContentMain. It has no variables of its own and forwards invalidation, pending checks and the
 * lifecycle owner to that child.
 */
public final class ActivityMainBindingImpl extends MainDrawerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Its size, 9, matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside slot 1 (rlContent), slot 2 holds the included layout_content_main. mapBindings
        // creates its binding and stores it in that slot.
        sIncludes.setIncludes(
            1, new String[]{"layout_content_main"},
            new int[]{2},
            new int[]{R.layout.layout_content_main});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by view id and do not take part in the include table.
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_drawer_layout, 4);
        sViewsWithIds.put(R.id.iv_logo_toolbar, 5);
        sViewsWithIds.put(R.id.iv_remove_ad, 6);
        sViewsWithIds.put(R.id.ll_container_ad, 7);
        sViewsWithIds.put(R.id.navigation_view, 8);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root, rlContent, the include, and the ids at 3 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (rl_toolbar) is mapped but not passed on. Slots 4, 5 and 6 are all
        // AppCompatImageView, so only their order here decides which field each one fills.
        super(bindingComponent, root
            , (DrawerLayout) bindings[0], (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6]
            , (ImageGridBindingBase) bindings[2], (LinearLayout) bindings[7]
            , (NavigationView) bindings[8], (RelativeLayout) bindings[1]);
        this.drawerLayout.setTag(null);
        // layoutContentMain is the base class field, already set from slot 2 by the super call
        // above.
        ViewDataBinding binding = layoutContentMain;
        if (binding != null) {
            // Links the included binding to this one so its rebind requests are routed here. This
            // is skipped if the include was not found.
            setContainedBinding(binding);
        }
        this.rlContent.setTag(null);
        // The dataBinding tag is how DataBindingUtil.getBinding finds this binding from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. This class records no other flags.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, otherwise its views would keep stale values after a full
        // rebind.
        layoutContentMain.invalidateAll();
        // requestRebind schedules executeBindings for later rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Callers asking this binding also learn of pending work held only by the include.
        if (layoutContentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass records the owner for this binding's own observers.
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes on the same lifecycle as this binding.
        layoutContentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run in this same pass, so the two layouts are updated
        // together.
        executeBindingsOn(layoutContentMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables at this level, so every id is refused. The include's variables
        // cannot be set through this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
