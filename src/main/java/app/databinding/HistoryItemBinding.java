/*
 * Binds one scan history row to a HistoryModel. setModel stores the model and marks bit 0 dirty,
 * invalidateAll marks bit 1, and each call asks for a rebind. executeBindings takes and clears the
 * flags under the object lock, then reads the check state, date and QR type from the model. It
 * pushes them into the checkbox, the type icon and two text views, and a null model yields an
 * unchecked box and null texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.models.qr_code.HistoryModel;
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.databinding.adapters.BindingAdapters;

public final class HistoryItemBinding extends HistoryItemBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 (cbSelected, imgType, tvType, tvDate) are not in this table. They are
        // reached through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.imgMenu, 6);
    }

    public HistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots used are checkbox 1, type icon 2, type text 3, date 4 and menu 6, with the
        // root LinearLayout as llContent.
        super(bindingComponent, root
            , (MaterialCheckBox) bindings[1], (ImageView) bindings[6]
            , (ImageView) bindings[2], (LinearLayout) bindings[0]
            , (TextView) bindings[4], (TextView) bindings[3]
            );
        // These views were placed through their layout tags, so the tags are cleared now that the
        // references are held.
        this.cbSelected.setTag(null);
        this.imgType.setTag(null);
        this.llContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvType.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind and is kept apart from bit 0 for the model.
                // executeBindings treats either bit as enough.
                mDirtyFlags = 0x2L;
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
    public final void setModel(@Nullable HistoryModel Model) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setModel that arrives during
        // the pass raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCheck = false;
        HistoryModel model = mModel;
        String modelDate = null;
        TypeQR modelTypeQR = null;
        String modelTypeQRToString = null;

        // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3
        // = 2, so the pass runs even before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isCheck
                    modelIsCheck = model.isCheck();
                    // read model.date
                    modelDate = model.getDate();
                    // read model.typeQR
                    modelTypeQR = model.getTypeQR();
                }


                if (modelTypeQR != null) {
                    // read model.typeQR.toString()
                    modelTypeQRToString = modelTypeQR.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButton button = this.cbSelected;
            // setChecked is only called when the state differs, so a rebind with an unchanged
            // value leaves the checkbox alone.
            if (button.isChecked() != modelIsCheck) {
                button.setChecked(modelIsCheck);
            }
            BindingAdapters.setScanIcon(this.imgType, modelTypeQR);
            TextViewBindingAdapter.setText(this.tvDate, modelDate);
            TextViewBindingAdapter.setText(this.tvType, modelTypeQRToString);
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
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
