package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of user/checkbuildversion; the message says whether a newer build exists.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckBuildResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
