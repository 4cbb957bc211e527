/*
 * Abstract binding for a Wi-Fi detail view: three text views for encryption, network and password,
 * plus the QRWifi model they display. getWifi() reads the mWifi field. setWifi() is abstract; the
 * implementing binding stores the model and schedules the view refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRWifi;

public abstract class WifiDetailBinding extends ViewDataBinding {
    public static final int LAYOUT_INDEX = 0;
    @NonNull
    public final TextView tvEncryption;
    @NonNull
    public final TextView tvNetwork;
    @NonNull
    public final TextView tvPassword;
    @Bindable
    public QRWifi mWifi;

    /**
     * Passes 0 as the observed-field count, because the model is not observed for field changes.
     */
    public WifiDetailBinding(Object _bindingComponent, View _root, TextView tvEncryption,
        TextView tvNetwork, TextView tvPassword) {
        super(_bindingComponent, _root, 0);
        this.tvEncryption = tvEncryption;
        this.tvNetwork = tvNetwork;
        this.tvPassword = tvPassword;
    }

    @Nullable
    public QRWifi getWifi() {
        return mWifi;
    }

    public abstract void setWifi(@Nullable QRWifi Wifi);


}
