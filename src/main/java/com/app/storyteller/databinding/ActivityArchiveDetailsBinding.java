/*
 * Abstract binding for the activity_archive_details layout. It exposes the included toolbar
 * binding, the load-more progress bar, the devotion RecyclerView and the empty-state text as final
 * fields, and holds the ArchiveDetailsViewModel that a subclass applies to them. The static
 * inflate and bind methods build or attach an instance for that layout, and getViewModel returns
 * whatever setViewModel last stored.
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

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel;

public abstract class ActivityArchiveDetailsBinding extends ViewDataBinding {

  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView rvDevotionList;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Stays null until a subclass's setViewModel stores a value; being Bindable, it is what
   * notifications under BR.viewModel refer to.
   */
  @Bindable
  protected ArchiveDetailsViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected ActivityArchiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWhiteToolbarBinding includedToolbar, ProgressBar pbLoadMore,
      RecyclerView rvDevotionList, TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.pbLoadMore = pbLoadMore;
    this.rvDevotionList = rvDevotionList;
    this.tvEmptyText = tvEmptyText;
  }

  /**
   * The implementation below stores the model, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ArchiveDetailsViewModel viewModel);

  @Nullable
  public ArchiveDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArchiveDetailsBinding>inflateInternal(inflater, R.layout.activity_archive_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so no container layout params are applied.
    return ViewDataBinding.<ActivityArchiveDetailsBinding>inflateInternal(inflater, R.layout.activity_archive_details, null, false, component);
  }

  @NonNull
  public static ActivityArchiveDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArchiveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id to this type.
    return (ActivityArchiveDetailsBinding)bind(component, view, R.layout.activity_archive_details);
  }
}
