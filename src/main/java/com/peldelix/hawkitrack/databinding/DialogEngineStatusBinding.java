/*
 * Inflates or binds R.layout.dialog_engine_status through ViewDataBinding. The non-deprecated
 * entry points fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which pass the layout id to the library. As a result, all four inflate paths and both bind paths
 * meet in the same two library calls.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Binding of R.layout.dialog_engine_status. The code reads no view of that layout through it, so it
 * has no fields; it gives the root through getRoot().
 */
public abstract class DialogEngineStatusBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no views to keep, the subclass passes nothing else.
   */
  protected DialogEngineStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogEngineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, as LayoutInflater does; false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEngineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEngineStatusBinding>inflateInternal(inflater, R.layout.dialog_engine_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEngineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEngineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEngineStatusBinding>inflateInternal(inflater, R.layout.dialog_engine_status, null, false, component);
  }

  public static DialogEngineStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEngineStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view instead of building a new tree, and casts the library's result to
    // this type.
    return (DialogEngineStatusBinding)bind(component, view, R.layout.dialog_engine_status);
  }
}
