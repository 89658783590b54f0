/*
 * Holds a zone creation body: a location, mobile number and zone name as strings, entry and exit
 * flags, and an integer radius. Unlike the annotated request classes beside it, it carries no
 * @JsonProperty. A serializer such as Jackson would take its keys from its default reading of the
 * accessors, such as isOnEntry giving onEntry.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

public class CreateZoneRequest {

    private String location;

    private String mobileno;

    private String zoneName;

    /**
     * onEntry, onExit and radius are primitives, so a fresh instance holds false, false and 0; an
     * unset radius cannot be told apart from a radius of 0.
     */
    private boolean onEntry;

    private boolean onExit;

    private int radius;

    public void setOnExit(boolean onExit) {
        this.onExit = onExit;
    }

    public boolean isOnExit() {
        return onExit;
    }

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

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setOnEntry(boolean onEntry) {
        this.onEntry = onEntry;
    }

    public boolean isOnEntry() {
        return onEntry;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    @Override
    public String toString() {
        // Quotes even the boolean and int values, e.g. radius = '0'.
        return
                "CreateZoneRequest{" +
                        "onExit = '" + onExit + '\'' +
                        ",location = '" + location + '\'' +
                        ",mobileno = '" + mobileno + '\'' +
                        ",zoneName = '" + zoneName + '\'' +
                        ",onEntry = '" + onEntry + '\'' +
                        ",radius = '" + radius + '\'' +
                        "}";
    }
}
