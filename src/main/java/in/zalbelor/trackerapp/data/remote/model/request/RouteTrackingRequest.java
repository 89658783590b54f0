/*
 * Holds a route-tracking body: a title, start and end locations, a list of stop locations, a list
 * of way points, a device imei, a mobile number and an auto flag. Each field is bound to a fixed
 * JSON key by @JsonProperty, and the lists go out as JSON arrays of strings.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RouteTrackingRequest {

    @JsonProperty("startLocation")
    private String startLocation;

    /**
     * Both list fields are stored by reference: the setters keep the caller's list and the getters
     * hand back that same list, so later changes the caller makes to it show up here. Either list
     * is null until set.
     */
    @JsonProperty("stopLocationArray")
    private List<String> stopLocationArray;

    @JsonProperty("imei")
    private String imei;

    /**
     * The annotation pins the key to isAuto, which the getter name isIsAuto would also map to
     * under bean naming; renaming the field or getter must keep that key.
     */
    @JsonProperty("isAuto")
    private boolean isAuto;

    @JsonProperty("mobileno")
    private String mobileno;

    @JsonProperty("title")
    private String title;

    @JsonProperty("wayPointsArray")
    private List<String> wayPointsArray;

    @JsonProperty("endLocation")
    private String endLocation;

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public void setStopLocationArray(List<String> stopLocationArray) {
        this.stopLocationArray = stopLocationArray;
    }

    public List<String> getWayPointsArray() {
        return wayPointsArray;
    }

    public void setWayPointsArray(List<String> wayPointsArray) {
        this.wayPointsArray = wayPointsArray;
    }

    public List<String> getStopLocationArray() {
        return stopLocationArray;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setIsAuto(boolean isAuto) {
        this.isAuto = isAuto;
    }

    public boolean isIsAuto() {
        return isAuto;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so a typical list with entries A and B shows as
        // stopLocationArray = '[A, B]', and a null list prints as 'null'.
        return
                "RouteTrackingRequest{" +
                        "startLocation = '" + startLocation + '\'' +
                        ",stopLocationArray = '" + stopLocationArray + '\'' +
                        ",imei = '" + imei + '\'' +
                        ",isAuto = '" + isAuto + '\'' +
                        ",mobileno = '" + mobileno + '\'' +
                        ",title = '" + title + '\'' +
                        ",endLocation = '" + endLocation + '\'' +
                        "}";
    }
}
