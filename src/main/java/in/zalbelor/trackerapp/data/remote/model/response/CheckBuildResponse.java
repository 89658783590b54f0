package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of user/checkbuildversion; the message says whether a newer build exists.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckBuildResponse extends CommonResponse {
}
