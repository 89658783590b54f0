/*
 * Inflates R.layout.fragment_pie_chart, or attaches to a view already inflated from it, and
 * exposes its PieChart. Overloads without a component argument supply DataBindingUtil's default
 * component and call the deprecated overloads. Those pass the layout id to ViewDataBinding, which
 * builds the concrete subclass for this layout.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.fragment_pie_chart (pie chart). They are final and
 * non-null once inflated or bound.
 */
public abstract class FragmentPieChartBinding extends ViewDataBinding {
  @NonNull
  public final PieChart graph;

  /**
   * The PieChart must be located by the subclass first. _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected FragmentPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart graph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graph = graph;
  }

  @NonNull
  public static FragmentPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and borrowing only its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPieChartBinding>inflateInternal(inflater, R.layout.fragment_pie_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attachment: the caller must attach the returned root.
    return ViewDataBinding.<FragmentPieChartBinding>inflateInternal(inflater, R.layout.fragment_pie_chart, null, false, component);
  }

  public static FragmentPieChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPieChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from this layout. The library's generic binding is cast here.
    return (FragmentPieChartBinding)bind(component, view, R.layout.fragment_pie_chart);
  }
}
