/*
 * Holds one device's record as Jackson reads it from a JSON object, with one annotated field per
 * key, plus getters, setters and a toString that prints every field. Signal, ignition, AC and
 * battery readings arrive as strings, while speed, overSpeed, trackTime, markerType and deviceType
 * are ints, so callers must interpret the string readings themselves. The class is Serializable,
 * and its fields are only Strings, ints and a boolean, so a populated instance serializes with no
 * extra work.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * JSON keys that match no field are skipped instead of making Jackson throw, so extra keys do not
 * break parsing of this class; none of the other response classes here carries this annotation.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class Device implements Serializable {

    @JsonProperty("address")
    private String address;

    @JsonProperty("signalStrength")
    private String signalStrength;

    @JsonProperty("mobile")
    private String mobile;

    /**
     * If the deviceId key is missing, the field keeps the default 0, so an id of 0 cannot be told
     * apart from an absent one.
     */
    @JsonProperty("deviceId")
    private int deviceId;

    @JsonProperty("deviceName")
    private String deviceName;

    @JsonProperty("createdOn")
    private String createdOn;

    @JsonProperty("speed")
    private int speed;

    @JsonProperty("markerType")
    private int markerType;

    @JsonProperty("ignitionStatus")
    private String ignitionStatus;

    /**
     * The key is matched exactly as "iMEI", with a lower-case i, which differs from the "IMEI" key
     * that FuelItems reads.
     */
    @JsonProperty("iMEI")
    private String iMEI;

    @JsonProperty("acStatus")
    private String acStatus;

    @JsonProperty("location")
    private String location;

    /**
     * Two accessor pairs reach this field: setIsShared/isIsShared and setShared/isShared. Both
     * pairs touch only this field, so a value written through one is read back through the other.
     */
    @JsonProperty("isShared")
    private boolean isShared;

    @JsonProperty("overSpeed")
    private int overSpeed;

    @JsonProperty("usermobile")
    private String usermobile;

    @JsonProperty("battery")
    private String battery;

    /**
     * Stored exactly as received; the class neither checks the value nor joins it with any path.
     */
    @JsonProperty("baseUrl")
    private String baseUrl;

    @JsonProperty("trackTime")
    private int trackTime;

    @JsonProperty("deviceType")
    private int deviceType;

    /**
     * Kept as the raw string; nothing in the class parses or checks it.
     */
    @JsonProperty("membershipExpired")
    private String membershipExpired;

    /**
     * The three SOS numbers are independent strings. Nothing here requires any of them to be set,
     * and each stays null when its key is absent.
     */
    @JsonProperty("sosNumber1")
    private String sosNumber1;

    @JsonProperty("sosNumber2")
    private String sosNumber2;

    @JsonProperty("sosNumber3")
    private String sosNumber3;

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setSignalStrength(String signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getSpeed() {
        return speed;
    }

    public void setMarkerType(int markerType) {
        this.markerType = markerType;
    }

    public int getMarkerType() {
        return markerType;
    }

    public void setIgnitionStatus(String ignitionStatus) {
        this.ignitionStatus = ignitionStatus;
    }

    public String getIgnitionStatus() {
        return ignitionStatus;
    }

    /**
     * setIMEI/getIMEI and setiMEI/getiMEI all read or write the same iMEI field, so a value set
     * through one pair is returned by the other.
     */
    public void setIMEI(String iMEI) {
        this.iMEI = iMEI;
    }

    public String getIMEI() {
        return iMEI;
    }

    public void setAcStatus(String acStatus) {
        this.acStatus = acStatus;
    }

    public String getAcStatus() {
        return acStatus;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setIsShared(boolean isShared) {
        this.isShared = isShared;
    }

    public boolean isIsShared() {
        return isShared;
    }

    public int getOverSpeed() {
        return overSpeed;
    }

    public void setOverSpeed(int overSpeed) {
        this.overSpeed = overSpeed;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getiMEI() {
        return iMEI;
    }

    public void setiMEI(String iMEI) {
        this.iMEI = iMEI;
    }

    public boolean isShared() {
        return isShared;
    }

    public void setShared(boolean shared) {
        isShared = shared;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(int trackTime) {
        this.trackTime = trackTime;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getMembershipExpired() {
        return membershipExpired;
    }

    public void setMembershipExpired(String membershipExpired) {
        this.membershipExpired = membershipExpired;
    }

    public String getSosNumber1() {
        return sosNumber1;
    }

    public void setSosNumber1(String sosNumber1) {
        this.sosNumber1 = sosNumber1;
    }

    public String getSosNumber2() {
        return sosNumber2;
    }

    public void setSosNumber2(String sosNumber2) {
        this.sosNumber2 = sosNumber2;
    }

    public String getSosNumber3() {
        return sosNumber3;
    }

    public void setSosNumber3(String sosNumber3) {
        this.sosNumber3 = sosNumber3;
    }

    /**
     * String fields are printed inside single quotes and the numbers and boolean bare. For
     * example, a missing address shows as address='null', while a missing deviceId shows as
     * deviceId=0.
     */
    @Override
    public String toString() {
        return
                "Device{" +
                        "address='" + address + '\'' +
                        ", signalStrength='" + signalStrength + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", deviceId=" + deviceId +
                        ", deviceName='" + deviceName + '\'' +
                        ", createdOn='" + createdOn + '\'' +
                        ", speed=" + speed +
                        ", markerType=" + markerType +
                        ", ignitionStatus='" + ignitionStatus + '\'' +
                        ", iMEI='" + iMEI + '\'' +
                        ", acStatus='" + acStatus + '\'' +
                        ", location='" + location + '\'' +
                        ", isShared=" + isShared +
                        ", overSpeed=" + overSpeed +
                        ", usermobile='" + usermobile + '\'' +
                        ", battery='" + battery + '\'' +
                        ", baseUrl='" + baseUrl + '\'' +
                        ", trackTime=" + trackTime +
                        ", deviceType=" + deviceType +
                        ", membershipExpired='" + membershipExpired + '\'' +
                        ", sosNumber1='" + sosNumber1 + '\'' +
                        ", sosNumber2='" + sosNumber2 + '\'' +
                        ", sosNumber3='" + sosNumber3 + '\'' +
                        '}';
    }
}
