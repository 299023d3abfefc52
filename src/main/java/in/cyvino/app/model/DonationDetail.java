/*
 * Holds the donation UPI id and QR image. With no setters, only reflective parsing fills these
 * fields.
 */
package in.cyvino.app.model;

public class DonationDetail {

    private String upiId;
    private String qrImage;

    public String getUpiId() {
        return upiId;
    }

    public String getQrImage() {
        return qrImage;
    }
}
