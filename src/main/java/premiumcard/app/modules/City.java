/*
 * A city and its districts. The constructor gives ApiModel the name "cities" and the array type
 * City[], and toString returns the name, or null if it is unset.
 */
package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.ApiModel;

/**
 * A city with its districts (sent when the request includes "districts").
 */
public class City extends ApiModel<City> {

    private String id;
    private String name;
    private District[] districts;

    public City() {
        super("cities", City[].class);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public District[] getDistricts() {
        return districts;
    }

    @Override
    public String toString() {
        return name;
    }
}
