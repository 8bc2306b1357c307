/*
 * Declares the views and the model slot for the series details layout, together with the static
 * ways to create that binding. The inflate overloads build a new view tree from
 * R.layout.activity_series_details, and bind attaches to a view that already exists. Both paths
 * pass a component, which defaults to DataBindingUtil.getDefaultComponent(). A subclass fills the
 * public view fields through the constructor and implements setViewModel.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel;

public abstract class ActivitySeriesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView rvDevotionList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView txtErr;

  /**
   * Returned by getViewModel; it stays null until a model is stored.
   */
  @Bindable
  protected SeriesDetailsViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; each view argument is stored in the
   * public field of the same name.
   */
  protected ActivitySeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWhiteToolbarBinding includedToolbar, ImageView ivEmptyState, ProgressBar pbLoadMore,
      RecyclerView rvDevotionList, SwipeRefreshLayout swipeContainer, TextView tvDate,
      TextView tvEmptyText, TextView txtErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.ivEmptyState = ivEmptyState;
    this.pbLoadMore = pbLoadMore;
    this.rvDevotionList = rvDevotionList;
    this.swipeContainer = swipeContainer;
    this.tvDate = tvDate;
    this.tvEmptyText = tvEmptyText;
    this.txtErr = txtErr;
  }

  public abstract void setViewModel(@Nullable SeriesDetailsViewModel viewModel);

  @Nullable
  public SeriesDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload, which
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriesDetailsBinding>inflateInternal(inflater, R.layout.activity_series_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivitySeriesDetailsBinding>inflateInternal(inflater, R.layout.activity_series_details, null, false, component);
  }

  @NonNull
  public static ActivitySeriesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view, and the result
    // is cast to this type.
    return (ActivitySeriesDetailsBinding)bind(component, view, R.layout.activity_series_details);
  }
}
