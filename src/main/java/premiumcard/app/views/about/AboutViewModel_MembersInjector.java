/*
 * Fills AboutViewModel's service and repository fields, each from its own provider. Injection runs
 * from the view model's constructor through the app component.
 */
package premiumcard.app.views.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class AboutViewModel_MembersInjector implements MembersInjector<AboutViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiRepositoryNetwork> apiRepositoryProvider;

  public AboutViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ApiRepositoryNetwork> apiRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public void injectMembers(AboutViewModel instance) {
    // The service is injected before the repository. Each value comes from a fresh provider call
    // on every injection, not from a value saved in this injector.
    injectApiService(instance, apiServiceProvider.get());
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  public static void injectApiService(AboutViewModel instance, ApiService apiService) {
    // Both setters write package-private fields directly, so this class must stay in the view
    // model's package. It also means any caller holding an instance can set either field alone.
    instance.apiService = apiService;
  }

  public static void injectApiRepository(AboutViewModel instance, ApiRepositoryNetwork apiRepository) {
    instance.apiRepository = apiRepository;
  }
}
