/*
 * Gives typed access to the speed and trip-name text views of a history row, and offers the ways
 * to obtain one from a LayoutInflater or from an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_device_history_list. Each bind overload ends
 * in ViewDataBinding.bind with that same layout id. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the id-bearing views of R.layout.row_device_history_list (history row). They are final and
 * non-null once inflated or bound.
 */
public abstract class RowDeviceHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView tripNameTv;

  /**
   * A subclass passes views it has already found in the inflated tree. Both are stored as given
   * and never reassigned.
   */
  protected RowDeviceHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView speedTv, TextView tripNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedTv = speedTv;
    this.tripNameTv = tripNameTv;
  }

  @NonNull
  public static RowDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDeviceHistoryListBinding>inflateInternal(inflater, R.layout.row_device_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated on its own and gets no layout params from
    // a parent.
    return ViewDataBinding.<RowDeviceHistoryListBinding>inflateInternal(inflater, R.layout.row_device_history_list, null, false, component);
  }

  public static RowDeviceHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDeviceHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // row_device_history_list.
    return (RowDeviceHistoryListBinding)bind(component, view, R.layout.row_device_history_list);
  }
}
