/*
 * Pairs one engine-on time with one engine-off time. Both are kept as the raw strings Jackson
 * reads from the engineOnTime and engineOffTime keys.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VehicleEngineReport {

	/**
	 * Either string is null if its key is absent, and nothing here checks that the off time
	 * follows the on time.
	 */
	@JsonProperty("engineOffTime")
	private String engineOffTime;

	@JsonProperty("engineOnTime")
	private String engineOnTime;

	public void setEngineOffTime(String engineOffTime){
		this.engineOffTime = engineOffTime;
	}

	public String getEngineOffTime() {
		return engineOffTime;
	}

	public void setEngineOnTime(String engineOnTime){
		this.engineOnTime = engineOnTime;
	}

	public String getEngineOnTime() {
		return engineOnTime;
	}

	@Override
 	public String toString(){
		return 
			"VehicleEngineReport{" + 
			"engineOffTime = '" + engineOffTime + '\'' + 
			",engineOnTime = '" + engineOnTime + '\'' + 
			"}";
		}
}
