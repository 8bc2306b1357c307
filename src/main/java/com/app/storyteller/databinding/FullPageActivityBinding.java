/*
 * Declares the binding type for the full_page_activity layout. It holds the layout's named views
 * and the included toolbar binding as final fields, keeps the bound FullPageViewModel, and offers
 * static inflate and bind entry points. Each entry point funnels into ViewDataBinding's
 * inflateInternal or bind with the same layout id. The data binding library therefore decides
 * which concrete class comes back, and setViewModel is left to that class.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel;

public abstract class FullPageActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSelection;

  @NonNull
  public final ImageView devotionImage;

  @NonNull
  public final ImageButton fav;

  /**
   * A binding for an included layout, not a view. The toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout upperChoice;

  @Bindable
  protected FullPageViewModel mViewModel;

  protected FullPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSelection, ImageView devotionImage, ImageButton fav,
      LayoutWhiteToolbarBinding includedToolbar, RelativeLayout mainView, LinearLayout upperChoice
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSelection = bottomSelection;
    this.devotionImage = devotionImage;
    this.fav = fav;
    this.includedToolbar = includedToolbar;
    this.mainView = mainView;
    this.upperChoice = upperChoice;
  }

  public abstract void setViewModel(@Nullable FullPageViewModel viewModel);

  @Nullable
  public FullPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds. attachToRoot has the usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FullPageActivityBinding>inflateInternal(inflater, R.layout.full_page_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FullPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back detached, and its XML
    // layout params are not resolved against a container.
    return ViewDataBinding.<FullPageActivityBinding>inflateInternal(inflater, R.layout.full_page_activity, null, false, bindingComponent);
  }

  public static FullPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullPageActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for an already inflated view; the
    // result is cast to this type.
    return (FullPageActivityBinding)bind(bindingComponent, view, R.layout.full_page_activity);
  }
}
