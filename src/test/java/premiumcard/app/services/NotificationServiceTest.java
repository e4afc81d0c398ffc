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

/**
 * A push naming a vendor is kept for the vendor screen and, opened, starts the login screen with
 * the vendor's id.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void aPushIsKeptAndOpensTheAppOnItsVendor() {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(app, NotificationService.class).putExtra(NotificationExtenderService.EXTRA_PAYLOAD,
                "{\"title\":\"New offer\",\"body\":\"20% off today\",\"additionalData\":{\"vendor_id\":\"3\"}}");

        Robolectric.buildService(NotificationService.class, push).create().startCommand(0, 1);

        assertEquals("3", NotificationService.lastNotification.getVendorID());
        assertEquals("20% off today", NotificationService.lastNotification.getMessage());
        assertEquals("New offer", NotificationService.lastNotification.getHeader());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("premiumcard.app.views.parents.LoginActivity", opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("vendor_id"));
    }
}
