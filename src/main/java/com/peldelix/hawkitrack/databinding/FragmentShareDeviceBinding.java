/*
 * Abstract binding for the share-device layout, holding a RecyclerView and an empty-state view as
 * final fields. The inflate overloads inflate R.layout.fragment_share_device, and bind wraps a
 * root inflated from it. The overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.fragment_share_device (device list). They are final and
 * non-null once inflated or bound.
 */
public abstract class FragmentShareDeviceBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so without a cast only View methods such as setVisibility can be called
   * through it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Takes the empty view first and the list second, in alphabetical field order.
   */
  protected FragmentShareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the result only when attachToRoot is true, matching
    // LayoutInflater.
    return ViewDataBinding.<FragmentShareDeviceBinding>inflateInternal(inflater, R.layout.fragment_share_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root FrameLayout gets no layout parameters from its XML until it is
    // added to a parent.
    return ViewDataBinding.<FragmentShareDeviceBinding>inflateInternal(inflater, R.layout.fragment_share_device, null, false, component);
  }

  public static FragmentShareDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result. The view has to be this layout's root.
    return (FragmentShareDeviceBinding)bind(component, view, R.layout.fragment_share_device);
  }
}
