/*
 * Declares the favourites screen's view handles and its one view-model variable, and sends every
 * inflate and bind overload to the data binding library with R.layout.fragment_favorites. The
 * overloads without a component argument fill in DataBindingUtil's default component and call the
 * deprecated overloads that take one explicitly. The constructor only stores the views it is
 * handed. A subclass such as FragmentFavoritesBindingImpl finds those views and decides how
 * mViewModel drives them.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel;

/**
 * Base binding for fragment_favorites: the favourite devotions grid inside a pull-to-refresh
 * container, the load-more bar, the empty text and the tap-to-reload error text.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView rvFavouriteList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView txtErr;

  /**
   * Written by the concrete setViewModel and read when bindings run. getViewModel returns it as
   * last set, which is null before any set.
   */
  @Bindable
  protected FavoritesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views must
   * already be found, because the fields are final and are set only here.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoadMore, RecyclerView rvFavouriteList, SwipeRefreshLayout swipeContainer,
      TextView tvEmptyList, TextView txtErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadMore = pbLoadMore;
    this.rvFavouriteList = rvFavouriteList;
    this.swipeContainer = swipeContainer;
    this.tvEmptyList = tvEmptyList;
    this.txtErr = txtErr;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and its layout attributes have
    // no parent to resolve against until the caller adds it somewhere.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_favorites layout.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
