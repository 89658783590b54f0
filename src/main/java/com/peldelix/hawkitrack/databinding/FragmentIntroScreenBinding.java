/*
 * Inflates R.layout.fragment_intro_screen, or binds a view already inflated from it, and exposes
 * its single ImageView. The overloads that lack a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass the layout id to
 * ViewDataBinding, which constructs the matching concrete subclass.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing view of R.layout.fragment_intro_screen: the slide image.
 */
public abstract class FragmentIntroScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView introIv;

  /**
   * Receives the ImageView already located by the subclass. _localFieldCount is forwarded
   * untouched.
   */
  protected FragmentIntroScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView introIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introIv = introIv;
  }

  @NonNull
  public static FragmentIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters and the tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroScreenBinding>inflateInternal(inflater, R.layout.fragment_intro_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<FragmentIntroScreenBinding>inflateInternal(inflater, R.layout.fragment_intro_screen, null, false, component);
  }

  public static FragmentIntroScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The library returns a generic binding that is cast
    // here.
    return (FragmentIntroScreenBinding)bind(component, view, R.layout.fragment_intro_screen);
  }
}
