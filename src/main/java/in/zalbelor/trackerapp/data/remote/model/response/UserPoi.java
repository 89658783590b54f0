package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One point of interest of a user. Keys are PascalCase like UserZone. distance is text with its
 * unit (e.g. "1.25 km"), measured from the location the list was asked for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserPoi {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("Title")
    private String title;

    @JsonProperty("Distance")
    private String distance;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDistance() {
        return distance;
    }
}
