/*
 * Declares the typed handle for the zone list layout: an empty-state view, an add-zone image, a
 * RecyclerView and a toolbar. The protected constructor fixes these four views once. Static
 * inflate overloads create the layout, and bind overloads wrap an existing view. Overloads that
 * take no component add DataBindingUtil's default component and forward to deprecated variants
 * that pass R.layout.activity_zone_list to ViewDataBinding.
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
 * Holds the id-bearing views of R.layout.activity_zone_list (zone list). They are final and
 * non-null once inflated or bound.
 */
public abstract class ActivityZoneListBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView navAddZone;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityZoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, ImageView navAddZone, RecyclerView recycleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.navAddZone = navAddZone;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZoneListBinding>inflateInternal(inflater, R.layout.activity_zone_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityZoneListBinding>inflateInternal(inflater, R.layout.activity_zone_list, null, false, component);
  }

  public static ActivityZoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type; the view must come from the zone list layout.
    return (ActivityZoneListBinding)bind(component, view, R.layout.activity_zone_list);
  }
}
