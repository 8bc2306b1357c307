/*
 * Declares typed references for the pages layout, including the nested binding of the included
 * toolbar, and the static factories that inflate activity_pages or attach to an existing root. The
 * convenience overloads forward DataBindingUtil's default component to the deprecated ones, which
 * do the inflating. The concrete subclass fills the fields and implements setViewModel.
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

import com.app.storyteller.R;
import com.app.storyteller.ui.pages.PagesViewModel;

/**
 * Base binding for activity_pages: the included white toolbar, the page text, the progress bar and
 * the bound PagesViewModel.
 */
public abstract class ActivityPagesBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: toolbar views are reached through it, and it is rebound from
   * this binding.
   */
  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected PagesViewModel mViewModel;

  /**
   * _localFieldCount counts the observable slots the subclass registers. In the subclass, the
   * toolbar binding takes one of them.
   */
  protected ActivityPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWhiteToolbarBinding includedToolbar, ProgressBar progressBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
  }

  /**
   * Abstract so the subclass can also pass the model down to the toolbar binding.
   */
  public abstract void setViewModel(@Nullable PagesViewModel viewModel);

  @Nullable
  public PagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pages. With attachToRoot true, the root is also added to the
    // parent.
    return ViewDataBinding.<ActivityPagesBinding>inflateInternal(inflater, R.layout.activity_pages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so root layout params are not resolved against one.
    return ViewDataBinding.<ActivityPagesBinding>inflateInternal(inflater, R.layout.activity_pages, null, false, component);
  }

  public static ActivityPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_pages layout.
    return (ActivityPagesBinding)bind(component, view, R.layout.activity_pages);
  }
}
