/*
 * Declares the typed binding for the fragment_series layout: it holds the seven views mapped from
 * that layout and the SeriesViewModel variable, while a concrete subclass supplies setViewModel
 * and the rebinding. The static inflate and bind overloads all end in ViewDataBinding calls with
 * R.layout.fragment_series, using the default binding component when none is given.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.series.SeriesViewModel;

public abstract class FragmentSeriesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchSeries;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final ConstraintLayout rlSeries;

  @NonNull
  public final RecyclerView rvSeriesList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtErr;

  @NonNull
  public final View vSeperate;

  @Bindable
  protected SeriesViewModel mViewModel;

  /**
   * The caller passes views that are already located; _localFieldCount is how many observables the
   * subclass can watch.
   */
  protected FragmentSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchSeries, ProgressBar pbLoadMore, ConstraintLayout rlSeries,
      RecyclerView rvSeriesList, SwipeRefreshLayout swipeContainer, TextView txtErr,
      View vSeperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchSeries = etSearchSeries;
    this.pbLoadMore = pbLoadMore;
    this.rlSeries = rlSeries;
    this.rvSeriesList = rvSeriesList;
    this.swipeContainer = swipeContainer;
    this.txtErr = txtErr;
    this.vSeperate = vSeperate;
  }

  public abstract void setViewModel(@Nullable SeriesViewModel viewModel);

  @Nullable
  public SeriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_series and builds its binding; with attachToRoot false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentSeriesBinding>inflateInternal(inflater, R.layout.fragment_series, null, false, component);
  }

  @NonNull
  public static FragmentSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_series in its binding, using the given
    // component.
    return (FragmentSeriesBinding)bind(component, view, R.layout.fragment_series);
  }
}
