package premiumcard.app.utilities;

import timber.log.Timber;

/**
 * The app's debug log.
 */
public class AppLogger {

    public static void log(String message) {
        Timber.d(message);
    }
}
