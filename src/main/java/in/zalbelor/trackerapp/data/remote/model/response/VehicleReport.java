/*
 * Carries the summary of a vehicle report response: averages, counts, distance, fuel figures and
 * times, plus the status code and message that come with it. Jackson fills each field from its
 * key. Numbers land in double or int fields, while engineOnTime, avgStopTime and overSpeedCount
 * stay as strings.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VehicleReport {

	@JsonProperty("speedAvg")
	private double speedAvg;

	@JsonProperty("noOfStops")
	private int noOfStops;

	@JsonProperty("fuelConsumed")
	private double fuelConsumed;

	/**
	 * The key totleDistance must match the server spelling exactly; changing it would leave the
	 * distance at 0.0.
	 */
	@JsonProperty("totleDistance")
	private double totleDistance;

	@JsonProperty("engineOnTime")
	private String engineOnTime;

	/**
	 * maxSpeed is an int while speedAvg is a double, so the maximum cannot hold a fractional part
	 * if the JSON sends one.
	 */
	@JsonProperty("maxSpeed")
	private int maxSpeed;

	@JsonProperty("avgStopTime")
	private String avgStopTime;

	@JsonProperty("message")
	private String message;

	@JsonProperty("fuelCost")
	private double fuelCost;

	@JsonProperty("status")
	private int status;

	/**
	 * Kept as text rather than a number, so callers must parse it before doing arithmetic.
	 */
	@JsonProperty("overSpeedCount")
	private String overSpeedCount;

	public void setSpeedAvg(double speedAvg){
		this.speedAvg = speedAvg;
	}

	public double getSpeedAvg() {
		return speedAvg;
	}

	public void setNoOfStops(int noOfStops){
		this.noOfStops = noOfStops;
	}

	public int getNoOfStops() {
		return noOfStops;
	}

	public void setFuelConsumed(double fuelConsumed){
		this.fuelConsumed = fuelConsumed;
	}

	public double getFuelConsumed() {
		return fuelConsumed;
	}

	public void setTotleDistance(double totleDistance){
		this.totleDistance = totleDistance;
	}

	public double getTotleDistance() {
		return totleDistance;
	}

	/**
	 * Declared to return Object although the field is a String, so callers must cast before using
	 * string methods.
	 */
	public Object getEngineOnTime() {
		return engineOnTime;
	}

	public void setMaxSpeed(int maxSpeed){
		this.maxSpeed = maxSpeed;
	}

	public int getMaxSpeed() {
		return maxSpeed;
	}

	public String getAvgStopTime() {
		return avgStopTime;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setFuelCost(double fuelCost){
		this.fuelCost = fuelCost;
	}

	public double getFuelCost() {
		return fuelCost;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setEngineOnTime(String engineOnTime) {
		this.engineOnTime = engineOnTime;
	}

	public void setAvgStopTime(String avgStopTime) {
		this.avgStopTime = avgStopTime;
	}

	public String getOverSpeedCount() {
		return overSpeedCount;
	}

	public void setOverSpeedCount(String overSpeedCount) {
		this.overSpeedCount = overSpeedCount;
	}

	/**
	 * Prints ten of the eleven fields; overSpeedCount is not included in this text.
	 */
	@Override
 	public String toString(){
		return 
			"VehicleReport{" + 
			"speedAvg = '" + speedAvg + '\'' + 
			",noOfStops = '" + noOfStops + '\'' + 
			",fuelConsumed = '" + fuelConsumed + '\'' + 
			",totleDistance = '" + totleDistance + '\'' + 
			",engineOnTime = '" + engineOnTime + '\'' + 
			",maxSpeed = '" + maxSpeed + '\'' + 
			",avgStopTime = '" + avgStopTime + '\'' + 
			",message = '" + message + '\'' + 
			",fuelCost = '" + fuelCost + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
