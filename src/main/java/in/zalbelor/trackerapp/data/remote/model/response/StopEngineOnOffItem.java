/*
 * Holds one engine on/off entry from a JSON response. Jackson fills the five fields from their
 * @JsonProperty keys, and callers read them through the getters.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class StopEngineOnOffItem {

	@JsonProperty("engineOffTime")
	private String engineOffTime;

	/**
	 * Stays null, not empty, when the key is absent, so check before iterating.
	 */
	@JsonProperty("locationArray")
	private ArrayList<String> locationArray;

	/**
	 * This key starts with a capital, unlike engineOnTime and engineOffTime. The annotation must
	 * keep the server's exact spelling or the field stays null.
	 */
	@JsonProperty("TotalTime")
	private String totalTime;

	@JsonProperty("engineOnTime")
	private String engineOnTime;

	/**
	 * Typed Object so any JSON value fits: a number arrives boxed, text as a String, and a missing
	 * key gives null, so check the runtime type before use.
	 */
	@JsonProperty("TotalDistance")
	private Object totalDistance;

	public void setEngineOffTime(String engineOffTime){
		this.engineOffTime = engineOffTime;
	}

	public String getEngineOffTime() {
		return engineOffTime;
	}

	public void setLocationArray(ArrayList<String> locationArray){
		this.locationArray = locationArray;
	}

	public ArrayList<String> getLocationArray() {
		return locationArray;
	}

	public void setTotalTime(String totalTime){
		this.totalTime = totalTime;
	}

	public String getTotalTime() {
		return totalTime;
	}

	public void setEngineOnTime(String engineOnTime){
		this.engineOnTime = engineOnTime;
	}

	public String getEngineOnTime() {
		return engineOnTime;
	}

	public void setTotalDistance(Object totalDistance){
		this.totalDistance = totalDistance;
	}

	public Object getTotalDistance() {
		return totalDistance;
	}

	@Override
 	public String toString(){
		return 
			"StopEngineOnOffItem{" + 
			"engineOffTime = '" + engineOffTime + '\'' + 
			",locationArray = '" + locationArray + '\'' + 
			",totalTime = '" + totalTime + '\'' + 
			",engineOnTime = '" + engineOnTime + '\'' + 
			",totalDistance = '" + totalDistance + '\'' + 
			"}";
		}
}
