/*
 * Abstract binding for the device detail row layout. It exposes eighteen views as final fields:
 * twelve TextViews, one CardView and five plain Views. The inflate overloads inflate
 * R.layout.row_device_detail_list, and bind wraps a root inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work
 * through ViewDataBinding.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.row_device_detail_list (device card). They are final and
 * non-null once inflated or bound.
 */
public abstract class RowDeviceDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView acTv;

  /**
   * The four action fields and controlFrame are typed as plain View. Without a cast, callers can
   * only use View methods on them, such as click listeners or visibility.
   */
  @NonNull
  public final View actionChangeAdmin;

  @NonNull
  public final View actionDelete;

  @NonNull
  public final View actionEdit;

  @NonNull
  public final View actionShare;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final View controlFrame;

  @NonNull
  public final TextView ignitionTv;

  @NonNull
  public final TextView imeiTv;

  @NonNull
  public final TextView lastTrackTimeTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  /**
   * The only card in the row. It is reached directly through this final reference.
   */
  @NonNull
  public final CardView renewPlanCard;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Takes all eighteen views in alphabetical field order. Twelve of them are TextViews, so
   * swapping two text arguments would compile and would point a field at the wrong text view.
   */
  protected RowDeviceDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acTv, View actionChangeAdmin, View actionDelete, View actionEdit, View actionShare,
      TextView addressTv, TextView batteryTv, View controlFrame, TextView ignitionTv,
      TextView imeiTv, TextView lastTrackTimeTv, TextView locationTv, TextView nameTv,
      CardView renewPlanCard, TextView speedTv, TextView statusTv, TextView timeTv,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acTv = acTv;
    this.actionChangeAdmin = actionChangeAdmin;
    this.actionDelete = actionDelete;
    this.actionEdit = actionEdit;
    this.actionShare = actionShare;
    this.addressTv = addressTv;
    this.batteryTv = batteryTv;
    this.controlFrame = controlFrame;
    this.ignitionTv = ignitionTv;
    this.imeiTv = imeiTv;
    this.lastTrackTimeTv = lastTrackTimeTv;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.renewPlanCard = renewPlanCard;
    this.speedTv = speedTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @NonNull
  public static RowDeviceDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent and adds the result to root only when attachToRoot is true,
    // as LayoutInflater does.
    return ViewDataBinding.<RowDeviceDetailListBinding>inflateInternal(inflater, R.layout.row_device_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeviceDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from its XML until it is placed in a
    // parent.
    return ViewDataBinding.<RowDeviceDetailListBinding>inflateInternal(inflater, R.layout.row_device_detail_list, null, false, component);
  }

  public static RowDeviceDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDeviceDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result. The view must be the root of R.layout.row_device_detail_list
    // for the cast to succeed.
    return (RowDeviceDetailListBinding)bind(component, view, R.layout.row_device_detail_list);
  }
}
