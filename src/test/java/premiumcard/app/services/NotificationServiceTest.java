/*
 * Sends two OneSignal payloads, naming vendors 3 and 5, through NotificationService and checks
 * both the static lastNotification and the notifications recorded by Robolectric's
 * NotificationManager shadow. The last push wins in lastNotification, while each shown
 * notification's content intent opens LoginActivity with its own vendor_id extra.
 */
package premiumcard.app.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.onesignal.NotificationExtenderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A push naming a vendor is kept for the vendor screen and, opened, starts the login screen with
 * the vendor's id; each notification keeps its own vendor.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void eachPushIsKeptAndOpensTheAppOnItsOwnVendor() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        for (String vendor : new String[]{"3", "5"}) {
            // The payload is the JSON OneSignal delivers under EXTRA_PAYLOAD, with the vendor id
            // inside additionalData.
            Intent push = new Intent(app, NotificationService.class).putExtra(NotificationExtenderService.EXTRA_PAYLOAD,
                    "{\"title\":\"New offer\",\"body\":\"20% off today\",\"additionalData\":{\"vendor_id\":\"" + vendor + "\"}}");
            // Creating the service and delivering the intent through startCommand hands it the
            // push.
            Robolectric.buildService(NotificationService.class, push).create().startCommand(0, 1);
            Thread.sleep(2); // a notification is shown under the time it came
        }

        // Vendor 5 came second, so it has replaced vendor 3 in the shared static field.
        assertEquals("5", NotificationService.lastNotification.getVendorID());
        assertEquals("20% off today", NotificationService.lastNotification.getMessage());
        assertEquals("New offer", NotificationService.lastNotification.getHeader());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> opened = new ArrayList<>();
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            Intent open = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals("premiumcard.app.views.parents.LoginActivity", open.getComponent().getClassName());
            opened.add(open.getStringExtra("vendor_id"));
        }
        // The ids are compared as sets, so the order in which getAllNotifications returns them
        // does not matter; both vendors must appear.
        assertEquals(Set.of("3", "5"), Set.copyOf(opened));
    }
}
