/*
 * Declares the binding for the share-devotion layout: final fields for its thirteen views, a
 * bindable ShareDevotionViewModel, and static inflate and bind entry points that all resolve to
 * the activity_share_devotion layout. Subclasses supply setViewModel. The concrete binding is
 * obtained through ViewDataBinding's inflateInternal or bind for that layout id.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel;

public abstract class ActivityShareDevotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShareCopy;

  @NonNull
  public final ImageView ivShareEmail;

  @NonNull
  public final ImageView ivShareFacebook;

  @NonNull
  public final ImageView ivSharePintrest;

  @NonNull
  public final ImageView ivShareTwitter;

  @NonNull
  public final ImageView ivShareWhatsApp;

  @NonNull
  public final TextView tvDevotionDay;

  /**
   * Holds the view model last given to setViewModel. getViewModel returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected ShareDevotionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views arrive already
   * resolved from the inflated hierarchy.
   */
  protected ActivityShareDevotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout clRootView, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView ivCross, ImageView ivDownload, ImageView ivShareCopy,
      ImageView ivShareEmail, ImageView ivShareFacebook, ImageView ivSharePintrest,
      ImageView ivShareTwitter, ImageView ivShareWhatsApp, TextView tvDevotionDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clRootView = clRootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivCross = ivCross;
    this.ivDownload = ivDownload;
    this.ivShareCopy = ivShareCopy;
    this.ivShareEmail = ivShareEmail;
    this.ivShareFacebook = ivShareFacebook;
    this.ivSharePintrest = ivSharePintrest;
    this.ivShareTwitter = ivShareTwitter;
    this.ivShareWhatsApp = ivShareWhatsApp;
    this.tvDevotionDay = tvDevotionDay;
  }

  public abstract void setViewModel(@Nullable ShareDevotionViewModel viewModel);

  @Nullable
  public ShareDevotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type.
    return ViewDataBinding.<ActivityShareDevotionBinding>inflateInternal(inflater, R.layout.activity_share_devotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareDevotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityShareDevotionBinding>inflateInternal(inflater, R.layout.activity_share_devotion, null, false, component);
  }

  public static ActivityShareDevotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDevotionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_share_devotion layout for the cast to hold.
    return (ActivityShareDevotionBinding)bind(component, view, R.layout.activity_share_devotion);
  }
}
