/*
 * Fills HomeViewModel's ApiService and ApiRepositoryNetwork fields from providers kept since
 * construction. injectMembers takes one object from each provider per call and passes it to the
 * matching static setter, which assigns the package-visible field directly.
 */
package premiumcard.app.views.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiRepositoryNetwork> apiRepositoryProvider;

  public HomeViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ApiRepositoryNetwork> apiRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Each call fetches anew from both providers and overwrites both fields.
    injectApiService(instance, apiServiceProvider.get());
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  public static void injectApiService(HomeViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectApiRepository(HomeViewModel instance, ApiRepositoryNetwork apiRepository) {
    instance.apiRepository = apiRepository;
  }
}
