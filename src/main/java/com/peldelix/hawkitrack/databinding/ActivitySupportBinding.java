/*
 * Gives R.layout.activity_support a typed binding that exposes only its toolbar. The inflate
 * overloads create the tree through ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads wrap an existing root through ViewDataBinding.bind. The calls without a component use
 * DataBindingUtil's default.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the toolbar of R.layout.activity_support; its support texts need no code.
 */
public abstract class ActivitySupportBinding extends ViewDataBinding {
  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar; it is final and non-null once
   * inflated or bound.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the toolbar exactly as the subclass passes it.
   */
  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, which may be null, and uses the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_support under root and attaches the tree when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }

  public static ActivitySupportBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding.bind's result for R.layout.activity_support.
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}
