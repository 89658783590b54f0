/*
 * Abstract binding for the settings layout. Its final fields hold eight cards, one switch and two
 * text views, all set once by the protected constructor. An instance comes from the inflate
 * overloads, which inflate R.layout.fragment_settings, or from bind on a root inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

/**
 * Holds the id-bearing views of R.layout.fragment_settings (setting cards). They are final and
 * non-null once inflated or bound.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView aboutUsCard;

  @NonNull
  public final CardView feedbackCard;

  @NonNull
  public final CardView languageCard;

  /**
   * This is the only control that is not a card or a text view. Its checked state is set directly
   * on this reference, because the binding's executeBindings writes nothing to it.
   */
  @NonNull
  public final Switch languageSwitch;

  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final CardView rateAppCard;

  @NonNull
  public final CardView supportCard;

  @NonNull
  public final CardView termCard;

  @NonNull
  public final TextView termCondition;

  @NonNull
  public final CardView webLoginCard;

  @NonNull
  public final TextView webLoginTv;

  /**
   * Takes the eleven views in alphabetical field order. Eight of them share the CardView type, so
   * two swapped card arguments would still compile and would silently point a field at the wrong
   * card.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aboutUsCard, CardView feedbackCard, CardView languageCard, Switch languageSwitch,
      CardView notificationCard, CardView rateAppCard, CardView supportCard, CardView termCard,
      TextView termCondition, CardView webLoginCard, TextView webLoginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsCard = aboutUsCard;
    this.feedbackCard = feedbackCard;
    this.languageCard = languageCard;
    this.languageSwitch = languageSwitch;
    this.notificationCard = notificationCard;
    this.rateAppCard = rateAppCard;
    this.supportCard = supportCard;
    this.termCard = termCard;
    this.termCondition = termCondition;
    this.webLoginCard = webLoginCard;
    this.webLoginTv = webLoginTv;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent and adds the result to root only when attachToRoot is true,
    // as LayoutInflater does.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater makes no layout parameters for the root ScrollView until
    // the view is placed in a parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns. The view must be the root of
    // R.layout.fragment_settings for the cast to hold.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
