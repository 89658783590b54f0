/*
 * Gives typed access to the message, time and title text views of a notification row. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.row_notification_list.
 * Each bind ends in ViewDataBinding.bind with the same id. Overloads lacking a component supply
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
 * Holds the id-bearing views of R.layout.row_notification_list (notification row). They are final
 * and non-null once inflated or bound.
 */
public abstract class RowNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView timetv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters run in field-name order: messageTv, timetv, titleTv. All are TextViews, so an
   * out-of-order call compiles but swaps the shown text.
   */
  protected RowNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTv, TextView timetv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
    this.timetv = timetv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true adds the row to root at once, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationListBinding>inflateInternal(inflater, R.layout.row_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and reaches the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached row without parent layout params.
    return ViewDataBinding.<RowNotificationListBinding>inflateInternal(inflater, R.layout.row_notification_list, null, false, component);
  }

  public static RowNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from row_notification_list.
    return (RowNotificationListBinding)bind(component, view, R.layout.row_notification_list);
  }
}
