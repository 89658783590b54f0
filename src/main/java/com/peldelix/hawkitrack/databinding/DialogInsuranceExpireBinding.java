/*
 * Typed access to R.layout.dialog_insurance_expire: five EditText fields and one TextView, exposed
 * as final public fields. The default-component inflate and bind overloads forward to deprecated
 * ones that take an explicit component. Those make the one ViewDataBinding call that builds or
 * wraps the tree for this layout id.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.dialog_insurance_expire (insurance dialog). They are final
 * and non-null once inflated or bound.
 */
public abstract class DialogInsuranceExpireBinding extends ViewDataBinding {
  @NonNull
  public final EditText expireDate;

  @NonNull
  public final EditText fitnessExpiry;

  @NonNull
  public final TextView imeiTv;

  @NonNull
  public final EditText placeholder;

  @NonNull
  public final EditText pucExpireDate;

  @NonNull
  public final EditText taxExpiry;

  /**
   * Arguments come in alphabetical field order. Five of the six share the EditText type, so
   * passing them in the wrong order would still compile and silently mislabel the fields.
   */
  protected DialogInsuranceExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText expireDate, EditText fitnessExpiry, TextView imeiTv, EditText placeholder,
      EditText pucExpireDate, EditText taxExpiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expireDate = expireDate;
    this.fitnessExpiry = fitnessExpiry;
    this.imeiTv = imeiTv;
    this.placeholder = placeholder;
    this.pucExpireDate = pucExpireDate;
    this.taxExpiry = taxExpiry;
  }

  @NonNull
  public static DialogInsuranceExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in LayoutInflater, attachToRoot decides whether the tree joins root or only takes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsuranceExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInsuranceExpireBinding>inflateInternal(inflater, R.layout.dialog_insurance_expire, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInsuranceExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsuranceExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<DialogInsuranceExpireBinding>inflateInternal(inflater, R.layout.dialog_insurance_expire, null, false, component);
  }

  public static DialogInsuranceExpireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsuranceExpireBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout rather than inflating, and casts the library's
    // result to this type.
    return (DialogInsuranceExpireBinding)bind(component, view, R.layout.dialog_insurance_expire);
  }
}
