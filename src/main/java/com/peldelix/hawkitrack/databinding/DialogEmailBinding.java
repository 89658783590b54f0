/*
 * Typed access to the single email field of R.layout.dialog_email. Each inflate pair and the bind
 * pair delegate from a default-component overload to a deprecated one with an explicit component,
 * which makes the one library call for this layout. The returned binding exposes emailEt as a
 * final field.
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
 * Holds the id-bearing views of R.layout.dialog_email (email dialog). They are final and non-null
 * once inflated or bound.
 */
public abstract class DialogEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEt;

  /**
   * The field is set once here from whatever view the subclass found, and nothing reassigns it.
   */
  protected DialogEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout id tells the library which layout to
    // inflate.
    return ViewDataBinding.<DialogEmailBinding>inflateInternal(inflater, R.layout.dialog_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEmailBinding>inflateInternal(inflater, R.layout.dialog_email, null, false, component);
  }

  public static DialogEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (DialogEmailBinding)bind(component, view, R.layout.dialog_email);
  }
}
