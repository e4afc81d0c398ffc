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
    private static final String FIRST = "en";
    private static final String SECOND = "ar";

    private LanguagePrefs() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static boolean isFirstLanguage() {
        return FIRST.equals(getLanguage(BaseApplication.getInstance()));
    }

    public static void setFirstLanguage() {
        preferences(BaseApplication.getInstance()).edit().putString(KEY_LANGUAGE, FIRST).apply();
    }

    public static void setSecondLanguage() {
        preferences(BaseApplication.getInstance()).edit().putString(KEY_LANGUAGE, SECOND).apply();
    }

    private static String getLanguage(Context context) {
        return preferences(context).getString(KEY_LANGUAGE, FIRST);
    }

    /**
     * A context whose resources use the stored language; it also becomes the default locale.
     */
    public static Context wrapContext(Context base) {
        Locale locale = new Locale(getLanguage(base));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }
}
