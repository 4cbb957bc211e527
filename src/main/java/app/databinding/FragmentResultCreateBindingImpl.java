/*
 * Fills the result screen for a created QR code: setCreate stores a QRCreate and marks it dirty,
 * and the next executeBindings pass writes the type icon, the date text and the type's string into
 * three views. Nineteen view slots are mapped once from the layout by the static tables and cast
 * into fields by the constructor, with slot 5 holding the included ad banner binding. The dirty
 * flags are shared by setCreate, invalidateAll and executeBindings, and they are only read or
 * changed under the object's lock. Every pass also runs the banner's own bindings, whatever this
 * binding's flags are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;
import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate;
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR;

/**
 * Binds a QRCreate to the type icon, date text and type text. The included ad banner is
 * invalidated, rebound and given the lifecycle owner along with this binding.
 */
public final class FragmentResultCreateBindingImpl extends FragmentResultCreateBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    
    /**
     * Bit 2 marks a new create and bit 4 a full invalidate. executeBindings tests only those two
     * bits, through the mask 6.
     */
    public long dirtyFlags = ~0L;
    
    static {
        // 19 is the slot count and must equal the count passed to mapBindings. Slot 5 is the
        // ad_banner_bottom include, cast to BaseFrameBinding in the constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        String[] ss = new String[]{"ad_banner_bottom"};
        int[] is = new int[]{5};
        int[] is2 = new int[]{R.layout.ad_banner_bottom};
        // The first argument, 4, is the index of the view that hosts the include. That view is the
        // only RelativeLayout the constructor hands to the base.
        includedLayouts.setIncludes(4, ss, is, is2);
        // Views with no binding expression are found by id and placed at these slot indices. The
        // constructor casts by the same indices, so changing one means changing both.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_back, 6);
        viewIds.put(R.id.tvResult, 7);
        viewIds.put(R.id.ctResult, 8);
        viewIds.put(R.id.llTypeQR, 9);
        viewIds.put(R.id.vLine, 10);
        viewIds.put(R.id.imgQR, 11);
        viewIds.put(R.id.tvColorQr, 12);
        viewIds.put(R.id.rcColorQR, 13);
        viewIds.put(R.id.tvColorBackground, 14);
        viewIds.put(R.id.rcColorBackground, 15);
        viewIds.put(R.id.llAddView, 16);
        viewIds.put(R.id.btnCancel, 17);
        viewIds.put(R.id.btnSave, 18);
    }
    
    public FragmentResultCreateBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps all 19 slots in a single walk of the view tree, then passes the array to the
        // private constructor, which only casts and tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, FragmentResultCreateBindingImpl.includedLayouts, FragmentResultCreateBindingImpl.viewIds));
    }
    
    // Takes the views mapped once from the layout, indexed as in viewIds.
    private FragmentResultCreateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order must follow the base constructor. Several arguments share a type, so
        // a swapped pair still compiles but binds the wrong view.
        super(dataBindingComponent, view, (Button) bindings[17], (Button) bindings[18], (ImageView) bindings[11], (ImageView) bindings[1], (ImageView) bindings[6], (BaseFrameBinding) bindings[5], (LinearLayout) bindings[16], (RecyclerView) bindings[15], (RecyclerView) bindings[13], (RelativeLayout) bindings[4], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[10]);
        TextView textView = (TextView) bindings[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        // Clears the tag the layout used to locate this view once it has been mapped.
        this.imgTypeQR.setTag(null);
        // The included banner is linked back to this binding.
        if (this.layoutAdBanner != null) {
            setContainedBinding(this.layoutAdBanner);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.rlContainerBanner.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so the library can
        // find it again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the first scheduled pass can read them all.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long l10;
        // Flags are read and cleared under the lock. A setCreate during binding then leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            l10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so a single pass uses one QRCreate even if setCreate swaps it
        // meanwhile.
        QRCreate qRCreate = this.create;
        TypeQR typeQR = null;
        String dateText = null;
        String typeText = null;
        // 6 = 0x2 (create set) | 0x4 (full invalidate). Either bit refreshes all three views.
        if ((l10 & 6L) != 0L) {
            // A null create or a null type leaves the text null, so the views are cleared rather
            // than left stale.
            if (qRCreate != null) {
                dateText = qRCreate.dateToString();
                typeQR = qRCreate.getTypeCreate();
            }
            if (typeQR != null) {
                typeText = typeQR.toString();
            }
        }
        // Example: after setCreate on a bound view the flags are 2, and 2 & 6 = 2, so all three
        // setters run. With flags 0 none of them runs and the views keep their content.
        if ((l10 & 6L) != 0L) {
            BindingAdapters.setScanIcon(this.imgTypeQR, typeQR);
            TextViewBindingAdapter.setText(this.labelText, dateText);
            TextViewBindingAdapter.setText(this.valueText, typeText);
        }
        // Runs on every pass, even when this binding has no flags of its own, so the banner
        // catches up whenever this binding rebinds.
        executeBindingsOn(this.layoutAdBanner);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Still pending while the included banner has work, even when this binding's own flags are
        // clear.
        if (this.layoutAdBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces the initial ~0L with the full-invalidate bit, which the 6 mask
            // in executeBindings covers.
            this.dirtyFlags = 4L;
        }
        // The banner is reset before the rebind is requested, so the scheduled pass finds both
        // bindings dirty.
        this.layoutAdBanner.invalidateAll();
        // requestRebind schedules executeBindings rather than running it inline.
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner receives the same owner as this binding, so both follow one lifecycle.
        this.layoutAdBanner.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void setCreate(@Nullable QRCreate qRCreate) {
        long l10;
        // The field is stored before the bit is set so the next executeBindings reads the new
        // value.
        super.create = qRCreate;
        synchronized (this) {
            l10 = this.dirtyFlags;
            // The bit is ORed in, so a pending 4 from invalidateAll survives until the next pass.
            this.dirtyFlags = l10 |= 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted by id. The QRCreate reaches the views only through setCreate.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change inside a QRCreate never triggers a rebind
        // from here. A changed value needs another setCreate or invalidateAll.
        return false;
    }
}
