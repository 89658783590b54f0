/*
 * Maps one tracked device record from JSON into typed fields, taken from capitalised keys. Because
 * it extends SpinnerAdapterWrapper, the object can be passed wherever that type is expected, and
 * it reports its device name as the title.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import in.zalbelor.trackerapp.interfaces.SpinnerAdapterWrapper;

public class UserDeviceTrackItem extends SpinnerAdapterWrapper {

	/**
	 * Primitive booleans and ints default to false and 0 when their key is absent, so a missing
	 * value cannot be told apart from an explicit false or zero.
	 */
	@JsonProperty("IsAdmin")
	private boolean isAdmin;

	@JsonProperty("IsShared")
	private boolean isShared;

	@JsonProperty("UserId")
	private int userId;

	@JsonProperty("MarkerTypeId")
	private int markerTypeId;

	/**
	 * Stored as an int exactly as the JSON sends it; no unit or limit is applied in this class.
	 */
	@JsonProperty("overSpeed")
	private int overSpeed;

	@JsonProperty("IMEI")
	private String iMEI;

	@JsonProperty("Id")
	private int id;

	@JsonProperty("DeviceName")
	private String deviceName;

	public void setIsAdmin(boolean isAdmin){
		this.isAdmin = isAdmin;
	}

	public boolean isIsAdmin() {
		return isAdmin;
	}

	public void setIsShared(boolean isShared){
		this.isShared = isShared;
	}

	public boolean isIsShared() {
		return isShared;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}

	public void setMarkerTypeId(int markerTypeId){
		this.markerTypeId = markerTypeId;
	}

	public int getMarkerTypeId() {
		return markerTypeId;
	}

	public void setOverSpeed(int overSpeed){
		this.overSpeed = overSpeed;
	}

	public int getOverSpeed() {
		return overSpeed;
	}

	public void setIMEI(String iMEI){
		this.iMEI = iMEI;
	}

	public String getIMEI() {
		return iMEI;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setDeviceName(String deviceName){
		this.deviceName = deviceName;
	}

	public String getDeviceName() {
		return deviceName;
	}

	@Override
 	public String toString(){
		return 
			"UserDeviceTrackItem{" + 
			"isAdmin = '" + isAdmin + '\'' + 
			",isShared = '" + isShared + '\'' + 
			",userId = '" + userId + '\'' + 
			",markerTypeId = '" + markerTypeId + '\'' + 
			",overSpeed = '" + overSpeed + '\'' + 
			",iMEI = '" + iMEI + '\'' + 
			",id = '" + id + '\'' + 
			",deviceName = '" + deviceName + '\'' + 
			"}";
		}

	/**
	 * Returns deviceName, so the title is null when DeviceName was absent from the response.
	 */
	@Override
	public String getTitle() {
		return deviceName;
	}
}
