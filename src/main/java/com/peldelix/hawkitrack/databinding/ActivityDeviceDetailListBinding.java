/*
 * Gives typed access to the toolbar and base frame of R.layout.activity_device_detail_list.
 * inflate creates the tree and bind attaches to an existing root, both through ViewDataBinding.
 * Either way a subclass instance results, whose constructor passes the two located views into the
 * final fields. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_device_detail_list: the toolbar and the frame of the device list.
 */
public abstract class ActivityDeviceDetailListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses can call this; they pass the frame first and the toolbar second, and both
   * fields are then fixed.
   */
  protected ActivityDeviceDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout baseFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFrame = baseFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the new view its layout params; attachToRoot true also adds it to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailListBinding>inflateInternal(inflater, R.layout.activity_device_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailListBinding>inflateInternal(inflater, R.layout.activity_device_detail_list, null, false, component);
  }

  public static ActivityDeviceDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be activity_device_detail_list, the layout id passed
    // here.
    return (ActivityDeviceDetailListBinding)bind(component, view, R.layout.activity_device_detail_list);
  }
}
