/*
 * Abstract binding for the radar fragment layout. The static inflate and bind methods turn
 * R.layout.fragment_radar, or a root view already inflated from it, into a FragmentRadarBinding
 * whose three view fields are fixed at construction. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those do the work
 * through ViewDataBinding.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.peldelix.hawkitrack.R;

import in.zalbelor.trackerapp.cusotmView.RadarView;

/**
 * Holds the id-bearing views of R.layout.fragment_radar: the radar sweep, the device count and the map.
 */
public abstract class FragmentRadarBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceCountTv;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RadarView radarView;

  /**
   * Only subclasses call this. Each view is stored once in a final field, so the caller must pass
   * views already found in the inflated tree, in the order text view, map, radar.
   */
  protected FragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceCountTv, MapView mapview, RadarView radarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCountTv = deviceCountTv;
    this.mapview = mapview;
    this.radarView = radarView;
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the parent. As with LayoutInflater, the
    // result is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRadarBinding>inflateInternal(inflater, R.layout.fragment_radar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater creates no layout parameters for the root, so layout
    // attributes on it have no effect until the view is added to a parent.
    return ViewDataBinding.<FragmentRadarBinding>inflateInternal(inflater, R.layout.fragment_radar, null, false, component);
  }

  public static FragmentRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and the cast narrows it. The cast holds only
    // when view is the root of this layout.
    return (FragmentRadarBinding)bind(component, view, R.layout.fragment_radar);
  }
}
