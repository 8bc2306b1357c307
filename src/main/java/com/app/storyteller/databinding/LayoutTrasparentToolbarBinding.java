/*
 * Declares the typed handle to the transparent toolbar's four views and its view-model variable,
 * plus the static entry points that create one. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
 * The concrete subclass supplies setViewModel and decides how the stored model reaches the views.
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
import com.app.storyteller.base.BaseViewModel;

/**
 * Base binding for layout_trasparent_toolbar: title, left and right icons inside clLayout, with no
 * background of its own. The variable is typed as BaseViewModel so any screen's view model fits.
 */
public abstract class LayoutTrasparentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView toolbarLeftIcon;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable fields it may track, and the subclass shown passes 0.
   */
  protected LayoutTrasparentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView toolbarLeftIcon, ImageView toolbarRightIcon,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so getViewModel returns
   * null until this has been called.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTrasparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrasparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrasparentToolbarBinding>inflateInternal(inflater, R.layout.layout_trasparent_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrasparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrasparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without container layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<LayoutTrasparentToolbarBinding>inflateInternal(inflater, R.layout.layout_trasparent_toolbar, null, false, component);
  }

  public static LayoutTrasparentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrasparentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to produce for the view; the result is cast
    // to this type.
    return (LayoutTrasparentToolbarBinding)bind(component, view, R.layout.layout_trasparent_toolbar);
  }
}
