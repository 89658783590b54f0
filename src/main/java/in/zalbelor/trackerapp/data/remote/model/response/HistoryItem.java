/*
 * Holds one history point that Jackson maps from PascalCase keys: track time and location as
 * strings, speed as an int and course status as a float. The class is Serializable, and all four
 * fields are strings or primitives.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class HistoryItem  implements Serializable {

    @JsonProperty("TrackTime")
    private String trackTime;

    @JsonProperty("Location")
    private String location;

    @JsonProperty("Speed")
    private int speed;

    /**
     * If the CourseStatus key is missing, the field keeps 0.0f, the same value as an explicit
     * zero.
     */
    @JsonProperty("CourseStatus")
    private float courseStatus;

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getSpeed() {
        return speed;
    }

    public void setTrackTime(String trackTime) {
        this.trackTime = trackTime;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public float getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(float courseStatus) {
        this.courseStatus = courseStatus;
    }

    /**
     * The printed text covers speed, trackTime and location only; courseStatus does not appear in
     * it.
     */
    @Override
    public String toString() {
        return
                "HistoryItem{" +
                        "speed = '" + speed + '\'' +
                        ",trackTime = '" + trackTime + '\'' +
                        ",location = '" + location + '\'' +
                        "}";
    }
}
