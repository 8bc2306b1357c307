/*
 * Declares typed references for the profile layout, including the nested toolbar binding, plus two
 * bindable values: a ProfileViewModel and a boxed Facebook-login flag. Each value is read here and
 * written through an abstract setter that the concrete subclass supplies. An instance comes from
 * inflating activity_profile, with or without a parent, or from binding an already inflated root.
 * The overloads without a component hand DataBindingUtil's default component to the deprecated
 * overloads, which do the inflating.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the stand-alone profile screen: the same views as the dashboard's profile tab,
 * without the dashboard view model.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final CircleImageView imgUserImage;

  /**
   * A nested binding, not a view; its views are reached through it.
   */
  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llPurchaseHistory;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final TextView tcChangePassword;

  @NonNull
  public final TextView tcPurchaseHistory;

  @NonNull
  public final TextView tvAdd;

  /**
   * Typed only as View, so a caller needing a specific subclass must cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Boxed, so it may be null when it has never been set.
   */
  @Bindable
  protected Boolean mIsFbLoggedIn;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, EditText etEmail, EditText etFirstName, EditText etLastName,
      Guideline guidelineLeft, Guideline guidelineRight, CircleImageView imgUserImage,
      LayoutWhiteToolbarBinding includedToolbar, LinearLayout llChangePassword,
      LinearLayout llPurchaseHistory, ScrollView mainView, TextView tcChangePassword,
      TextView tcPurchaseHistory, TextView tvAdd, View view, View view1, View view2, View view3) {
    // Every view argument is stored unchanged, so all of them must come from one inflated
    // activity_profile tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgUserImage = imgUserImage;
    this.includedToolbar = includedToolbar;
    this.llChangePassword = llChangePassword;
    this.llPurchaseHistory = llPurchaseHistory;
    this.mainView = mainView;
    this.tcChangePassword = tcChangePassword;
    this.tcPurchaseHistory = tcPurchaseHistory;
    this.tvAdd = tvAdd;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the subclass can mark its own dirty state and schedule a rebind when the flag
   * changes.
   */
  public abstract void setIsFbLoggedIn(@Nullable Boolean isFbLoggedIn);

  @Nullable
  public Boolean getIsFbLoggedIn() {
    // Returns the boxed field directly, so auto-unboxing a value that was never set throws
    // NullPointerException.
    return mIsFbLoggedIn;
  }

  /**
   * The parent, if any, supplies layout params. With attachToRoot true the view is also added to
   * it.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profile and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params from the root element are not resolved against one.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false because there is no parent to attach to.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * The cast fails if the view was not inflated from activity_profile.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under R.layout.activity_profile with the given component, then
    // narrows it to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
