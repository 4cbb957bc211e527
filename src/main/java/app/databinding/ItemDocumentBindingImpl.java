/*
 * Fills a document row. setDocument stores a ViewDocument and marks it dirty, and executeBindings
 * later writes the name, a formatted file size and a bookmark icon chosen by the favourite state.
 * Views come from eight mapped slots and are handed to DocumentViewBinding in the order its
 * constructor expects. The dirty flags are shared by setDocument, invalidateAll and
 * executeBindings, and they are only read or changed under the object's lock, so a change made
 * during a pass is kept for the next one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.models.ViewDocument;

/**
 * Concrete document row binding. Dirty bits: 1 means the document changed and 4 means a full bind
 * set by invalidateAll(). The mask 7 tests bits 1, 2 and 4 together.
 */
public final class ItemDocumentBindingImpl extends DocumentViewBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Holds -1 only until the constructor's invalidateAll. After that, setDocument adds 1 and
     * invalidateAll writes 4.
     */
    public long mDirtyFlags;

    public ItemDocumentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots: 0 is the root, and 1 (name), 2 (size) and 3 (bookmark) are not listed in
        // VIEW_IDS. Slots 4 to 7 are listed there by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    private ItemDocumentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are passed in the order 3, 5, 7, 4, 1, 2, 6 to match the base constructor.
        // Three AppCompatImageViews and three TextViews share types, so a swap still compiles.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (RelativeLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6]);
        mDirtyFlags = -1L;

        // Tags are cleared only on the views this binding writes to, plus the root.
        bookmarkIcon.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        nameText.setTag(null);
        sizeText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and reset under the lock, so a setDocument during the bind leaves a fresh bit
            // for hasPendingBindings() to report instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once, so a single pass sees one document.
        ViewDocument document = mDocument;
        String docName = null;
        String docSize = null;
        Drawable bookmarkDrawable = null;

        // Bit 4 from invalidateAll() and bit 1 from setDocument both pass the 5 mask, so a first bind and a
        // document change take the same path.
        if ((flags & 7L) != 0L) {
            if ((flags & 5L) != 0L) {
                boolean isFavorite = false;
                // A null document leaves the name null and selects the unselected bookmark
                // drawable.
                if (document != null) {
                    if (document.isFavorite()) {
                        isFavorite = true;
                    }
                    docName = document.getName();
                }
                if ((flags & 5L) != 0L) {
                    flags |= isFavorite ? 16L : 8L;
                }
                // A favourite document selects ic_bookmark. Anything else, including a null
                // document, selects ic_bookmark_unselect.
                if (isFavorite) {
                    bookmarkDrawable = AppCompatResources.getDrawable(bookmarkIcon.getContext(), R.drawable.ic_bookmark);
                } else {
                    bookmarkDrawable = AppCompatResources.getDrawable(bookmarkIcon.getContext(), R.drawable.ic_bookmark_unselect);
                }
            }
            if (document != null) {
                // Formatter.formatFileSize turns the byte count into a short localized string with
                // a unit such as kB or MB. With a null document the size stays null and the text
                // is cleared.
                docSize = Formatter.formatFileSize(sizeText.getContext(), document.getSizeFile());
            }
        }

        // Example: after invalidateAll() flags is 4, and 4 & 5 = 4, so the icon and name are written on the
        // first bind even before any document is set.
        if ((flags & 5L) != 0L) {
            bookmarkIcon.setImageDrawable(bookmarkDrawable);
            TextViewBindingAdapter.setText(nameText, docName);
        }
        if ((flags & 7L) != 0L) {
            TextViewBindingAdapter.setText(sizeText, docSize);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since it has no nested bindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so a pending 1 is dropped. Nothing is missed, because 4
            // passes both the 5 and 7 masks that 1 would have passed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setDocument(@Nullable ViewDocument document) {
        // Assigned before the bit is set, so executeBindings() reads the new document.
        mDocument = document;
        synchronized (this) {
            // OR keeps any bit 4 still pending from invalidateAll().
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The document is set only through setDocument, so no id is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Built in the static initializer, so the table is ready before the first constructor
        // passes it to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_container, 4);
        VIEW_IDS.put(R.id.iv_icon, 5);
        VIEW_IDS.put(R.id.tv_time, 6);
        VIEW_IDS.put(R.id.iv_share, 7);
    }
}
