/*
 * Declares the typed handle for the max speed report layout. The protected constructor sets the
 * speedometer and toolbar once, and static factories either inflate the layout or wrap a view that
 * is already inflated. Each factory without a component argument adds DataBindingUtil's default
 * component and defers to its deprecated twin. That twin calls into ViewDataBinding with this
 * layout's resource id.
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

import com.peldelix.hawkitrack.R;
import in.zalbelor.trackerapp.cusotmView.SpeedoMeterView;

/**
 * Holds the id-bearing views of R.layout.activity_vehicle_report_max_speed (speedometer). They are
 * final and non-null once inflated or bound.
 */
public abstract class ActivityVehicleReportMaxSpeedBinding extends ViewDataBinding {
  @NonNull
  public final SpeedoMeterView Speedometer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the shown subclass
   * passes 0.
   */
  protected ActivityVehicleReportMaxSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpeedoMeterView Speedometer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Speedometer = Speedometer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVehicleReportMaxSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleReportMaxSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleReportMaxSpeedBinding>inflateInternal(inflater, R.layout.activity_vehicle_report_max_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleReportMaxSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleReportMaxSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the layout's root gets no parent layout params from
    // this call.
    return ViewDataBinding.<ActivityVehicleReportMaxSpeedBinding>inflateInternal(inflater, R.layout.activity_vehicle_report_max_speed, null, false, component);
  }

  public static ActivityVehicleReportMaxSpeedBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleReportMaxSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_vehicle_report_max_speed.
    return (ActivityVehicleReportMaxSpeedBinding)bind(component, view, R.layout.activity_vehicle_report_max_speed);
  }
}
