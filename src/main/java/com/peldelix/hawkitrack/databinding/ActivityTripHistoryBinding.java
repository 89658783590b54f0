/*
 * Gives typed access to the views of R.layout.activity_trip_history: a plain View named emptyView,
 * the navAddTrip image, the RecyclerView and the toolbar, plus static factories. Inflation goes
 * through ViewDataBinding.inflateInternal, and the overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(). bind instead attaches a binding to a view tree that
 * already exists. The protected constructor stores each view once, so a subclass must look them up
 * before calling it.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_trip_history (trip list). They are final and
 * non-null once inflated or bound.
 */
public abstract class ActivityTripHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView navAddTrip;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in field order; ActivityTripHistoryBindingImpl reorders its mapped slots to
   * match, for example emptyView from slot 4.
   */
  protected ActivityTripHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, ImageView navAddTrip, RecyclerView recycleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.navAddTrip = navAddTrip;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<ActivityTripHistoryBinding>inflateInternal(inflater, R.layout.activity_trip_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned tree has no parent.
    return ViewDataBinding.<ActivityTripHistoryBinding>inflateInternal(inflater, R.layout.activity_trip_history, null, false, component);
  }

  public static ActivityTripHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTripHistoryBinding)bind(component, view, R.layout.activity_trip_history);
  }
}
