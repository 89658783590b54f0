/*
 * Holds the body of an add-device request as four strings: mobile number, device name, device id
 * and marker type. Each private field has a plain setter and getter. Its @JsonProperty annotation
 * fixes the JSON key Jackson reads and writes, so renaming a field or an accessor leaves the wire
 * format unchanged.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AddDeviceRequest {

    @JsonProperty("mobileno")
    private String mobileno;

    @JsonProperty("deviceName")
    private String deviceName;

    @JsonProperty("deviceId")
    private String deviceId;

    @JsonProperty("markerType")
    private String markerType;

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setMarkerType(String markerType) {
        this.markerType = markerType;
    }

    public String getMarkerType() {
        return markerType;
    }

    @Override
    public String toString() {
        // Builds a one-line debug form of all four fields; a field never set prints as 'null'
        // inside its quotes.
        return
                "AddDeviceRequest{" +
                        "mobileno = '" + mobileno + '\'' +
                        ",deviceName = '" + deviceName + '\'' +
                        ",deviceId = '" + deviceId + '\'' +
                        ",markerType = '" + markerType + '\'' +
                        "}";
    }
}
