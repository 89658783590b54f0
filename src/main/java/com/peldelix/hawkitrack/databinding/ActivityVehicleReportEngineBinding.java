/*
 * Gives typed access to the views of R.layout.activity_vehicle_report_engine: a plain View named
 * emptyView, an info TextView, a RecyclerView and the toolbar, plus static factories. inflate
 * loads the layout through ViewDataBinding.inflateInternal, and the overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() first. bind wraps an already inflated tree. The
 * protected constructor takes the views a subclass has looked up and stores each in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_vehicle_report_engine (engine list). They are
 * final and non-null once inflated or bound.
 */
public abstract class ActivityVehicleReportEngineBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityVehicleReportEngineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, TextView infoTv, RecyclerView recycleView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.infoTv = infoTv;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVehicleReportEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleReportEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<ActivityVehicleReportEngineBinding>inflateInternal(inflater, R.layout.activity_vehicle_report_engine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleReportEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleReportEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree is returned detached.
    return ViewDataBinding.<ActivityVehicleReportEngineBinding>inflateInternal(inflater, R.layout.activity_vehicle_report_engine, null, false, component);
  }

  public static ActivityVehicleReportEngineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleReportEngineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.activity_vehicle_report_engine to this
    // type.
    return (ActivityVehicleReportEngineBinding)bind(component, view, R.layout.activity_vehicle_report_engine);
  }
}
