/*
 * Displays a QRScan: setQrScan stores the scan and sets dirty bit 0x2, and invalidateAll sets bit
 * 0x4. executeBindings then fills the type text, date text, type icon and action button label from
 * the scan. The included ad banner in slot 6 is registered as a contained binding. Its bindings
 * run at the end of every executeBindings pass, whether or not this binding's own bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.adapters.BindingAdapters;
import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan;
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR;
import ui.touch.ButtonLabels;

/**
 * Binds a QRScan to the scan result screen. Invalidation, pending checks and the lifecycle owner
 * are also passed on to the included layoutAdBanner binding.
 */
public final class ScanResultBinding extends FragmentResultScanBinding {
    public long mDirtyFlags;

    public ScanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root RelativeLayout, and 1 to 5 are bound views with no entry in
        // sViewsWithIds. Slot 6 is the included ad banner described by sIncludes, and 7 to 12 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.Button)bindings[4], (android.widget.Button)bindings[12], (android.widget.ImageView)bindings[8], (android.widget.ImageView)bindings[1], (app.databinding.BaseFrameBinding) bindings[6], (android.widget.LinearLayout)bindings[11], (android.widget.RelativeLayout)bindings[5], (android.widget.TextView)bindings[3], (android.widget.TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        ((android.widget.RelativeLayout)bindings[0]).setTag(null);
        this.btnFunScan.setTag(null);
        this.imgType.setTag(null);
        // Makes this binding the container of layoutAdBanner.
        setContainedBinding(this.layoutAdBanner);
        this.rlContainerBanner.setTag(null);
        this.tvResult.setTag(null);
        this.tvType.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the -1L start value with 0x4 and also invalidates the banner.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 alone passes the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        layoutAdBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAdBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setQrScan(@Nullable com.mirorix.documentreader.pdfreader.models.qr_code.QRScan QrScan) {
        this.qrScan = QrScan;
        synchronized(this) {
            // OR keeps a pending 0x4 bit, so an earlier full invalidate still applies.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAdBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setQrScan during this pass
            // marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        QRScan qrScan = this.qrScan;
        String qrScanDateToString = null;
        String qrScanTypeScanToString = null;
        TypeQR qrScanTypeScan = null;

        // Mask 0x6 covers the scan bit 0x2 and the invalidate bit 0x4. For example, setQrScan
        // after a completed bind leaves 0x2, and 0x2 & 0x6 = 0x2, so all four views update. A null
        // scan leaves the strings and the type null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (qrScan != null) {
                    qrScanDateToString = qrScan.dateToString();
                    qrScanTypeScan = qrScan.getTypeScan();
                }
                if (qrScanTypeScan != null) {
                    qrScanTypeScanToString = qrScanTypeScan.toString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null type skips the switch entirely, so the button keeps whatever label it already
            // had.
            Button button = this.btnFunScan;
            // The action button's label depends on the scanned type
            if (qrScanTypeScan != null) switch (qrScanTypeScan) {
                case WIFI:
                    ButtonLabels.setLabel(button, R.string.text_connect_now);
                    break;
                case TEXT:
                    ButtonLabels.setLabel(button, R.string.text_copy_text);
                    break;
                case PHONE:
                    ButtonLabels.setLabel(button, R.string.text_call);
                    break;
                case EMAIL:
                    ButtonLabels.setLabel(button, R.string.text_sent_email);
                    break;
                case SMS:
                    ButtonLabels.setLabel(button, R.string.text_sent_sms);
                    break;
                case URL:
                    ButtonLabels.setLabel(button, R.string.text_open_in_browser);
                    break;
                case CONTACT:
                    ButtonLabels.setLabel(button, R.string.text_add_to_contact);
                    break;
                case EVENT:
                    ButtonLabels.setLabel(button, R.string.text_open_calendar);
                    break;
                // PRODUCT and ISBN share the text_search label.
                case PRODUCT:
                    ButtonLabels.setLabel(button, R.string.text_search);
                    break;
                case ISBN:
                    ButtonLabels.setLabel(button, R.string.text_search);
                    break;
                case LOCATION:
                    ButtonLabels.setLabel(button, R.string.text_open_map);
                    break;
                // Any other type leaves the button's current label unchanged.
                default:
                    break;
            }
            // These three calls run even when the scan or its type is null, and then receive null
            // values.
            BindingAdapters.setScanIcon(this.imgType, qrScanTypeScan);
            TextViewBindingAdapter.setText(this.tvResult, qrScanDateToString);
            TextViewBindingAdapter.setText(this.tvType, qrScanTypeScanToString);
        }
        // Sits outside the mask check, so pending banner bindings are executed on every pass, not
        // only when scan bits were set.
        executeBindingsOn(layoutAdBanner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    static {
        String[] _includes0 = {"ad_banner_bottom"};
        int[] _includes1 = {6};
        int[] _includes2 = {R.layout.ad_banner_bottom};
        // Index 5 (rlContainerBanner) contains the ad_banner_bottom include, whose binding is
        // stored at slot 6.
        sIncludes.setIncludes(5, _includes0, _includes1, _includes2);
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 7 to 12 start after the tagged and included slots 1 to 6.
        sViewsWithIds.put(R.id.rl_toolbar, 7);
        sViewsWithIds.put(R.id.imgBack, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.llTypeDate, 10);
        sViewsWithIds.put(R.id.llTypeScan, 11);
        sViewsWithIds.put(R.id.btnShare, 12);
    }
}
