/*
 * Exposes the single EditText of the save-route dialog layout. Static factories either inflate
 * that layout or attach to a root already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_save_route. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id, and its result is cast to this type.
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
 * Holds the id-bearing views of R.layout.dialog_save_route (route name dialog).
 * They are final and non-null once inflated or bound.
 */
public abstract class DialogSaveRouteBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  protected DialogSaveRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  @NonNull
  public static DialogSaveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
    // added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveRouteBinding>inflateInternal(inflater, R.layout.dialog_save_route, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveRouteBinding>inflateInternal(inflater, R.layout.dialog_save_route, null, false, component);
  }

  public static DialogSaveRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast relies on the view having been
    // inflated from dialog_save_route.
    return (DialogSaveRouteBinding)bind(component, view, R.layout.dialog_save_route);
  }
}
