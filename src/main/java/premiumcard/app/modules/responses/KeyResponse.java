package premiumcard.app.modules.responses;

/**
 * One key and value of the company information.
 */
public class KeyResponse {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
