package in.cyvino.app.model;

import java.util.List;

/**
 * Home banners and donation details, fetched together and cached in preferences as JSON.
 */
public class BannerSlideData {

    private List<Banner> banner;
    private DonationDetail donationDetail;

    public List<Banner> getBanner() {
        return banner;
    }

    public DonationDetail getDonationDetail() {
        return donationDetail;
    }
}
