package premiumcard.app.modules.responses;

import premiumcard.app.modules.AccessToken;
import premiumcard.app.modules.User;

/**
 * What login and sign-up answer: the session token and the member.
 */
public class LoginResponse {

    private AccessToken token;
    private User user;

    public AccessToken getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
