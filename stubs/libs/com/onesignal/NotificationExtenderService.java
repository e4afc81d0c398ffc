package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for OneSignal 3.x (see OneSignal): the app's service that processes each push. The push
 * service starts it with the push in EXTRA_PAYLOAD, as JSON {"title", "body", "additionalData"}.
 */
public abstract class NotificationExtenderService extends Service {

    public static final String EXTRA_PAYLOAD = "com.onesignal.PAYLOAD";

    /**
     * true when the app has handled (shown) the push itself.
     */
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            JSONObject json = new JSONObject(intent.getStringExtra(EXTRA_PAYLOAD));
            OSNotificationReceivedResult result = new OSNotificationReceivedResult();
            result.payload = new OSNotificationPayload();
            result.payload.title = json.optString("title", null);
            result.payload.body = json.optString("body", null);
            result.payload.additionalData = json.optJSONObject("additionalData");
            onNotificationProcessing(result);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
