/*
 * Declares the typed base for the archive fragment layout: a progress bar for loading more, the
 * list, its swipe-to-refresh container, empty and error labels and the root, plus a bindable
 * ArchiveViewModel. The static inflate and bind overloads delegate to ViewDataBinding, which
 * creates the concrete subclass for R.layout.fragment_archive and fills these final fields through
 * the protected constructor.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel;

/**
 * Abstract because setViewModel and the binding pass live in the generated subclass; callers hold
 * this type.
 */
public abstract class FragmentArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final ConstraintLayout rlSeries;

  @NonNull
  public final RecyclerView rvLibraryArchiveList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView txtErr;

  /**
   * Backing field for the viewModel variable, written by the subclass's setViewModel and read back
   * by getViewModel; null until set.
   */
  @Bindable
  protected ArchiveViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument is assigned once to its final field.
   */
  protected FragmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoadMore, ConstraintLayout rlSeries, RecyclerView rvLibraryArchiveList,
      SwipeRefreshLayout swipeContainer, TextView tvEmptyList, TextView txtErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadMore = pbLoadMore;
    this.rlSeries = rlSeries;
    this.rvLibraryArchiveList = rvLibraryArchiveList;
    this.swipeContainer = swipeContainer;
    this.tvEmptyList = tvEmptyList;
    this.txtErr = txtErr;
  }

  public abstract void setViewModel(@Nullable ArchiveViewModel viewModel);

  @Nullable
  public ArchiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root, since the inflated tree is added to it.
    return ViewDataBinding.<FragmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root to a container itself.
    return ViewDataBinding.<FragmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_archive, null, false, component);
  }

  @NonNull
  public static FragmentArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by layout id, so the view must be the root of a
    // fragment_archive layout.
    return (FragmentArchiveBinding)bind(component, view, R.layout.fragment_archive);
  }
}
