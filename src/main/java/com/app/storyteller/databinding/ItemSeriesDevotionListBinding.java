/*
 * Holds the four views of the item_series_devotion_list layout and three bindable values: a
 * Devotions item, a title string and a SeriesDetailsViewModel. Subclasses implement the three
 * setters, and the getters return the stored fields, which are null until set. The static inflate
 * and bind methods all target R.layout.item_series_devotion_list. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

/**
 * Base binding for item_series_devotion_list: a devotion tile of a series with its image, the
 * title or date text, and the shop icon whose visibility the adapter sets.
 */
public abstract class ItemSeriesDevotionListBinding extends ViewDataBinding {
  /**
   * This is the root of the tile; ItemSeriesDevotionListBindingImpl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clDevotion;

  @NonNull
  public final ImageView ivDevotion;

  /**
   * executeBindings never writes this view, and the implementation locates it through its id table
   * in slot 3.
   */
  @NonNull
  public final ImageView ivShop;

  /**
   * Despite the name, the implementation writes the title variable here and not a date read from
   * itemModel.
   */
  @NonNull
  public final TextView tvDate;

  @Bindable
  protected Devotions mItemModel;

  @Bindable
  protected String mTitle;

  /**
   * setViewModel stores this field without setting a dirty bit, so changing it never redraws the
   * tile.
   */
  @Bindable
  protected SeriesDetailsViewModel mViewModel;

  /**
   * The parameters follow the field order, not the slot order, so the implementation passes slots
   * 0, 1, 3 and 2 in that sequence.
   */
  protected ItemSeriesDevotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDevotion, ImageView ivDevotion, ImageView ivShop, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDevotion = clDevotion;
    this.ivDevotion = ivDevotion;
    this.ivShop = ivShop;
    this.tvDate = tvDate;
  }

  public abstract void setItemModel(@Nullable Devotions itemModel);

  @Nullable
  public Devotions getItemModel() {
    return mItemModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The implementation only stores this value, and its contract does not promise a rebind.
   */
  public abstract void setViewModel(@Nullable SeriesDetailsViewModel viewModel);

  @Nullable
  public SeriesDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSeriesDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument inflateInternal call below, always with
    // this layout id.
    return ViewDataBinding.<ItemSeriesDevotionListBinding>inflateInternal(inflater, R.layout.item_series_devotion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesDevotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesDevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tile is inflated without a parent, so it gets no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemSeriesDevotionListBinding>inflateInternal(inflater, R.layout.item_series_devotion_list, null, false, component);
  }

  public static ItemSeriesDevotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesDevotionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_series_devotion_list layout.
    return (ItemSeriesDevotionListBinding)bind(component, view, R.layout.item_series_devotion_list);
  }
}
