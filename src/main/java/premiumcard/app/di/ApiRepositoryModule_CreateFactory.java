/*
 * Builds an ApiRepositoryNetwork on each get. It pulls an ApiService from its provider, passes it
 * to AppModule.createApiRepository, and rejects a null result with a NullPointerException.
 */
package premiumcard.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class ApiRepositoryModule_CreateFactory implements Factory<ApiRepositoryNetwork> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApiRepositoryModule_CreateFactory(AppModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiRepositoryNetwork get() {
    // The service is fetched at get time, not at construction, so whatever the provider returns
    // then is what the repository wraps.
    return Preconditions.checkNotNull(module.createApiRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiRepositoryModule_CreateFactory create(AppModule module, Provider<ApiService> apiServiceProvider) {
    return new ApiRepositoryModule_CreateFactory(module, apiServiceProvider);
  }
}
