/*
 * Gives code typed access to the views of R.layout.dialog_create_zone. Every static inflate and
 * bind path ends in one ViewDataBinding call for that layout, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. The
 * object returned keeps the text field, the two switches and the text view as public fields that
 * are fixed at construction.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.dialog_create_zone (zone dialog). They are final and
 * non-null once inflated or bound.
 */
public abstract class DialogCreateZoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final Switch entrySwitch;

  @NonNull
  public final Switch exitSwitch;

  @NonNull
  public final TextView selectedLocTv;

  /**
   * A subclass finds the views and passes them here. Because entrySwitch and exitSwitch share a
   * type, swapping those two arguments would still compile but would put each switch behind the
   * other's name.
   */
  protected DialogCreateZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, Switch entrySwitch, Switch exitSwitch, TextView selectedLocTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.entrySwitch = entrySwitch;
    this.exitSwitch = exitSwitch;
    this.selectedLocTv = selectedLocTv;
  }

  @NonNull
  public static DialogCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateZoneBinding>inflateInternal(inflater, R.layout.dialog_create_zone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place getRoot() itself.
    return ViewDataBinding.<DialogCreateZoneBinding>inflateInternal(inflater, R.layout.dialog_create_zone, null, false, component);
  }

  public static DialogCreateZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateZoneBinding)bind(component, view, R.layout.dialog_create_zone);
  }
}
