/*
 * Gives typed access to the map view and toolbar of activity_location once it is inflated or
 * bound. The static inflate overloads and bind all delegate to ViewDataBinding with
 * R.layout.activity_location. The concrete subclass finds the two views and passes them to the
 * protected constructor, which keeps them for the binding's lifetime. Overloads without a
 * component argument fill in DataBindingUtil's default component.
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
 * Holds the id-bearing views of R.layout.activity_location (one history point).
 * They are final and non-null once inflated or bound.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  /**
   * The binding only holds this reference and forwards no lifecycle calls to it, so its owner must
   * drive the MapView.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The map view comes before the toolbar, which is the order the subclass follows when it passes
   * its slots.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView mapview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapview = mapview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_location with the given component. root and attachToRoot behave
    // as in LayoutInflater.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    // Binds an existing activity_location tree with the default component, without inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
