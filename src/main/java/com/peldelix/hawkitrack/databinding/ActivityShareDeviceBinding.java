/*
 * Exposes the mobile number field, share button and toolbar of R.layout.activity_share_device as
 * public final fields. The constructor fills them from views that an implementation class has
 * already located. The inflate overloads create the tree from the layout id, and the bind
 * overloads wrap an existing tree. The forms without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_share_device (the other user's mobile number and
 * the share button). They are final and non-null once inflated or bound.
 */
public abstract class ActivityShareDeviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final Button shareBtn;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The views must be passed non-null to keep the field annotations true; the parameter order is
   * mobileEt, shareBtn, toolbar.
   */
  protected ActivityShareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mobileEt, Button shareBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileEt = mobileEt;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_share_device under root and attaches the tree when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityShareDeviceBinding>inflateInternal(inflater, R.layout.activity_share_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places getRoot() itself.
    return ViewDataBinding.<ActivityShareDeviceBinding>inflateInternal(inflater, R.layout.activity_share_device, null, false, component);
  }

  public static ActivityShareDeviceBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the static bind returns for this layout id.
    return (ActivityShareDeviceBinding)bind(component, view, R.layout.activity_share_device);
  }
}
