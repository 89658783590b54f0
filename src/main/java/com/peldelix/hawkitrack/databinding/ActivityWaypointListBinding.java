/*
 * Declares the typed handle for the waypoint list layout, which holds a RecyclerView and a
 * toolbar. The protected constructor stores both views once. Static inflate overloads build the
 * layout from a LayoutInflater, and the bind overloads wrap a view that already exists. Every
 * overload without a component fills in DataBindingUtil's default component and funnels into a
 * deprecated variant that passes R.layout.activity_waypoint_list to ViewDataBinding.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_waypoint_list (waypoint list). They are final and
 * non-null once inflated or bound.
 */
public abstract class ActivityWaypointListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityWaypointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWaypointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards unchanged apart from adding the default component. A null root with attachToRoot
    // false leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaypointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaypointListBinding>inflateInternal(inflater, R.layout.activity_waypoint_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaypointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaypointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned binding's root itself.
    return ViewDataBinding.<ActivityWaypointListBinding>inflateInternal(inflater, R.layout.activity_waypoint_list, null, false, component);
  }

  public static ActivityWaypointListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaypointListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, then narrows the result; the view must come from the
    // waypoint list layout.
    return (ActivityWaypointListBinding)bind(component, view, R.layout.activity_waypoint_list);
  }
}
