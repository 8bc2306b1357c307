/*
 * Declares the messages screen's view handles, its included toolbar binding and two bindable
 * view-model fields, and points every inflate and bind overload at R.layout.fragment_messages.
 * Both view models are stored only by the concrete setters, which are abstract here. The getters
 * return whatever was last set, or null. The overloads without a component use DataBindingUtil's
 * default component, and the deprecated ones pass the given component on to the data binding
 * library.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.DashboardViewModel;
import com.app.storyteller.ui.dashboard.messages.MessagesViewModel;

/**
 * Holds the views of R.layout.fragment_messages and its two bindable view models: the page's
 * MessagesViewModel and the dashboard's view model, which supplies the toolbar's drawer icon.
 */
public abstract class FragmentMessagesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSelection;
    @NonNull
    public final ImageButton fav;
    @NonNull
    public final LayoutWhiteToolbarBinding includedToolbar;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final ViewPager2 messageViewPager;
    @NonNull
    public final TextView txtErr;
    @NonNull
    public final LinearLayout upperChoice;

    /**
     * Set independently of mViewModel, so either can be null while the other is set.
     */
    @Bindable
    protected DashboardViewModel mDashBoardViewModel;
    @Bindable
    protected MessagesViewModel mViewModel;

    /**
     * Views arrive already found and typed. Because the fields are final, a layout change that
     * drops or retypes one of them needs this constructor changed as well.
     */
    protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomSelection, ImageButton fav, LayoutWhiteToolbarBinding includedToolbar,
        RelativeLayout mainView, ViewPager2 messageViewPager, TextView txtErr,
        LinearLayout upperChoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSelection = bottomSelection;
        this.fav = fav;
        // includedToolbar is a binding, not a view, so its views and variables are reached through
        // it.
        this.includedToolbar = includedToolbar;
        this.mainView = mainView;
        this.messageViewPager = messageViewPager;
        this.txtErr = txtErr;
        this.upperChoice = upperChoice;
    }

    /**
     * The binding also reaches this setter through setVariable with id 3.
     */
    public abstract void setDashBoardViewModel(@Nullable DashboardViewModel dashBoardViewModel);

    @Nullable
    public DashboardViewModel getDashBoardViewModel() {
        return mDashBoardViewModel;
    }

    /**
     * The binding also reaches this setter through setVariable with id 14.
     */
    public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

    @Nullable
    public MessagesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent; the caller must add binding.getRoot() to a parent.
        return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
    }

    @NonNull
    public static FragmentMessagesBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_messages layout.
        return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
    }
}
