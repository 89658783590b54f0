/*
 * Gives typed access to the views of R.layout.activity_termcond_us and the static ways to obtain a
 * binding for them. The inflate overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those inflate the
 * layout through ViewDataBinding.inflateInternal, while bind wraps a view tree that is already
 * inflated. A subclass looks up the views and passes them to the protected constructor, which
 * stores each one once.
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
 * Holds the id-bearing views of R.layout.activity_termcond_us: the toolbar and the terms text.
 */
public abstract class ActivityTermcondUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView termsTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityTermcondUsBindingImpl passes 0.
   */
  protected ActivityTermcondUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView termsTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsTv = termsTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTermcondUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermcondUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTermcondUsBinding>inflateInternal(inflater, R.layout.activity_termcond_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermcondUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermcondUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back unattached.
    return ViewDataBinding.<ActivityTermcondUsBinding>inflateInternal(inflater, R.layout.activity_termcond_us, null, false, component);
  }

  public static ActivityTermcondUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermcondUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.activity_termcond_us to this type.
    return (ActivityTermcondUsBinding)bind(component, view, R.layout.activity_termcond_us);
  }
}
