package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One notification. Keys are PascalCase like the other row classes (PushSettingsItem, UserZone);
 * createdOn is a server date string.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserPushMessagesItem {

    @JsonProperty("Title")
    private String title;

    @JsonProperty("Message")
    private String message;

    @JsonProperty("CreatedOn")
    private String createdOn;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedOn() {
        return createdOn;
    }
}
