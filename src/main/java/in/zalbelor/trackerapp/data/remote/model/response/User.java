/*
 * Holds the account's profile as received from the server and as saved locally. Unlike the reply
 * wrappers, every field has a setter, so a cached copy can be edited in place, and it is
 * Serializable so the whole object can be stored and read back. Unknown keys are skipped.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The signed-in account, as the server sends it after OTP verification and as the app caches it
 * under "user_info". id is 0 when the key is absent.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class User implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("mobile")
    private String mobile;

    @JsonProperty("email")
    private String email;

    @JsonProperty("profileImage")
    private String profileImage;

    /**
     * Read and written through Jackson like the other fields. It is the one field toString leaves
     * out.
     */
    @JsonProperty("webloginPassword")
    private String webloginPassword;

    public int getId() {
        return id;
    }

    /**
     * Changing id by hand breaks the link between this copy and the server's account.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getWebloginPassword() {
        return webloginPassword;
    }

    public void setWebloginPassword(String webloginPassword) {
        this.webloginPassword = webloginPassword;
    }

    /**
     * Lists every field except webloginPassword, so printing or logging a User never shows that
     * value.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", profileImage='" + profileImage + '\'' +
                '}';
    }
}
