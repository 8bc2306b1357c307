/*
 * Declares the typed handle for the item_faq_list layout: the root ConstraintLayout, a title
 * TextView, an answer WebView and one bindable Faq variable whose setter a subclass supplies. The
 * static inflate and bind methods hand the layout id to the data binding runtime and cast the
 * result to this type.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.faq.Faq;

public abstract class ItemFaqListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeriesCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvFaqAnswer;

  @Bindable
  protected Faq mItemModel;

  /**
   * The three views are supplied already located; the references are final and set once here.
   */
  protected ItemFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeriesCategory, TextView tvTitle, WebView wvFaqAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeriesCategory = clSeriesCategory;
    this.tvTitle = tvTitle;
    this.wvFaqAnswer = wvFaqAnswer;
  }

  /**
   * Implemented by the subclass, which decides how a new Faq marks the views for rebinding.
   */
  public abstract void setItemModel(@Nullable Faq itemModel);

  @Nullable
  public Faq getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null when the app has not configured one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemFaqListBinding>inflateInternal(inflater, R.layout.item_faq_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout params until it is
    // attached.
    return ViewDataBinding.<ItemFaqListBinding>inflateInternal(inflater, R.layout.item_faq_list, null, false, component);
  }

  public static ItemFaqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_faq_list layout for the cast to hold.
    return (ItemFaqListBinding)bind(component, view, R.layout.item_faq_list);
  }
}
