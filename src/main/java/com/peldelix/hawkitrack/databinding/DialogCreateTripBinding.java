/*
 * Declares the typed handle for the trip creation dialog layout: two radio buttons, a name input
 * and a start-location text view. The protected constructor stores these four views once. Static
 * inflate overloads create the layout, and bind overloads wrap an existing view. Overloads without
 * a component supply DataBindingUtil's default component and defer to deprecated variants that
 * pass R.layout.dialog_create_trip to ViewDataBinding.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.dialog_create_trip (trip dialog). They are final and
 * non-null once inflated or bound.
 */
public abstract class DialogCreateTripBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton businessRadioBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RadioButton personalRadioBtn;

  @NonNull
  public final TextView startLocTv;

  protected DialogCreateTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton businessRadioBtn, EditText editText, RadioButton personalRadioBtn,
      TextView startLocTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessRadioBtn = businessRadioBtn;
    this.editText = editText;
    this.personalRadioBtn = personalRadioBtn;
    this.startLocTv = startLocTv;
  }

  @NonNull
  public static DialogCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateTripBinding>inflateInternal(inflater, R.layout.dialog_create_trip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree for the caller to place in a dialog.
    return ViewDataBinding.<DialogCreateTripBinding>inflateInternal(inflater, R.layout.dialog_create_trip, null, false, component);
  }

  public static DialogCreateTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the trip dialog layout.
    return (DialogCreateTripBinding)bind(component, view, R.layout.dialog_create_trip);
  }
}
