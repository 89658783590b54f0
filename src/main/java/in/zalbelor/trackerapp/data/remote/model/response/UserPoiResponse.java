/*
 * Wraps a POI list response: Jackson fills the status code, the message text and the list of
 * UserPoi entries, which callers read through the getters.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UserPoiResponse {

	@JsonProperty("message")
	private String message;

	/**
	 * Stays null, not empty, when the key is absent, so check for null before iterating.
	 */
	@JsonProperty("userPOIList")
	private List<UserPoi> userPOIList;

	@JsonProperty("status")
	private int status;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setUserPOIList(List<UserPoi> userPOIList){
		this.userPOIList = userPOIList;
	}

	public List<UserPoi> getUserPOIList() {
		return userPOIList;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	@Override
 	public String toString(){
		return 
			"UserPoiResponse{" + 
			"message = '" + message + '\'' + 
			",userPOIList = '" + userPOIList + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
