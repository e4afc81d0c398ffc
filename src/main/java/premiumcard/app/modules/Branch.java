/*
 * Holds a branch's address, phone numbers, coordinates and district for reading; the fields have
 * no setters and id has no getter. Latitude and longitude are strings, so callers must parse them
 * before using them as numbers.
 */
package premiumcard.app.modules;

/**
 * A vendor's branch in a district.
 */
public class Branch {

    private String id;
    private String address;
    private String[] phone_numbers;
    private String latitude;
    private String longitude;
    private District district;

    public String getAddress() {
        return address;
    }

    public String[] getPhone_numbers() {
        return phone_numbers;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public District getDistrict() {
        return district;
    }
}
