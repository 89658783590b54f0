/*
 * Gives typed access to the views of R.layout.activity_vehicle_report: three ImageViews, a
 * ViewPager, a TabLayout and the toolbar, plus the static factories that produce a binding.
 * inflate loads the layout through ViewDataBinding.inflateInternal, and the overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() first. bind wraps a tree inflated
 * elsewhere. The protected constructor stores each view once.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_vehicle_report (report tabs). They are final and
 * non-null once inflated or bound.
 */
public abstract class ActivityVehicleReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navEmail;

  @NonNull
  public final ImageView navFuelCost;

  @NonNull
  public final ImageView navInsurance;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in field order; ActivityVehicleReportBindingImpl supplies navEmail from slot 3,
   * navFuelCost from slot 4 and navInsurance from slot 2.
   */
  protected ActivityVehicleReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navEmail, ImageView navFuelCost, ImageView navInsurance, ViewPager pager,
      TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navEmail = navEmail;
    this.navFuelCost = navFuelCost;
    this.navInsurance = navInsurance;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVehicleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<ActivityVehicleReportBinding>inflateInternal(inflater, R.layout.activity_vehicle_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the tree comes back with no parent.
    return ViewDataBinding.<ActivityVehicleReportBinding>inflateInternal(inflater, R.layout.activity_vehicle_report, null, false, component);
  }

  public static ActivityVehicleReportBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, looked up for R.layout.activity_vehicle_report, to
    // this type.
    return (ActivityVehicleReportBinding)bind(component, view, R.layout.activity_vehicle_report);
  }
}
