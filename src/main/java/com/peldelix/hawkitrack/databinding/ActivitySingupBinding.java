/*
 * Exposes the name, phone and email fields, the sign-up button and the terms text of
 * R.layout.activity_singup as public final fields. The constructor fills them from views an
 * implementation class has already located. The inflate overloads create the tree from that layout
 * id, and the bind overloads wrap an existing tree. Calls without a component use
 * DataBindingUtil's default.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.activity_singup (sign-up form). They are final and
 * non-null once inflated or bound.
 */
public abstract class ActivitySingupBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEt;

  /**
   * Same type as emailEt and phoneEt, so only the field name tells these inputs apart.
   */
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button signupBtn;

  /**
   * Typed as TextView, so any button behaviour must come through TextView methods.
   */
  @NonNull
  public final TextView termCondition;

  /**
   * Parameters follow alphabetical field order (emailEt, nameEt, phoneEt, signupBtn,
   * termCondition), not slot order. Because the three EditText parameters share a type, swapping
   * them still compiles.
   */
  protected ActivitySingupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEt, EditText nameEt, EditText phoneEt, Button signupBtn,
      TextView termCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.signupBtn = signupBtn;
    this.termCondition = termCondition;
  }

  @NonNull
  public static ActivitySingupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component, possibly null, to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_singup under root and attaches the tree only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySingupBinding>inflateInternal(inflater, R.layout.activity_singup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingupBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivitySingupBinding>inflateInternal(inflater, R.layout.activity_singup, null, false, component);
  }

  public static ActivitySingupBinding bind(@NonNull View view) {
    // Takes the root view of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for R.layout.activity_singup.
    return (ActivitySingupBinding)bind(component, view, R.layout.activity_singup);
  }
}
