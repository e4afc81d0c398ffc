/*
 * Sets BaseApplication's cache and apiRepository fields, which BaseApplication.onCreate requests
 * through the app component's injectApplication. The static setters let a caller fill one field
 * without an instance of this class.
 */
package premiumcard.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<Cache> cacheProvider;

  private final Provider<ApiRepositoryNetwork> apiRepositoryProvider;

  public BaseApplication_MembersInjector(Provider<Cache> cacheProvider,
      Provider<ApiRepositoryNetwork> apiRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Each call takes a value from every provider, cache first; whether that value is shared is up
    // to the provider.
    injectCache(instance, cacheProvider.get());
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  public static void injectCache(BaseApplication instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectApiRepository(BaseApplication instance, ApiRepositoryNetwork apiRepository) {
    instance.apiRepository = apiRepository;
  }
}
