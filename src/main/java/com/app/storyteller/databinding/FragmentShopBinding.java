/*
 * Declares the typed view fields and the inflate and bind factories for the shop screen, and
 * leaves the view-model setter to the generated subclass. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_shop, and every bind overload into
 * ViewDataBinding.bind with the same layout. Overloads without a component use DataBindingUtil's
 * default one.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_shop: the included white toolbar, the tab strip and the view pager
 * holding the subscriptions and archives pages, plus one ShopViewModel variable.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
    @NonNull
    public final com.app.storyteller.databinding.LayoutWhiteToolbarBinding includedToolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabShopTabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpShopTabs;
    // variables
    @Bindable
    protected com.app.storyteller.ui.dashboard.shop.ShopViewModel mViewModel;

    /**
     * The subclass passes in views it has already found. _localFieldCount tells the base class how
     * many observables it may register.
     */
    protected FragmentShopBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.app.storyteller.databinding.LayoutWhiteToolbarBinding includedToolbar
        , @NonNull com.google.android.material.tabs.TabLayout tabShopTabs
        , @NonNull androidx.viewpager.widget.ViewPager vpShopTabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.tabShopTabs = tabShopTabs;
        this.vpShopTabs = vpShopTabs;
    }
    //getters and abstract setters
    @Nullable
    public com.app.storyteller.ui.dashboard.shop.ShopViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * FragmentShopBindingImpl stores the view model, sets its dirty bit and requests a rebind.
     * getViewModel only returns the stored field.
     */
    public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.shop.ShopViewModel viewModel);
    @NonNull
    public static FragmentShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The four-argument overload is deprecated for callers, yet this non-deprecated form still
        // routes through it with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, com.app.storyteller.R.layout.fragment_shop, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Ends in a null parent with attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, com.app.storyteller.R.layout.fragment_shop, null, false, component);
    }
    @NonNull
    public static FragmentShopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // view must be the root of an inflated fragment_shop.
        return (FragmentShopBinding)bind(component, view, com.app.storyteller.R.layout.fragment_shop);
    }
}
