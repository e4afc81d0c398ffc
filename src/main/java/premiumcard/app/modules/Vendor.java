/*
 * Describes a merchant with its website, social links, offers and branches, and also serves as the
 * Room row of the favorite_vendors table. Only id, name and image are columns. The ignored fields
 * are never stored, so a vendor read back from the favourites has a null website, links, offers
 * and branches, and is_favorite is false.
 */
package premiumcard.app.modules;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A merchant of the programme with its offers and branches.
 */
@Entity(tableName = "favorite_vendors")
public class Vendor {

    /**
     * The id is the key, so saving the same vendor twice keeps a single row.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String image;
    @Ignore
    private String website;
    @Ignore
    private String[] social_urls;
    @Ignore
    private Offer[] offers;
    @Ignore
    private Branch[] branches;
    @Ignore
    private boolean is_favorite;

    /**
     * A favourite as the favourites database keeps it.
     */
    public Vendor(@NonNull String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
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
