/*
 * Stores the chosen language code in private shared preferences and builds contexts whose
 * resources, locale and layout direction follow it.
 */
package premiumcard.app.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

import premiumcard.app.BaseApplication;

/**
 * The app's language: the first is English (the default), the second Arabic.
 */
public final class LanguagePrefs {

    private static final String PREFERENCES = "language";
    private static final String KEY_LANGUAGE = "language";
    private static final String ENGLISH = "en";
    private static final String ARABIC = "ar";

    private LanguagePrefs() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * With nothing stored, the language reads as English, so this is true on first run.
     */
    public static boolean isFirstLanguage() {
        return ENGLISH.equals(getLanguage(BaseApplication.getInstance()));
    }

    /**
     * apply writes in the background. The choice only shows in contexts wrapped after it, such as
     * after AppUtils.reloadApp.
     */
    public static void setFirstLanguage() {
        preferences(BaseApplication.getInstance()).edit().putString(KEY_LANGUAGE, ENGLISH).apply();
    }

    public static void setSecondLanguage() {
        preferences(BaseApplication.getInstance()).edit().putString(KEY_LANGUAGE, ARABIC).apply();
    }

    private static String getLanguage(Context context) {
        return preferences(context).getString(KEY_LANGUAGE, ENGLISH);
    }

    /**
     * A context whose resources use the stored language; it also becomes the default locale.
     */
    public static Context wrapContext(Context base) {
        Locale locale = new Locale(getLanguage(base));
        // Changes the default locale for the whole process, so formatting elsewhere follows the
        // stored language too.
        Locale.setDefault(locale);
        // Copies the configuration so that the base context's own resources stay unchanged.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Gives a right-to-left layout when the stored language is Arabic.
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }
}
