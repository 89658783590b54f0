/*
 * Gives typed access to the id-bearing views of R.layout.activity_dashboard. Callers either
 * inflate a new tree with an inflate overload or attach to an existing root with bind. Both paths
 * go through ViewDataBinding and end in a subclass, whose constructor passes the located views to
 * the protected constructor here. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its twin that takes one.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_dashboard: the toolbar, the frame the current screen fills and the bottom navigation.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseFrame;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass can call this, and it must already have found the three views inside _root.
   * The fields are final, so they are set once here and never change.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout baseFrame, BottomNavigationView bottomNavigation, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFrame = baseFrame;
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params for the new root view; with attachToRoot true,
    // LayoutInflater also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no layout params until the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_dashboard, the layout id passed here.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
