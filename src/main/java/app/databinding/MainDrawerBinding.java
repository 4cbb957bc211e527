/*
 * Declares the views of the main drawer screen, plus the binding of an included content layout.
 * Those views are the drawer, three toolbar icons, an ad container, a navigation view and a
 * content layout. A concrete subclass passes all of them to the constructor, which stores each one
 * in its same-named field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Base binding for the main drawer screen. Besides plain views, it holds another binding,
 * layoutContentMain, for part of the screen.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView centerIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    /**
     * Typed as ImageGridBindingBase; the included layout's views are reached through this object,
     * not through fields of this class.
     */
    @NonNull
    public final ImageGridBindingBase layoutContentMain;
    @NonNull
    public final LinearLayout llContainerAd;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RelativeLayout rlContent;

    public MainDrawerBinding(Object _bindingComponent, View _root,
                             DrawerLayout drawerLayout, AppCompatImageView leftIcon,
                             AppCompatImageView centerIcon, AppCompatImageView rightIcon,
                             ImageGridBindingBase layoutContentMain,
                             LinearLayout llContainerAd,
                             NavigationView navigationView,
                             RelativeLayout rlContent) {
        // One local field, for the binding of the included layout_content_main.
        super(_bindingComponent, _root, 1);
        // Each argument goes straight into its field, so the subclass must pass the views in this
        // parameter order.
        this.drawerLayout = drawerLayout;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.layoutContentMain = layoutContentMain;
        this.llContainerAd = llContainerAd;
        this.navigationView = navigationView;
        this.rlContent = rlContent;
    }
}
