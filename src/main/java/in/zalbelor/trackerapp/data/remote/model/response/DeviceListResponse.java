package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Wrapper for a device list reply. devices is null when the key is absent but empty for [].
 * status is 0 when absent.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class DeviceListResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("devices")
    private List<Device> devices;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Device> getDevices() {
        return devices;
    }

    @Override
    public String toString() {
        return "DeviceListResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", devices=" + devices +
                '}';
    }
}
