/*
 * Jackson reads the zone list reply into this holder and ignores unknown keys. A missing status
 * reads 0.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of user/zone/get: the user's zones.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserZoneResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    /**
     * Null, not empty, when the key is absent.
     */
    @JsonProperty("userZones")
    private List<UserZone> userZones;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<UserZone> getUserZones() {
        return userZones;
    }
}
