/*
 * Reads and writes the favorite_categories table of the favourites database.
 */
package premiumcard.app.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import premiumcard.app.modules.VendorCategory;

@Dao
public interface FavoriteCategoriesDao {

    /**
     * Room refreshes this LiveData whenever the table changes, so observers see later inserts and
     * deletes.
     */
    @Query("SELECT * FROM favorite_categories")
    LiveData<List<VendorCategory>> getAll();

    /**
     * A category whose id is already stored replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<VendorCategory> categories);

    @Query("DELETE FROM favorite_categories")
    void deleteAll();
}
