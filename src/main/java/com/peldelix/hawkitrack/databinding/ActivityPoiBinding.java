/*
 * Exposes the views of the activity_poi layout as final fields: a Toolbar, a Google Maps MapView,
 * a TextView, a SeekBar with its surrounding FrameLayout, and a CardView. Static factories inflate
 * that layout or bind a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, and all of them reach
 * ViewDataBinding with R.layout.activity_poi. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ActivityPoiBinding extends ViewDataBinding {
  @NonNull
  public final CardView createZoneBtn;

  @NonNull
  public final TextView kmTv;

  /**
   * The binding only holds the MapView. The Maps SDK requires the host to forward lifecycle calls
   * to it, such as onCreate and onResume, and nothing here does that.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final FrameLayout seekBarFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order. The subclass passes each view by position, so a
   * reordered argument of the same type would still compile.
   */
  protected ActivityPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView createZoneBtn, TextView kmTv, MapView mapview, SeekBar seekBar,
      FrameLayout seekBarFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createZoneBtn = createZoneBtn;
    this.kmTv = kmTv;
    this.mapview = mapview;
    this.seekBar = seekBar;
    this.seekBarFrame = seekBarFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoiBinding>inflateInternal(inflater, R.layout.activity_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityPoiBinding>inflateInternal(inflater, R.layout.activity_poi, null, false, component);
  }

  public static ActivityPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id to this type.
    return (ActivityPoiBinding)bind(component, view, R.layout.activity_poi);
  }
}
