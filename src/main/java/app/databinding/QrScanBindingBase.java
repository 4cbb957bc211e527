package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan;

/**
 * Holds the QR scan screen views and the included ad banner, plus a bindable qrScan value.
 */
public abstract class QrScanBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final BaseFrameBinding adBanner;
    @NonNull
    public final LinearLayout llAddView;
    /**
     * Mutable and bindable. Assigning it directly skips the dirty marking that setQrScan must
     * perform.
     */
    @Bindable
    public QRScan qrScan;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvType;
    
    /**
     * The two Buttons, two ImageViews and two TextViews each share a type. A swapped argument
     * binds the wrong view without a compile error.
     */
    public QrScanBindingBase(Object object, View view, Button button, Button button2, ImageView imageView, ImageView imageView2, BaseFrameBinding adBannerView, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(1, view, object);
        this.btnCancel = button;
        this.btnSave = button2;
        this.ivQr = imageView;
        this.ivBack = imageView2;
        this.adBanner = adBannerView;
        this.llAddView = linearLayout;
        this.rlType = relativeLayout;
        this.tvResult = textView;
        this.tvType = textView2;
    }
    
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setQrScan(@Nullable QRScan qRScan);
}
