package premiumcard.app.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import premiumcard.app.BaseApplication;

/**
 * The session kept between launches: each key holds one object, stored as JSON in the app's
 * preferences.
 */
public class LocalStorage {

    public enum SessionKey {
        ACCESS_TOKEN,
        USER,
        SELECTED_DISTRICT
    }

    private static final String PREFERENCES = "session";

    private static final LocalStorage INSTANCE = new LocalStorage();

    private final Gson gson = new Gson();

    public static LocalStorage getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The stored object, or null when the key holds none.
     */
    public <T> T getObject(SessionKey key, Class<T> type) {
        String json = preferences().getString(key.name(), null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public void put(SessionKey key, Object value) {
        preferences().edit().putString(key.name(), gson.toJson(value)).apply();
    }

    public void clear() {
        preferences().edit().clear().apply();
    }
}
