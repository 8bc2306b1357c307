/*
 * Declares the email signup screen's bound views, its view model slot, and the inflate and bind
 * entry points. Each overload ends in inflateInternal or bind with R.layout.fragment_email_signup,
 * and uses the default component when the caller gives none.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for fragment_email_signup: the email field, the submit button, the included white
 * toolbar and the bound EmailSignupViewModel.
 */
public abstract class FragmentEmailSignupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etEmail;

  /**
   * The included toolbar is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  /**
   * FragmentEmailSignupBindingImpl.setViewModel stores into this field and getViewModel returns
   * it; it is null until a view model is set.
   */
  @Bindable
  protected EmailSignupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * FragmentEmailSignupBindingImpl passes 2.
   */
  protected FragmentEmailSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, EditText etEmail, LayoutWhiteToolbarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.includedToolbar = includedToolbar;
  }

  public abstract void setViewModel(@Nullable EmailSignupViewModel viewModel);

  @Nullable
  public EmailSignupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEmailSignupBinding>inflateInternal(inflater, R.layout.fragment_email_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentEmailSignupBinding>inflateInternal(inflater, R.layout.fragment_email_signup, null, false, component);
  }

  public static FragmentEmailSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_email_signup.
    return (FragmentEmailSignupBinding)bind(component, view, R.layout.fragment_email_signup);
  }
}
