/*
 * Assembles the OkHttpClient. get asks each of its seven providers for a value, in the order of
 * provideOkHttpClient's parameters, and passes them through the static method to
 * AppModule.provideOkHttpClient. That static method rejects a null client with a
 * NullPointerException. Every get builds a new client from fresh values.
 */
package premiumcard.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import premiumcard.app.api.AccessTokenInterceptor;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Three providers share the type Provider<Boolean>. Only their position in the constructor and
   * in create keeps network, logging and auth apart, and a swap would still compile.
   */
  private final Provider<Boolean> networkProvider;

  /**
   * Unboxed when passed to provideOkHttpClient, so a null from this provider would throw a
   * NullPointerException in get.
   */
  private final Provider<Integer> cacheConfigProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Boolean> loggingProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<Boolean> authProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<Boolean> networkProvider, Provider<Integer> cacheConfigProvider,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Boolean> loggingProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<Boolean> authProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.cacheConfigProvider = cacheConfigProvider;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.loggingProvider = loggingProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.authProvider = authProvider;
  }

  @Override
  public OkHttpClient get() {
    // Network availability is read here, at each get, and a client built while offline keeps its
    // cache-only interceptor.
    return provideOkHttpClient(module, networkProvider.get(), cacheConfigProvider.get(), cacheProvider.get(),
        loggingInterceptorProvider.get(), loggingProvider.get(), accessTokenInterceptorProvider.get(), authProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<Boolean> networkProvider, Provider<Integer> cacheConfigProvider,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Boolean> loggingProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<Boolean> authProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, networkProvider, cacheConfigProvider,
        cacheProvider, loggingInterceptorProvider, loggingProvider, accessTokenInterceptorProvider, authProvider);
  }

  /**
   * Static, so the module call and its null check work without a factory when the values are
   * already in hand.
   */
  public static OkHttpClient provideOkHttpClient(AppModule instance, boolean network, int cacheConfig,
      Cache cache, HttpLoggingInterceptor loggingInterceptor, boolean logging,
      AccessTokenInterceptor accessTokenInterceptor, boolean auth) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(network, cacheConfig, cache,
        loggingInterceptor, logging, accessTokenInterceptor, auth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
