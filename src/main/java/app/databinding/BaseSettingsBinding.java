/*
 * Abstract binding for a settings screen that keeps twelve of its views: eight ImageViews, three
 * on/off Switches (beep, history, vibrate) and the LinearLayout llShare. A subclass finds these
 * views, along with the rest of the layout, and passes them to the constructor, which only stores
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBeep;

    @NonNull
    public final ImageView imgFeedback;

    @NonNull
    public final ImageView imgHistory;

    @NonNull
    public final ImageView imgLanguage;

    @NonNull
    public final ImageView imgPrivacy;

    @NonNull
    public final ImageView imgSelectLanguage;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgVibrate;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final Switch swBeep;

    @NonNull
    public final Switch swHistory;

    @NonNull
    public final Switch swVibrate;

    /**
     * With eight ImageViews and three Switches in the list, the compiler cannot catch two
     * same-typed views passed in swapped order; the 0 given to super means no observable fields
     * are tracked.
     */
    public BaseSettingsBinding(Object _bindingComponent, View _root, ImageView imgBeep, ImageView imgFeedback, ImageView imgHistory, ImageView imgLanguage, ImageView imgPrivacy, ImageView imgSelectLanguage, ImageView imgShare, ImageView imgVibrate, LinearLayout llShare, Switch swBeep, Switch swHistory, Switch swVibrate) {
        super(_bindingComponent, _root, 0);
        this.imgBeep = imgBeep;
        this.imgFeedback = imgFeedback;
        this.imgHistory = imgHistory;
        this.imgLanguage = imgLanguage;
        this.imgPrivacy = imgPrivacy;
        this.imgSelectLanguage = imgSelectLanguage;
        this.imgShare = imgShare;
        this.imgVibrate = imgVibrate;
        this.llShare = llShare;
        this.swBeep = swBeep;
        this.swHistory = swHistory;
        this.swVibrate = swVibrate;
    }
}
