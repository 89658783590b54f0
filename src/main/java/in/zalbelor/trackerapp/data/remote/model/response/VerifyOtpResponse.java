package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of user/verifyotp. user and userPermission are filled only when status is 200; on a wrong
 * code they are null and message says why.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VerifyOtpResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("user")
    private User user;

    @JsonProperty("userPermission")
    private UserPermission userPermission;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public UserPermission getUserPermission() {
        return userPermission;
    }
}
