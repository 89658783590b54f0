/*
 * Gives typed access to the id-bearing views of R.layout.activity_device_history_list: a recycler
 * view, an empty-state view, a show-on-map view with its text view, and a toolbar. inflate builds
 * the tree and bind attaches to one that already exists, both through ViewDataBinding. Either way
 * a subclass instance results, whose constructor sets the five final fields. Each overload without
 * a component argument forwards DataBindingUtil.getDefaultComponent().
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_device_history_list (history list). They are
 * final and non-null once inflated or bound.
 */
public abstract class ActivityDeviceHistoryListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any layout-specific methods need a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A plain View, separate from showOnMapTv, which holds the text view.
   */
  @NonNull
  public final View showOnMap;

  @NonNull
  public final TextView showOnMapTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * emptyView and showOnMap share the View type, so swapping them in a subclass call would compile
   * but mix up the two views. Each field is set once here.
   */
  protected ActivityDeviceHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, RecyclerView recycleView, View showOnMap,
      TextView showOnMapTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recycleView = recycleView;
    this.showOnMap = showOnMap;
    this.showOnMapTv = showOnMapTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params for the new root; with attachToRoot true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceHistoryListBinding>inflateInternal(inflater, R.layout.activity_device_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes take effect only when the caller adds the view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceHistoryListBinding>inflateInternal(inflater, R.layout.activity_device_history_list, null, false, component);
  }

  public static ActivityDeviceHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be activity_device_history_list, the layout id passed
    // here.
    return (ActivityDeviceHistoryListBinding)bind(component, view, R.layout.activity_device_history_list);
  }
}
