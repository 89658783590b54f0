/*
 * Jackson fills this holder from the insurance reply and skips keys it doesn't know. A missing
 * status key leaves status at 0, and missing message or vehicleInsurance keys leave them null.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of device/getinsurancedata. vehicleInsurance is null while no expiry dates were saved.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InsuranceDataResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("vehicleInsurance")
    private VehicleInsurance vehicleInsurance;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public VehicleInsurance getVehicleInsurance() {
        return vehicleInsurance;
    }
}
