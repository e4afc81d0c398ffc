package premiumcard.app.modules;

/**
 * The district whose branches a vendor screen shows.
 */
public class SelectedDistrict {

    private String districtID;

    public SelectedDistrict(String districtID) {
        this.districtID = districtID;
    }

    public String getDistrictID() {
        return districtID;
    }
}
