/*
 * Exposes the SeekBar and TextView of the vehicle history time dialog layout, with static
 * factories that inflate R.layout.dialog_vehicle_history_time or attach to a root already inflated
 * from it. Every inflate overload reaches ViewDataBinding.inflateInternal, and every bind overload
 * reaches ViewDataBinding.bind, both with that one layout id. Overloads lacking a component
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.dialog_vehicle_history_time (hours picker). They are final
 * and non-null once inflated or bound.
 */
public abstract class DialogVehicleHistoryTimeBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView;

  /**
   * Takes seekBar before textView, the reverse of the slot order used when the views are mapped,
   * so callers pass them by field rather than by slot.
   */
  protected DialogVehicleHistoryTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.textView = textView;
  }

  @NonNull
  public static DialogVehicleHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVehicleHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVehicleHistoryTimeBinding>inflateInternal(inflater, R.layout.dialog_vehicle_history_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVehicleHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVehicleHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVehicleHistoryTimeBinding>inflateInternal(inflater, R.layout.dialog_vehicle_history_time, null, false, component);
  }

  public static DialogVehicleHistoryTimeBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating one; the view must be the root of this
    // layout for the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVehicleHistoryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVehicleHistoryTimeBinding)bind(component, view, R.layout.dialog_vehicle_history_time);
  }
}
