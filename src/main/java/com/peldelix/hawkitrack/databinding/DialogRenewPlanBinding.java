/*
 * Typed access to the two RadioButtons of R.layout.dialog_renew_plan. All inflate and bind entry
 * points converge on two ViewDataBinding calls keyed by that layout id. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent(), and the binding returned holds option1
 * and option2 as final fields.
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
 * Holds the id-bearing views of R.layout.dialog_renew_plan (plan options). They are final and
 * non-null once inflated or bound.
 */
public abstract class DialogRenewPlanBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  /**
   * Both views share the RadioButton type, so a subclass passing them in swapped order would
   * compile while putting each button under the other's name.
   */
  protected DialogRenewPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton option1, RadioButton option2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option1 = option1;
    this.option2 = option2;
  }

  @NonNull
  public static DialogRenewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenewPlanBinding>inflateInternal(inflater, R.layout.dialog_renew_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so the caller must attach getRoot().
    return ViewDataBinding.<DialogRenewPlanBinding>inflateInternal(inflater, R.layout.dialog_renew_plan, null, false, component);
  }

  public static DialogRenewPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenewPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the library's result to this type.
    return (DialogRenewPlanBinding)bind(component, view, R.layout.dialog_renew_plan);
  }
}
