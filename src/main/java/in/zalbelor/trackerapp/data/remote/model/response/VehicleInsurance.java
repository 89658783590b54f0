/*
 * Holds the pucExpiry, insuranceExpiry, taxExpiry and fitnessExpiry dates for one device, all as
 * strings, plus the record id and IMEI. Jackson maps them from keys that start lower case.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VehicleInsurance {

	@JsonProperty("pucExpiry")
	private String pucExpiry;

	/**
	 * Keys here start lower case (iMEI, id), unlike IMEI and Id in UserDeviceTrackItem, so the
	 * annotations cannot be copied between the two classes.
	 */
	@JsonProperty("iMEI")
	private String iMEI;

	@JsonProperty("id")
	private int id;

	@JsonProperty("insuranceExpiry")
	private String insuranceExpiry;

	@JsonProperty("taxExpiry")
	private String taxExpiry;

	@JsonProperty("fitnessExpiry")
	private String fitnessExpiry;

	public void setPucExpiry(String pucExpiry){
		this.pucExpiry = pucExpiry;
	}

	public String getPucExpiry() {
		return pucExpiry;
	}

	public void setIMEI(String iMEI){
		this.iMEI = iMEI;
	}

	public String getIMEI() {
		return iMEI;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setInsuranceExpiry(String insuranceExpiry){
		this.insuranceExpiry = insuranceExpiry;
	}

	public String getInsuranceExpiry() {
		return insuranceExpiry;
	}

	public String getTaxExpiry() {
		return taxExpiry;
	}

	public void setTaxExpiry(String taxExpiry) {
		this.taxExpiry = taxExpiry;
	}

	public String getFitnessExpiry() {
		return fitnessExpiry;
	}

	public void setFitnessExpiry(String fitnessExpiry) {
		this.fitnessExpiry = fitnessExpiry;
	}

	/**
	 * Unlike the other models, id prints without quotes, e.g. id=5, while each string value keeps
	 * its quotes.
	 */
	@Override
	public String toString() {
		return "VehicleInsurance{" +
				"pucExpiry='" + pucExpiry + '\'' +
				", iMEI='" + iMEI + '\'' +
				", id=" + id +
				", insuranceExpiry='" + insuranceExpiry + '\'' +
				", taxExpiry='" + taxExpiry + '\'' +
				", fitnessExpiry='" + fitnessExpiry + '\'' +
				'}';
	}
}
