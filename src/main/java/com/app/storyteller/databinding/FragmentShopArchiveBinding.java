/*
 * Holds the shop archive screen's three views and its one ShopArchiveViewModel variable, and
 * routes each inflate and bind overload to the data binding library with the fragment_shop_archive
 * layout. The non-deprecated overloads add DataBindingUtil's default component and call the
 * deprecated ones, which pass it on. A null component is allowed throughout.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_shop_archive: the period button, the archive grid and the error text,
 * plus one ShopArchiveViewModel variable; subclasses supply the setter.
 */
public abstract class FragmentShopArchiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnPopup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShopArchiveList;
    @NonNull
    public final android.widget.TextView txtErr;
    // variables
    @Bindable
    protected com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track. All three views
     * must be non-null, and they are fixed once stored.
     */
    protected FragmentShopArchiveBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btnPopup
        , @NonNull androidx.recyclerview.widget.RecyclerView rvShopArchiveList
        , @NonNull android.widget.TextView txtErr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopup = btnPopup;
        this.rvShopArchiveList = rvShopArchiveList;
        this.txtErr = txtErr;
    }
    //getters and abstract setters
    @Nullable
    public com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel getViewModel() {
        // Null until setViewModel is called, and null again after setViewModel(null).
        return mViewModel;
    }
    /**
     * getViewModel returns mViewModel, so an implementation must store the model there for the
     * getter to see it.
     */
    public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel viewModel);
    @NonNull
    public static FragmentShopArchiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopArchiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentShopArchiveBinding>inflateInternal(inflater, com.app.storyteller.R.layout.fragment_shop_archive, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopArchiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopArchiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent.
        return androidx.databinding.ViewDataBinding.<FragmentShopArchiveBinding>inflateInternal(inflater, com.app.storyteller.R.layout.fragment_shop_archive, null, false, component);
    }
    @NonNull
    public static FragmentShopArchiveBinding bind(@NonNull android.view.View view) {
        // Uses the same default component as the inflate overloads, so inflated and bound views
        // resolve adapters alike.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopArchiveBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // view must be the root of an inflated fragment_shop_archive.
        return (FragmentShopArchiveBinding)bind(component, view, com.app.storyteller.R.layout.fragment_shop_archive);
    }
}
