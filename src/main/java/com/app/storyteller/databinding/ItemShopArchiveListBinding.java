/*
 * Abstract binding for the shop-archive list row: it holds final references to the row's four
 * views and two bindable strings, title and avatar. Static factories inflate the
 * item_shop_archive_list layout or bind an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which take one.
 * Subclasses implement the two setters; the getters only return the stored fields.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShopArchiveListBinding extends ViewDataBinding {
    /**
     * Root container of the row; the subclass casts bindings slot 0 into it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clArchive;
    @NonNull
    public final android.widget.ImageView ivDevotion;
    @NonNull
    public final android.widget.ImageView ivShop;
    @NonNull
    public final android.widget.TextView tvDate;
    // variables
    @Bindable
    protected java.lang.String mTitle;
    /**
     * Last value given to setAvatar; the subclass shows it in ivDevotion, while ivShop gets no
     * value.
     */
    @Bindable
    protected java.lang.String mAvatar;

    protected ItemShopArchiveListBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clArchive
        , @NonNull android.widget.ImageView ivDevotion
        , @NonNull android.widget.ImageView ivShop
        , @NonNull android.widget.TextView tvDate
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clArchive = clArchive;
        this.ivDevotion = ivDevotion;
        this.ivShop = ivShop;
        this.tvDate = tvDate;
    }
    //getters and abstract setters
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setTitle(@Nullable java.lang.String title);
    @Nullable
    public java.lang.String getAvatar() {
        return mAvatar;
    }
    public abstract void setAvatar(@Nullable java.lang.String avatar);
    @NonNull
    public static ItemShopArchiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopArchiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false the root view is not added to root, whose only use then is to
        // supply layout params.
        return androidx.databinding.ViewDataBinding.<ItemShopArchiveListBinding>inflateInternal(inflater, com.app.storyteller.R.layout.item_shop_archive_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShopArchiveListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopArchiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the row's root view gets no layout params from a container.
        return androidx.databinding.ViewDataBinding.<ItemShopArchiveListBinding>inflateInternal(inflater, com.app.storyteller.R.layout.item_shop_archive_list, null, false, component);
    }
    @NonNull
    public static ItemShopArchiveListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopArchiveListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when the view was inflated from item_shop_archive_list.
        return (ItemShopArchiveListBinding)bind(component, view, com.app.storyteller.R.layout.item_shop_archive_list);
    }
}
