/*
 * Declares the six text views of an event screen and the bindable QREvent they display. getEvent()
 * only returns the stored mEvent. setEvent is left to a subclass, which decides how the event
 * reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QREvent;

public abstract class QREventBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Null until setEvent stores an event; getEvent() hands it back unchanged.
     */
    @Bindable
    public QREvent mEvent;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView location;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView organizer;
    @NonNull
    public final TextView startTime;

    /**
     * Parameters are stored in the order given; the subclass picks which slot feeds each one.
     */
    public QREventBaseBinding(Object _bindingComponent, View _root, TextView description, TextView endTime, TextView location, TextView title, TextView organizer, TextView startTime) {
        super(_bindingComponent, _root, 0);
        this.description = description;
        this.endTime = endTime;
        this.location = location;
        this.title = title;
        this.organizer = organizer;
        this.startTime = startTime;
    }

    @Nullable
    public QREvent getEvent() {
        return mEvent;
    }

    /**
     * QREventBinding stores the event, sets dirty bit 1 and requests a rebind.
     */
    public abstract void setEvent(@Nullable QREvent event);
}
