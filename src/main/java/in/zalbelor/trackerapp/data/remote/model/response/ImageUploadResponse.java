package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of postuserimage: imageUrl is where the uploaded picture can be loaded from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageUploadResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("imageUrl")
    private String imageUrl;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
