/*
 * A binding base class that exposes the all-documents screen's views as final fields. The
 * generated Impl finds the views and passes them to this constructor. The constructor gives
 * ViewDataBinding the root and a count of zero observable local fields, since this layout binds no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * All-documents screen views: three toolbar icons, the ad container, and tabs over a ViewPager2. The icons
 * share one type, so swapped constructor arguments still compile.
 */
public abstract class ActivityAllDocumentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final LinearLayout llContainerAd;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 vpAllDocument;

    public ActivityAllDocumentBinding(Object _bindingComponent, View _root, AppCompatImageView ivBack, AppCompatImageView ivFilter, AppCompatImageView ivSearch, LinearLayout llContainerAd, TabLayout tabLayout, ViewPager2 vpAllDocument) {
        super(_bindingComponent, _root, 0);
        // Each view is stored as passed. The Impl's argument order alone decides which view each
        // field holds.
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.llContainerAd = llContainerAd;
        this.tabLayout = tabLayout;
        this.vpAllDocument = vpAllDocument;
    }
}
