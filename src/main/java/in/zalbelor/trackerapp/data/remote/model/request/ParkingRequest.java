/*
 * Holds a parking request body of three strings: the device imei, a location and a mobile number,
 * each bound to a fixed JSON key by @JsonProperty.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ParkingRequest {

    @JsonProperty("imei")
    private String imei;

    @JsonProperty("location")
    private String location;

    @JsonProperty("mobileno")
    private String mobileno;

    /**
     * Accessors only store and return the values, with no checks, so null or blank input passes
     * through unchanged.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getMobileno() {
        return mobileno;
    }

    @Override
    public String toString() {
        // Debug form of all three fields, unset ones shown as 'null'.
        return
                "ParkingRequest{" +
                        "imei = '" + imei + '\'' +
                        ",location = '" + location + '\'' +
                        ",mobileno = '" + mobileno + '\'' +
                        "}";
    }
}
