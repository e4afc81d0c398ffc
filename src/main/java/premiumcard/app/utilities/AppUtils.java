package premiumcard.app.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import premiumcard.app.BaseApplication;

/**
 * Screen sizes, the keyboard, connectivity and the intents that leave the app.
 */
public final class AppUtils {

    /**
     * The video of the home card and of the money groups.
     */
    public static final String INTRO_VIDEO_ID = "gMCbniKUnYI";

    private AppUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The height that keeps a widthRatio:heightRatio shape at this width, e.g. (800, 8, 5) gives
     * 500. Any share of a length works the same way: (height, 3, 1) gives a third of it.
     */
    public static int getHeightForRatio(int width, int widthRatio, int heightRatio) {
        return width * heightRatio / widthRatio;
    }

    public static int percentOf(int total, int percent) {
        return total * percent / 100;
    }

    /**
     * activity may be null: then nothing happens.
     */
    public static void hideKeyboard(View view, Activity activity) {
        if (activity == null) return;
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        if (activity == null) return;
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Opens the dialer with the number; the member places the call.
     */
    public static void callNumber(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendEmail(Context context, String email) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public static void openMaps(Context context, String latitude, String longitude) {
        Uri location = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
        context.startActivity(new Intent(Intent.ACTION_VIEW, location).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openVideo(String youtubeId, Activity activity) {
        if (activity == null) return;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + youtubeId)));
    }

    public static void shareText(Activity activity, String text, String subject) {
        if (activity == null) return;
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(share, subject));
    }

    /**
     * Starts the app again from its launcher screen in a new task, e.g. after a language change.
     */
    public static void reloadApp() {
        Context context = BaseApplication.getInstance();
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(start);
    }

    public static SnapHelper getSnapHelper() {
        return new PagerSnapHelper();
    }
}
