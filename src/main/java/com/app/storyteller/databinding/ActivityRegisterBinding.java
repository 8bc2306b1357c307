/*
 * Declares the register screen binding's view fields, its view model slot and the static entry
 * points that create it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_register, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. Both use DataBindingUtil's default component when the caller supplies none, and the
 * concrete subclass that is returned provides setViewModel.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.user_module.register.RegisterViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for activity_register: profile image, name, email and password fields, newsletter
 * checkbox, sign-up and Facebook buttons, terms text, the included transparent toolbar and the
 * bound RegisterViewModel.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor from the subclass's bindings
   * array. Because they are marked non-null, callers may use them without checks.
   */
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final Button btnSAighu;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final CheckBox emailCheckBox;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The included layout is exposed as its own binding object rather than as a view, so its views
   * are reached through that binding's fields.
   */
  @NonNull
  public final LayoutTrasparentToolbarBinding includedToolbar;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayoutCompat orSection;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTerms;

  /**
   * getViewModel reads this field; it is protected so that the subclass's setViewModel can store
   * into it.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and it is
   * passed unchanged to ViewDataBinding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, Button btnSAighu, ConstraintLayout clMainView,
      CheckBox emailCheckBox, EditText etConfirmPassword, EditText etEmail, EditText etFirstName,
      EditText etLastName, EditText etPassword, Guideline guidelineLeft, Guideline guidelineRight,
      LayoutTrasparentToolbarBinding includedToolbar, CircleImageView ivProfileImage,
      LinearLayoutCompat orSection, TextView tvAdd, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSAighu = btnSAighu;
    this.clMainView = clMainView;
    this.emailCheckBox = emailCheckBox;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.includedToolbar = includedToolbar;
    this.ivProfileImage = ivProfileImage;
    this.orSection = orSection;
    this.tvAdd = tvAdd;
    this.tvTerms = tvTerms;
  }

  /**
   * Subclasses implement this. getViewModel returns whatever was last stored, and null before any
   * view model is set.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under root, attaches it only when attachToRoot is true, and uses the
   * default component.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached and no parent layout params are
   * generated for it.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Binds to a view tree that already exists and was inflated from activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_register, because bind looks up the
    // binding class by that layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
