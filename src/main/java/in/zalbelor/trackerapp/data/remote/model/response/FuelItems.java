/*
 * Holds one fuel record that Jackson reads from PascalCase JSON keys: highway and city mileage,
 * fuel type and price, an IMEI and a record id. Mileage and price are kept as strings, so the
 * caller must parse them before doing any arithmetic.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FuelItems {

	@JsonProperty("HighwayMileage")
	private String highwayMileage;

	@JsonProperty("CityMileage")
	private String cityMileage;

	@JsonProperty("IMEI")
	private String iMEI;

	/**
	 * If the Id key is missing, the field keeps the default 0.
	 */
	@JsonProperty("Id")
	private int id;

	@JsonProperty("FuelType")
	private String fuelType;

	@JsonProperty("FuelPrice")
	private String fuelPrice;

	public void setHighwayMileage(String highwayMileage){
		this.highwayMileage = highwayMileage;
	}

	public String getHighwayMileage(){
		return highwayMileage;
	}

	public void setCityMileage(String cityMileage){
		this.cityMileage = cityMileage;
	}

	public String getCityMileage(){
		return cityMileage;
	}

	public void setIMEI(String iMEI){
		this.iMEI = iMEI;
	}

	public String getIMEI(){
		return iMEI;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setFuelType(String fuelType){
		this.fuelType = fuelType;
	}

	public String getFuelType(){
		return fuelType;
	}

	public void setFuelPrice(String fuelPrice){
		this.fuelPrice = fuelPrice;
	}

	public String getFuelPrice(){
		return fuelPrice;
	}

	/**
	 * The text starts with the label DeviceFuel, not the class name, so that label is what appears
	 * in any log that prints an instance.
	 */
	@Override
 	public String toString(){
		return 
			"DeviceFuel{" + 
			"highwayMileage = '" + highwayMileage + '\'' + 
			",cityMileage = '" + cityMileage + '\'' + 
			",iMEI = '" + iMEI + '\'' + 
			",id = '" + id + '\'' + 
			",fuelType = '" + fuelType + '\'' + 
			",fuelPrice = '" + fuelPrice + '\'' + 
			"}";
		}
}
