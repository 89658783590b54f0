/*
 * Holds the top-level reply to a device location request as Jackson reads it. It has a status code
 * and message, a nested DeviceTrackInfo with position data, a nested DeviceStatus with the
 * ignition, signal and AC strings, and an engine-off flag. Callers reach the nested objects
 * through their getters, and each getter returns null when its key was absent from the JSON.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GetDeviceLocationResponse{

    @JsonProperty("deviceTrackInfo")
    private DeviceTrackInfo deviceTrackInfo;

    @JsonProperty("message")
    private String message;

    @JsonProperty("deviceStatus")
    private DeviceStatus deviceStatus;

    @JsonProperty("status")
    private int status;

    /**
     * The isEngineOff key is read and written through isEngineOff and setEngineOff, and the field
     * stays false when the key is missing.
     */
    @JsonProperty("isEngineOff")
    private boolean isEngineOff;

    public void setDeviceTrackInfo(DeviceTrackInfo deviceTrackInfo) {
        this.deviceTrackInfo = deviceTrackInfo;
    }

    public DeviceTrackInfo getDeviceTrackInfo() {
        return deviceTrackInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setDeviceStatus(DeviceStatus deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public boolean isEngineOff() {
        return isEngineOff;
    }

    public void setEngineOff(boolean engineOff) {
        isEngineOff = engineOff;
    }

    /**
     * Nested objects print through their own toString, and a null one shows as the word null.
     */
    @Override
    public String toString() {
        return "GetDeviceLocationResponse{" +
                "deviceTrackInfo=" + deviceTrackInfo +
                ", message='" + message + '\'' +
                ", deviceStatus=" + deviceStatus +
                ", status=" + status +
                ", isEngineOff=" + isEngineOff +
                '}';
    }
}
