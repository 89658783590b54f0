/*
 * Gives typed access to the device form in R.layout.activity_add_device: a Toolbar, a Spinner held
 * in deviceTypeEt, six EditTexts (device id, name, over-speed and three sos entries) and a submit
 * Button. An inflate or bind factory produces the concrete subclass, which passes the found views
 * to the protected constructor, and the constructor keeps them in public final fields. The shorter
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that accept one.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_add_device (device form). They are final and
 * non-null once inflated or bound.
 */
public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText deviceIdEt;

  @NonNull
  public final EditText deviceNameEt;

  @NonNull
  public final Spinner deviceTypeEt;

  @NonNull
  public final EditText overSpeedEt;

  @NonNull
  public final EditText sos1;

  @NonNull
  public final EditText sos2;

  @NonNull
  public final EditText sos3;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow alphabetical field order, not the order of the views in the layout, so
   * each argument must be the view with the id of the same name. Subclasses pass _localFieldCount
   * through to ViewDataBinding.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText deviceIdEt, EditText deviceNameEt, Spinner deviceTypeEt, EditText overSpeedEt,
      EditText sos1, EditText sos2, EditText sos3, Button submitBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIdEt = deviceIdEt;
    this.deviceNameEt = deviceNameEt;
    this.deviceTypeEt = deviceTypeEt;
    this.overSpeedEt = overSpeedEt;
    this.sos1 = sos1;
    this.sos2 = sos2;
    this.sos3 = sos3;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_device into root, attached only when attachToRoot is true,
    // and returns the binding that inflateInternal creates for it.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no parent layout params until the caller
    // places it in a tree.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view under R.layout.activity_add_device and casts it to this type.
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
