/*
 * Holds a user's notification settings as Jackson reads them: a row id, a user id, a creation
 * time, and one boolean switch per alert kind (share device, signal, AC, zone, battery, parking,
 * anti-theft, engine and over-speed), plus Email and SMS switches. Each switch stays false when
 * its key is absent, so a partial JSON object turns every unnamed switch off rather than leaving
 * it unknown. Getters use the boolean "is" form, and setters store the new value directly.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PushSettingsItem{

	@JsonProperty("ShareDevice")
	private boolean shareDevice;

	@JsonProperty("Signal")
	private boolean signal;

	/**
	 * Unlike the other PascalCase keys, this key is the lower-case "ac", and the SMS key below is
	 * all capitals; each one must match the JSON exactly.
	 */
	@JsonProperty("ac")
	private boolean ac;

	@JsonProperty("UserId")
	private int userId;

	@JsonProperty("Zone")
	private boolean zone;

	@JsonProperty("Battery")
	private boolean battery;

	@JsonProperty("Parking")
	private boolean parking;

	/**
	 * Id and UserId are ints, and each keeps the default 0 when its key is missing.
	 */
	@JsonProperty("Id")
	private int id;

	@JsonProperty("CreatedOn")
	private String createdOn;

	@JsonProperty("AntiTheft")
	private boolean antiTheft;

	@JsonProperty("Engine")
	private boolean engine;

	@JsonProperty("OverSpeed")
	private boolean overSpeed;

    @JsonProperty("Email")
    private boolean email;

    @JsonProperty("SMS")
    private boolean sms;

	public void setShareDevice(boolean shareDevice){
		this.shareDevice = shareDevice;
	}

	public boolean isShareDevice(){
		return shareDevice;
	}

	public void setSignal(boolean signal){
		this.signal = signal;
	}

	public boolean isSignal(){
		return signal;
	}

	public void setAc(boolean ac){
		this.ac = ac;
	}

	public boolean isAc(){
		return ac;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setZone(boolean zone){
		this.zone = zone;
	}

	public boolean isZone(){
		return zone;
	}

	public void setBattery(boolean battery){
		this.battery = battery;
	}

	public boolean isBattery(){
		return battery;
	}

	public void setParking(boolean parking){
		this.parking = parking;
	}

	public boolean isParking(){
		return parking;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setCreatedOn(String createdOn){
		this.createdOn = createdOn;
	}

	public String getCreatedOn(){
		return createdOn;
	}

	public void setAntiTheft(boolean antiTheft){
		this.antiTheft = antiTheft;
	}

	public boolean isAntiTheft(){
		return antiTheft;
	}

	public void setEngine(boolean engine){
		this.engine = engine;
	}

	public boolean isEngine(){
		return engine;
	}

	public void setOverSpeed(boolean overSpeed){
		this.overSpeed = overSpeed;
	}

	public boolean isOverSpeed(){
		return overSpeed;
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

    /**
     * The text lists twelve fields and leaves out email and sms, so read those two through their
     * getters when debugging.
     */
    @Override
 	public String toString(){
		return 
			"PushSettingsItem{" + 
			"shareDevice = '" + shareDevice + '\'' + 
			",signal = '" + signal + '\'' + 
			",ac = '" + ac + '\'' + 
			",userId = '" + userId + '\'' + 
			",zone = '" + zone + '\'' + 
			",battery = '" + battery + '\'' + 
			",parking = '" + parking + '\'' + 
			",id = '" + id + '\'' + 
			",createdOn = '" + createdOn + '\'' + 
			",antiTheft = '" + antiTheft + '\'' + 
			",engine = '" + engine + '\'' + 
			",overSpeed = '" + overSpeed + '\'' + 
			"}";
		}
}
