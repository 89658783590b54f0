/*
 * Holds a track point that Jackson reads from the deviceTrackInfo object in
 * GetDeviceLocationResponse: address, track time, location and speed.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DeviceTrackInfo{

	@JsonProperty("address")
	private String address;

	/**
	 * The key here is the all-lower-case "tracktime" and the value is a string, whereas Device
	 * reads "trackTime" as an int, so moving a value between the two needs a conversion.
	 */
	@JsonProperty("tracktime")
	private String tracktime;

	@JsonProperty("location")
	private String location;

	@JsonProperty("speed")
	private int speed;

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setTracktime(String tracktime){
		this.tracktime = tracktime;
	}

	public String getTracktime(){
		return tracktime;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	public void setSpeed(int speed){
		this.speed = speed;
	}

	public int getSpeed(){
		return speed;
	}

	@Override
 	public String toString(){
		return 
			"DeviceTrackInfo{" + 
			"address = '" + address + '\'' + 
			",tracktime = '" + tracktime + '\'' + 
			",location = '" + location + '\'' + 
			",speed = '" + speed + '\'' + 
			"}";
		}
}
