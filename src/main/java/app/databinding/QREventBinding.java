/*
 * Shows a QREvent in six text views. setEvent() stores the event and sets dirty bit 1,
 * invalidateAll() sets bit 2, and both request a rebind. executeBindings() later snapshots and
 * clears the flags under the lock. It then writes the event's name, description, location and
 * organizer as text, and its start and end as times.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.mirorix.documentreader.pdfreader.models.qr_code.QREvent;

import app.databinding.adapters.BindingAdapters;

/**
 * Binding that shows a QREvent. Dirty bits: 1 means the event changed and 2 means a full bind from
 * invalidateAll(). The 3 mask accepts either.
 */
public final class QREventBinding extends QREventBaseBinding {

    /**
     * Read and changed under this object's lock once construction is done.
     */
    public long mDirtyFlags;

    public QREventBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Null VIEW_IDS: none of the seven slots is found by ID; all come from the layout's
        // binding tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private QREventBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Description 6, end time 3, location 4, title 1, organizer 5, start time 2.
        super(dataBindingComponent, view, (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        // All bits stay set until invalidateAll() below narrows the value to 2.
        mDirtyFlags = -1L;

        LinearLayout llRoot = (LinearLayout) bindings[0];
        // Every text view has its tag cleared, because executeBindings() writes to each of them.
        llRoot.setTag(null);
        description.setTag(null);
        endTime.setTag(null);
        location.setTag(null);
        title.setTag(null);
        organizer.setTag(null);
        startTime.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            // Clearing inside the same lock means a setEvent() arriving mid-pass sets bit 1 again
            // and schedules another pass, so the change is not lost.
            mDirtyFlags = 0L;
        }

        // Read once, so both blocks below use the same event even if setEvent() runs meanwhile.
        QREvent event = mEvent;
        String locationTxt = null;
        String orgTxt = null;
        long startValue = 0L;
        String descTxt = null;
        String titleTxt = null;
        long endValue = 0L;

        // Example: after invalidateAll() flags is 2, and 2 & 3 = 2, so the getters run when an
        // event is present.
        if ((flags & 3L) != 0L && event != null) {
            startValue = event.getStart();
            descTxt = event.getDescription();
            locationTxt = event.getLocation();
            orgTxt = event.getOrganizer();
            titleTxt = event.getName();
            endValue = event.getEnd();
        }

        // This check does not require an event, so a null event writes null texts and passes 0 for
        // both times.
        if ((flags & 3L) != 0L) {
            // The library adapter skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(description, descTxt);
            BindingAdapters.setFormattedTime(endTime, endValue);

            TextViewBindingAdapter.setText(location, locationTxt);
            TextViewBindingAdapter.setText(title, titleTxt);
            TextViewBindingAdapter.setText(organizer, orgTxt);
            BindingAdapters.setFormattedTime(startTime, startValue);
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
            // Sets only bit 2, so the next executeBindings() writes every view once.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setEvent(@Nullable QREvent event) {
        mEvent = event;
        synchronized (this) {
            // OR keeps any bit 2 still pending from invalidateAll().
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false means the event can only be set through setEvent(), not by variable ID.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
