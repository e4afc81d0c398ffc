package com.onesignal;

/**
 * Stand-in for OneSignal 3.x (see OneSignal): the player id of this install.
 */
public class OSSubscriptionState {

    private final String userId;

    OSSubscriptionState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
