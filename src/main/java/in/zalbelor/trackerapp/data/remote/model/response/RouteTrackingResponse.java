/*
 * Carries a route-tracking reply as Jackson reads it: a status code, a message, and two lists of
 * location strings under the keys trackLocationArray and routeLocationArray. Each setter stores
 * the ArrayList reference exactly as it receives it, and a list is null when its key is missing.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class RouteTrackingResponse {

	@JsonProperty("trackLocationArray")
	private ArrayList<String> trackLocationArray;

	@JsonProperty("message")
	private String message;

	@JsonProperty("routeLocationArray")
	private ArrayList<String> routeLocationArray;

	@JsonProperty("status")
	private int status;

	public void setTrackLocationArray(ArrayList<String> trackLocationArray){
		this.trackLocationArray = trackLocationArray;
	}

	public ArrayList<String> getTrackLocationArray(){
		return trackLocationArray;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setRouteLocationArray(ArrayList<String> routeLocationArray){
		this.routeLocationArray = routeLocationArray;
	}

	public ArrayList<String> getRouteLocationArray(){
		return routeLocationArray;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Both lists print through ArrayList's toString inside single quotes, for example
	 * trackLocationArray = '[a, b]', or 'null' when the list is absent.
	 */
	@Override
 	public String toString(){
		return 
			"RouteTrackingResponse{" + 
			"trackLocationArray = '" + trackLocationArray + '\'' + 
			",message = '" + message + '\'' + 
			",routeLocationArray = '" + routeLocationArray + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
