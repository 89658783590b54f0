package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of user/device/fuel/get. deviceFuel is null while no fuel settings were saved for the
 * device.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FuelResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("deviceFuel")
    private FuelItems deviceFuel;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public FuelItems getDeviceFuel() {
        return deviceFuel;
    }
}
