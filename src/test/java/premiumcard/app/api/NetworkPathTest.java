/*
 * Builds a Retrofit ApiService over an OkHttp MockWebServer, with the app's AccessTokenInterceptor
 * and LiveDataCallAdapterFactory, and feeds it canned answers to see how each reaches
 * MainApiResponse. The cases are a login that stores the session in LocalStorage so the token
 * rides on a later call, an error body with a message, a meta code outside 2xx on an HTTP 200, an
 * unreadable error body, a refused connection, and a query built by a resource builder. Each test
 * queues its answer before making the call, since the server hands out queued responses in order.
 */
package premiumcard.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static premiumcard.app.LiveDataTesting.await;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.modules.City;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.LocalStorage;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * How a server answer reaches MainApiResponse as the screens read it.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkPathTest {

    /**
     * A new server on a free port for each test, shut down again in tearDown.
     */
    private MockWebServer server;
    private ApiService apiService;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base URL ends in /api/, so relative endpoint paths resolve under it, as the cities
        // test sees with /api/cities.
        apiService = new Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .client(new OkHttpClient.Builder().addInterceptor(new AccessTokenInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(ApiService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues one response with this HTTP code and body; each request takes the next queued
     * response.
     */
    private void answer(int httpCode, String body) {
        server.enqueue(new MockResponse().setResponseCode(httpCode).setBody(body));
    }

    @Test
    public void loginStoresTheSessionAndLaterCallsCarryTheToken() throws Exception {
        answer(200, "{\"meta\":{\"code\":200,\"message\":\"OK\"},\"data\":{\"token\":{\"access_token\":\"t1\","
                + "\"token_type\":\"Bearer\"},\"user\":{\"fullname\":\"Mona\",\"account_verified\":1}}}");
        Map<String, String> credentials = new HashMap<>();
        credentials.put("username", "mona");
        credentials.put("password", "secret");

        // The login goes through UserRepository, and the assertions below find the token and the
        // user in LocalStorage afterwards.
        MainApiResponse<LoginResponse> response = await(new UserRepository(apiService).loginUser(credentials));

        assertTrue(response.isSuccessful());
        assertEquals(CallStatusHandler.Status.SUCCESS, response.getCallStatus());
        assertNull(response.getError());
        // takeRequest gives the first request the server received, the login; its body is the
        // form-encoded credentials. The map's order is not fixed, so only containment is checked.
        String form = server.takeRequest().getBody().readUtf8();
        assertTrue(form, form.contains("username=mona") && form.contains("password=secret"));
        assertEquals("t1", LocalStorage.getInstance().getObject(LocalStorage.SessionKey.ACCESS_TOKEN, AccessToken.class).getAccess_token());
        assertEquals("Mona", LocalStorage.getInstance().getObject(LocalStorage.SessionKey.USER, User.class).getFullname());

        // A second queued answer serves getUser, whose request must carry the stored token as
        // "Bearer t1", the stored type followed by the access token.
        answer(200, "{\"meta\":{\"code\":200},\"data\":{\"fullname\":\"Mona\"}}");
        await(apiService.getUser());
        assertEquals("Bearer t1", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void errorBodyGivesTheServerMessage() {
        // An HTTP 422 whose body still has the meta shape: the message is read from the error body
        // into getError, and the meta code is kept.
        answer(422, "{\"meta\":{\"code\":422,\"message\":\"The username has already been taken.\"}}");

        MainApiResponse<LoginResponse> response = await(new UserRepository(apiService).signUpUser(new HashMap<>()));

        assertFalse(response.isSuccessful());
        assertEquals(CallStatusHandler.Status.FAILURE, response.getCallStatus());
        assertEquals("The username has already been taken.", response.getError());
        assertEquals(422, response.getMeta().getCode());
        // A failed sign-up leaves no access token in LocalStorage.
        assertNull(LocalStorage.getInstance().getObject(LocalStorage.SessionKey.ACCESS_TOKEN, AccessToken.class));
    }

    @Test
    public void metaCodeOutside2xxFailsAnHttpSuccess() {
        // The HTTP code is 200, yet the meta code 430 makes the response unsuccessful, so success
        // depends on the meta code as well as the HTTP code.
        answer(200, "{\"meta\":{\"code\":430,\"message\":\"No money groups\"},\"data\":null}");

        MainApiResponse<JsonElement> response = await(apiService.getMoneyGroups());

        assertFalse(response.isSuccessful());
        assertEquals(430, response.getMeta().getCode());
        assertEquals("No money groups", response.getError());
    }

    @Test
    public void unreadableErrorBodyFallsBackToTheHttpMessage() {
        // The body is not JSON, so no meta can be read; getError falls back to the HTTP reason
        // phrase, "Server Error" from the status line.
        server.enqueue(new MockResponse().setResponseCode(500).setStatus("HTTP/1.1 500 Server Error").setBody("<html>oops</html>"));

        MainApiResponse<JsonElement> response = await(apiService.getMoneyGroups());

        assertFalse(response.isSuccessful());
        assertNull(response.getMeta());
        assertEquals("Server Error", response.getError());
    }

    @Test
    public void failedCallCarriesTheFailure() throws Exception {
        // With the server shut down, the call cannot connect, so the response comes from the
        // failure path with FAILURE status and a non-null error.
        server.shutdown();

        MainApiResponse<JsonElement> response = await(apiService.getMoneyGroups());

        assertEquals(CallStatusHandler.Status.FAILURE, response.getCallStatus());
        assertNotNull(response.getError());
    }

    @Test
    public void plainResourceListParsesItsArray() throws Exception {
        answer(200, "{\"meta\":{\"code\":200},\"data\":[{\"id\":\"1\",\"name\":\"Cairo\",\"districts\":[{\"id\":\"7\",\"name\":\"Maadi\"}]}]}");

        // The City builder adds include and sort as query parameters on the cities path, and the
        // nested districts array parses into each city's districts.
        MainApiResponse<City[]> response = await(new City().builder(apiService).include("districts").sort("name").get());

        assertTrue(response.isSuccessful());
        assertEquals("Maadi", response.getData()[0].getDistricts()[0].getName());
        String path = server.takeRequest().getPath();
        assertTrue(path, path.startsWith("/api/cities?") && path.contains("include=districts") && path.contains("sort=name"));
    }
}
