/*
 * Holds the body of a fuel-details request: fuel type, device imei, highway and city mileage, and
 * fuel price. All five values are strings with @JsonProperty keys. A mileage of 12.5 therefore
 * travels as the text "12.5", and nothing here parses or range-checks it.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AddFuelRequest {

    @JsonProperty("fueltype")
    private String fueltype;

    @JsonProperty("imei")
    private String imei;

    @JsonProperty("highwaymileage")
    private String highwaymileage;

    @JsonProperty("citymileage")
    private String citymileage;

    @JsonProperty("fuelprice")
    private String fuelprice;

    /**
     * Setters only assign, with no trimming or validation, so the caller decides what each string
     * holds.
     */
    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    public String getFueltype() {
        return fueltype;
    }

    public void setHighwaymileage(String highwaymileage) {
        this.highwaymileage = highwaymileage;
    }

    public String getHighwaymileage() {
        return highwaymileage;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setCitymileage(String citymileage) {
        this.citymileage = citymileage;
    }

    public String getCitymileage() {
        return citymileage;
    }

    public void setFuelprice(String fuelprice) {
        this.fuelprice = fuelprice;
    }

    public String getFuelprice() {
        return fuelprice;
    }

    @Override
    public String toString() {
        // Lists the fields in its own order rather than declaration order, each quoted, e.g.
        // fueltype = 'null' when unset.
        return
                "AddFuelRequest{" +
                        "fueltype = '" + fueltype + '\'' +
                        ",highwaymileage = '" + highwaymileage + '\'' +
                        ",imei = '" + imei + '\'' +
                        ",citymileage = '" + citymileage + '\'' +
                        ",fuelprice = '" + fuelprice + '\'' +
                        "}";
    }
}
