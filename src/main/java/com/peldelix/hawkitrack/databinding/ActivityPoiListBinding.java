/*
 * Gives typed access to the toolbar, an ImageView, a RecyclerView and a plain View of
 * activity_poi_list. Instances come from the static inflate overloads or from bind. Each passes
 * R.layout.activity_poi_list to ViewDataBinding, with DataBindingUtil's default component unless
 * one is supplied. The concrete subclass locates the four views and hands them to the protected
 * constructor, which only stores them.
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
 * Holds the id-bearing views of R.layout.activity_poi_list (POI list). They are final and non-null
 * once inflated or bound.
 */
public abstract class ActivityPoiListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, and the binding never sets its visibility.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView navAddPoi;

  /**
   * The binding sets no adapter or layout manager on this list, so callers must.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, so the subclass passes slots 4, 2, 3, 1.
   */
  protected ActivityPoiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, ImageView navAddPoi, RecyclerView recycleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.navAddPoi = navAddPoi;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in LayoutInflater, true adds the tree to root, while false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoiListBinding>inflateInternal(inflater, R.layout.activity_poi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPoiListBinding>inflateInternal(inflater, R.layout.activity_poi_list, null, false, component);
  }

  public static ActivityPoiListBinding bind(@NonNull View view) {
    // Binds an already inflated activity_poi_list tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPoiListBinding)bind(component, view, R.layout.activity_poi_list);
  }
}
