/*
 * Jackson maps one trip row into this holder by its capitalised keys and skips any key it doesn't
 * know. All fields are read-only, and the getters hand back the values exactly as received.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One trip. Keys are PascalCase like UserZone. status 1 is a running trip, 2 an ended one; the
 * locations are "lat,lng" text, distance is text with its unit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Trips {

    /**
     * Primitive, so a row without Id reads 0 rather than failing.
     */
    @JsonProperty("Id")
    private int id;

    @JsonProperty("Title")
    private String title;

    @JsonProperty("Type")
    private String type;

    @JsonProperty("StartTime")
    private String startTime;

    @JsonProperty("EndTime")
    private String endTime;

    /**
     * Plain text, not a number. Parsing it would mean removing the unit first.
     */
    @JsonProperty("Distance")
    private String distance;

    /**
     * Both locations stay as text here. A map caller has to split at the comma and parse each
     * half.
     */
    @JsonProperty("StartLocation")
    private String startLocation;

    @JsonProperty("EndLocation")
    private String endLocation;

    /**
     * A missing Status key reads 0, which is neither the running nor the ended value.
     */
    @JsonProperty("Status")
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public int getStatus() {
        return status;
    }
}
