package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the OneSignal 3.x push SDK, whose push service cannot be had here: only the calls
 * the app makes. The player id is made once per install and kept in the app's preferences; pushes
 * reach NotificationExtenderService as the real service would hand them over.
 */
public final class OneSignal {

    private OneSignal() {
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        SharedPreferences preferences = application().getSharedPreferences("onesignal", Context.MODE_PRIVATE);
        String playerId = preferences.getString("player_id", null);
        if (playerId == null) {
            playerId = UUID.randomUUID().toString();
            preferences.edit().putString("player_id", playerId).apply();
        }
        return new OSPermissionSubscriptionState(new OSSubscriptionState(playerId));
    }

    // the SDK is handed the application at start-up; the stand-in finds it itself
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
