package premiumcard.app.api.simpleapi;

/**
 * Told how a call ended. Status is also the state every MainApiResponse carries: LOADING until
 * its call has ended.
 */
public interface CallStatusHandler {

    enum Status {
        SUCCESS,
        FAILURE,
        LOADING
    }

    void onCallStatus(Status status);
}
