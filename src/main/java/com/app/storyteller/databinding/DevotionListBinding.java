/*
 * Declares the view references of the devotion_list layout and two bindable values, a trial-ended
 * flag and an image string. It also provides factories to inflate or bind the layout. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call inflateInternal or the base bind with R.layout.devotion_list. Subclasses
 * implement the two setters, store the values in the protected fields and apply them to
 * devotionImage.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public abstract class DevotionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView devotionImage;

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
   * Nullable Boolean holding the last value given to setEndTrialStatus; null until set.
   */
  @Bindable
  protected Boolean mEndTrialStatus;

  /**
   * Last value given to setImage, returned as is by getImage; null until set.
   */
  @Bindable
  protected String mImage;

  /**
   * Keeps the views already located by the subclass in the public fields; the count is the number
   * of observable slots, passed on unchanged.
   */
  protected DevotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView devotionImage, Guideline guidelineLeft, Guideline guidelineRight,
      LinearLayout subscriptionBtns, TextView tvAnnualSubscription, TextView tvBody,
      TextView tvBodyTitle, TextView tvMonthlySubscription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devotionImage = devotionImage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.subscriptionBtns = subscriptionBtns;
    this.tvAnnualSubscription = tvAnnualSubscription;
    this.tvBody = tvBody;
    this.tvBodyTitle = tvBodyTitle;
    this.tvMonthlySubscription = tvMonthlySubscription;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Boolean getEndTrialStatus() {
    return mEndTrialStatus;
  }

  @Nullable
  public String getImage() {
    return mImage;
  }

  /**
   * Implementations store the value so the getter returns it and refresh the image from it; null
   * is accepted.
   */
  public abstract void setEndTrialStatus(@Nullable Boolean endTrialStatus);

  public abstract void setImage(@Nullable String image);

  @NonNull
  public static DevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevotionListBinding>inflateInternal(inflater, R.layout.devotion_list, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent, as inflate(inflater, null, false, component) would.
   */
  @NonNull
  public static DevotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DevotionListBinding>inflateInternal(inflater, R.layout.devotion_list, null, false, component);
  }

  /**
   * Casts the base bind result for devotion_list to this type.
   */
  public static DevotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevotionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DevotionListBinding)bind(component, view, R.layout.devotion_list);
  }
}
