/*
 * Declares the view fields of the QR scan result screen and a bindable qrScan value. A concrete
 * subclass supplies setQrScan and writes the value into the views. The constructor takes views
 * that are already mapped and stores them. The ad banner arrives as its own BaseFrameBinding, not
 * as a plain view.
 */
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
 * Holds the scan result screen views and the included ad banner, plus a bindable qrScan value.
 */
public abstract class FragmentResultScanBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFunScan;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgType;
    @NonNull
    public final BaseFrameBinding layoutAdBanner;
    @NonNull
    public final LinearLayout llAddView;
    /**
     * Protected, so Kotlin's binding.qrScan goes through setQrScan and getQrScan.
     */
    @Bindable
    protected QRScan qrScan;
    @NonNull
    public final RelativeLayout rlContainerBanner;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvType;
    
    /**
     * The two Buttons, two ImageViews and two TextViews each share a type. A swapped argument
     * binds the wrong view without a compile error.
     */
    public FragmentResultScanBinding(Object object, View view, Button button, Button button2, ImageView imageView, ImageView imageView2, BaseFrameBinding adBannerView, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        // The third argument, 1, reserves one local field slot in the base binding.
        super(object, view, 1);
        this.btnFunScan = button;
        this.btnShare = button2;
        this.imgBack = imageView;
        this.imgType = imageView2;
        this.layoutAdBanner = adBannerView;
        this.llAddView = linearLayout;
        this.rlContainerBanner = relativeLayout;
        this.tvResult = textView;
        this.tvType = textView2;
    }
    
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setQrScan(@Nullable QRScan qRScan);

    @Nullable
    public QRScan getQrScan() {
        // Returns whatever setQrScan stored last, or null before the first call.
        return qrScan;
    }
}
