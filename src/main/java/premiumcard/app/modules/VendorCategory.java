/*
 * Describes a vendor category for ApiModel calls on "categories" and also serves as the Room row
 * of favorite_categories, where only id, name and image are columns.
 */
package premiumcard.app.modules;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import premiumcard.app.api.simpleapi.ApiModel;

/**
 * A vendor category; top-level ones carry their sub-categories when the request includes
 * "subcategories".
 */
@Entity(tableName = "favorite_categories")
public class VendorCategory extends ApiModel<VendorCategory> {

    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String image;
    /**
     * Not stored, so categories read back from the favourites have null sub-categories.
     */
    @Ignore
    private VendorCategory[] subcategories;

    /**
     * Room ignores this constructor, so it builds rows through the three-argument one.
     */
    @Ignore
    public VendorCategory() {
        super("categories", VendorCategory[].class);
    }

    /**
     * A favourite as the favourites database keeps it.
     */
    public VendorCategory(@NonNull String id, String name, String image) {
        // Calling this() first gives stored favourites the same ApiModel setup as fetched
        // categories.
        this();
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

    public VendorCategory[] getSubcategories() {
        return subcategories;
    }
}
