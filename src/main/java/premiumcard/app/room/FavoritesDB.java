package premiumcard.app.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import premiumcard.app.BaseApplication;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;

/**
 * The member's favourite categories and vendors, kept on the device. The screens write to it on
 * the main thread.
 */
@Database(entities = {VendorCategory.class, Vendor.class}, version = 1, exportSchema = false)
public abstract class FavoritesDB extends RoomDatabase {

    private static FavoritesDB instance;
    private static Context owner;

    public static synchronized FavoritesDB getInstance() {
        // one database per application object
        if (instance == null || owner != BaseApplication.getInstance()) {
            owner = BaseApplication.getInstance();
            instance = Room.databaseBuilder(owner, FavoritesDB.class, "favorites.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract FavoriteCategoriesDao favoriteCategoriesDao();

    public abstract FavoriteVendorsDao favoriteVendorsDao();
}
