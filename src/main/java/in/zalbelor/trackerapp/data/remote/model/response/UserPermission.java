/*
 * Holds the feature switches sent for one user as twenty-six boolean flags, each bound by Jackson
 * to one JSON key and read back through its is-getter. The flags are independent. A Settings_* key
 * is stored on its own and is neither derived from nor checked against the Settings flag, and the
 * same holds for Profile and its Profile_* keys. Implementing Serializable lets the whole set be
 * written and restored with Java serialization.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Suppresses warnings about accessors that no code here calls directly; it changes nothing at
 * runtime.
 */
@SuppressWarnings("unused")
public class UserPermission implements Serializable {

	/**
	 * Every flag is a primitive boolean, so a key missing from the JSON leaves the flag false and
	 * the feature reads as disabled rather than unknown.
	 */
	@JsonProperty("Traffic")
	private boolean traffic;

	/**
	 * Underscored keys such as Settings_RateApp map onto camel-case fields. The annotation text
	 * must match the server key exactly, case and underscore included, or the flag silently stays
	 * false.
	 */
	@JsonProperty("Settings_RateApp")
	private boolean settingsRateApp;

	@JsonProperty("History")
	private boolean history;

	@JsonProperty("Direction")
	private boolean direction;

	@JsonProperty("Profile")
	private boolean profile;

	@JsonProperty("Notification")
	private boolean notification;

	@JsonProperty("Profile_Report")
	private boolean profileReport;

	/**
	 * The key text Redar has to stay exactly as sent; altering it here leaves the flag false on
	 * every parse.
	 */
	@JsonProperty("Redar")
	private boolean redar;

	@JsonProperty("Profile_MyDevices")
	private boolean profileMyDevices;

	@JsonProperty("Settings_Support")
	private boolean settingsSupport;

	@JsonProperty("Settings_About")
	private boolean settingsAbout;

	/**
	 * ToggleDeviceList and DeviceList are two separate keys with separate fields, so one can be
	 * true while the other is false.
	 */
	@JsonProperty("ToggleDeviceList")
	private boolean toggleDeviceList;

	@JsonProperty("Settings_Feedback")
	private boolean settingsFeedback;

	@JsonProperty("Settings_Terms")
	private boolean settingsTerms;

	/**
	 * Settings is a flag in its own right beside its Settings_* entries; a false here does not
	 * clear them.
	 */
	@JsonProperty("Settings")
	private boolean settings;

	@JsonProperty("Settings_Notification")
	private boolean settingsNotification;

	/**
	 * RouteTracking, Trip, EngineOnOff, Zone, Parking and POI are plain flags too; this class does
	 * not link them to the report or device models that carry the matching data.
	 */
	@JsonProperty("RouteTracking")
	private boolean routeTracking;

	@JsonProperty("Trip")
	private boolean trip;

	@JsonProperty("EngineOnOff")
	private boolean engineOnOff;

	@JsonProperty("Zone")
	private boolean zone;

	/**
	 * Only a yes-or-no value is stored under this key; this class carries no password text.
	 */
	@JsonProperty("Settings_WebLoginPassword")
	private boolean settingsWebLoginPassword;

	@JsonProperty("Settings_ChangeLanguage")
	private boolean settingsChangeLanguage;

	@JsonProperty("Parking")
	private boolean parking;

	@JsonProperty("DeviceList")
	private boolean deviceList;

	/**
	 * The key POI is held in the field pOI and printed under the label pOI by toString.
	 */
	@JsonProperty("POI")
	private boolean pOI;

	@JsonProperty("VehicleReport")
	private boolean vehicleReport;

	/**
	 * Setters only assign, with no checks or side effects, so a flag changed here no longer
	 * matches what the server sent.
	 */
	public void setTraffic(boolean traffic){
		this.traffic = traffic;
	}

	/**
	 * Each is-getter returns the stored flag unchanged, so an instance built with new and never
	 * set reports every feature as false.
	 */
	public boolean isTraffic() {
		return traffic;
	}

	public void setSettingsRateApp(boolean settingsRateApp){
		this.settingsRateApp = settingsRateApp;
	}

	public boolean isSettingsRateApp() {
		return settingsRateApp;
	}

	public void setHistory(boolean history){
		this.history = history;
	}

	public boolean isHistory() {
		return history;
	}

	public void setDirection(boolean direction){
		this.direction = direction;
	}

	public boolean isDirection() {
		return direction;
	}

	public void setProfile(boolean profile){
		this.profile = profile;
	}

	public boolean isProfile() {
		return profile;
	}

	public void setNotification(boolean notification){
		this.notification = notification;
	}

	public boolean isNotification() {
		return notification;
	}

	public void setProfileReport(boolean profileReport){
		this.profileReport = profileReport;
	}

	public boolean isProfileReport() {
		return profileReport;
	}

	public void setRedar(boolean redar){
		this.redar = redar;
	}

	public boolean isRedar() {
		return redar;
	}

