/*
 * Jackson reads the trip history reply into this holder and ignores unknown keys. A missing status
 * reads 0.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of user/trip/get: the device's trips.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripHistoryResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    /**
     * Null, not empty, when the reply has no userTrips key.
     */
    @JsonProperty("userTrips")
    private List<Trips> userTrips;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Trips> getUserTrips() {
        return userTrips;
    }
}
