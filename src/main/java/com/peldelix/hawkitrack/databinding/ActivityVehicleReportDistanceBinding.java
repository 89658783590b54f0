/*
 * Gives typed access to the info TextView, Google Maps MapView and toolbar of
 * R.layout.activity_vehicle_report_distance, plus static factories. inflate loads the layout
 * through ViewDataBinding.inflateInternal, and the overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() first. bind wraps an already inflated tree. The subclass
 * looks up the three views, and the protected constructor stores them once.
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

import com.google.android.gms.maps.MapView;
import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_vehicle_report_distance (route map). They are
 * final and non-null once inflated or bound.
 */
public abstract class ActivityVehicleReportDistanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTv;

  /**
   * The binding only exposes the MapView; its lifecycle calls, such as onCreate and onResume, must
   * come from the screen that hosts it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * ActivityVehicleReportDistanceBindingImpl passes infoTv from slot 2 and mapview from slot 3.
   */
  protected ActivityVehicleReportDistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView infoTv, MapView mapview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTv = infoTv;
    this.mapview = mapview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVehicleReportDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleReportDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<ActivityVehicleReportDistanceBinding>inflateInternal(inflater, R.layout.activity_vehicle_report_distance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleReportDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleReportDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree is returned detached.
    return ViewDataBinding.<ActivityVehicleReportDistanceBinding>inflateInternal(inflater, R.layout.activity_vehicle_report_distance, null, false, component);
  }

  public static ActivityVehicleReportDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleReportDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVehicleReportDistanceBinding)bind(component, view, R.layout.activity_vehicle_report_distance);
  }
}
