/*
 * Gives typed access to seven views of activity_make_route: three location text views, an add-stop
 * text view, a map, a save card and the toolbar. An instance comes from the static inflate
 * overloads or from bind. All of them go into ViewDataBinding with R.layout.activity_make_route
 * and use DataBindingUtil's default component unless one is given. The concrete subclass locates
 * the views and passes them to the protected constructor, which stores them unchanged.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_make_route (route planning).
 * They are final and non-null once inflated or bound.
 */
public abstract class ActivityMakeRouteBinding extends ViewDataBinding {
  /**
   * Typed as TextView, and the binding attaches no click listener to it.
   */
  @NonNull
  public final TextView addStopBtn;

  @NonNull
  public final TextView endLocTv;

  /**
   * The binding forwards no lifecycle calls to this map, so its owner must.
   */
  @NonNull
  public final MapView mapview;

  /**
   * Typed as CardView rather than Button, and the binding attaches no listener to it.
   */
  @NonNull
  public final CardView saveRouteBtn;

  @NonNull
  public final TextView startLocTv;

  @NonNull
  public final TextView stopsTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order of field name. The subclass must match this order when it
   * passes its slot entries.
   */
  protected ActivityMakeRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addStopBtn, TextView endLocTv, MapView mapview, CardView saveRouteBtn, TextView startLocTv, TextView stopsTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStopBtn = addStopBtn;
    this.endLocTv = endLocTv;
    this.mapview = mapview;
    this.saveRouteBtn = saveRouteBtn;
    this.startLocTv = startLocTv;
    this.stopsTv = stopsTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMakeRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in LayoutInflater, true adds the tree to root, while false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeRouteBinding>inflateInternal(inflater, R.layout.activity_make_route, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeRouteBinding>inflateInternal(inflater, R.layout.activity_make_route, null, false, component);
  }

  public static ActivityMakeRouteBinding bind(@NonNull View view) {
    // Maps an already inflated activity_make_route tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMakeRouteBinding)bind(component, view, R.layout.activity_make_route);
  }
}
