/*
 * Gives the ad_banner_bottom binding a second abstract type; its constructor only forwards the
 * component, the root and the ad container FrameLayout to BaseFrameBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * ad_banner_bottom under the name its includers use; AdBannerBinding is the concrete class.
 */
public abstract class AdBannerBottomBinding extends BaseFrameBinding {

    public AdBannerBottomBinding(Object _bindingComponent, View _root, FrameLayout adViewContainer) {
        super(_bindingComponent, _root, adViewContainer);
    }
}
