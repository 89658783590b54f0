/*
 * Holds a point-of-interest creation body with three strings: a location, a mobile number and a
 * title, each mapped to a fixed JSON key by @JsonProperty.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CreatePoiRequest {

    /**
     * The location is one opaque string; any coordinate format is left to whoever fills it and
     * whoever reads it.
     */
    @JsonProperty("location")
    private String location;

    @JsonProperty("mobileno")
    private String mobileno;

    @JsonProperty("title")
    private String title;

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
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

    @Override
    public String toString() {
        // Debug form of all three fields, with unset ones shown as 'null'.
        return
                "CreatePoiRequest{" +
                        "location = '" + location + '\'' +
                        ",mobileno = '" + mobileno + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }
}
