/*
 * Declares the typed handle for the POI creation dialog layout: a text input and a text view for
 * the selected location. The protected constructor stores both views once. Static inflate
 * overloads build the layout, and bind overloads wrap a view that already exists. Each overload
 * without a component supplies DataBindingUtil's default component and defers to a deprecated
 * variant that passes R.layout.dialog_create_poi to ViewDataBinding.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.dialog_create_poi (POI dialog). They are final and
 * non-null once inflated or bound.
 */
public abstract class DialogCreatePoiBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView selectedLocTv;

  protected DialogCreatePoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView selectedLocTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.selectedLocTv = selectedLocTv;
  }

  @NonNull
  public static DialogCreatePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root gives layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreatePoiBinding>inflateInternal(inflater, R.layout.dialog_create_poi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreatePoiBinding inflate(@NonNull LayoutInflater inflater) {
    // The usual choice for a dialog body: no parent and no attach, with the caller placing the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreatePoiBinding>inflateInternal(inflater, R.layout.dialog_create_poi, null, false, component);
  }

  public static DialogCreatePoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatePoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind and casts, so the view must come from the POI dialog
    // layout.
    return (DialogCreatePoiBinding)bind(component, view, R.layout.dialog_create_poi);
  }
}
