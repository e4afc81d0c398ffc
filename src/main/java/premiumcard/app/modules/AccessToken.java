package premiumcard.app.modules;

/**
 * The session token the server issues at login and sign-up; every later request carries it.
 */
public class AccessToken {

    private String access_token;
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }
}
