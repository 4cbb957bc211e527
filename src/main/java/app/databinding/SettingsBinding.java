/*
 * Concrete binding for the settings layout, a ScrollView with no variables or binding expressions.
 * The public constructor has mapBindings collect the views into 31 slots, the private one hands
 * twelve of them to BaseSettingsBinding and casts the rest, and dirtyFlags holds the
 * pending-rebind state shared by invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

public final class SettingsBinding extends BaseSettingsBinding {
    /**
     * Thirty id-mapped slots, 1 to 30, in layout order; with the ScrollView root at slot 0 that
     * makes the 31 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.tvGeneral, 2);
        sViewsWithIds.put(R.id.ctVibrate, 3);
        sViewsWithIds.put(R.id.imgVibrate, 4);
        sViewsWithIds.put(R.id.tvVibrate, 5);
        sViewsWithIds.put(R.id.tvContentVibrate, 6);
        sViewsWithIds.put(R.id.swVibrate, 7);
        sViewsWithIds.put(R.id.ctBeep, 8);
        sViewsWithIds.put(R.id.imgBeep, 9);
        sViewsWithIds.put(R.id.tvBeep, 10);
        sViewsWithIds.put(R.id.tvContentBeep, 11);
        sViewsWithIds.put(R.id.swBeep, 12);
        sViewsWithIds.put(R.id.ctHistory, 13);
        sViewsWithIds.put(R.id.imgHistory, 14);
        sViewsWithIds.put(R.id.tvHistory, 15);
        sViewsWithIds.put(R.id.tvContentHistory, 16);
        sViewsWithIds.put(R.id.swHistory, 17);
        sViewsWithIds.put(R.id.ctLanguage, 18);
        sViewsWithIds.put(R.id.imgLanguage, 19);
        sViewsWithIds.put(R.id.tvLanguage, 20);
        sViewsWithIds.put(R.id.llChangeLanguage, 21);
        sViewsWithIds.put(R.id.tvResultLanguage, 22);
        sViewsWithIds.put(R.id.imgSelectLanguage, 23);
        sViewsWithIds.put(R.id.tvSupport, 24);
        sViewsWithIds.put(R.id.llShare, 25);
        sViewsWithIds.put(R.id.imgShare, 26);
        sViewsWithIds.put(R.id.llFeedback, 27);
        sViewsWithIds.put(R.id.imgFeedback, 28);
        sViewsWithIds.put(R.id.llPrivacy, 29);
        sViewsWithIds.put(R.id.imgPrivacy, 30);
    }

    public long dirtyFlags;

    public SettingsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated tree once; the null argument means no included layouts
        // are resolved.
        this(component, view, mapBindings(component, view, 31, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers: imgBeep, the first
        // parameter, comes from slot 9, imgVibrate from slot 4 and swVibrate, the last, from slot
        // 7.
        super(component, view, (ImageView) bindings[9], (ImageView) bindings[28], (ImageView) bindings[14], (ImageView) bindings[19], (ImageView) bindings[30], (ImageView) bindings[23], (ImageView) bindings[26], (ImageView) bindings[4], (LinearLayout) bindings[25], (Switch) bindings[12], (Switch) bindings[17], (Switch) bindings[7]);
        // -1 sets every bit until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        // These casts fix the view types the layout must keep: a view of any other type makes
        // construction fail with ClassCastException.
        ConstraintLayout ctBeep = (ConstraintLayout) bindings[8];
        ConstraintLayout ctHistory = (ConstraintLayout) bindings[13];
        ConstraintLayout ctLanguage = (ConstraintLayout) bindings[18];
        ConstraintLayout ctVibrate = (ConstraintLayout) bindings[3];
        LinearLayout llChangeLanguage = (LinearLayout) bindings[21];
        LinearLayout llFeedback = (LinearLayout) bindings[27];
        LinearLayout llPrivacy = (LinearLayout) bindings[29];
        TextView tv = (TextView) bindings[1];
        TextView tvBeep = (TextView) bindings[10];
        TextView tvContentBeep = (TextView) bindings[11];
        TextView tvContentHistory = (TextView) bindings[16];
        TextView tvContentVibrate = (TextView) bindings[6];
        TextView tvGeneral = (TextView) bindings[2];
        TextView tvHistory = (TextView) bindings[15];
        TextView tvLanguage = (TextView) bindings[20];
        TextView tvResultLanguage = (TextView) bindings[22];
        TextView tvSupport = (TextView) bindings[24];
        TextView tvVibrate = (TextView) bindings[5];
        ((ScrollView) bindings[0]).setTag((Object) null);
        // The binding is registered on the view after the root tag is cleared and before invalidateAll runs.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll comes last, so the first rebind is requested only after every field and
        // tag is set.
        this.invalidateAll();
    }

    /**
     * Nothing to bind, so this only resets dirtyFlags to 0 under the lock invalidateAll uses,
     * making hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reads dirtyFlags under the lock; after construction this is true until the first
     * executeBindings, since invalidateAll leaves the value 1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * requestRebind schedules executeBindings rather than running it at once, so the flag set here
     * stays visible to hasPendingBindings until then.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding with flag 1 under the lock, then calls requestRebind outside it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns false for any variable id, telling the caller this binding has no variable by that
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are registered (the base constructor passes 0), so a field change never
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
