package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of device/getvehiclereportdata for one day: the day's tracked points and the figures
 * drawn from them. Keys follow VehicleReport ("totleDistance" is spelled as it arrives). The
 * numbers are primitives, so an absent key reads 0; the lists are null when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleReportData {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("deviceTrackReport")
    private List<VehicleDistanceReport> deviceTrackReport;

    /**
     * Kilometres.
     */
    @JsonProperty("totleDistance")
    private double totleDistance;

    /**
     * km/h.
     */
    @JsonProperty("speedAvg")
    private double speedAvg;

    @JsonProperty("maxSpeed")
    private int maxSpeed;

    @JsonProperty("engineOnTime")
    private String engineOnTime;

    @JsonProperty("avgStopTime")
    private String avgStopTime;

    @JsonProperty("noOfStops")
    private int noOfStops;

    @JsonProperty("engineOnOff")
    private List<EngineOnOffItem> engineOnOff;

    @JsonProperty("stopEngineOnOff")
    private List<StopEngineOnOffItem> stopEngineOnOff;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<VehicleDistanceReport> getDeviceTrackReport() {
        return deviceTrackReport;
    }

    public double getTotleDistance() {
        return totleDistance;
    }

    public double getSpeedAvg() {
        return speedAvg;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public String getEngineOnTime() {
        return engineOnTime;
    }

    public String getAvgStopTime() {
        return avgStopTime;
    }

    public int getNoOfStops() {
        return noOfStops;
    }

    public List<EngineOnOffItem> getEngineOnOff() {
        return engineOnOff;
    }

    public List<StopEngineOnOffItem> getStopEngineOnOff() {
        return stopEngineOnOff;
    }
}
