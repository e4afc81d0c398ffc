/*
 * Builds the network stack from an Application. A disk cache, a connectivity check and a one-week
 * staleness limit feed provideOkHttpClient, whose client backs a Retrofit ApiService that each
 * repository receives. Every method builds its result anew on each call, and the Application is
 * the only state kept.
 */
package premiumcard.app.di;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import premiumcard.app.api.AccessTokenInterceptor;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.LiveDataCallAdapterFactory;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.api.rep.MoneyGroupRepository;
import premiumcard.app.api.rep.OTPRepository;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.utilities.AppUtils;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * The network stack and the repositories. The client keeps answers in an HTTP cache; built while
 * the device is offline, it answers from that cache alone.
 */
@Module
public class AppModule {

  /**
   * 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap on the disk cache.
   */
  private static final long CACHE_SIZE = 10 * 1024 * 1024;

  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  @Provides
  Cache createCache() {
    return new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE);
  }

  @Provides
  boolean provideNetwork() {
    // Read when the client is built, so a client made offline stays cache-only after the network
    // returns.
    return AppUtils.isNetworkAvailable(application);
  }

  /**
   * How old, in seconds, a cached answer may be when the device is offline: a week.
   */
  @Provides
  int provideCacheConfig() {
    // 7 days = 604,800 seconds, well within int range.
    return (int) TimeUnit.DAYS.toSeconds(7);
  }

  @Provides
  HttpLoggingInterceptor createLoggingInterceptor() {
    // BASIC logs each request and response line through Timber at debug level.
    return new HttpLoggingInterceptor(Timber::d).setLevel(HttpLoggingInterceptor.Level.BASIC);
  }

  @Provides
  boolean provideLogging() {
    return true;
  }

  @Provides
  AccessTokenInterceptor createAccessTokenInterceptor() {
    return new AccessTokenInterceptor();
  }

  @Provides
  boolean provideAuth() {
    return true;
  }

  @Provides
  OkHttpClient provideOkHttpClient(boolean network, int cacheConfig, Cache cache,
      HttpLoggingInterceptor loggingInterceptor, boolean logging,
      AccessTokenInterceptor accessTokenInterceptor, boolean auth) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache);
    // OkHttp runs application interceptors in the order added: the offline rewrite, then logging,
    // then the access-token interceptor. The log therefore shows the request before that last
    // interceptor handles it.
    if (!network) {
      // onlyIfCached keeps requests off the network, and maxStale accepts a cached answer up to a
      // week past expiry. When no such answer exists, OkHttp returns a 504 instead of calling the
      // server.
      CacheControl offline = new CacheControl.Builder().onlyIfCached().maxStale(cacheConfig, TimeUnit.SECONDS).build();
      builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().cacheControl(offline).build()));
    }
    if (logging) builder.addInterceptor(loggingInterceptor);
    if (auth) builder.addInterceptor(accessTokenInterceptor);
    return builder.build();
  }

  @Provides
  ApiService provideApiService(OkHttpClient okHttpClient) {
    // The base URL comes from ApiService.baseUrl(), Gson maps the bodies, and the custom call
    // adapter factory lets service methods return the types it adapts.
    return new Retrofit.Builder()
        .baseUrl(ApiService.baseUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(new LiveDataCallAdapterFactory())
        .build()
        .create(ApiService.class);
  }

  @Provides
  ApiRepositoryNetwork createApiRepository(ApiService apiService) {
    return new ApiRepositoryNetwork(apiService);
  }

  @Provides
  UserRepository createUserRepository(ApiService apiService) {
    return new UserRepository(apiService);
  }

  @Provides
  MoneyGroupRepository createMoneyGroupRepository(ApiService apiService) {
    return new MoneyGroupRepository(apiService);
  }

  @Provides
  OTPRepository createOtpRepository(ApiService apiService) {
    return new OTPRepository(apiService);
  }
}
