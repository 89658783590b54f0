/*
 * Gives typed access to the waypoint row's delete icon and name text, and creates or wraps that
 * row: inflate overloads build a new tree from R.layout.row_waypoint_list, and bind overloads
 * attach to an existing one. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those pass the layout id to the
 * ViewDataBinding library and cast the result to this type.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.row_waypoint_list (waypoint row). They are final and
 * non-null once inflated or bound.
 */
public abstract class RowWaypointListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView tripNameTv;

  /**
   * ImageView comes before TextView, in alphabetical order of field name; the distinct types make
   * a swapped call fail to compile.
   */
  protected RowWaypointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, TextView tripNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.tripNameTv = tripNameTv;
  }

  @NonNull
  public static RowWaypointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true the row
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWaypointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWaypointListBinding>inflateInternal(inflater, R.layout.row_waypoint_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowWaypointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWaypointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWaypointListBinding>inflateInternal(inflater, R.layout.row_waypoint_list, null, false, component);
  }

  public static RowWaypointListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWaypointListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this type.
    return (RowWaypointListBinding)bind(component, view, R.layout.row_waypoint_list);
  }
}
