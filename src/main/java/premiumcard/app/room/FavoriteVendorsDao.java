/*
 * Reads and writes the favorite_vendors table. It offers no delete.
 */
package premiumcard.app.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import premiumcard.app.modules.Vendor;

@Dao
public interface FavoriteVendorsDao {

    @Query("SELECT * FROM favorite_vendors")
    LiveData<List<Vendor>> getAll();

    /**
     * REPLACE makes a repeated vendor id overwrite its row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Vendor> vendors);
}
