/*
 * Carries a build record that Jackson maps from the JSON keys isCancel, buildNumber and isUpdate,
 * with plain accessors and a debug string.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BuildModel{

	@JsonProperty("isCancel")
	private boolean isCancel;

	@JsonProperty("buildNumber")
	private int buildNumber;

	@JsonProperty("isUpdate")
	private boolean isUpdate;

	public void setIsCancel(boolean isCancel){
		this.isCancel = isCancel;
	}

	/**
	 * Jackson strips the "is" prefix from the doubled "isIs" name, which gives back the property
	 * name isCancel that the field annotation already declares; isIsUpdate below works the same
	 * way.
	 */
	public boolean isIsCancel(){
		return isCancel;
	}

	public void setBuildNumber(int buildNumber){
		this.buildNumber = buildNumber;
	}

	public int getBuildNumber(){
		return buildNumber;
	}

	public void setIsUpdate(boolean isUpdate){
		this.isUpdate = isUpdate;
	}

	public boolean isIsUpdate(){
		return isUpdate;
	}

	@Override
 	public String toString(){
		return 
			"BuildModel{" + 
			"isCancel = '" + isCancel + '\'' + 
			",buildNumber = '" + buildNumber + '\'' + 
			",isUpdate = '" + isUpdate + '\'' + 
			"}";
		}
}
