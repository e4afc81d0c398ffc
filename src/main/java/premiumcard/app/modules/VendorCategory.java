package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.ApiModel;

/**
 * A vendor category; top-level ones carry their sub-categories when the request includes
 * "subcategories".
 */
public class VendorCategory extends ApiModel<VendorCategory> {

    private String id;
    private String name;
    private String image;
    private VendorCategory[] subcategories;

    public VendorCategory() {
        super("categories", VendorCategory[].class);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public VendorCategory[] getSubcategories() {
        return subcategories;
    }
}
