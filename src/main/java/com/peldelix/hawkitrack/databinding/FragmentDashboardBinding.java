/*
 * Exposes the dashboard fragment's RadioGroup, its three RadioButtons listRadioBtn, mapRadioBtn
 * and chartRadioBtn, and a FrameLayout. Static factories inflate R.layout.fragment_dashboard or
 * attach to a root already inflated from it. The constructor receives views that a subclass has
 * already located. Where no component is given, the factories substitute
 * DataBindingUtil.getDefaultComponent() and route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.fragment_dashboard: the list/map/status toggle and the frame below it.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton chartRadioBtn;

  @NonNull
  public final FrameLayout dashboardFrame;

  @NonNull
  public final RadioButton listRadioBtn;

  @NonNull
  public final RadioButton mapRadioBtn;

  @NonNull
  public final RadioGroup toggleGroup;

  /**
   * Parameters follow the alphabetical order of the field names, chartRadioBtn first and
   * toggleGroup last, not the slot order used when the views are mapped.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton chartRadioBtn, FrameLayout dashboardFrame, RadioButton listRadioBtn, RadioButton mapRadioBtn, RadioGroup toggleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartRadioBtn = chartRadioBtn;
    this.dashboardFrame = dashboardFrame;
    this.listRadioBtn = listRadioBtn;
    this.mapRadioBtn = mapRadioBtn;
    this.toggleGroup = toggleGroup;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params for the
    // inflated view and does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, as the one-argument inflate does through this overload.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
