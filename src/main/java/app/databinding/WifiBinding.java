/*
 * Binds the Wi-Fi form: a radio group choosing free, WPA or WEP, plus network name and password
 * inputs, each in its own LinearLayout row. Nine slots are filled from the id map and cast into
 * the base constructor in its parameter order. The root is then tagged with this binding and
 * invalidated. The layout declares no variables, so the flag methods only clear, test or set
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

public final class WifiBinding extends WifiBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.rgTypeWifi, 1);
        viewIdMap.put(R.id.rbFree, 2);
        viewIdMap.put(R.id.rbWPA, 3);
        viewIdMap.put(R.id.rbWEP, 4);
        viewIdMap.put(R.id.llNetwork, 5);
        viewIdMap.put(R.id.edtNetWork, 6);
        viewIdMap.put(R.id.llPassword, 7);
        // Slots run from 1 to 8 in this order, but the constructor reads them out of order.
        viewIdMap.put(R.id.edtPassword, 8);
    }

    public WifiBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    private WifiBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Trace: network edit from slot 6, password from 8, rows from 5 and 7, then free from 2,
        // WEP from 4, WPA from 3 and the group from 1. Swapping 3 and 4 would still compile but
        // bind the WPA button to rbWEP.
        super(dataBindingComponent, view, (EditText) bindings[6], (EditText) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (RadioButton) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioGroup) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a rebind that calls executeBindings, which resets the flag to 0.
        requestRebind();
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
