/*
 * Gives typed entry points for R.layout.activity_select_city_screen. Each inflate overload
 * resolves a data-binding component and passes it, with that layout id, to
 * ViewDataBinding.inflateInternal. Each bind overload wraps a view tree that was already inflated
 * from the layout. An implementing subclass does the dirty-flag work.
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
 * Binding of R.layout.activity_select_city_screen. The code reads no view of that layout through
 * it, so it has no fields; it gives the root through getRoot().
 */
public abstract class ActivitySelectCityScreenBinding extends ViewDataBinding {
  /**
   * Passes the component, root and local field count straight to ViewDataBinding; the subclass
   * decides their values.
   */
  protected ActivitySelectCityScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectCityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, which is null unless one
    // was set, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type witness makes inflateInternal return this binding type; with attachToRoot true the
    // new tree is added to root.
    return ViewDataBinding.<ActivitySelectCityScreenBinding>inflateInternal(inflater, R.layout.activity_select_city_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySelectCityScreenBinding>inflateInternal(inflater, R.layout.activity_select_city_screen, null, false, component);
  }

  public static ActivitySelectCityScreenBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast narrows its
    // general ViewDataBinding result.
    return (ActivitySelectCityScreenBinding)bind(component, view, R.layout.activity_select_city_screen);
  }
}
