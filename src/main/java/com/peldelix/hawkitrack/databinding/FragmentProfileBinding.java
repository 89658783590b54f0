/*
 * Inflates R.layout.fragment_profile, or attaches to a view already inflated from it, and exposes
 * its seven id-bearing views. These are the profile image, the name and email KeyboardEditText
 * fields, the mobile-number EditText and three CardViews. Overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * the layout id to ViewDataBinding, which creates the concrete subclass for the layout. That
 * subclass finds the views and passes them through the protected constructor.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;
import in.zalbelor.trackerapp.cusotmView.KeyboardEditText;

/**
 * Holds the id-bearing views of R.layout.fragment_profile (profile form). They are final and
 * non-null once inflated or bound.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardEditText emailEt;

  /**
   * A plain EditText, unlike emailEt and userNameEt, which are KeyboardEditText.
   */
  @NonNull
  public final EditText mobileNoEt;

  @NonNull
  public final CardView mydeviceCard;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final CardView renewPlanCard;

  @NonNull
  public final CardView reportCard;

  @NonNull
  public final KeyboardEditText userNameEt;

  /**
   * The parameters come in a fixed order: emailEt, mobileNoEt, mydeviceCard, profileIv,
   * renewPlanCard, reportCard, userNameEt. A subclass must pass its located views in exactly this
   * order, because views of the same type would be silently swapped if misordered.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardEditText emailEt, EditText mobileNoEt, CardView mydeviceCard, ImageView profileIv,
      CardView renewPlanCard, CardView reportCard, KeyboardEditText userNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.mobileNoEt = mobileNoEt;
    this.mydeviceCard = mydeviceCard;
    this.profileIv = profileIv;
    this.renewPlanCard = renewPlanCard;
    this.reportCard = reportCard;
    this.userNameEt = userNameEt;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the form to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The generic binding the library returns is cast to this
    // type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
