/*
 * Gives typed access to the five text views of an engine on-time row: off time, on time,
 * showLocation, total distance and total time. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.row_engine_on_time_list. Each bind reaches
 * ViewDataBinding.bind with that id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so callers normally use the non-deprecated forms.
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

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.row_engine_on_time_list (engine row). They are final and
 * non-null once inflated or bound.
 */
public abstract class RowEngineOnTimeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView offTimeTv;

  @NonNull
  public final TextView onTimetv;

  @NonNull
  public final TextView showLocation;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalTime;

  /**
   * Parameters run in field-name order: offTimeTv, onTimetv, showLocation, totalDistance,
   * totalTime. All five are TextViews, so an out-of-order call still compiles but fills the wrong
   * view.
   */
  protected RowEngineOnTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView offTimeTv, TextView onTimetv, TextView showLocation, TextView totalDistance,
      TextView totalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offTimeTv = offTimeTv;
    this.onTimetv = onTimetv;
    this.showLocation = showLocation;
    this.totalDistance = totalDistance;
    this.totalTime = totalTime;
  }

  @NonNull
  public static RowEngineOnTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true adds the row to root at once, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEngineOnTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEngineOnTimeListBinding>inflateInternal(inflater, R.layout.row_engine_on_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowEngineOnTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and reaches the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEngineOnTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached row with no layout params from a parent.
    return ViewDataBinding.<RowEngineOnTimeListBinding>inflateInternal(inflater, R.layout.row_engine_on_time_list, null, false, component);
  }

  public static RowEngineOnTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEngineOnTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from row_engine_on_time_list.
    return (RowEngineOnTimeListBinding)bind(component, view, R.layout.row_engine_on_time_list);
  }
}
