/*
 * Holds one of the programme's own branches. The no-argument constructor passes "branches" and the
 * array type to ApiModel; name, address and coordinates are filled from outside and only read
 * through getters.
 */
package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.ApiModel;

/**
 * A branch of the programme itself, listed on the contact screen.
 */
public class PcBranch extends ApiModel<PcBranch> {

    private String name;
    private String address;
    /**
     * The coordinates stay strings, the form AppUtils.openMaps takes them in.
     */
    private String latitude;
    private String longitude;

    public PcBranch() {
        super("branches", PcBranch[].class);
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
