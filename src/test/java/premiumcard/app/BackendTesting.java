package premiumcard.app;

import static premiumcard.app.LiveDataTesting.await;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import premiumcard.app.api.ApiService;
import premiumcard.app.views.login.LoginViewModel;
import premiumcard.backend.BackendServer;

/**
 * The backend replacement for a test class (a @ClassRule): started on a free port before the
 * application is made, so the app's base-URL setting points at it.
 */
public final class BackendTesting extends ExternalResource {

    private BackendServer server;

    @Override
    protected void before() {
        server = BackendServer.start(0);
        System.setProperty(ApiService.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * The one-time code last sent to this phone.
     */
    public String otpFor(String phone) {
        return server.otpFor(phone);
    }

    /**
     * Whether the server keeps this push player id.
     */
    public boolean knowsPlayer(String playerId) {
        return server.knowsPlayer(playerId);
    }

    /**
     * Closes every money group, or removes them all, until the server starts again.
     */
    public void endMoneyGroups(boolean remove) {
        server.endMoneyGroups(remove);
    }

    /**
     * Serves an empty list of chips until the server starts again.
     */
    public void removeChips() {
        server.removeChips();
    }

    /**
     * Runs the body while the server cannot be reached, then starts it again, fresh, on its port.
     */
    public void whileDown(Runnable body) {
        int port = server.port();
        server.stop();
        try {
            body.run();
        } finally {
            server = BackendServer.start(port);
        }
    }

    /**
     * Starts the server again, fresh from the seed, on its port.
     */
    public void reset() {
        whileDown(() -> { });
    }

    /**
     * Logs the member in through the login screen's view model; the session is stored.
     */
    public static void logIn(String username, String password) {
        LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication());
        login.username.set(username);
        login.password.set(password);
        if (!await(login.loginUser()).isSuccessful())
            throw new AssertionError("login of " + username + " failed");
    }
}
