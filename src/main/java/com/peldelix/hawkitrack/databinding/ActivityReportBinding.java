/*
 * Gives typed access to the seven id-bearing views of activity_report: two Spinners, three
 * EditTexts, a Button and the toolbar. The static inflate overloads and bind all funnel into
 * ViewDataBinding with R.layout.activity_report, supplying DataBindingUtil's default component
 * unless one is passed. The concrete subclass locates the views and passes them to the protected
 * constructor, which stores them without further checks.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_report (report form). They are final and non-null
 * once inflated or bound.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  /**
   * Typed as Spinner, so its value is a selection rather than text.
   */
  @NonNull
  public final Spinner deviceTypeEt;

  @NonNull
  public final EditText emailEt;

  /**
   * A plain EditText, and the binding enforces no date format and no ordering against startDateEt.
   */
  @NonNull
  public final EditText endDateEt;

  /**
   * Also a Spinner, and it has the same type as deviceTypeEt.
   */
  @NonNull
  public final Spinner reportTypeEt;

  @NonNull
  public final EditText startDateEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass its slots to match.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner deviceTypeEt, EditText emailEt, EditText endDateEt, Spinner reportTypeEt,
      EditText startDateEt, Button submitBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceTypeEt = deviceTypeEt;
    this.emailEt = emailEt;
    this.endDateEt = endDateEt;
    this.reportTypeEt = reportTypeEt;
    this.startDateEt = startDateEt;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in LayoutInflater, true adds the tree to root, while false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, so the root gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated activity_report tree instead of creating views.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
