/*
 * Declares the typed handle for the dashboard layout. The static inflate and bind methods go
 * through ViewDataBinding with R.layout.activity_dash_board. ActivityDashBoardBindingImpl passes
 * the mapped views into this constructor and implements setViewModel. Callers reach the views
 * through the final fields and read the view model back through getViewModel.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.DashboardViewModel;

/**
 * Holds the views of R.layout.activity_dash_board: the drawer layout, the page container and the
 * included navigation drawer, with a DashboardViewModel variable that is handed on to the drawer.
 */
public abstract class ActivityDashBoardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * This is a binding rather than a view: the included drawer has its own variables and dirty
     * flags.
     */
    @NonNull
    public final LayoutNavBarBinding navBar;

    /**
     * Written by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected DashboardViewModel mViewModel;

    protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, DrawerLayout drawerLayout, LayoutNavBarBinding navBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.navBar = navBar;
    }

    /**
     * The binding also reaches this setter through setVariable with id 14.
     */
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it also becomes the
        // parent of the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the root view gets no layout parameters from a parent and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, null, false, component);
    }

    @NonNull
    public static ActivityDashBoardBinding bind(@NonNull View view) {
        // Binds an already inflated view using DataBindingUtil's default component, which is null
        // unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_dash_board layout.
        return (ActivityDashBoardBinding)bind(component, view, R.layout.activity_dash_board);
    }
}
