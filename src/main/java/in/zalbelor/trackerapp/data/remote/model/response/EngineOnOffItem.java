/*
 * Describes one engine-on to engine-off record as Jackson maps it from JSON: the on and off times,
 * a total time and distance, and a list of location strings. The item is Serializable, and its
 * fields are Strings and an ArrayList of String, so a whole item can be serialized.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class EngineOnOffItem implements Serializable {

	@JsonProperty("engineOffTime")
	private String engineOffTime;

	@JsonProperty("locationArray")
	private ArrayList<String> locationArray;

	/**
	 * The keys TotalTime and TotalDistance start with a capital letter, and only these annotations
	 * map them onto the lower-camel fields; without the annotations, those capitalised keys would
	 * no longer match.
	 */
	@JsonProperty("TotalTime")
	private String totalTime;

	@JsonProperty("engineOnTime")
	private String engineOnTime;

	@JsonProperty("TotalDistance")
	private String totalDistance;

	public void setEngineOffTime(String engineOffTime){
		this.engineOffTime = engineOffTime;
	}

	public String getEngineOffTime(){
		return engineOffTime;
	}

	/**
	 * The setter stores the list reference as passed, so later changes to the caller's list also
	 * show up here.
	 */
	public void setLocationArray(ArrayList<String> locationArray){
		this.locationArray = locationArray;
	}

	public ArrayList<String> getLocationArray(){
		return locationArray;
	}

	public void setTotalTime(String totalTime){
		this.totalTime = totalTime;
	}

	public String getTotalTime(){
		return totalTime;
	}

	public void setEngineOnTime(String engineOnTime){
		this.engineOnTime = engineOnTime;
	}

	public String getEngineOnTime(){
		return engineOnTime;
	}

	public void setTotalDistance(String totalDistance){
		this.totalDistance = totalDistance;
	}

	public String getTotalDistance(){
		return totalDistance;
	}

	@Override
 	public String toString(){
		return 
			"EngineOnOffItem{" + 
			"engineOffTime = '" + engineOffTime + '\'' + 
			",locationArray = '" + locationArray + '\'' + 
			",totalTime = '" + totalTime + '\'' + 
			",engineOnTime = '" + engineOnTime + '\'' + 
			",totalDistance = '" + totalDistance + '\'' + 
			"}";
		}
}
