/*
 * Exposes the four views of the item_series_list layout and a bindable Series model, with static
 * inflate and bind helpers tied to R.layout.item_series_list. The setter is abstract, so a
 * subclass stores the model and writes it to the views. getItemModel returns whatever was last
 * stored, or null. The overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * on, so all paths reach inflateInternal or bind with this layout id.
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
import de.hdodenhof.circleimageview.CircleImageView;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.series.Series;

/**
 * Base binding for item_series_list: one series row with its round avatar, title and arrow.
 * The row itself is clSeriesCategory, which the adapter makes clickable.
 */
public abstract class ItemSeriesListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeriesCategory;

  @NonNull
  public final ImageView ivArrow;

  /**
   * This is a CircleImageView from the hdodenhof library, so the avatar is drawn clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field stays null until a subclass's setItemModel stores a Series, and the getter returns
   * it unchanged.
   */
  @Bindable
  protected Series mItemModel;

  /**
   * Each view argument is stored as it is, so callers must pass this layout's views in exactly
   * this order.
   */
  protected ItemSeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeriesCategory, ImageView ivArrow, CircleImageView ivAvatar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeriesCategory = clSeriesCategory;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation is expected to store the model and schedule the views to be rewritten.
   */
  public abstract void setItemModel(@Nullable Series itemModel);

  @Nullable
  public Series getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This returns the binding for the inflated root, and with attachToRoot true the row is also
    // added to root.
    return ViewDataBinding.<ItemSeriesListBinding>inflateInternal(inflater, R.layout.item_series_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so it gets no layout params from a container.
    return ViewDataBinding.<ItemSeriesListBinding>inflateInternal(inflater, R.layout.item_series_list, null, false, component);
  }

  public static ItemSeriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, bind reuses an existing view, and the cast relies on that view coming from
    // item_series_list.
    return (ItemSeriesListBinding)bind(component, view, R.layout.item_series_list);
  }
}
