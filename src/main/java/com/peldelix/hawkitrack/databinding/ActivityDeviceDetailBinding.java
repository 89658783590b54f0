/*
 * Gives typed access to the id-bearing views of R.layout.activity_device_detail: a map view, a
 * text view, toolbar icons, a cover view and a floating menu with its buttons. inflate creates a
 * new tree and bind attaches to an existing root, both through ViewDataBinding. Either path yields
 * a subclass instance whose constructor passes the located views into the final fields. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent().
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.MapView;
import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_device_detail (live map). They are final and
 * non-null once inflated or bound.
 */
public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton antitheftBtn;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final FloatingActionButton directionBtn;

  @NonNull
  public final FloatingActionMenu floatingMenu;

  @NonNull
  public final FloatingActionButton historyBtn;

  @NonNull
  public final TextView infoTv;

  /**
   * Only the view object is held here; the binding itself makes no calls on it.
   */
  @NonNull
  public final MapView mapview;

  /**
   * The five nav ImageView fields share one type, so only their names tell them apart.
   */
  @NonNull
  public final ImageView navCallSupport;

  @NonNull
  public final ImageView navEngine;

  @NonNull
  public final ImageView navRefresh;

  @NonNull
  public final ImageView navSatellite;

  @NonNull
  public final ImageView navShare;

  /**
   * The ten FloatingActionButton fields all have one type, and floatingMenu is held separately as
   * a FloatingActionMenu.
   */
  @NonNull
  public final FloatingActionButton parkingBtn;

  @NonNull
  public final FloatingActionButton poiBtn;

  @NonNull
  public final FloatingActionButton routeBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FloatingActionButton trafficBtn;

  @NonNull
  public final FloatingActionButton tripBtn;

  @NonNull
  public final FloatingActionButton vehicleReportBtn;

  @NonNull
  public final FloatingActionButton zoneBtn;

  /**
   * Parameters run in the same alphabetical order as the fields. Several share a type, so swapping
   * two FloatingActionButton or ImageView arguments in a subclass would still compile but wire the
   * wrong views. Each value goes into a final field exactly once.
   */
  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton antitheftBtn, View cover, FloatingActionButton directionBtn,
      FloatingActionMenu floatingMenu, FloatingActionButton historyBtn, TextView infoTv,
      MapView mapview, ImageView navCallSupport, ImageView navEngine, ImageView navRefresh,
      ImageView navSatellite, ImageView navShare, FloatingActionButton parkingBtn,
      FloatingActionButton poiBtn, FloatingActionButton routeBtn, Toolbar toolbar,
      FloatingActionButton trafficBtn, FloatingActionButton tripBtn,
      FloatingActionButton vehicleReportBtn, FloatingActionButton zoneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antitheftBtn = antitheftBtn;
    this.cover = cover;
    this.directionBtn = directionBtn;
    this.floatingMenu = floatingMenu;
    this.historyBtn = historyBtn;
    this.infoTv = infoTv;
    this.mapview = mapview;
    this.navCallSupport = navCallSupport;
    this.navEngine = navEngine;
    this.navRefresh = navRefresh;
    this.navSatellite = navSatellite;
    this.navShare = navShare;
    this.parkingBtn = parkingBtn;
    this.poiBtn = poiBtn;
    this.routeBtn = routeBtn;
    this.toolbar = toolbar;
    this.trafficBtn = trafficBtn;
    this.tripBtn = tripBtn;
    this.vehicleReportBtn = vehicleReportBtn;
    this.zoneBtn = zoneBtn;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root; attachToRoot true also adds it
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes of the root take effect only once the caller adds
    // the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, null, false, component);
  }

  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be activity_device_detail, the layout id passed here.
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}
