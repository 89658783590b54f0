package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of common/feedback: the signed-in user's id (as text) and the message.
 */
public class FeedbackRequest {

    @JsonProperty("userId")
    private String userId;

    @JsonProperty("message")
    private String message;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
