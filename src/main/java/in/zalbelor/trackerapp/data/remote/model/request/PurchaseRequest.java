/*
 * Holds a purchase body: an integer payment, a mobile number, an integer payFor and a device imei.
 * It has no @JsonProperty annotations, so any JSON keys follow the accessor names, such as
 * getMobileNo giving mobileNo.
 */
package in.zalbelor.trackerapp.data.remote.model.request;

public class PurchaseRequest {

    /**
     * payment and payFor are primitive ints, so both read 0 until set and hold whole numbers only.
     */
    private int payment;

    private String mobileNo;

    private int payFor;

    private String imei;

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getPayment() {
        return payment;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setPayFor(int payFor) {
        this.payFor = payFor;
    }

    public int getPayFor() {
        return payFor;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    @Override
    public String toString() {
        return
                "PurchaseRequest{" +
                        "payment = '" + payment + '\'' +
                        ",mobileNo = '" + mobileNo + '\'' +
                        ",payFor = '" + payFor + '\'' +
                        "}";
    }
}
