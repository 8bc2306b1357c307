/*
 * Abstract binding for the navigation bar layout. It exposes ten view references: the user image,
 * six text entries, two linear layouts and a top view, along with one bindable DashboardViewModel.
 * Callers inflate layout_nav_bar or bind an existing view through static factories, which fill in
 * DataBindingUtil's default component when none is given. The concrete subclass supplies
 * setDashboardViewModel, and the getter returns whatever was last stored.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNavBarBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgUserImage;
    @NonNull
    public final android.widget.TextView navAccSettings;
    @NonNull
    public final android.widget.LinearLayout navBar;
    @NonNull
    public final android.widget.TextView navLibrary;
    @NonNull
    public final android.widget.TextView navLogout;
    @NonNull
    public final android.widget.LinearLayout navProfile;
    @NonNull
    public final android.widget.TextView navShareApp;
    @NonNull
    public final android.widget.TextView navShop;
    @NonNull
    public final android.widget.TextView navTodayMsg;
    @NonNull
    public final android.view.View topView;
    // variables
    @Bindable
    protected com.app.storyteller.ui.dashboard.DashboardViewModel mDashboardViewModel;

    /**
     * The views must be passed in this order, the order in which they are assigned to the final
     * fields.
     */
    protected LayoutNavBarBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull de.hdodenhof.circleimageview.CircleImageView imgUserImage
        , @NonNull android.widget.TextView navAccSettings
        , @NonNull android.widget.LinearLayout navBar
        , @NonNull android.widget.TextView navLibrary
        , @NonNull android.widget.TextView navLogout
        , @NonNull android.widget.LinearLayout navProfile
        , @NonNull android.widget.TextView navShareApp
        , @NonNull android.widget.TextView navShop
        , @NonNull android.widget.TextView navTodayMsg
        , @NonNull android.view.View topView
    ) {
        // _localFieldCount tells the parent how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserImage = imgUserImage;
        this.navAccSettings = navAccSettings;
        this.navBar = navBar;
        this.navLibrary = navLibrary;
        this.navLogout = navLogout;
        this.navProfile = navProfile;
        this.navShareApp = navShareApp;
        this.navShop = navShop;
        this.navTodayMsg = navTodayMsg;
        this.topView = topView;
    }
    //getters and abstract setters
    @Nullable
    public com.app.storyteller.ui.dashboard.DashboardViewModel getDashboardViewModel() {
        // Returns null until a view model has been set.
        return mDashboardViewModel;
    }
    /**
     * Implementations store the view model and are expected to schedule a rebind so the bar
     * follows it.
     */
    public abstract void setDashboardViewModel(@Nullable com.app.storyteller.ui.dashboard.DashboardViewModel dashboardViewModel);
    @NonNull
    public static LayoutNavBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNavBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false the bar is not added to root, whose only use then is to supply
        // layout params.
        return androidx.databinding.ViewDataBinding.<LayoutNavBarBinding>inflateInternal(inflater, com.app.storyteller.R.layout.layout_nav_bar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutNavBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the deprecated overload, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNavBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so the bar's root gets no container layout
        // params.
        return androidx.databinding.ViewDataBinding.<LayoutNavBarBinding>inflateInternal(inflater, com.app.storyteller.R.layout.layout_nav_bar, null, false, component);
    }
    @NonNull
    public static LayoutNavBarBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component to the overload that does the cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNavBarBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when the view came from layout_nav_bar.
        return (LayoutNavBarBinding)bind(component, view, com.app.storyteller.R.layout.layout_nav_bar);
    }
}
