/*
 * Maps the app's layout resources to the binding classes that wrap their inflated views, as an
 * implementation of the androidx Data Binding library's DataBinderMapper. A layout resource id is
 * first turned into a dense internal number from 1 to 80 through a sparse table filled in the
 * static block. getDataBinder then sends that number to one of two switch methods, which check the
 * root view's tag string and either construct the matching binding or throw. A second table, built
 * on first use in a nested holder class, maps a tag string back to its layout resource id, and a
 * third maps the single binding-variable id 0 to its name. No method here writes to the tables
 * after they are filled, so the constants, both tables and the switch cases must be kept in step
 * whenever a layout is added or removed.
 */
package com.peldelix.hawkitrack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.databinding.ActivityAboutUsBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityAddDeviceBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityAntiTheftAlarmBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityCreatePoiBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityCreateTripBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityCreateZoneBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityDashboardBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityDeviceDetailBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityDeviceDetailListBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityDeviceHistoryListBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityDeviceHistoryMapBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityDirectionBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityFeedbackBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityLocationBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityMakeRouteBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityMobileVerificationBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityMyDeviceBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityNotificationSettingBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityPaymentWebViewBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityPoiBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityPoiListBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityReportBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivitySelectCityScreenBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityShareDeviceBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityShowLocationBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivitySingupBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivitySirenAlertBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivitySplashScreenBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivitySupportBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityTermcondUsBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityTripHistoryBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityVehicleReportAvgSpeedBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityVehicleReportBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityVehicleReportDistanceBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityVehicleReportEngineBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityVehicleReportMaxSpeedBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityWaypointListBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityZoneBindingImpl;
import com.peldelix.hawkitrack.databinding.ActivityZoneListBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogCreatePoiBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogCreateTripBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogCreateZoneBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogEmailBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogEngineStatusBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogFuelCostBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogInsuranceExpireBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogPhoneNumerBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogRenewPlanBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogSaveRouteBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogSmsPlanBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogTripDetailsBindingImpl;
import com.peldelix.hawkitrack.databinding.DialogVehicleHistoryTimeBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentDashboardBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentDeviceDetailsListBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentDeviceListBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentDeviceMapBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentIntroScreenBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentMySharedDeviceBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentNotificationsBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentPieChartBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentProfileBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentRadarBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentSettingsBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentShareDeviceBindingImpl;
import com.peldelix.hawkitrack.databinding.FragmentVehicleReportBindingImpl;
import com.peldelix.hawkitrack.databinding.RowAvgStopTimeListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowDeviceDetailListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowDeviceHistoryListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowDeviceListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowEngineOnTimeListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowListDevicesBindingImpl;
import com.peldelix.hawkitrack.databinding.RowMySharedDeviceListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowNotificationListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowNumberOfStopsListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowPoiListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowProgressBindingImpl;
import com.peldelix.hawkitrack.databinding.RowSharedDeviceListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowTripListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowWaypointListBindingImpl;
import com.peldelix.hawkitrack.databinding.RowZoneListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides the library's DataBinderMapper contract. collectDependencies
 * names one further mapper from the library for the caller to consult alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run without gaps from 1 to 80, in the alphabetical order of the layout
   * names. They start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of ours". Numbers 1 to 50 are handled by
   * internalGetViewDataBinding0 and 51 to 80 by internalGetViewDataBinding1, so renumbering can
   * move a layout's case from one method to the other.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDDEVICE = 2;

  private static final int LAYOUT_ACTIVITYANTITHEFTALARM = 3;

  private static final int LAYOUT_ACTIVITYCREATEPOI = 4;

  private static final int LAYOUT_ACTIVITYCREATETRIP = 5;

  private static final int LAYOUT_ACTIVITYCREATEZONE = 6;

  /**
   * Number 7; like every number from 1 to 50, (7 - 1) / 50 is 0, so its case sits in the first
   * switch method.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 7;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILLIST = 9;

  private static final int LAYOUT_ACTIVITYDEVICEHISTORYLIST = 10;

  private static final int LAYOUT_ACTIVITYDEVICEHISTORYMAP = 11;

  private static final int LAYOUT_ACTIVITYDIRECTION = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYLOCATION = 14;

  private static final int LAYOUT_ACTIVITYMAKEROUTE = 15;

  private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 16;

  private static final int LAYOUT_ACTIVITYMYDEVICE = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 18;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 19;

  private static final int LAYOUT_ACTIVITYPOI = 20;

  private static final int LAYOUT_ACTIVITYPOILIST = 21;

  private static final int LAYOUT_ACTIVITYREPORT = 22;

  private static final int LAYOUT_ACTIVITYSELECTCITYSCREEN = 23;

  private static final int LAYOUT_ACTIVITYSHAREDEVICE = 24;

  private static final int LAYOUT_ACTIVITYSHOWLOCATION = 25;

  /**
   * The name activity_singup is used as it stands; the constant, the tag literal, the resource
   * name and the binding class all share that spelling, and the tag equals check only passes if
   * they agree exactly.
   */
  private static final int LAYOUT_ACTIVITYSINGUP = 26;

  private static final int LAYOUT_ACTIVITYSIRENALERT = 27;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 28;

  private static final int LAYOUT_ACTIVITYSUPPORT = 29;

  private static final int LAYOUT_ACTIVITYTERMCONDUS = 30;

  private static final int LAYOUT_ACTIVITYTRIPHISTORY = 31;

  /**
   * activity_vehicle_report is 32 and its four variants follow as 33 to 36, each with its own tag
   * literal and binding class.
   */
  private static final int LAYOUT_ACTIVITYVEHICLEREPORT = 32;

  private static final int LAYOUT_ACTIVITYVEHICLEREPORTAVGSPEED = 33;

  private static final int LAYOUT_ACTIVITYVEHICLEREPORTDISTANCE = 34;

  private static final int LAYOUT_ACTIVITYVEHICLEREPORTENGINE = 35;

  private static final int LAYOUT_ACTIVITYVEHICLEREPORTMAXSPEED = 36;

  private static final int LAYOUT_ACTIVITYWAYPOINTLIST = 37;

  private static final int LAYOUT_ACTIVITYZONE = 38;

  private static final int LAYOUT_ACTIVITYZONELIST = 39;

  /**
   * Dialog layouts begin at 40, still inside the first group of 50.
   */
  private static final int LAYOUT_DIALOGCREATEPOI = 40;

  private static final int LAYOUT_DIALOGCREATETRIP = 41;

  private static final int LAYOUT_DIALOGCREATEZONE = 42;

  private static final int LAYOUT_DIALOGEMAIL = 43;

  private static final int LAYOUT_DIALOGENGINESTATUS = 44;

  private static final int LAYOUT_DIALOGFUELCOST = 45;

  private static final int LAYOUT_DIALOGINSURANCEEXPIRE = 46;

  /**
   * dialog_phone_numer is used as spelled; every place that names this layout must keep the same
   * spelling for the lookups to line up.
   */
  private static final int LAYOUT_DIALOGPHONENUMER = 47;

  private static final int LAYOUT_DIALOGRENEWPLAN = 48;

  private static final int LAYOUT_DIALOGSAVEROUTE = 49;

  /**
   * Value 50 is the last number of the first group: (50 - 1) / 50 is 0, so this case lives in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGSMSPLAN = 50;

  /**
   * Value 51 opens the second group: (51 - 1) / 50 is 1, so this constant and every later one must
   * have its case in internalGetViewDataBinding1, not the first switch.
   */
  private static final int LAYOUT_DIALOGTRIPDETAILS = 51;

  private static final int LAYOUT_DIALOGVEHICLEHISTORYTIME = 52;

  /**
   * Fragment layouts take 53 to 65, all in the second group.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 53;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILSLIST = 54;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 55;

  private static final int LAYOUT_FRAGMENTDEVICEMAP = 56;

  private static final int LAYOUT_FRAGMENTINTROSCREEN = 57;

  private static final int LAYOUT_FRAGMENTMYSHAREDDEVICE = 58;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 59;

  private static final int LAYOUT_FRAGMENTPIECHART = 60;

  private static final int LAYOUT_FRAGMENTPROFILE = 61;

  private static final int LAYOUT_FRAGMENTRADAR = 62;

  private static final int LAYOUT_FRAGMENTSETTINGS = 63;

  private static final int LAYOUT_FRAGMENTSHAREDEVICE = 64;

  private static final int LAYOUT_FRAGMENTVEHICLEREPORT = 65;

  /**
   * Row layouts take 66 to 80, all in the second group.
   */
  private static final int LAYOUT_ROWAVGSTOPTIMELIST = 66;

  private static final int LAYOUT_ROWDEVICEDETAILLIST = 67;

  private static final int LAYOUT_ROWDEVICEHISTORYLIST = 68;

  private static final int LAYOUT_ROWDEVICELIST = 69;

  private static final int LAYOUT_ROWENGINEONTIMELIST = 70;

  private static final int LAYOUT_ROWLISTDEVICES = 71;

  private static final int LAYOUT_ROWMYSHAREDDEVICELIST = 72;

  private static final int LAYOUT_ROWNOTIFICATIONLIST = 73;

  private static final int LAYOUT_ROWNUMBEROFSTOPSLIST = 74;

  private static final int LAYOUT_ROWPOILIST = 75;

  /**
   * row_progress is number 76; (76 - 1) / 50 is 1, so its case is in the second method.
   */
  private static final int LAYOUT_ROWPROGRESS = 76;

  private static final int LAYOUT_ROWSHAREDDEVICELIST = 77;

  private static final int LAYOUT_ROWTRIPLIST = 78;

  private static final int LAYOUT_ROWWAYPOINTLIST = 79;

  /**
   * 80 is the highest number. It matches the initial capacities of both lookup tables and the
   * count of entries put into each. A new layout numbered 81 to 100 would still route to the
   * second method, but 101 or more gives index 2, which has no case in getDataBinder's switch, so
   * such a layout would get null.
   */
  private static final int LAYOUT_ROWZONELIST = 80;

  /**
   * Keyed by the app's R.layout resource id, valued by the internal number above. The capacity of
   * 80 matches the 80 puts below, so the arrays need not grow while the static block runs. A
   * resource id not put here yields 0 from get, which is how getDataBinder recognises layouts it
   * does not cover.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // The static block runs once when the class is initialised, before any method can read the
    // table. If two puts shared a resource id, the later one would replace the earlier, since
    // SparseIntArray keeps one value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_anti_theft_alarm, LAYOUT_ACTIVITYANTITHEFTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_create_poi, LAYOUT_ACTIVITYCREATEPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_create_trip, LAYOUT_ACTIVITYCREATETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_create_zone, LAYOUT_ACTIVITYCREATEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_device_detail_list, LAYOUT_ACTIVITYDEVICEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_device_history_list, LAYOUT_ACTIVITYDEVICEHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_device_history_map, LAYOUT_ACTIVITYDEVICEHISTORYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_direction, LAYOUT_ACTIVITYDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_make_route, LAYOUT_ACTIVITYMAKEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_my_device, LAYOUT_ACTIVITYMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_payment_web_view, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_poi, LAYOUT_ACTIVITYPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_poi_list, LAYOUT_ACTIVITYPOILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_select_city_screen, LAYOUT_ACTIVITYSELECTCITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_share_device, LAYOUT_ACTIVITYSHAREDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_show_location, LAYOUT_ACTIVITYSHOWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_singup, LAYOUT_ACTIVITYSINGUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_siren_alert, LAYOUT_ACTIVITYSIRENALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_termcond_us, LAYOUT_ACTIVITYTERMCONDUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_trip_history, LAYOUT_ACTIVITYTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_vehicle_report, LAYOUT_ACTIVITYVEHICLEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_vehicle_report_avg_speed, LAYOUT_ACTIVITYVEHICLEREPORTAVGSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_vehicle_report_distance, LAYOUT_ACTIVITYVEHICLEREPORTDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_vehicle_report_engine, LAYOUT_ACTIVITYVEHICLEREPORTENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_vehicle_report_max_speed, LAYOUT_ACTIVITYVEHICLEREPORTMAXSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_waypoint_list, LAYOUT_ACTIVITYWAYPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_zone, LAYOUT_ACTIVITYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.activity_zone_list, LAYOUT_ACTIVITYZONELIST);
    // Dialog entries begin here. The put order follows the constants, but the order does not
    // affect lookups, because SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_create_poi, LAYOUT_DIALOGCREATEPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_create_trip, LAYOUT_DIALOGCREATETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_create_zone, LAYOUT_DIALOGCREATEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_email, LAYOUT_DIALOGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_engine_status, LAYOUT_DIALOGENGINESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_fuel_cost, LAYOUT_DIALOGFUELCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_insurance_expire, LAYOUT_DIALOGINSURANCEEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_phone_numer, LAYOUT_DIALOGPHONENUMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_renew_plan, LAYOUT_DIALOGRENEWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_save_route, LAYOUT_DIALOGSAVEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_sms_plan, LAYOUT_DIALOGSMSPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_trip_details, LAYOUT_DIALOGTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.dialog_vehicle_history_time, LAYOUT_DIALOGVEHICLEHISTORYTIME);
    // The fragment entries map to 53 to 65; each resource id here must also have a tag key in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_device_details_list, LAYOUT_FRAGMENTDEVICEDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_device_map, LAYOUT_FRAGMENTDEVICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_intro_screen, LAYOUT_FRAGMENTINTROSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_my_shared_device, LAYOUT_FRAGMENTMYSHAREDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_pie_chart, LAYOUT_FRAGMENTPIECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_share_device, LAYOUT_FRAGMENTSHAREDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.fragment_vehicle_report, LAYOUT_FRAGMENTVEHICLEREPORT);
    // The row entries map to 66 to 80, the tail of the second group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_avg_stop_time_list, LAYOUT_ROWAVGSTOPTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_device_detail_list, LAYOUT_ROWDEVICEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_device_history_list, LAYOUT_ROWDEVICEHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_device_list, LAYOUT_ROWDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_engine_on_time_list, LAYOUT_ROWENGINEONTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_list_devices, LAYOUT_ROWLISTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_my_shared_device_list, LAYOUT_ROWMYSHAREDDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_notification_list, LAYOUT_ROWNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_number_of_stops_list, LAYOUT_ROWNUMBEROFSTOPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_poi_list, LAYOUT_ROWPOILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_progress, LAYOUT_ROWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_shared_device_list, LAYOUT_ROWSHAREDDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_trip_list, LAYOUT_ROWTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_waypoint_list, LAYOUT_ROWWAYPOINTLIST);
    // Last of the 80 entries. Each R.layout name here must also appear as a tag key in
    // InnerLayoutIdLookup and as a case in one of the two switch methods, or one direction of the
    // lookup will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldelix.hawkitrack.R.layout.row_zone_list, LAYOUT_ROWZONELIST);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not one of the 80 listed layouts. It throws when the view has no tag, and the
   * switch methods throw when the tag names a layout other than layoutId. A non-null result is a
   * new binding object built from component and view on every call; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_zone gives 38, while any resource id not put in the static
    // block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is what filters out unknown ids, which relies on 0 never being used as an
    // internal number.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view before dispatch so that each case can compare it with
      // its own expected string. A missing tag is therefore reported here once rather than in all
      // 80 cases.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown for a null tag whichever layout was requested. It is a plain RuntimeException,
        // unlike the IllegalArgumentException the cases throw for a wrong tag, so a caller that
        // catches only the latter will not catch this one.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: activity_about_us is 1, and (1 - 1) / 50 = 0, so the first method;
      // dialog_sms_plan is 50, and 49 / 50 = 0, so the first method; dialog_trip_details is 51,
      // and 50 / 50 = 1, so the second method; row_zone_list is 80, and 79 / 50 = 1, so the second
      // method. Integer division truncates, so the boundary falls exactly between 50 and 51.
      switch(index) {
        case 0: {
          // The number and the already-read tag are passed on, so the switch methods neither
          // repeat the table lookup nor read the view's tag again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for an index other than 0 or 1. With the numbers capped
    // at 80, the second case cannot occur as the tables stand.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts only the exact tag string of its layout
   * and constructs the matching binding from component and view. Any other tag, including a tag
   * object that is not a String, throws IllegalArgumentException quoting what was received. A
   * number outside 1 to 50 matches no case and falls through to null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels must be compile-time constants, which the private static final ints above are;
    // this is why the switch works on the internal number rather than on layoutId.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is placed on the left of equals, so the comparison is made by String.equals.
        // Because the tag is typed Object, a tag that is not a String compares unequal and falls
        // through to the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message includes the received tag, so a view inflated from a different layout file
        // can be told apart from one whose tag has been replaced with some other value.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEVICE: {
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANTITHEFTALARM: {
        if ("layout/activity_anti_theft_alarm_0".equals(tag)) {
          return new ActivityAntiTheftAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anti_theft_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPOI: {
        if ("layout/activity_create_poi_0".equals(tag)) {
          return new ActivityCreatePoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETRIP: {
        if ("layout/activity_create_trip_0".equals(tag)) {
          return new ActivityCreateTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEZONE: {
        if ("layout/activity_create_zone_0".equals(tag)) {
          return new ActivityCreateZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_zone is invalid. Received: " + tag);
      }
      // activity_dashboard is number 7. Its binding is built only when the view's tag is exactly
      // "layout/activity_dashboard_0"; a view from fragment_dashboard carries a different tag and
      // is rejected here.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDETAIL: {
        if ("layout/activity_device_detail_0".equals(tag)) {
          return new ActivityDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDETAILLIST: {
        if ("layout/activity_device_detail_list_0".equals(tag)) {
          return new ActivityDeviceDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEHISTORYLIST: {
        if ("layout/activity_device_history_list_0".equals(tag)) {
          return new ActivityDeviceHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEHISTORYMAP: {
        if ("layout/activity_device_history_map_0".equals(tag)) {
          return new ActivityDeviceHistoryMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_history_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTION: {
        if ("layout/activity_direction_0".equals(tag)) {
          return new ActivityDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_direction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEROUTE: {
        if ("layout/activity_make_route_0".equals(tag)) {
          return new ActivityMakeRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
        if ("layout/activity_mobile_verification_0".equals(tag)) {
          return new ActivityMobileVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDEVICE: {
        if ("layout/activity_my_device_0".equals(tag)) {
          return new ActivityMyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
        if ("layout/activity_payment_web_view_0".equals(tag)) {
          return new ActivityPaymentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOI: {
        if ("layout/activity_poi_0".equals(tag)) {
          return new ActivityPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOILIST: {
        if ("layout/activity_poi_list_0".equals(tag)) {
          return new ActivityPoiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi_list is invalid. Received: " + tag);
      }
      // Number 22. A view whose tag belongs to another layout, such as a vehicle report screen,
      // throws here rather than being wrapped in the wrong binding class.
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITYSCREEN: {
        if ("layout/activity_select_city_screen_0".equals(tag)) {
          return new ActivitySelectCityScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDEVICE: {
        if ("layout/activity_share_device_0".equals(tag)) {
          return new ActivityShareDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWLOCATION: {
        if ("layout/activity_show_location_0".equals(tag)) {
          return new ActivityShowLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGUP: {
        if ("layout/activity_singup_0".equals(tag)) {
          return new ActivitySingupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIRENALERT: {
        if ("layout/activity_siren_alert_0".equals(tag)) {
          return new ActivitySirenAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_siren_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMCONDUS: {
        if ("layout/activity_termcond_us_0".equals(tag)) {
          return new ActivityTermcondUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_termcond_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPHISTORY: {
        if ("layout/activity_trip_history_0".equals(tag)) {
          return new ActivityTripHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_history is invalid. Received: " + tag);
      }
      // The five vehicle report layouts (32 to 36) each check their own literal, so a view tagged
      // for the distance variant but passed with the engine layout id throws instead of producing
      // a mismatched binding.
      case  LAYOUT_ACTIVITYVEHICLEREPORT: {
        if ("layout/activity_vehicle_report_0".equals(tag)) {
          return new ActivityVehicleReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEREPORTAVGSPEED: {
        if ("layout/activity_vehicle_report_avg_speed_0".equals(tag)) {
          return new ActivityVehicleReportAvgSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_report_avg_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEREPORTDISTANCE: {
        if ("layout/activity_vehicle_report_distance_0".equals(tag)) {
          return new ActivityVehicleReportDistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_report_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEREPORTENGINE: {
        if ("layout/activity_vehicle_report_engine_0".equals(tag)) {
          return new ActivityVehicleReportEngineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_report_engine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEREPORTMAXSPEED: {
        if ("layout/activity_vehicle_report_max_speed_0".equals(tag)) {
          return new ActivityVehicleReportMaxSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_report_max_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAYPOINTLIST: {
        if ("layout/activity_waypoint_list_0".equals(tag)) {
          return new ActivityWaypointListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waypoint_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZONE: {
        if ("layout/activity_zone_0".equals(tag)) {
          return new ActivityZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZONELIST: {
        if ("layout/activity_zone_list_0".equals(tag)) {
          return new ActivityZoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zone_list is invalid. Received: " + tag);
      }
      // First dialog case, number 40. Dialogs 40 to 50 stay in this method; only
      // dialog_trip_details and dialog_vehicle_history_time fall into the second.
      case  LAYOUT_DIALOGCREATEPOI: {
        if ("layout/dialog_create_poi_0".equals(tag)) {
          return new DialogCreatePoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATETRIP: {
        if ("layout/dialog_create_trip_0".equals(tag)) {
          return new DialogCreateTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEZONE: {
        if ("layout/dialog_create_zone_0".equals(tag)) {
          return new DialogCreateZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_zone is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEMAIL: {
        if ("layout/dialog_email_0".equals(tag)) {
          return new DialogEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGENGINESTATUS: {
        if ("layout/dialog_engine_status_0".equals(tag)) {
          return new DialogEngineStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_engine_status is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFUELCOST: {
        if ("layout/dialog_fuel_cost_0".equals(tag)) {
          return new DialogFuelCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fuel_cost is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINSURANCEEXPIRE: {
        if ("layout/dialog_insurance_expire_0".equals(tag)) {
          return new DialogInsuranceExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insurance_expire is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPHONENUMER: {
        if ("layout/dialog_phone_numer_0".equals(tag)) {
          return new DialogPhoneNumerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_numer is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRENEWPLAN: {
        if ("layout/dialog_renew_plan_0".equals(tag)) {
          return new DialogRenewPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_renew_plan is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSAVEROUTE: {
        if ("layout/dialog_save_route_0".equals(tag)) {
          return new DialogSaveRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_route is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSMSPLAN: {
        if ("layout/dialog_sms_plan_0".equals(tag)) {
          return new DialogSmsPlanBindingImpl(component, view);
        }
        // Last case of the first group, number 50.
        throw new IllegalArgumentException("The tag for dialog_sms_plan is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is outside 1 to 50. getDataBinder's index calculation prevents
    // that, but a direct call with another number gets null rather than an exception.
    return null;
  }

  /**
   * Handles internal numbers 51 to 80 with the same tag check and construct-or-throw pattern as
   * internalGetViewDataBinding0. A number outside that range returns null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first value for which (n - 1) / 50 equals 1.
      case LAYOUT_DIALOGTRIPDETAILS: {
        if ("layout/dialog_trip_details_0".equals(tag)) {
          return new DialogTripDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trip_details is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVEHICLEHISTORYTIME: {
        if ("layout/dialog_vehicle_history_time_0".equals(tag)) {
          return new DialogVehicleHistoryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vehicle_history_time is invalid. Received: " + tag);
      }
      // fragment_dashboard is number 53. Its tag literal differs from activity_dashboard's, so the
      // two dashboard bindings cannot be confused even though their names are similar.
      case LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDEVICEDETAILSLIST: {
        if ("layout/fragment_device_details_list_0".equals(tag)) {
          return new FragmentDeviceDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_details_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDEVICELIST: {
        if ("layout/fragment_device_list_0".equals(tag)) {
          return new FragmentDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDEVICEMAP: {
        if ("layout/fragment_device_map_0".equals(tag)) {
          return new FragmentDeviceMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_map is invalid. Received: " + tag);
      }
      // Number 57, routed here because (57 - 1) / 50 is 1.
      case LAYOUT_FRAGMENTINTROSCREEN: {
        if ("layout/fragment_intro_screen_0".equals(tag)) {
          return new FragmentIntroScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_screen is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYSHAREDDEVICE: {
        if ("layout/fragment_my_shared_device_0".equals(tag)) {
          return new FragmentMySharedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_shared_device is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPIECHART: {
        if ("layout/fragment_pie_chart_0".equals(tag)) {
          return new FragmentPieChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pie_chart is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRADAR: {
        if ("layout/fragment_radar_0".equals(tag)) {
          return new FragmentRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAREDEVICE: {
        if ("layout/fragment_share_device_0".equals(tag)) {
          return new FragmentShareDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_device is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVEHICLEREPORT: {
        if ("layout/fragment_vehicle_report_0".equals(tag)) {
          return new FragmentVehicleReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_report is invalid. Received: " + tag);
      }
      // First row layout, number 66. Rows are usually inflated many times in lists, and each call
      // builds a new binding, because nothing here reuses earlier instances.
      case LAYOUT_ROWAVGSTOPTIMELIST: {
        if ("layout/row_avg_stop_time_list_0".equals(tag)) {
          return new RowAvgStopTimeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_avg_stop_time_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWDEVICEDETAILLIST: {
        if ("layout/row_device_detail_list_0".equals(tag)) {
          return new RowDeviceDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_detail_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWDEVICEHISTORYLIST: {
        if ("layout/row_device_history_list_0".equals(tag)) {
          return new RowDeviceHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_history_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWDEVICELIST: {
        if ("layout/row_device_list_0".equals(tag)) {
          return new RowDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWENGINEONTIMELIST: {
        if ("layout/row_engine_on_time_list_0".equals(tag)) {
          return new RowEngineOnTimeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_engine_on_time_list is invalid. Received: " + tag);
      }
      // row_list_devices (71) and row_device_list (69) are separate layouts with separate tag
      // literals and binding classes.
      case LAYOUT_ROWLISTDEVICES: {
        if ("layout/row_list_devices_0".equals(tag)) {
          return new RowListDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_devices is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMYSHAREDDEVICELIST: {
        if ("layout/row_my_shared_device_list_0".equals(tag)) {
          return new RowMySharedDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_shared_device_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWNOTIFICATIONLIST: {
        if ("layout/row_notification_list_0".equals(tag)) {
          return new RowNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWNUMBEROFSTOPSLIST: {
        if ("layout/row_number_of_stops_list_0".equals(tag)) {
          return new RowNumberOfStopsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_number_of_stops_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPOILIST: {
        if ("layout/row_poi_list_0".equals(tag)) {
          return new RowPoiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_poi_list is invalid. Received: " + tag);
      }
      // Number 76. The same construct-or-throw rule applies as for the screen layouts.
      case LAYOUT_ROWPROGRESS: {
        if ("layout/row_progress_0".equals(tag)) {
          return new RowProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_progress is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSHAREDDEVICELIST: {
        if ("layout/row_shared_device_list_0".equals(tag)) {
          return new RowSharedDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shared_device_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWTRIPLIST: {
        if ("layout/row_trip_list_0".equals(tag)) {
          return new RowTripListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trip_list is invalid. Received: " + tag);
      }
      case LAYOUT_ROWWAYPOINTLIST: {
        if ("layout/row_waypoint_list_0".equals(tag)) {
          return new RowWaypointListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_waypoint_list is invalid. Received: " + tag);
      }
      // Number 80, the last case. Adding a layout after it needs a new constant, a put in both
      // static tables and a case here, with the number kept at or below 100 so that the index
      // stays 1.
      case LAYOUT_ROWZONELIST: {
        if ("layout/row_zone_list_0".equals(tag)) {
          return new RowZoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_zone_list is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is outside 51 to 80, which getDataBinder's routing rules out.
    return null;
  }

  /**
   * Variant for a binding whose root is several views. It returns null for a null or empty array
   * and for a layoutId not in the table. For a known layoutId it reads only the first view's tag
   * and throws if that tag is null; when the tag is present it still returns null, since no case
   * here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: 0 for an unknown id, 1 to 80 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; the tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers get null for all 80 listed layouts as
    // well as for unknown ones.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id, through
   * InnerLayoutIdLookup. It returns 0 for a null tag or a tag that is not one of the 80 keys. For
   * example, "layout/activity_zone_0" gives R.layout.activity_zone, while "layout/activity_zone"
   * without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids initialising InnerLayoutIdLookup just to answer a null
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the
    // 80-entry map is built on the first call here rather than when the outer class loads. The JVM
    // runs that block once, even if several threads make the first call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is present and gives
   * "_all"; any other id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new instance of the library's base-adapters
   * mapper. Nothing is cached, so repeated calls create new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. As a nested static class, its
   * table is built on the first use of sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity is 2 but one entry is put. SparseArray keeps its keys sorted, so get is
     * a binary search over them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0, named "_all", is the only binding-variable id this table knows.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId, built on the first use of sKeys.
   * Its keys must match, character for character, the tag literals that the switch cases compare
   * against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 80 gives HashMap a 128-slot table with a resize threshold of 96 at
     * the default 0.75 load factor, so the 80 puts below fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key is the same tag string that the matching case above accepts. getLayoutId(tag)
      // followed by getDataBinder with the result therefore reaches that same case; a key spelled
      // differently from its case literal would break that round trip.
      sKeys.put("layout/activity_about_us_0", com.peldelix.hawkitrack.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_device_0", com.peldelix.hawkitrack.R.layout.activity_add_device);
      sKeys.put("layout/activity_anti_theft_alarm_0", com.peldelix.hawkitrack.R.layout.activity_anti_theft_alarm);
      sKeys.put("layout/activity_create_poi_0", com.peldelix.hawkitrack.R.layout.activity_create_poi);
      sKeys.put("layout/activity_create_trip_0", com.peldelix.hawkitrack.R.layout.activity_create_trip);
      sKeys.put("layout/activity_create_zone_0", com.peldelix.hawkitrack.R.layout.activity_create_zone);
      sKeys.put("layout/activity_dashboard_0", com.peldelix.hawkitrack.R.layout.activity_dashboard);
      sKeys.put("layout/activity_device_detail_0", com.peldelix.hawkitrack.R.layout.activity_device_detail);
      sKeys.put("layout/activity_device_detail_list_0", com.peldelix.hawkitrack.R.layout.activity_device_detail_list);
      sKeys.put("layout/activity_device_history_list_0", com.peldelix.hawkitrack.R.layout.activity_device_history_list);
      sKeys.put("layout/activity_device_history_map_0", com.peldelix.hawkitrack.R.layout.activity_device_history_map);
      sKeys.put("layout/activity_direction_0", com.peldelix.hawkitrack.R.layout.activity_direction);
      sKeys.put("layout/activity_feedback_0", com.peldelix.hawkitrack.R.layout.activity_feedback);
      sKeys.put("layout/activity_location_0", com.peldelix.hawkitrack.R.layout.activity_location);
      sKeys.put("layout/activity_make_route_0", com.peldelix.hawkitrack.R.layout.activity_make_route);
      sKeys.put("layout/activity_mobile_verification_0", com.peldelix.hawkitrack.R.layout.activity_mobile_verification);
      sKeys.put("layout/activity_my_device_0", com.peldelix.hawkitrack.R.layout.activity_my_device);
      sKeys.put("layout/activity_notification_setting_0", com.peldelix.hawkitrack.R.layout.activity_notification_setting);
      sKeys.put("layout/activity_payment_web_view_0", com.peldelix.hawkitrack.R.layout.activity_payment_web_view);
      sKeys.put("layout/activity_poi_0", com.peldelix.hawkitrack.R.layout.activity_poi);
      sKeys.put("layout/activity_poi_list_0", com.peldelix.hawkitrack.R.layout.activity_poi_list);
      sKeys.put("layout/activity_report_0", com.peldelix.hawkitrack.R.layout.activity_report);
      sKeys.put("layout/activity_select_city_screen_0", com.peldelix.hawkitrack.R.layout.activity_select_city_screen);
      sKeys.put("layout/activity_share_device_0", com.peldelix.hawkitrack.R.layout.activity_share_device);
      sKeys.put("layout/activity_show_location_0", com.peldelix.hawkitrack.R.layout.activity_show_location);
      sKeys.put("layout/activity_singup_0", com.peldelix.hawkitrack.R.layout.activity_singup);
      sKeys.put("layout/activity_siren_alert_0", com.peldelix.hawkitrack.R.layout.activity_siren_alert);
      sKeys.put("layout/activity_splash_screen_0", com.peldelix.hawkitrack.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_support_0", com.peldelix.hawkitrack.R.layout.activity_support);
      sKeys.put("layout/activity_termcond_us_0", com.peldelix.hawkitrack.R.layout.activity_termcond_us);
      sKeys.put("layout/activity_trip_history_0", com.peldelix.hawkitrack.R.layout.activity_trip_history);
      sKeys.put("layout/activity_vehicle_report_0", com.peldelix.hawkitrack.R.layout.activity_vehicle_report);
      sKeys.put("layout/activity_vehicle_report_avg_speed_0", com.peldelix.hawkitrack.R.layout.activity_vehicle_report_avg_speed);
      sKeys.put("layout/activity_vehicle_report_distance_0", com.peldelix.hawkitrack.R.layout.activity_vehicle_report_distance);
      sKeys.put("layout/activity_vehicle_report_engine_0", com.peldelix.hawkitrack.R.layout.activity_vehicle_report_engine);
      sKeys.put("layout/activity_vehicle_report_max_speed_0", com.peldelix.hawkitrack.R.layout.activity_vehicle_report_max_speed);
      sKeys.put("layout/activity_waypoint_list_0", com.peldelix.hawkitrack.R.layout.activity_waypoint_list);
      sKeys.put("layout/activity_zone_0", com.peldelix.hawkitrack.R.layout.activity_zone);
      sKeys.put("layout/activity_zone_list_0", com.peldelix.hawkitrack.R.layout.activity_zone_list);
      sKeys.put("layout/dialog_create_poi_0", com.peldelix.hawkitrack.R.layout.dialog_create_poi);
      sKeys.put("layout/dialog_create_trip_0", com.peldelix.hawkitrack.R.layout.dialog_create_trip);
      sKeys.put("layout/dialog_create_zone_0", com.peldelix.hawkitrack.R.layout.dialog_create_zone);
      sKeys.put("layout/dialog_email_0", com.peldelix.hawkitrack.R.layout.dialog_email);
      sKeys.put("layout/dialog_engine_status_0", com.peldelix.hawkitrack.R.layout.dialog_engine_status);
      sKeys.put("layout/dialog_fuel_cost_0", com.peldelix.hawkitrack.R.layout.dialog_fuel_cost);
      sKeys.put("layout/dialog_insurance_expire_0", com.peldelix.hawkitrack.R.layout.dialog_insurance_expire);
      sKeys.put("layout/dialog_phone_numer_0", com.peldelix.hawkitrack.R.layout.dialog_phone_numer);
      sKeys.put("layout/dialog_renew_plan_0", com.peldelix.hawkitrack.R.layout.dialog_renew_plan);
      sKeys.put("layout/dialog_save_route_0", com.peldelix.hawkitrack.R.layout.dialog_save_route);
      sKeys.put("layout/dialog_sms_plan_0", com.peldelix.hawkitrack.R.layout.dialog_sms_plan);
      // From here on the keys belong to layouts numbered 51 and above, whose cases are in
      // internalGetViewDataBinding1; this map is unaffected by that split and holds all 80
      // entries.
      sKeys.put("layout/dialog_trip_details_0", com.peldelix.hawkitrack.R.layout.dialog_trip_details);
      sKeys.put("layout/dialog_vehicle_history_time_0", com.peldelix.hawkitrack.R.layout.dialog_vehicle_history_time);
      sKeys.put("layout/fragment_dashboard_0", com.peldelix.hawkitrack.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_device_details_list_0", com.peldelix.hawkitrack.R.layout.fragment_device_details_list);
      sKeys.put("layout/fragment_device_list_0", com.peldelix.hawkitrack.R.layout.fragment_device_list);
      sKeys.put("layout/fragment_device_map_0", com.peldelix.hawkitrack.R.layout.fragment_device_map);
      sKeys.put("layout/fragment_intro_screen_0", com.peldelix.hawkitrack.R.layout.fragment_intro_screen);
      sKeys.put("layout/fragment_my_shared_device_0", com.peldelix.hawkitrack.R.layout.fragment_my_shared_device);
      sKeys.put("layout/fragment_notifications_0", com.peldelix.hawkitrack.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_pie_chart_0", com.peldelix.hawkitrack.R.layout.fragment_pie_chart);
      sKeys.put("layout/fragment_profile_0", com.peldelix.hawkitrack.R.layout.fragment_profile);
      sKeys.put("layout/fragment_radar_0", com.peldelix.hawkitrack.R.layout.fragment_radar);
      sKeys.put("layout/fragment_settings_0", com.peldelix.hawkitrack.R.layout.fragment_settings);
      sKeys.put("layout/fragment_share_device_0", com.peldelix.hawkitrack.R.layout.fragment_share_device);
      sKeys.put("layout/fragment_vehicle_report_0", com.peldelix.hawkitrack.R.layout.fragment_vehicle_report);
      sKeys.put("layout/row_avg_stop_time_list_0", com.peldelix.hawkitrack.R.layout.row_avg_stop_time_list);
      sKeys.put("layout/row_device_detail_list_0", com.peldelix.hawkitrack.R.layout.row_device_detail_list);
      sKeys.put("layout/row_device_history_list_0", com.peldelix.hawkitrack.R.layout.row_device_history_list);
      sKeys.put("layout/row_device_list_0", com.peldelix.hawkitrack.R.layout.row_device_list);
      sKeys.put("layout/row_engine_on_time_list_0", com.peldelix.hawkitrack.R.layout.row_engine_on_time_list);
      sKeys.put("layout/row_list_devices_0", com.peldelix.hawkitrack.R.layout.row_list_devices);
      sKeys.put("layout/row_my_shared_device_list_0", com.peldelix.hawkitrack.R.layout.row_my_shared_device_list);
      sKeys.put("layout/row_notification_list_0", com.peldelix.hawkitrack.R.layout.row_notification_list);
      sKeys.put("layout/row_number_of_stops_list_0", com.peldelix.hawkitrack.R.layout.row_number_of_stops_list);
      sKeys.put("layout/row_poi_list_0", com.peldelix.hawkitrack.R.layout.row_poi_list);
      sKeys.put("layout/row_progress_0", com.peldelix.hawkitrack.R.layout.row_progress);
      sKeys.put("layout/row_shared_device_list_0", com.peldelix.hawkitrack.R.layout.row_shared_device_list);
      sKeys.put("layout/row_trip_list_0", com.peldelix.hawkitrack.R.layout.row_trip_list);
      sKeys.put("layout/row_waypoint_list_0", com.peldelix.hawkitrack.R.layout.row_waypoint_list);
      // Last of the 80 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A duplicate key
      // here would replace the earlier value, since HashMap.put overwrites.
      sKeys.put("layout/row_zone_list_0", com.peldelix.hawkitrack.R.layout.row_zone_list);
    }
  }
}
