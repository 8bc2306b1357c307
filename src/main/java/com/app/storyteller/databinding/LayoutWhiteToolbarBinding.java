/*
 * Declares the typed handle to the white toolbar's four views, with two bindable variables: the
 * view model and a left-icon drawable id. It also provides the static entry points that build one
 * from layout_white_toolbar. The inflate overloads without a component pass DataBindingUtil's
 * default component on to inflateInternal. bind asks the base class for the binding of an already
 * inflated view and casts it. The subclass implements both setters, so each getter returns only
 * what was last set, and null before that.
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
 * Base binding for layout_white_toolbar: title, left and right icons inside clToolbarParent. Every
 * including layout passes its own view model, so the variable is typed as BaseViewModel. leftIcon
 * is a boxed drawable id; null leaves the icon from the layout in place.
 */
public abstract class LayoutWhiteToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbarParent;

  @NonNull
  public final ImageView toolbarLeftIcon;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected Integer mLeftIcon;

  /**
   * The subclass locates the views and passes them in. _localFieldCount is the number of
   * observable fields the base class may track, and the subclass shown passes 0.
   */
  protected LayoutWhiteToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbarParent, ImageView toolbarLeftIcon, ImageView toolbarRightIcon,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarParent = clToolbarParent;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations keep the model in mViewModel; clicks on either icon are routed to it.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the id and mark it dirty, so the icon changes on the next binding pass
   * rather than during this call.
   */
  public abstract void setLeftIcon(@Nullable Integer leftIcon);

  @Nullable
  public Integer getLeftIcon() {
    // This is the boxed value as last set, so callers must handle null rather than unboxing it
    // directly.
    return mLeftIcon;
  }

  @NonNull
  public static LayoutWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<LayoutWhiteToolbarBinding>inflateInternal(inflater, R.layout.layout_white_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without container layout parameters.
    return ViewDataBinding.<LayoutWhiteToolbarBinding>inflateInternal(inflater, R.layout.layout_white_toolbar, null, false, component);
  }

  public static LayoutWhiteToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhiteToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to produce; the result is cast to this
    // type.
    return (LayoutWhiteToolbarBinding)bind(component, view, R.layout.layout_white_toolbar);
  }
}
