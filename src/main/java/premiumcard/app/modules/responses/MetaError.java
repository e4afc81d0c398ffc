package premiumcard.app.modules.responses;

/**
 * The "meta" part of every answer: the server's code (e.g. 430 no money groups, 423 groups
 * closed) and its message.
 */
public class MetaError {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
