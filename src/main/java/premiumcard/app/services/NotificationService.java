/*
 * Intercepts each OneSignal push, records it in a static field for later reading, and posts the
 * app's own notification in place of the library's. The payload's title and body become the
 * notification text. An optional vendor_id from the extra data goes both into the record and into
 * the launch intent.
 */
package premiumcard.app.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;

/**
 * Handles each push: keeps it as the last notification (the vendor screen it names shows it),
 * and shows it; opening it starts the app at its launcher screen with the "vendor_id" extra.
 */
public class NotificationService extends NotificationExtenderService {

    private static final String CHANNEL = "offers";

    /**
     * Shared across the process and overwritten by each push. It stays null until the first push
     * arrives.
     */
    public static ReceivedNotification lastNotification;

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        OSNotificationPayload payload = receivedResult.payload;
        // A push without extra data, or without vendor_id, leaves vendorId null, and then no extra
        // is added to the intent.
        String vendorId = payload.additionalData == null ? null : payload.additionalData.optString("vendor_id", null);
        lastNotification = new ReceivedNotification(vendorId, payload.body, payload.title);
        show(payload, vendorId);
        // Returning true tells OneSignal the push is handled, so the library shows no notification
        // of its own.
        return true;
    }

    private void show(OSNotificationPayload payload, String vendorId) {
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (vendorId != null)
            open.putExtra("vendor_id", vendorId);
        // Truncating the millisecond clock to an int gives each push its own notification slot and
        // request code. Because of that, FLAG_UPDATE_CURRENT does not rewrite the vendor id of an
        // earlier pending notification.
        int id = (int) System.currentTimeMillis(); // the notification's own request code too
        PendingIntent pending = PendingIntent.getActivity(this, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. Creating an existing channel again changes
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(payload.title)
                .setContentText(payload.body)
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build());
    }

    /**
     * A push as the vendor screen reads it.
     */
    public static class ReceivedNotification {

        private final String vendorID;
        private final String message;
        private final String header;

        ReceivedNotification(String vendorID, String message, String header) {
            this.vendorID = vendorID;
            this.message = message;
            this.header = header;
        }

        public String getVendorID() {
            return vendorID;
        }

        public String getMessage() {
            return message;
        }

        public String getHeader() {
            return header;
        }
    }
}
