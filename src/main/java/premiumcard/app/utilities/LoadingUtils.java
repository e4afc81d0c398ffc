package premiumcard.app.utilities;

import android.view.View;

/**
 * Swaps a loading view and the content it stands for.
 */
public final class LoadingUtils {

    private LoadingUtils() {
    }

    public static void showLoading(View loading, View content) {
        loading.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
    }

    public static void hideLoading(View loading, View content) {
        loading.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }
}
