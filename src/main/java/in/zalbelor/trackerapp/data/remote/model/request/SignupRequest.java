package in.zalbelor.trackerapp.data.remote.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of user/signup, also sent by user/editprofile (name, mobile and email only, so
 * applicationId stays null there).
 */
public class SignupRequest {

    @JsonProperty("name")
    private String name;

    @JsonProperty("mobileno")
    private String mobileno;

    @JsonProperty("email")
    private String email;

    @JsonProperty("applicationId")
    private String applicationId;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
