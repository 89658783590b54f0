/*
 * Abstract binding for R.layout.row_avg_stop_time_list. The inflate overloads inflate that layout
 * and bind wraps a root inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Binding of R.layout.row_avg_stop_time_list. The code reads no view of that layout through it, so
 * it has no fields; it gives the root through getRoot().
 */
public abstract class RowAvgStopTimeListBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to store.
   */
  protected RowAvgStopTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowAvgStopTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches the result only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAvgStopTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAvgStopTimeListBinding>inflateInternal(inflater, R.layout.row_avg_stop_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowAvgStopTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAvgStopTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout parameters from its XML until it is added to a
    // parent.
    return ViewDataBinding.<RowAvgStopTimeListBinding>inflateInternal(inflater, R.layout.row_avg_stop_time_list, null, false, component);
  }

  public static RowAvgStopTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAvgStopTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind. The view must be this layout's root.
    return (RowAvgStopTimeListBinding)bind(component, view, R.layout.row_avg_stop_time_list);
  }
}
