/*
 * Represents one tracked point in a distance report: a speed, the time it was recorded and a
 * location, each mapped by Jackson from a capitalised key.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VehicleDistanceReport {

	@JsonProperty("Speed")
	private int speed;

	/**
	 * TrackTime stays a string; no date parsing or time zone handling happens in this class.
	 */
	@JsonProperty("TrackTime")
	private String trackTime;

	@JsonProperty("Location")
	private String location;

	public void setSpeed(int speed){
		this.speed = speed;
	}

	public int getSpeed() {
		return speed;
	}

	public void setTrackTime(String trackTime){
		this.trackTime = trackTime;
	}

	public String getTrackTime() {
		return trackTime;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation() {
		return location;
	}

	@Override
 	public String toString(){
		return 
			"VehicleDistanceReport{" + 
			"speed = '" + speed + '\'' + 
			",trackTime = '" + trackTime + '\'' + 
			",location = '" + location + '\'' + 
			"}";
		}
}
