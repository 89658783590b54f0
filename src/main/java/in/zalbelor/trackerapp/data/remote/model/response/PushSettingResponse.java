/*
 * Jackson reads the push settings reply into this holder and ignores unknown keys. A missing
 * status reads 0.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of user/getpushsettings. The list holds the user's one settings row.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushSettingResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    /**
     * The row comes as a list. Before taking element 0, check for null (key absent) and for an
     * empty list.
     */
    @JsonProperty("pushSettings")
    private List<PushSettingsItem> pushSettings;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PushSettingsItem> getPushSettings() {
        return pushSettings;
    }
}
