/*
 * Typed access to the single number field of R.layout.dialog_phone_numer. Inflate and bind
 * overloads that omit a component supply DataBindingUtil.getDefaultComponent() and hand off to
 * deprecated overloads. Those overloads make the ViewDataBinding call with this layout id and
 * return the binding with numberEt set.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.dialog_phone_numer (number dialog). They are final and
 * non-null once inflated or bound.
 */
public abstract class DialogPhoneNumerBinding extends ViewDataBinding {
  @NonNull
  public final EditText numberEt;

  /**
   * Sets numberEt once from the view the subclass found; the field is final, so it cannot be
   * swapped later.
   */
  protected DialogPhoneNumerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText numberEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberEt = numberEt;
  }

  @NonNull
  public static DialogPhoneNumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneNumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneNumerBinding>inflateInternal(inflater, R.layout.dialog_phone_numer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneNumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneNumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller places getRoot() itself.
    return ViewDataBinding.<DialogPhoneNumerBinding>inflateInternal(inflater, R.layout.dialog_phone_numer, null, false, component);
  }

  public static DialogPhoneNumerBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneNumerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhoneNumerBinding)bind(component, view, R.layout.dialog_phone_numer);
  }
}
