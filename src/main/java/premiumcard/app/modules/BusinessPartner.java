package premiumcard.app.modules;

/**
 * A partner shown on the about screen.
 */
public class BusinessPartner {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
