/*
 * Abstract binding for the subscription-package row: it keeps final references to six views, among
 * them a layout guideline, and one bindable SubscriptionPackage. Static factories inflate
 * item_subscriptions or bind an existing view. When no component is given they fill in
 * DataBindingUtil's default one, and the overloads that take one are deprecated. The concrete
 * subclass implements setItemModel, which stores the package and schedules the views to be
 * refreshed from it.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscriptionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSubscription;
    /**
     * Present for layout only; the subclass binds no value to it and finds it by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVerticalMonth;
    @NonNull
    public final android.widget.ImageView ivMonthlySubImage;
    @NonNull
    public final android.widget.ImageView ivShopMnth;
    @NonNull
    public final android.widget.TextView tvMonthlyDetail;
    @NonNull
    public final android.widget.TextView tvPackageName;
    // variables
    @Bindable
    protected com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage mItemModel;

    protected ItemSubscriptionsBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clSubscription
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineVerticalMonth
        , @NonNull android.widget.ImageView ivMonthlySubImage
        , @NonNull android.widget.ImageView ivShopMnth
        , @NonNull android.widget.TextView tvMonthlyDetail
        , @NonNull android.widget.TextView tvPackageName
    ) {
        // The shown subclass passes 0 for _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSubscription = clSubscription;
        this.guidelineVerticalMonth = guidelineVerticalMonth;
        this.ivMonthlySubImage = ivMonthlySubImage;
        this.ivShopMnth = ivShopMnth;
        this.tvMonthlyDetail = tvMonthlyDetail;
        this.tvPackageName = tvPackageName;
    }
    //getters and abstract setters
    @Nullable
    public com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage getItemModel() {
        // Returns the stored package, which is null until a non-null one is set.
        return mItemModel;
    }
    /**
     * Implementations must request a rebind after storing the package, or the views keep showing
     * the old one.
     */
    public abstract void setItemModel(@Nullable com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage itemModel);
    @NonNull
    public static ItemSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false the row is not added to root, whose only use then is to supply
        // layout params.
        return androidx.databinding.ViewDataBinding.<ItemSubscriptionsBinding>inflateInternal(inflater, com.app.storyteller.R.layout.item_subscriptions, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscriptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the root gets no container layout params.
        return androidx.databinding.ViewDataBinding.<ItemSubscriptionsBinding>inflateInternal(inflater, com.app.storyteller.R.layout.item_subscriptions, null, false, component);
    }
    @NonNull
    public static ItemSubscriptionsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscriptionsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when the view was inflated from item_subscriptions.
        return (ItemSubscriptionsBinding)bind(component, view, com.app.storyteller.R.layout.item_subscriptions);
    }
}
