/*
 * Inflates R.layout.fragment_my_shared_device, or attaches to an existing view from it, and
 * exposes its empty-state view and RecyclerView. Each overload without a component argument fills
 * in DataBindingUtil's default component and forwards to the deprecated overload with one. That
 * overload gives the layout id to ViewDataBinding, and the data binding library instantiates the
 * concrete subclass for this id. The subclass locates both views and passes them to the protected
 * constructor.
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
 * Holds the id-bearing views of R.layout.fragment_my_shared_device (device list). They are final
 * and non-null once inflated or bound.
 */
public abstract class FragmentMySharedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Both views are final and must be located by the subclass before this runs. _localFieldCount is
   * forwarded as is.
   */
  protected FragmentMySharedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentMySharedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySharedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMySharedDeviceBinding>inflateInternal(inflater, R.layout.fragment_my_shared_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySharedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySharedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentMySharedDeviceBinding>inflateInternal(inflater, R.layout.fragment_my_shared_device, null, false, component);
  }

  public static FragmentMySharedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySharedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout. The generic binding the library returns is
    // cast here.
    return (FragmentMySharedDeviceBinding)bind(component, view, R.layout.fragment_my_shared_device);
  }
}
