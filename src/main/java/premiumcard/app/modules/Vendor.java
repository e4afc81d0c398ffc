package premiumcard.app.modules;

/**
 * A merchant of the programme with its offers and branches.
 */
public class Vendor {

    private String id;
    private String name;
    private String image;
    private String website;
    private String[] social_urls;
    private Offer[] offers;
    private Branch[] branches;
    private boolean is_favorite;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getWebsite() {
        return website;
    }

    public String[] getSocial_urls() {
        return social_urls;
    }

    public Offer[] getOffers() {
        return offers;
    }

    public Branch[] getBranches() {
        return branches;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }
}
