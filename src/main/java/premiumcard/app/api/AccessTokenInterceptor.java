package premiumcard.app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import premiumcard.app.BaseApplication;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.utilities.LocalStorage;

/**
 * Adds the stored access token to each request; without one the request goes as it is. Its
 * members are injected at its first request: injecting them builds a client, and building a client
 * asks for this interceptor.
 */
public class AccessTokenInterceptor implements Interceptor {

    ApiService apiService;

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (apiService == null)
            BaseApplication.getAppComponent().injectAccessTokenInterceptor(this);
        AccessToken token = LocalStorage.getInstance().getObject(LocalStorage.SessionKey.ACCESS_TOKEN, AccessToken.class);
        Request request = chain.request();
        if (token != null)
            request = request.newBuilder()
                    .header("Authorization", token.getToken_type() + " " + token.getAccess_token())
                    .build();
        return chain.proceed(request);
    }
}