	public void setProfileMyDevices(boolean profileMyDevices){
		this.profileMyDevices = profileMyDevices;
	}

	public boolean isProfileMyDevices() {
		return profileMyDevices;
	}

	public void setSettingsSupport(boolean settingsSupport){
		this.settingsSupport = settingsSupport;
	}

	public boolean isSettingsSupport() {
		return settingsSupport;
	}

	public void setSettingsAbout(boolean settingsAbout){
		this.settingsAbout = settingsAbout;
	}

	public boolean isSettingsAbout() {
		return settingsAbout;
	}

	public void setToggleDeviceList(boolean toggleDeviceList){
		this.toggleDeviceList = toggleDeviceList;
	}

	public boolean isToggleDeviceList() {
		return toggleDeviceList;
	}

	public void setSettingsFeedback(boolean settingsFeedback){
		this.settingsFeedback = settingsFeedback;
	}

	public boolean isSettingsFeedback() {
		return settingsFeedback;
	}

	public void setSettingsTerms(boolean settingsTerms){
		this.settingsTerms = settingsTerms;
	}

	public boolean isSettingsTerms() {
		return settingsTerms;
	}

	public void setSettings(boolean settings){
		this.settings = settings;
	}

	public boolean isSettings() {
		return settings;
	}

	public void setSettingsNotification(boolean settingsNotification){
		this.settingsNotification = settingsNotification;
	}

	public boolean isSettingsNotification() {
		return settingsNotification;
	}

	public void setRouteTracking(boolean routeTracking){
		this.routeTracking = routeTracking;
	}

	public boolean isRouteTracking() {
		return routeTracking;
	}

	public void setTrip(boolean trip){
		this.trip = trip;
	}

	public boolean isTrip() {
		return trip;
	}

	public void setEngineOnOff(boolean engineOnOff){
		this.engineOnOff = engineOnOff;
	}

	public boolean isEngineOnOff() {
		return engineOnOff;
	}

	public void setZone(boolean zone){
		this.zone = zone;
	}

	public boolean isZone() {
		return zone;
	}

	public void setSettingsWebLoginPassword(boolean settingsWebLoginPassword){
		this.settingsWebLoginPassword = settingsWebLoginPassword;
	}

	public boolean isSettingsWebLoginPassword() {
		return settingsWebLoginPassword;
	}

	public void setSettingsChangeLanguage(boolean settingsChangeLanguage){
		this.settingsChangeLanguage = settingsChangeLanguage;
	}

	public boolean isSettingsChangeLanguage() {
		return settingsChangeLanguage;
	}

	public void setParking(boolean parking){
		this.parking = parking;
	}

	public boolean isParking() {
		return parking;
	}

	public void setDeviceList(boolean deviceList){
		this.deviceList = deviceList;
	}

	public boolean isDeviceList() {
		return deviceList;
	}

	public void setPOI(boolean pOI){
		this.pOI = pOI;
	}

	public boolean isPOI() {
		return pOI;
	}

	public void setVehicleReport(boolean vehicleReport){
		this.vehicleReport = vehicleReport;
	}

	public boolean isVehicleReport() {
		return vehicleReport;
	}

	/**
	 * Labels follow the JSON keys with the first letter lowercased, so Settings_RateApp prints as
	 * settings_RateApp. Each value is quoted, giving entries like traffic = 'false'.
	 */
	@Override
	public String toString() {
		return
				"UserPermission{" +
						"traffic = '" + traffic + '\'' +
						",settings_RateApp = '" + settingsRateApp + '\'' +
						",history = '" + history + '\'' +
						",direction = '" + direction + '\'' +
						",profile = '" + profile + '\'' +
						",notification = '" + notification + '\'' +
						",profile_Report = '" + profileReport + '\'' +
						",redar = '" + redar + '\'' +
						",profile_MyDevices = '" + profileMyDevices + '\'' +
						",settings_Support = '" + settingsSupport + '\'' +
						",settings_About = '" + settingsAbout + '\'' +
						",toggleDeviceList = '" + toggleDeviceList + '\'' +
						",settings_Feedback = '" + settingsFeedback + '\'' +
						",settings_Terms = '" + settingsTerms + '\'' +
						",settings = '" + settings + '\'' +
						",settings_Notification = '" + settingsNotification + '\'' +
						",routeTracking = '" + routeTracking + '\'' +
						",trip = '" + trip + '\'' +
						",engineOnOff = '" + engineOnOff + '\'' +
						",zone = '" + zone + '\'' +
						",settings_WebLoginPassword = '" + settingsWebLoginPassword + '\'' +
						",settings_ChangeLanguage = '" + settingsChangeLanguage + '\'' +
						",parking = '" + parking + '\'' +
						",deviceList = '" + deviceList + '\'' +
						",pOI = '" + pOI + '\'' +
						",vehicleReport = '" + vehicleReport + '\'' +
						"}";
	}
}
