/*
 * Holds a notification-settings body for one user: ten on/off flags plus a userId string, each
 * bound to a fixed JSON key by @JsonProperty. The flags are primitive booleans, so a new instance
 * has all ten false and there is no way to mark a flag as unset. Every flag carries a value
 * whenever the object is serialized, not just the ones a caller changed.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PushSettingRequest {

    @JsonProperty("parking")
    private boolean parking;

    @JsonProperty("antiTheft")
    private boolean antiTheft;

    @JsonProperty("engine")
    private boolean engine;

    @JsonProperty("zone")
    private boolean zone;

    @JsonProperty("ac")
    private boolean ac;

    @JsonProperty("overSpeed")
    private boolean overSpeed;

    @JsonProperty("battery")
    private boolean battery;

    /**
     * userId is the only non-boolean field and the only one that can be null; it stays null until
     * setUserId is called.
     */
    @JsonProperty("userId")
    private String userId;

    @JsonProperty("signal")
    private boolean signal;

    /**
     * email and sms sit after the other flags but behave the same way: plain booleans, false by
     * default, each with a getter and a setter.
     */
    @JsonProperty("email")
    private boolean email;

    @JsonProperty("sms")
    private boolean sms;

    /**
     * Every setter below only assigns its field. Every boolean getter uses the is prefix, e.g.
     * isOverSpeed, and the field annotation keeps it matched to the key overSpeed.
     */
    public void setParking(boolean parking) {
        this.parking = parking;
    }

    public boolean isParking() {
        return parking;
    }

    public void setAntiTheft(boolean antiTheft) {
        this.antiTheft = antiTheft;
    }

    public boolean isAntiTheft() {
        return antiTheft;
    }

    public void setEngine(boolean engine) {
        this.engine = engine;
    }

    public boolean isEngine() {
        return engine;
    }

    public void setZone(boolean zone) {
        this.zone = zone;
    }

    public boolean isZone() {
        return zone;
    }

    public void setAc(boolean ac) {
        this.ac = ac;
    }

    public boolean isAc() {
        return ac;
    }

    public void setOverSpeed(boolean overSpeed) {
        this.overSpeed = overSpeed;
    }

    public boolean isOverSpeed() {
        return overSpeed;
    }

    public void setBattery(boolean battery) {
        this.battery = battery;
    }

    public boolean isBattery() {
        return battery;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setSignal(boolean signal) {
        this.signal = signal;
    }

    public boolean isSignal() {
        return signal;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public boolean isSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    @Override
    public String toString() {
        // Renders each listed field in quotes, e.g. parking = 'false' on a new instance and userId
        // = 'null' until set.
        return
                "PushSettingRequest{" +
                        "parking = '" + parking + '\'' +
                        ",antiTheft = '" + antiTheft + '\'' +
                        ",engine = '" + engine + '\'' +
                        ",zone = '" + zone + '\'' +
                        ",ac = '" + ac + '\'' +
                        ",overSpeed = '" + overSpeed + '\'' +
                        ",battery = '" + battery + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",signal = '" + signal + '\'' +
                        "}";
    }
}
