/*
 * Holds the typed views and the year variable for item_library_archive, with factories that
 * inflate or bind that layout through ViewDataBinding. The year is read back with getYear and set
 * through the abstract setYear, which ItemLibraryArchiveBindingImpl implements.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.storyteller.R;

/**
 * Base binding for item_library_archive: one year heading and the nested list of that year's
 * archive months. The nested adapter is attached by LibraryArchiveListAdapter.
 */
public abstract class ItemLibraryArchiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvArchiveList;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected String mYear;

  /**
   * _localFieldCount is passed through unchanged, and the views arrive already located by the
   * subclass.
   */
  protected ItemLibraryArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvArchiveList, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArchiveList = rvArchiveList;
    this.tvYear = tvYear;
  }

  /**
   * The implementation stores the string, sets dirty bit 0x1 and requests a rebind that writes the
   * string to tvYear. A null year gives null text.
   */
  public abstract void setYear(@Nullable String year);

  @Nullable
  public String getYear() {
    return mYear;
  }

  @NonNull
  public static ItemLibraryArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated row
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryArchiveBinding>inflateInternal(inflater, R.layout.item_library_archive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<ItemLibraryArchiveBinding>inflateInternal(inflater, R.layout.item_library_archive, null, false, component);
  }

  public static ItemLibraryArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_library_archive. The result is cast to this
    // binding type.
    return (ItemLibraryArchiveBinding)bind(component, view, R.layout.item_library_archive);
  }
}
