/*
 * Gives typed access to the views of fragment_subscriptions, plus static factories that inflate or
 * bind that layout. Every factory routes to ViewDataBinding with R.layout.fragment_subscriptions.
 * The overloads without a component use DataBindingUtil's default one. The view model is kept in
 * the protected mViewModel field, read through getViewModel and written by the subclass's
 * setViewModel.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_subscriptions. It exposes the package list, the end-date line, the tip
 * and the error text, and one SubscriptionsViewModel variable; subclasses supply the setter.
 */
public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSubscriptionList;
    /**
     * Not bound by any expression. SubscriptionsFragment shows it and sets its text.
     */
    @NonNull
    public final android.widget.TextView tvSubscriptionEndDate;
    @NonNull
    public final android.widget.TextView tvSubscriptionTip;
    @NonNull
    public final android.widget.TextView txtErr;
    // variables
    @Bindable
    protected com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel mViewModel;

    /**
     * The subclass passes the views it found in its bindings array. The order of these parameters
     * decides which view lands in which field.
     */
    protected FragmentSubscriptionsBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView rvSubscriptionList
        , @NonNull android.widget.TextView tvSubscriptionEndDate
        , @NonNull android.widget.TextView tvSubscriptionTip
        , @NonNull android.widget.TextView txtErr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubscriptionList = rvSubscriptionList;
        this.tvSubscriptionEndDate = tvSubscriptionEndDate;
        this.tvSubscriptionTip = tvSubscriptionTip;
        this.txtErr = txtErr;
    }
    //getters and abstract setters
    @Nullable
    public com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Left abstract so that the implementing binding can set its own dirty bit and schedule
     * executeBindings when the view model changes.
     */
    public abstract void setViewModel(@Nullable com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel viewModel);
    @NonNull
    public static FragmentSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, com.app.storyteller.R.layout.fragment_subscriptions, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Ends in a null parent with attachToRoot false, so the caller places the returned root
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, com.app.storyteller.R.layout.fragment_subscriptions, null, false, component);
    }
    @NonNull
    public static FragmentSubscriptionsBinding bind(@NonNull android.view.View view) {
        // Uses the default component, like the parameterless inflate. The result is cast to this
        // binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubscriptionsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // view must be the root of an inflated fragment_subscriptions.
        return (FragmentSubscriptionsBinding)bind(component, view, com.app.storyteller.R.layout.fragment_subscriptions);
    }
}
