/*
 * Typed access to the views of R.layout.dialog_fuel_cost: three EditText fields and two
 * RadioButtons, held as final public fields. Each inflate or bind overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. That
 * overload makes the single ViewDataBinding call for this layout id.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.dialog_fuel_cost (fuel dialog). They are final and
 * non-null once inflated or bound.
 */
public abstract class DialogFuelCostBinding extends ViewDataBinding {
  @NonNull
  public final EditText cityMileageEt;

  @NonNull
  public final RadioButton diesalRadioBtn;

  @NonNull
  public final EditText fuelPriceEt;

  @NonNull
  public final EditText highwayMileageEt;

  @NonNull
  public final RadioButton petrolRadioBtn;

  /**
   * Parameters follow the field names in alphabetical order, with EditText and RadioButton mixed.
   * Three arguments share the EditText type, so a subclass that passes them out of order would
   * still compile but would mislabel the fields.
   */
  protected DialogFuelCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cityMileageEt, RadioButton diesalRadioBtn, EditText fuelPriceEt,
      EditText highwayMileageEt, RadioButton petrolRadioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityMileageEt = cityMileageEt;
    this.diesalRadioBtn = diesalRadioBtn;
    this.fuelPriceEt = fuelPriceEt;
    this.highwayMileageEt = highwayMileageEt;
    this.petrolRadioBtn = petrolRadioBtn;
  }

  @NonNull
  public static DialogFuelCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFuelCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true hangs the tree on root; false only uses root for layout parameters, as
    // with LayoutInflater.
    return ViewDataBinding.<DialogFuelCostBinding>inflateInternal(inflater, R.layout.dialog_fuel_cost, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFuelCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFuelCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is parentless inflation: the caller attaches getRoot() wherever it is needed.
    return ViewDataBinding.<DialogFuelCostBinding>inflateInternal(inflater, R.layout.dialog_fuel_cost, null, false, component);
  }

  public static DialogFuelCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFuelCostBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the library's result to this type.
    return (DialogFuelCostBinding)bind(component, view, R.layout.dialog_fuel_cost);
  }
}
