/*
 * Declares typed references to the views of the subscription detail screen and a slot for its
 * SubscriptionDetailViewModel. It also provides static factories that create the binding. The
 * inflate overloads inflate R.layout.activity_subscription_detail, and the bind overloads attach
 * to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. A concrete subclass
 * implements setViewModel, stores the model in mViewModel and pushes its values into the views
 * held here.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel;

public abstract class ActivitySubscriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cMain;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAnnualSubscription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTos;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it, and it stays null until
   * one is set.
   */
  @Bindable
  protected SubscriptionDetailViewModel mViewModel;

  /**
   * Only stores the view references handed in; _localFieldCount is the number of observable slots
   * the subclass tracks and goes straight to the base class.
   */
  protected ActivitySubscriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cMain, ImageView ivDismiss, LinearLayout linearLayout,
      TextView tvAnnualSubscription, TextView tvDescription, TextView tvMoreInfo,
      TextView tvPrivacyPolicy, TextView tvTitle, TextView tvTos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cMain = cMain;
    this.ivDismiss = ivDismiss;
    this.linearLayout = linearLayout;
    this.tvAnnualSubscription = tvAnnualSubscription;
    this.tvDescription = tvDescription;
    this.tvMoreInfo = tvMoreInfo;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvTos = tvTos;
  }

  /**
   * Implementations store the model in mViewModel so getViewModel sees it and refresh the views
   * from it; null is accepted.
   */
  public abstract void setViewModel(@Nullable SubscriptionDetailViewModel viewModel);

  @Nullable
  public SubscriptionDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads that take a component argument pass root and attachToRoot to inflateInternal
   * unchanged.
   */
  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, null, false, component);
  }

  /**
   * The result of the base bind for this layout id is cast to this binding type.
   */
  public static ActivitySubscriptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubscriptionDetailBinding)bind(component, view, R.layout.activity_subscription_detail);
  }
}
