/*
 * Holds a trip-ending body: an end time and a location as strings and an integer trip id, each
 * bound to its JSON key by @JsonProperty.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EndTripRequest {

    /**
     * The end time is a plain string; no date format is parsed or checked here.
     */
    @JsonProperty("endtime")
    private String endtime;

    /**
     * tripId is a primitive int, so it holds 0 until setTripId is called.
     */
    @JsonProperty("tripId")
    private int tripId;

    @JsonProperty("location")
    private String location;

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public int getTripId() {
        return tripId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return
                "EndTripRequest{" +
                        "endtime = '" + endtime + '\'' +
                        ",tripId = '" + tripId + '\'' +
                        ",location = '" + location + '\'' +
                        "}";
    }
}
