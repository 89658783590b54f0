/*
 * Exposes the siren image, stop button and title text of R.layout.activity_siren_alert as public
 * final fields. The constructor takes them from an implementation class that has already located
 * the views. The inflate overloads create the tree from that layout id, the bind overloads wrap an
 * existing tree, and the forms without a component use DataBindingUtil's default.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_siren_alert (siren screen). They are final and
 * non-null once inflated or bound.
 */
public abstract class ActivitySirenAlertBinding extends ViewDataBinding {
  /**
   * An ImageView; whatever it shows is set outside this class.
   */
  @NonNull
  public final ImageView sirenIv;

  @NonNull
  public final Button stopBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * The order is sirenIv, stopBtn, titleTv; these are three distinct view types, so a swap fails
   * at compile time.
   */
  protected ActivitySirenAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sirenIv, Button stopBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sirenIv = sirenIv;
    this.stopBtn = stopBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivitySirenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers, with the default component (null unless one was set), to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySirenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_siren_alert and attaches to root when attachToRoot is true.
    return ViewDataBinding.<ActivitySirenAlertBinding>inflateInternal(inflater, R.layout.activity_siren_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySirenAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySirenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return ViewDataBinding.<ActivitySirenAlertBinding>inflateInternal(inflater, R.layout.activity_siren_alert, null, false, component);
  }

  public static ActivitySirenAlertBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySirenAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding.bind's result for this layout id.
    return (ActivitySirenAlertBinding)bind(component, view, R.layout.activity_siren_alert);
  }
}
