/*
 * Gives typed access to the title, park and description text views of a device-list row. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.row_device_list. Each
 * bind reaches ViewDataBinding.bind with the same id. Overloads that take no component pass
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
 * Holds the id-bearing views of R.layout.row_device_list (device row). They are final and non-null
 * once inflated or bound.
 */
public abstract class RowDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView desctext;

  @NonNull
  public final TextView parkTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Views arrive in field-name order: desctext, parkTv, titleTv. All three are TextViews, so a
   * subclass that passes them out of order still compiles but shows text in the wrong view.
   */
  protected RowDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desctext, TextView parkTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desctext = desctext;
    this.parkTv = parkTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The flag decides whether the row joins root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDeviceListBinding>inflateInternal(inflater, R.layout.row_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<RowDeviceListBinding>inflateInternal(inflater, R.layout.row_device_list, null, false, component);
  }

  public static RowDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from row_device_list.
    return (RowDeviceListBinding)bind(component, view, R.layout.row_device_list);
  }
}
