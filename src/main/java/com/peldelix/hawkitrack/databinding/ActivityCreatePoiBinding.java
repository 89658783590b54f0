/*
 * Gives typed access to the POI screen in R.layout.activity_create_poi: a Toolbar, a location
 * search EditText, a Google Maps MapView and a CardView held in createPoiBtn. Callers obtain an
 * instance from an inflate or bind factory. The concrete subclass's constructor delivers the
 * matching views to the protected constructor here, which stores them in public final fields. The
 * factories without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated ones that take it.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_create_poi (POI map). They are final and non-null
 * once inflated or bound.
 */
public abstract class ActivityCreatePoiBinding extends ViewDataBinding {
  @NonNull
  public final CardView createPoiBtn;

  @NonNull
  public final EditText locationSearchEt;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments follow alphabetical field order, not layout order, so each must be the view with
   * the id of the same name; _localFieldCount passes through to ViewDataBinding.
   */
  protected ActivityCreatePoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView createPoiBtn, EditText locationSearchEt, MapView mapview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPoiBtn = createPoiBtn;
    this.locationSearchEt = locationSearchEt;
    this.mapview = mapview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreatePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_create_poi under root, attaching only when attachToRoot is true,
    // and returns the binding inflateInternal builds.
    return ViewDataBinding.<ActivityCreatePoiBinding>inflateInternal(inflater, R.layout.activity_create_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ActivityCreatePoiBinding>inflateInternal(inflater, R.layout.activity_create_poi, null, false, component);
  }

  public static ActivityCreatePoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of view for R.layout.activity_create_poi and casts it to this type.
    return (ActivityCreatePoiBinding)bind(component, view, R.layout.activity_create_poi);
  }
}
