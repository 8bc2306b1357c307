/*
 * Declares the binding type for the item_archive layout. It exposes five named views as final
 * fields and three bindable inputs: an avatar string, a month name and a Boolean purchase state.
 * The setters are abstract while the getters return the stored fields, so values reach the views
 * only through a concrete subclass. The static inflate and bind methods all funnel into
 * ViewDataBinding with the item_archive layout id, using DataBindingUtil's default component
 * unless one is passed.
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

public abstract class ItemArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArchiveCategory;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDevotionAvatar;

  @NonNull
  public final LinearLayout llArchiveItem;

  @NonNull
  public final TextView tvMonth;

  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mMonthName;

  /**
   * A boxed Boolean, so null is a third state besides true and false; unboxing it without a null
   * check would throw.
   */
  @Bindable
  protected Boolean mIsPurchased;

  protected ItemArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArchiveCategory, ImageView ivArrow, ImageView ivDevotionAvatar,
      LinearLayout llArchiveItem, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArchiveCategory = clArchiveCategory;
    this.ivArrow = ivArrow;
    this.ivDevotionAvatar = ivDevotionAvatar;
    this.llArchiveItem = llArchiveItem;
    this.tvMonth = tvMonth;
  }

  /**
   * Abstract, so storing and applying the value is left to the concrete binding; getAvatar returns
   * mAvatar as last stored.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setMonthName(@Nullable String monthName);

  @Nullable
  public String getMonthName() {
    return mMonthName;
  }

  public abstract void setIsPurchased(@Nullable Boolean isPurchased);

  @Nullable
  public Boolean getIsPurchased() {
    return mIsPurchased;
  }

  @NonNull
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemArchiveBinding>inflateInternal(inflater, R.layout.item_archive, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the row comes back detached, and its XML layout
    // params are not resolved against a container.
    return ViewDataBinding.<ItemArchiveBinding>inflateInternal(inflater, R.layout.item_archive, null, false, bindingComponent);
  }

  public static ItemArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArchiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for an already inflated view; the
    // result is cast to this type.
    return (ItemArchiveBinding)bind(bindingComponent, view, R.layout.item_archive);
  }
}
