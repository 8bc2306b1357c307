/*
 * Declares the typed handle for the item_devotion_list layout: references to its four views and
 * four bindable variables, the favorites view model among them, with getters here and setters left
 * to a subclass. The static inflate overloads and bind pass R.layout.item_devotion_list to the
 * data binding runtime and return the result typed as this class.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

public abstract class ItemDevotionListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDevotion;

  @NonNull
  public final ImageView ivDevotion;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvDate;

  /**
   * The field is protected so the subclass setter can assign it; callers read it through
   * getViewModel.
   */
  @Bindable
  protected FavoritesViewModel mViewModel;

  @Bindable
  protected Devotions mItemModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsBought;

  /**
   * The views are passed in by the subclass after mapBindings has located them; they never change
   * afterwards.
   */
  protected ItemDevotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDevotion, ImageView ivDevotion, ImageView ivShop, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDevotion = clDevotion;
    this.ivDevotion = ivDevotion;
    this.ivShop = ivShop;
    this.tvDate = tvDate;
  }

  /**
   * Each abstract setter is implemented in the subclass, which decides whether setting the value
   * also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItemModel(@Nullable Devotions itemModel);

  @Nullable
  public Devotions getItemModel() {
    // Returns the last item model set, or null before any call.
    return mItemModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsBought(@Nullable Boolean isBought);

  @Nullable
  public Boolean getIsBought() {
    return mIsBought;
  }

  @NonNull
  public static ItemDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app has configured one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given; the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemDevotionListBinding>inflateInternal(inflater, R.layout.item_devotion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemDevotionListBinding>inflateInternal(inflater, R.layout.item_devotion_list, null, false, component);
  }

  public static ItemDevotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevotionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view must be the root of an inflated item_devotion_list layout for this cast to
    // succeed.
    return (ItemDevotionListBinding)bind(component, view, R.layout.item_devotion_list);
  }
}
