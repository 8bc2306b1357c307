/*
 * Declares references to the share-devotion dialog's views and a slot for its
 * ShareDevotionViewModel. The views include the avatar, day text, close and download icons and six
 * share targets. Static inflate and bind methods create the binding for
 * R.layout.dialog_share_devotion. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass implements setViewModel
 * and connects the model to these views.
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

public abstract class DialogShareDevotionBinding extends ViewDataBinding {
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
   * Last model passed to setViewModel, read back by getViewModel; null until set.
   */
  @Bindable
  protected ShareDevotionViewModel mViewModel;

  /**
   * Only stores the views supplied by the subclass; _localFieldCount goes to the base class as the
   * number of observable slots it tracks.
   */
  protected DialogShareDevotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations store the model in mViewModel and refresh the views from it; null is accepted.
   */
  public abstract void setViewModel(@Nullable ShareDevotionViewModel viewModel);

  @Nullable
  public ShareDevotionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot pass through to inflateInternal unchanged, along with the default
   * component.
   */
  @NonNull
  public static DialogShareDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareDevotionBinding>inflateInternal(inflater, R.layout.dialog_share_devotion, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned binding's root is detached.
   */
  @NonNull
  public static DialogShareDevotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareDevotionBinding>inflateInternal(inflater, R.layout.dialog_share_devotion, null, false, component);
  }

  /**
   * The base bind result for dialog_share_devotion is cast to this type.
   */
  public static DialogShareDevotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareDevotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareDevotionBinding)bind(component, view, R.layout.dialog_share_devotion);
  }
}
