/*
 * Declares the typed base for the unlock-devotion dialog layout: final references to its close
 * button, root, guidelines, subscription buttons and text views, plus a bindable date string.
 * Static inflate and bind overloads delegate to ViewDataBinding, which creates the concrete
 * subclass for R.layout.dialog_unlock_devotion and fills these fields through the protected
 * constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

/**
 * Abstract because setDate and the binding pass live in the generated subclass; this type is what
 * callers hold.
 */
public abstract class DialogUnlockDevotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LinearLayout subscriptionBtns;

  @NonNull
  public final TextView tvAnnualSubscription;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBodyTitle;

  @NonNull
  public final TextView tvMonthlySubscription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the date variable, written by the subclass's setDate and returned by
   * getDate; null until set.
   */
  @Bindable
  protected String mDate;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments come in the slot order the subclass reads from its binding array.
   */
  protected DialogUnlockDevotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, ConstraintLayout clRootView, Guideline guidelineLeft, Guideline guidelineRight,
      LinearLayout subscriptionBtns, TextView tvAnnualSubscription, TextView tvBody,
      TextView tvBodyTitle, TextView tvMonthlySubscription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.clRootView = clRootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.subscriptionBtns = subscriptionBtns;
    this.tvAnnualSubscription = tvAnnualSubscription;
    this.tvBody = tvBody;
    this.tvBodyTitle = tvBodyTitle;
    this.tvMonthlySubscription = tvMonthlySubscription;
    this.tvTitle = tvTitle;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static DialogUnlockDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the process-wide default set through DataBindingUtil,
    // which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogUnlockDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; attachToRoot true needs a
    // non-null root.
    return ViewDataBinding.<DialogUnlockDevotionBinding>inflateInternal(inflater, R.layout.dialog_unlock_devotion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockDevotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogUnlockDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<DialogUnlockDevotionBinding>inflateInternal(inflater, R.layout.dialog_unlock_devotion, null, false, component);
  }

  @NonNull
  public static DialogUnlockDevotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogUnlockDevotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_unlock_devotion layout for the library to produce this
    // binding type.
    return (DialogUnlockDevotionBinding)bind(component, view, R.layout.dialog_unlock_devotion);
  }
}
