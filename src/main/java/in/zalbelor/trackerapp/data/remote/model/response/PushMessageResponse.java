/*
 * Jackson reads the notifications reply into this holder and ignores unknown keys. A missing
 * status reads 0.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of user/getpushmessages: the user's notifications, newest first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushMessageResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    /**
     * Null, not empty, when the key is absent. The code keeps the order the server sends and does
     * no sorting of its own.
     */
    @JsonProperty("userPushMessages")
    private List<UserPushMessagesItem> userPushMessages;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<UserPushMessagesItem> getUserPushMessages() {
        return userPushMessages;
    }
}
