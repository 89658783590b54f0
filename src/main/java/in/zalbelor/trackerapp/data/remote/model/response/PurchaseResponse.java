/*
 * Jackson reads the purchase reply into this holder and ignores unknown keys. If status is missing
 * it reads 0, and missing strings stay null.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of user/purchase: paymentUrl is the page the payment web view opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseResponse {

    @JsonProperty("status")
    private int status;

    @JsonProperty("message")
    private String message;

    /**
     * Null when the key is absent, so check it before loading it in the web view.
     */
    @JsonProperty("paymentUrl")
    private String paymentUrl;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }
}
