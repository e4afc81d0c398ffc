package com.onesignal;

/**
 * Stand-in for OneSignal 3.x (see OneSignal): a push as it arrives.
 */
public class OSNotificationReceivedResult {

    public OSNotificationPayload payload;
}
