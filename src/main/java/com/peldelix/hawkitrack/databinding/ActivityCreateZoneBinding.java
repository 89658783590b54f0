/*
 * Gives typed access to the zone screen in R.layout.activity_create_zone: a Toolbar, a location
 * search EditText, a Google Maps MapView, a SeekBar, a TextView in kmTv and a CardView held in
 * createZoneBtn. An inflate or bind factory yields the concrete subclass. Its constructor passes
 * the matching views to the protected constructor here, which stores them in public final fields.
 * The factories without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that accept one.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_create_zone (zone map). They are final and
 * non-null once inflated or bound.
 */
public abstract class ActivityCreateZoneBinding extends ViewDataBinding {
  @NonNull
  public final CardView createZoneBtn;

  @NonNull
  public final TextView kmTv;

  @NonNull
  public final EditText locationSearchEt;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters run in alphabetical field order, not layout order, so each argument must be the
   * view whose id shares the parameter's name; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityCreateZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView createZoneBtn, TextView kmTv, EditText locationSearchEt, MapView mapview,
      SeekBar seekBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createZoneBtn = createZoneBtn;
    this.kmTv = kmTv;
    this.locationSearchEt = locationSearchEt;
    this.mapview = mapview;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_zone under root, attaching only when
    // attachToRoot is true, and returns that layout's binding.
    return ViewDataBinding.<ActivityCreateZoneBinding>inflateInternal(inflater, R.layout.activity_create_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, parent layout params are not applied and the caller must
    // add getRoot() to a tree.
    return ViewDataBinding.<ActivityCreateZoneBinding>inflateInternal(inflater, R.layout.activity_create_zone, null, false, component);
  }

  public static ActivityCreateZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of view for R.layout.activity_create_zone; the cast assumes view is
    // that layout's root.
    return (ActivityCreateZoneBinding)bind(component, view, R.layout.activity_create_zone);
  }
}
