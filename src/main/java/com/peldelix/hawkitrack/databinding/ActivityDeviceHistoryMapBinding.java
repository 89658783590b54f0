/*
 * Gives typed access to the map view and toolbar of R.layout.activity_device_history_map. inflate
 * creates a new tree and bind attaches to an existing root, both through ViewDataBinding. Either
 * way a subclass instance results, whose constructor fills the two final fields. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent().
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

import com.google.android.gms.maps.MapView;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_device_history_map (history map).
 * They are final and non-null once inflated or bound.
 */
public abstract class ActivityDeviceHistoryMapBinding extends ViewDataBinding {
  /**
   * Holds the map view object only; nothing in this class calls methods on it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the map view first and the toolbar second; both fields are then fixed.
   */
  protected ActivityDeviceHistoryMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView mapview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapview = mapview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, the new view takes its layout params from it; attachToRoot true also
    // adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceHistoryMapBinding>inflateInternal(inflater, R.layout.activity_device_history_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceHistoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes stay unapplied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceHistoryMapBinding>inflateInternal(inflater, R.layout.activity_device_history_map, null, false, component);
  }

  public static ActivityDeviceHistoryMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceHistoryMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be activity_device_history_map, the layout id passed
    // here.
    return (ActivityDeviceHistoryMapBinding)bind(component, view, R.layout.activity_device_history_map);
  }
}
