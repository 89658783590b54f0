/*
 * Carries a report reply as Jackson reads it: a list of ReportTypesItem, a list of
 * UserDeviceTrackItem entries, a status code and a message. Each list is null, not empty, when its
 * key is missing, so callers must check it before iterating.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GetReportResponse{

	@JsonProperty("reportTypes")
	private List<ReportTypesItem> reportTypes;

	@JsonProperty("userDeviceTrack")
	private List<UserDeviceTrackItem> userDeviceTrack;

	@JsonProperty("message")
	private String message;

	@JsonProperty("status")
	private int status;

	public void setReportTypes(List<ReportTypesItem> reportTypes){
		this.reportTypes = reportTypes;
	}

	public List<ReportTypesItem> getReportTypes(){
		return reportTypes;
	}

	public void setUserDeviceTrack(List<UserDeviceTrackItem> userDeviceTrack){
		this.userDeviceTrack = userDeviceTrack;
	}

	public List<UserDeviceTrackItem> getUserDeviceTrack(){
		return userDeviceTrack;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Each list prints through its own toString inside single quotes, for example reportTypes =
	 * '[ReportTypesItem{...}]', or 'null' when the list is absent.
	 */
	@Override
 	public String toString(){
		return 
			"GetReportResponse{" + 
			"reportTypes = '" + reportTypes + '\'' + 
			",userDeviceTrack = '" + userDeviceTrack + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
