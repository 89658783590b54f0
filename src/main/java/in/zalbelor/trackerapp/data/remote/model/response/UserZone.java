/*
 * Holds one saved zone from JSON: its id, owning user, name, radius and a location string. Jackson
 * sets them from the capitalised keys, and the getters read them back.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserZone {

	/**
	 * An int, so a fractional radius in the JSON cannot be kept exactly; an absent key leaves 0.
	 */
	@JsonProperty("Radius")
	private int radius;

	@JsonProperty("ZoneName")
	private String zoneName;

	@JsonProperty("UserId")
	private int userId;

	@JsonProperty("Id")
	private int id;

	/**
	 * Kept as raw text; this class does not parse it into coordinates or validate it.
	 */
	@JsonProperty("Location")
	private String location;

	public void setRadius(int radius){
		this.radius = radius;
	}

	public int getRadius() {
		return radius;
	}

	public void setZoneName(String zoneName){
		this.zoneName = zoneName;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId() {
		return id;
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
			"UserZone{" + 
			"radius = '" + radius + '\'' + 
			",zoneName = '" + zoneName + '\'' + 
			",userId = '" + userId + '\'' + 
			",id = '" + id + '\'' + 
			",location = '" + location + '\'' + 
			"}";
		}
}
