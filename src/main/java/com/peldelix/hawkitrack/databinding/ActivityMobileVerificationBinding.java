/*
 * Gives typed access to the five id-bearing views of activity_mobile_verification: three
 * TextViews, an EditText for the code and a Button. Unlike the other bindings here, it has no
 * toolbar field. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_mobile_verification and fill in DataBindingUtil's default component when none
 * is given. The concrete subclass supplies the located views to the protected constructor.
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
 * Holds the id-bearing views of R.layout.activity_mobile_verification (OTP form). They are final
 * and non-null once inflated or bound.
 */
public abstract class ActivityMobileVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTv;

  /**
   * A plain EditText, and the binding imposes no length or input type on the code.
   */
  @NonNull
  public final EditText otpView;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView resendIn;

  @NonNull
  public final Button verifyBtn;

  /**
   * Parameters are in alphabetical field order, so the subclass passes slots 1, 3, 2, 5, 4 to fit
   * them.
   */
  protected ActivityMobileVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView infoTv, EditText otpView, TextView phoneNumber,
      TextView resendIn, Button verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTv = infoTv;
    this.otpView = otpView;
    this.phoneNumber = phoneNumber;
    this.resendIn = resendIn;
    this.verifyBtn = verifyBtn;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in LayoutInflater, true adds the tree to root, while false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, so the root receives no container
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, null, false, component);
  }

  public static ActivityMobileVerificationBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component, and no views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMobileVerificationBinding)bind(component, view, R.layout.activity_mobile_verification);
  }
}
