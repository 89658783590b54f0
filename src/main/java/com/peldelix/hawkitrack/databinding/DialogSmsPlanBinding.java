/*
 * Exposes the two RadioButtons of the SMS plan dialog layout, option1 and option2, with static
 * factories that inflate R.layout.dialog_sms_plan or attach to a root already inflated from it.
 * The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). They then delegate to the overloads marked deprecated,
 * which call into ViewDataBinding.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.dialog_sms_plan (plan options). They are final and
 * non-null once inflated or bound.
 */
public abstract class DialogSmsPlanBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  /**
   * Receives buttons the subclass has already located; _localFieldCount is the number of
   * observable fields that subclass tracks, 0 in the shown subclass.
   */
  protected DialogSmsPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton option1, RadioButton option2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option1 = option1;
    this.option2 = option2;
  }

  @NonNull
  public static DialogSmsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmsPlanBinding>inflateInternal(inflater, R.layout.dialog_sms_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root's layout_ attributes from the XML
    // are not applied as layout params.
    return ViewDataBinding.<DialogSmsPlanBinding>inflateInternal(inflater, R.layout.dialog_sms_plan, null, false, component);
  }

  public static DialogSmsPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmsPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmsPlanBinding)bind(component, view, R.layout.dialog_sms_plan);
  }
}
