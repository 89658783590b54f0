/*
 * Carries the six values of a new trip as a Jackson body. Callers fill it only through the
 * setters, and Jackson reads the private fields through their annotations. Any field left unset
 * goes out as null.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of user/trip/start. Keys are lowercase like EndTripRequest's "endtime"; the start time
 * and the "lat,lng" location are passed through unchanged.
 */
public class StartTripRequest {

    /**
     * The annotation strings are the wire keys. A field can be renamed safely, but changing an
     * annotation changes what the server receives.
     */
    @JsonProperty("mobileno")
    private String mobileno;

    @JsonProperty("title")
    private String title;

    @JsonProperty("type")
    private String type;

    @JsonProperty("location")
    private String location;

    @JsonProperty("starttime")
    private String starttime;

    @JsonProperty("imei")
    private String imei;

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
