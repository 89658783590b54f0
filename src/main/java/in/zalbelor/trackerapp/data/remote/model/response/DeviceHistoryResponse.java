/*
 * Maps the history reply with Jackson and skips unknown keys. When a key is absent, status stays
 * 0, and message and history stay null.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of user/device/gethistory: the tracked points of the asked hours, oldest first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceHistoryResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("history")
    private List<HistoryItem> history;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Gives the parsed list as it was read, which may be null when the reply has no history key.
     */
    public List<HistoryItem> getHistory() {
        return history;
    }
}
