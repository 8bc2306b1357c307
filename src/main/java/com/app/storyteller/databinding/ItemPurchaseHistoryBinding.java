/*
 * Gives typed access to the three text views of the item_purchase_history layout and to the
 * PurchaseItemModel bound into it. The static inflate and bind entry points all resolve to
 * R.layout.item_purchase_history. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, so every path ends in
 * ViewDataBinding's inflateInternal or bind. The concrete subclass supplies setItemModel and the
 * code that writes the model into the views.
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

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseItemModel;

/**
 * Base binding for one purchase history row: title, date and price of a PurchaseItemModel.
 */
public abstract class ItemPurchaseHistoryBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor.
   * ItemPurchaseHistoryBindingImpl decides which mapped view fills each one.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass's setItemModel writes this field, so getItemModel returns null until a model
   * is set.
   */
  @Bindable
  protected PurchaseItemModel mItemModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the row subclass
   * passes 0.
   */
  protected ItemPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * It is abstract so the implementation can mark a dirty bit and schedule a rebind along with
   * storing the model.
   */
  public abstract void setItemModel(@Nullable PurchaseItemModel itemModel);

  @Nullable
  public PurchaseItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated row is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_purchase_history, null, false, component);
  }

  public static ItemPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the layout id so it builds this layout's binding over an existing view, and
    // the cast assumes the view came from that layout.
    return (ItemPurchaseHistoryBinding)bind(component, view, R.layout.item_purchase_history);
  }
}
