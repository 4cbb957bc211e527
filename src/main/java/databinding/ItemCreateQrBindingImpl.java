/*
 * Binds a create-QR model to an item's image and label. setModel stores the model and raises bit
 * 0, invalidateAll raises bit 1, and each schedules a rebind. executeBindings then takes and
 * clears the flags under this object's lock. If either bit was set, it loads the image with Glide
 * and sets the label text. All three views come from layout tags, so no id table is needed.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.bumptech.glide.Glide;
import com.mirorix.documentreader.pdfreader.models.qr_code.CreateQRModel;

public final class ItemCreateQrBindingImpl extends app.databinding.CreateQrBinding {
    // bit 0: model changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public ItemCreateQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: the LinearLayout root in 0, the image in 1 and the text in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCreateQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        imgItemCreate.setTag(null);
        llItem.setTag(null);
        tvText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateQRModel model = mModel;
        int image = 0;
        // Example: after setModel alone the flags are 1, and 1 & 3 = 1, so both views refresh;
        // flags of 0 skip all work.
        long modelDirty = dirtyFlags & 3L;
        int textInt;
        if (modelDirty != 0L && model != null) {
            // Both values are resource ids: image is loaded through Glide, and textInt is resolved
            // with getString. Without a model the label stays empty.
            image = model.getImage();
            textInt = model.getTextInt();
        } else {
            textInt = 0;
        }
        if (modelDirty != 0L) {
            ImageView imageView = imgItemCreate;
            Glide.with(imageView.getContext()).load(image).into(imageView);
            TextView textView = tvText;
            // A non-null model must hold a valid string id, because getString throws for an
            // unknown one; a null model clears the label.
            textView.setText(model != null ? textView.getResources().getString(textInt) : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(@Nullable CreateQRModel model) {
        // Written before the flag, so a pass that sees bit 0 reads this model.
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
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
