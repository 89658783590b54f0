/*
 * Abstract binding for the vehicle report layout. It exposes nine VehicleReportCard views as final
 * fields that the protected constructor sets once. The inflate overloads inflate
 * R.layout.fragment_vehicle_report, and bind wraps a root inflated from it. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * into ViewDataBinding.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;
import in.zalbelor.trackerapp.cusotmView.VehicleReportCard;

/**
 * Holds the id-bearing views of R.layout.fragment_vehicle_report (report cards). They are final and
 * non-null once inflated or bound.
 */
public abstract class FragmentVehicleReportBinding extends ViewDataBinding {
  /**
   * All nine fields share the VehicleReportCard type, so a reference can only be told apart from
   * the others by its field name.
   */
  @NonNull
  public final VehicleReportCard avgSpeedCard;

  @NonNull
  public final VehicleReportCard avgStoptimeCard;

  @NonNull
  public final VehicleReportCard distanceReport;

  @NonNull
  public final VehicleReportCard enginOnTimeCard;

  @NonNull
  public final VehicleReportCard fuelConsumedCard;

  @NonNull
  public final VehicleReportCard fuelCostCard;

  @NonNull
  public final VehicleReportCard maxSpeedCard;

  @NonNull
  public final VehicleReportCard overSpeedTimeCard;

  @NonNull
  public final VehicleReportCard stopsCard;

  /**
   * Receives the nine cards in alphabetical field order, from avgSpeedCard to stopsCard. Because
   * every parameter has the same type, a swapped pair compiles and would bind a field to another
   * card.
   */
  protected FragmentVehicleReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VehicleReportCard avgSpeedCard, VehicleReportCard avgStoptimeCard,
      VehicleReportCard distanceReport, VehicleReportCard enginOnTimeCard,
      VehicleReportCard fuelConsumedCard, VehicleReportCard fuelCostCard,
      VehicleReportCard maxSpeedCard, VehicleReportCard overSpeedTimeCard,
      VehicleReportCard stopsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgSpeedCard = avgSpeedCard;
    this.avgStoptimeCard = avgStoptimeCard;
    this.distanceReport = distanceReport;
    this.enginOnTimeCard = enginOnTimeCard;
    this.fuelConsumedCard = fuelConsumedCard;
    this.fuelCostCard = fuelCostCard;
    this.maxSpeedCard = maxSpeedCard;
    this.overSpeedTimeCard = overSpeedTimeCard;
    this.stopsCard = stopsCard;
  }

  @NonNull
  public static FragmentVehicleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent and adds the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVehicleReportBinding>inflateInternal(inflater, R.layout.fragment_vehicle_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root ScrollView without generated layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentVehicleReportBinding>inflateInternal(inflater, R.layout.fragment_vehicle_report, null, false, component);
  }

  public static FragmentVehicleReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type. The view has to be the root of
    // R.layout.fragment_vehicle_report.
    return (FragmentVehicleReportBinding)bind(component, view, R.layout.fragment_vehicle_report);
  }
}
