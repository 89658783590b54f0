/*
 * Gives typed access to the trip row's two icons and three texts, and creates or wraps that row:
 * inflate overloads build a new tree from R.layout.row_trip_list, and bind overloads attach to an
 * existing tree. Those without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those pass the layout id to the ViewDataBinding library and cast its result.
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
 * Holds the id-bearing views of R.layout.row_trip_list (trip row). They are final and non-null once
 * inflated or bound.
 */
public abstract class RowTripListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView timetv;

  @NonNull
  public final TextView tripNameTv;

  @NonNull
  public final TextView tripStatusTv;

  /**
   * Parameters follow alphabetical field order. The two ImageViews can be swapped with each other,
   * and the three TextViews among themselves, without a compile error, so callers must match
   * positions exactly.
   */
  protected RowTripListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, ImageView stateIv, TextView timetv, TextView tripNameTv,
      TextView tripStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.stateIv = stateIv;
    this.timetv = timetv;
    this.tripNameTv = tripNameTv;
    this.tripStatusTv = tripStatusTv;
  }

  @NonNull
  public static RowTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; with true the row is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTripListBinding>inflateInternal(inflater, R.layout.row_trip_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent, so it is returned detached.
    return ViewDataBinding.<RowTripListBinding>inflateInternal(inflater, R.layout.row_trip_list, null, false, component);
  }

  public static RowTripListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTripListBinding)bind(component, view, R.layout.row_trip_list);
  }
}
