/*
 * Declares the library screen's three view handles and its LibraryViewModel variable, and sends
 * every inflate and bind overload to the data binding library with R.layout.fragment_library. The
 * overloads without a component argument fill in DataBindingUtil's default component. The toolbar
 * is held as its own LayoutWhiteToolbarBinding rather than as a view, so its views and variables
 * are reached through that binding.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.LibraryViewModel;

/**
 * Base binding for fragment_library: the white toolbar include, the tab strip and the view pager
 * holding the favourites, series and archive pages. The pager's adapter is set by LibraryFragment.
 */
public abstract class FragmentLibraryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWhiteToolbarBinding includedToolbar;

  @NonNull
  public final TabLayout tabLibraryTabs;

  @NonNull
  public final ViewPager vpLibraryTabs;

  /**
   * Passed on to the included toolbar, whose icon clicks it receives.
   */
  @Bindable
  protected LibraryViewModel mViewModel;

  /**
   * Takes the toolbar binding already created for the include; the subclass links it as a
   * contained binding, and the views arrive already found.
   */
  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWhiteToolbarBinding includedToolbar, TabLayout tabLibraryTabs,
      ViewPager vpLibraryTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.tabLibraryTabs = tabLibraryTabs;
    this.vpLibraryTabs = vpLibraryTabs;
  }

  public abstract void setViewModel(@Nullable LibraryViewModel viewModel);

  @Nullable
  public LibraryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
  }

  public static FragmentLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_library, or the cast cannot hold.
    return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
  }
}
