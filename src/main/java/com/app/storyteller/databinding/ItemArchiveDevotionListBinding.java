/*
 * Declares the typed handle for the item_archive_devotion_list layout: four view references fixed
 * at construction and four bindable variables with getters, whose setters a subclass supplies.
 * Callers obtain an instance through the static inflate or bind methods, which pass the layout id
 * to the data binding runtime, and then set the variables to fill the views.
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
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

public abstract class ItemArchiveDevotionListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDevotion;

  @NonNull
  public final ImageView ivDevotion;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected Devotions mItemModel;

  @Bindable
  protected ArchiveDetailsViewModel mViewModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsBought;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments arrive
   * already located by the subclass constructor.
   */
  protected ItemArchiveDevotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDevotion, ImageView ivDevotion, ImageView ivShop, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDevotion = clDevotion;
    this.ivDevotion = ivDevotion;
    this.ivShop = ivShop;
    this.tvDate = tvDate;
  }

  /**
   * Implemented by the subclass, which decides which dirty bit to mark and whether to schedule a
   * rebind.
   */
  public abstract void setItemModel(@Nullable Devotions itemModel);

  @Nullable
  public Devotions getItemModel() {
    // Returns the last value passed to the setter, or null if none has been set.
    return mItemModel;
  }

  public abstract void setViewModel(@Nullable ArchiveDetailsViewModel viewModel);

  @Nullable
  public ArchiveDetailsViewModel getViewModel() {
    return mViewModel;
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
  public static ItemArchiveDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemArchiveDevotionListBinding>inflateInternal(inflater, R.layout.item_archive_devotion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArchiveDevotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemArchiveDevotionListBinding>inflateInternal(inflater, R.layout.item_archive_devotion_list, null, false, component);
  }

  public static ItemArchiveDevotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArchiveDevotionListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_archive_devotion_list layout for the cast to this
    // type to hold.
    return (ItemArchiveDevotionListBinding)bind(component, view, R.layout.item_archive_devotion_list);
  }
}
