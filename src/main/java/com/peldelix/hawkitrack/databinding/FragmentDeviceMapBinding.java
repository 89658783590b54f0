/*
 * Inflates R.layout.fragment_device_map, or attaches to a view already inflated from it, and
 * exposes its MapView. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates to the deprecated overload. That overload passes the layout id
 * to ViewDataBinding, which creates the concrete subclass for this layout.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.fragment_device_map (map). They are final and non-null
 * once inflated or bound.
 */
public abstract class FragmentDeviceMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapview;

  /**
   * The MapView must already be found by the caller. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected FragmentDeviceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapview = mapview;
  }

  @NonNull
  public static FragmentDeviceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceMapBinding>inflateInternal(inflater, R.layout.fragment_device_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentDeviceMapBinding>inflateInternal(inflater, R.layout.fragment_device_map, null, false, component);
  }

  public static FragmentDeviceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view from this layout. The library's generic result is cast to this type.
    return (FragmentDeviceMapBinding)bind(component, view, R.layout.fragment_device_map);
  }
}
