package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of user/device/update. Every value is text exactly as typed, so an empty over-speed or SOS
 * number goes out as "".
 */
public class UpdateDeviceRequest {

    /**
     * The device's numeric id (Device.getDeviceId()) as text, not its IMEI.
     */
    @JsonProperty("id")
    private String id;

    @JsonProperty("deviceName")
    private String deviceName;

    @JsonProperty("overSpeed")
    private String overSpeed;

    @JsonProperty("markerType")
    private String markerType;

    @JsonProperty("sosNumber1")
    private String sosNumber1;

    @JsonProperty("sosNumber2")
    private String sosNumber2;

    @JsonProperty("sosNumber3")
    private String sosNumber3;

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOverSpeed(String overSpeed) {
        this.overSpeed = overSpeed;
    }

    public void setMarkerType(String markerType) {
        this.markerType = markerType;
    }

    public void setSosNumber1(String sosNumber1) {
        this.sosNumber1 = sosNumber1;
    }

    public void setSosNumber2(String sosNumber2) {
        this.sosNumber2 = sosNumber2;
    }

    public void setSosNumber3(String sosNumber3) {
        this.sosNumber3 = sosNumber3;
    }
}
