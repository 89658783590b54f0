/*
 * Exposes the six TextViews of the trip details dialog layout as public final fields, with static
 * factories that inflate R.layout.dialog_trip_details or attach to a root already inflated from
 * it. The constructor takes the views in alphabetical order of their field names, distanceTraveltv
 * through tripTypetv, so a subclass must pass them in that order. Swapping two arguments of the
 * same type would still compile and send text to the wrong view.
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
 * Holds the id-bearing views of R.layout.dialog_trip_details (trip details). They are final and
 * non-null once inflated or bound.
 */
public abstract class DialogTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTraveltv;

  @NonNull
  public final TextView endLocTv;

  @NonNull
  public final TextView startLocTv;

  @NonNull
  public final TextView tripEndTv;

  @NonNull
  public final TextView tripStartTv;

  @NonNull
  public final TextView tripTypetv;

  /**
   * All six view parameters have the type TextView, so only their position links each one to its
   * field.
   */
  protected DialogTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceTraveltv, TextView endLocTv, TextView startLocTv, TextView tripEndTv,
      TextView tripStartTv, TextView tripTypetv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTraveltv = distanceTraveltv;
    this.endLocTv = endLocTv;
    this.startLocTv = startLocTv;
    this.tripEndTv = tripEndTv;
    this.tripStartTv = tripStartTv;
    this.tripTypetv = tripTypetv;
  }

  @NonNull
  public static DialogTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTripDetailsBinding>inflateInternal(inflater, R.layout.dialog_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTripDetailsBinding>inflateInternal(inflater, R.layout.dialog_trip_details, null, false, component);
  }

  public static DialogTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_trip_details inflation; the base bind
    // works from the layout id passed here.
    return (DialogTripDetailsBinding)bind(component, view, R.layout.dialog_trip_details);
  }
}
