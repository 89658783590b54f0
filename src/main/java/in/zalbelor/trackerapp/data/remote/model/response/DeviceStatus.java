/*
 * Groups three status strings (ignition, signal strength and AC) that Jackson reads from the
 * deviceStatus object nested in GetDeviceLocationResponse, with plain accessors and a toString.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DeviceStatus {

    @JsonProperty("ignitionStatus")
    private String ignitionStatus;

    @JsonProperty("signalStrength")
    private String signalStrength;

    @JsonProperty("acStatus")
    private String acStatus;

    public void setIgnitionStatus(String ignitionStatus) {
        this.ignitionStatus = ignitionStatus;
    }

    public String getIgnitionStatus() {
        return ignitionStatus;
    }

    public void setSignalStrength(String signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    public void setAcStatus(String acStatus) {
        this.acStatus = acStatus;
    }

    public String getAcStatus() {
        return acStatus;
    }

    /**
     * Each value is wrapped in single quotes, so a field whose key was absent prints as 'null'
     * instead of being left out.
     */
    @Override
    public String toString() {
        return
                "DeviceStatus{" +
                        "ignitionStatus = '" + ignitionStatus + '\'' +
                        ",signalStrength = '" + signalStrength + '\'' +
                        ",acStatus = '" + acStatus + '\'' +
                        "}";
    }
}
