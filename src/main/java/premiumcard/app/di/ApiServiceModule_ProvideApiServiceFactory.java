/*
 * Provides the Retrofit ApiService. get takes an OkHttpClient from its provider and hands it to
 * the static provideApiService, which calls AppModule.provideApiService and turns a null result
 * into a NullPointerException.
 */
package premiumcard.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import premiumcard.app.api.ApiService;

public final class ApiServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceModule_ProvideApiServiceFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, okHttpClientProvider.get());
  }

  public static ApiServiceModule_ProvideApiServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }

  /**
   * Static, so the module call and its null check can be used with a client already in hand and no
   * provider; get goes through it too.
   */
  public static ApiService provideApiService(AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
