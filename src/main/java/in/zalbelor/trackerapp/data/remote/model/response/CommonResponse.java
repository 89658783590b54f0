package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The server's plain reply: a status code (200 for success) and a message to show. status is 0
 * when the key is absent.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CommonResponse {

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

    @Override
    public String toString() {
        return "CommonResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
