package premiumcard.app.utilities;

import premiumcard.app.modules.Vendor;

/**
 * Usage events: vendor views and favourites, written to the app's log.
 */
public class EventLogger {

    public static void logVendorView(Vendor vendor) {
        AppLogger.log("Vendor viewed: " + vendor.getId() + " " + vendor.getName());
    }

    public static void logFavorite(Vendor vendor, boolean isFavorite) {
        AppLogger.log((isFavorite ? "Vendor liked: " : "Vendor unliked: ") + vendor.getId());
    }
}
