/*
 * Defines the purchase-history screen's binding: the included toolbar binding, the list
 * RecyclerView, two TextViews and a bindable PurchaseHistoryViewModel. The static inflate and bind
 * factories without a component fetch DataBindingUtil's default component and delegate to the
 * component versions. Those versions inflate or bind R.layout.activity_purchase_history, while a
 * subclass supplies setViewModel.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryViewModel;

public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView rvPurchaseHistory;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView txtErr;

  /**
   * getViewModel returns whatever a subclass stored here; it is null until one is set.
   */
  @Bindable
  protected PurchaseHistoryViewModel mViewModel;

  protected ActivityPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutWhiteToolbarBinding includedToolbar,
      RecyclerView rvPurchaseHistory, TextView tvEmptyList, TextView txtErr) {
    // _localFieldCount passes straight to ViewDataBinding and sizes the observer slots a subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.rvPurchaseHistory = rvPurchaseHistory;
    this.tvEmptyList = tvEmptyList;
    this.txtErr = txtErr;
  }

  public abstract void setViewModel(@Nullable PurchaseHistoryViewModel viewModel);

  @Nullable
  public PurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseHistoryBinding>inflateInternal(inflater, R.layout.activity_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to anything.
    return ViewDataBinding.<ActivityPurchaseHistoryBinding>inflateInternal(inflater, R.layout.activity_purchase_history, null, false, component);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another type throws
    // ClassCastException.
    return (ActivityPurchaseHistoryBinding)bind(component, view, R.layout.activity_purchase_history);
  }
}
