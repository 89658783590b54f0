/*
 * Gives typed access to the views of R.layout.activity_about_us: a Toolbar and eight TextViews,
 * four headings and four body texts, each found by its id. Callers get an instance from an inflate
 * or bind factory. These route through ViewDataBinding to the concrete subclass, whose constructor
 * passes the matching views up to this class's constructor. That constructor stores them in public
 * final fields. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_about_us (about-us texts). They are final and
 * non-null once inflated or bound.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textabout;

  @NonNull
  public final TextView textabout2;

  @NonNull
  public final TextView textabout3;

  @NonNull
  public final TextView textabout4;

  @NonNull
  public final TextView textabouthead;

  @NonNull
  public final TextView textabouthead2;

  @NonNull
  public final TextView textabouthead3;

  @NonNull
  public final TextView textabouthead4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this. The view arguments come in alphabetical order of field name, not
   * layout order, so each one must be the view whose id matches the parameter name.
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textabout, TextView textabout2, TextView textabout3, TextView textabout4,
      TextView textabouthead, TextView textabouthead2, TextView textabouthead3,
      TextView textabouthead4, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textabout = textabout;
    this.textabout2 = textabout2;
    this.textabout3 = textabout3;
    this.textabout4 = textabout4;
    this.textabouthead = textabouthead;
    this.textabouthead2 = textabouthead2;
    this.textabouthead3 = textabouthead3;
    this.textabouthead4 = textabouthead4;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_about_us under root, attaching it only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params apply, and the caller must add
    // getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves view against R.layout.activity_about_us; the cast assumes view is that layout's
    // root.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
