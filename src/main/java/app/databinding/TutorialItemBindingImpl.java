/*
 * Fills a tutorial item's image and two text views from a TutorialModel. No view ids are mapped,
 * so mapBindings() places each view by its layout tag and the constructor clears those tags.
 * setTutorial() sets bit 0x1 and invalidateAll() sets 0x2. Either one schedules executeBindings(),
 * which takes and clears the flags under the lock and, when either bit is set, reads the model and
 * writes all three views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public final class TutorialItemBindingImpl extends TutorialItemBinding {

    /**
     * Starts fully set, though invalidateAll() in the constructor replaces it with 0x2 before any
     * pass.
     */
    public long mDirtyFlags = -1L;

    public TutorialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the id table means slots 1 to 3 come only from tagged views; with the
        // root at 0, that gives 4 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private TutorialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTutorial.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when tutorial is null. The image stays 0, which
        // ColorDrawable draws as a fully transparent color, and both texts stay null.
        int androidxDatabindingViewDataBindingSafeUnboxTutorialImage = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTutorialTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTutorialContent = null;
        com.mirorix.documentreader.pdfreader.models.TutorialModel tutorial = mTutorial;

        if ((dirtyFlags & 0x3L) != 0) {



                if (tutorial != null) {
                    // read tutorial.image
                    androidxDatabindingViewDataBindingSafeUnboxTutorialImage = tutorial.getImage();
                    // read tutorial.title
                    androidxDatabindingViewDataBindingSafeUnboxTutorialTitle = tutorial.getTitle();
                    // read tutorial.content
                    androidxDatabindingViewDataBindingSafeUnboxTutorialContent = tutorial.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model's image value is passed as an ARGB color to a new ColorDrawable on every
            // pass.
            this.ivTutorial.setImageDrawable(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxTutorialImage));
            TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxTutorialContent);
            TextViewBindingAdapter.setText(this.tvDescription, androidxDatabindingViewDataBindingSafeUnboxTutorialTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTutorial(@Nullable com.mirorix.documentreader.pdfreader.models.TutorialModel _Tutorial) {
        // The field is written before the flag, so the next executeBindings() reads the new model. Using |=
        // keeps a pending 0x2.
        this.mTutorial = _Tutorial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
//flag mapping
//flag 0 (0x1L): tutorial
//flag 1 (0x2L): null
