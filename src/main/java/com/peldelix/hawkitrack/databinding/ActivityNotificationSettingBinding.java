/*
 * Holds the views of the activity_notification_setting layout as final fields: a toolbar, a save
 * ImageView, and ten CardView/Switch pairs sharing a prefix (ac, antiTheft, battery, email,
 * engine, overSpeed, parking, signal, sms, zone). Static factories either inflate that layout or
 * wrap a view already inflated from it. The factories without a component pass DataBindingUtil's
 * default component to the deprecated ones, and these call ViewDataBinding with
 * R.layout.activity_notification_setting. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.peldelix.hawkitrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.R;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  /**
   * Each card field has a Switch field with the same prefix. Card and switch are separate views,
   * each found by its own id.
   */
  @NonNull
  public final CardView acCard;

  @NonNull
  public final Switch acSwitch;

  @NonNull
  public final CardView antiTheftCard;

  @NonNull
  public final Switch antiTheftSwitch;

  @NonNull
  public final CardView batteryCard;

  @NonNull
  public final Switch batterySwitch;

  @NonNull
  public final CardView emailCard;

  @NonNull
  public final Switch emailSwitch;

  @NonNull
  public final CardView engineCard;

  @NonNull
  public final Switch engineSwitch;

  @NonNull
  public final ImageView navSettingSave;

  @NonNull
  public final CardView overSpeedCard;

  @NonNull
  public final Switch overSpeedSwitch;

  @NonNull
  public final CardView parkingCard;

  @NonNull
  public final Switch parkingSwitch;

  @NonNull
  public final CardView signalCard;

  @NonNull
  public final Switch signalSwitch;

  @NonNull
  public final CardView smsCard;

  @NonNull
  public final Switch smsSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView zoneCard;

  @NonNull
  public final Switch zoneSwitch;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout.
   * Neighbouring CardView and Switch parameters share types, so a swapped argument from the
   * subclass would still compile and bind the wrong view.
   */
  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView acCard, Switch acSwitch, CardView antiTheftCard,
      Switch antiTheftSwitch, CardView batteryCard, Switch batterySwitch, CardView emailCard,
      Switch emailSwitch, CardView engineCard, Switch engineSwitch, ImageView navSettingSave,
      CardView overSpeedCard, Switch overSpeedSwitch, CardView parkingCard, Switch parkingSwitch,
      CardView signalCard, Switch signalSwitch, CardView smsCard, Switch smsSwitch, Toolbar toolbar,
      CardView zoneCard, Switch zoneSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acCard = acCard;
    this.acSwitch = acSwitch;
    this.antiTheftCard = antiTheftCard;
    this.antiTheftSwitch = antiTheftSwitch;
    this.batteryCard = batteryCard;
    this.batterySwitch = batterySwitch;
    this.emailCard = emailCard;
    this.emailSwitch = emailSwitch;
    this.engineCard = engineCard;
    this.engineSwitch = engineSwitch;
    this.navSettingSave = navSettingSave;
    this.overSpeedCard = overSpeedCard;
    this.overSpeedSwitch = overSpeedSwitch;
    this.parkingCard = parkingCard;
    this.parkingSwitch = parkingSwitch;
    this.signalCard = signalCard;
    this.signalSwitch = signalSwitch;
    this.smsCard = smsCard;
    this.smsSwitch = smsSwitch;
    this.toolbar = toolbar;
    this.zoneCard = zoneCard;
    this.zoneSwitch = zoneSwitch;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never set one get the same
    // component as the rest of the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params and the tree stays detached.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_notification_setting. The layout id tells
    // ViewDataBinding which binding to create, and the result is cast to this type.
    return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
  }
}
