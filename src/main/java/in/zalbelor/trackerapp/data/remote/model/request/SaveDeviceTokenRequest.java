/*
 * Holds a device-details body: OS version, OS type, mobile number and device id, all strings bound
 * to fixed JSON keys by @JsonProperty. The setters store values unchanged, so formatting such as
 * the OS version text is up to the caller.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SaveDeviceTokenRequest {

    @JsonProperty("osVersion")
    private String osVersion;

    @JsonProperty("osType")
    private String osType;

    @JsonProperty("mobileno")
    private String mobileno;

    /**
     * deviceId uses the same JSON key as the field of that name in AddDeviceRequest, but the two
     * classes are separate and share no state.
     */
    @JsonProperty("deviceId")
    private String deviceId;

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOsType() {
        return osType;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        return
                "SaveDeviceTokenRequest{" +
                        "osVersion = '" + osVersion + '\'' +
                        ",osType = '" + osType + '\'' +
                        ",mobileno = '" + mobileno + '\'' +
                        ",deviceId = '" + deviceId + '\'' +
                        "}";
    }
}
