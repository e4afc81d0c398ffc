package premiumcard.app.modules.responses;

import premiumcard.app.api.simpleapi.CallStatusHandler;

/**
 * A server answer as the screens read it: the envelope's data and meta, and how the call ended
 * (LOADING until it has). On failure, error holds the text to show.
 */
public class MainApiResponse<T> {

    private T data;
    private MetaError meta;
    private transient String error;
    private transient CallStatusHandler.Status callStatus = CallStatusHandler.Status.LOADING;

    public MainApiResponse() {
    }

    public T getData() {
        return data;
    }

    public MetaError getMeta() {
        return meta;
    }

    public String getError() {
        return error;
    }

    public CallStatusHandler.Status getCallStatus() {
        return callStatus;
    }

    public boolean isSuccessful() {
        return callStatus == CallStatusHandler.Status.SUCCESS;
    }

    /**
     * Ends the call: a null error is a success.
     */
    public MainApiResponse<T> finish(String error) {
        this.error = error;
        this.callStatus = error == null ? CallStatusHandler.Status.SUCCESS : CallStatusHandler.Status.FAILURE;
        return this;
    }

    /**
     * The same answer carrying other data.
     */
    public <R> MainApiResponse<R> withData(R data) {
        MainApiResponse<R> response = new MainApiResponse<>();
        response.data = data;
        response.meta = meta;
        response.error = error;
        response.callStatus = callStatus;
        return response;
    }
}
