/*
 * Dagger members injector that sets CatalogueViewModel's apiService field from a provider.
 */
package premiumcard.app.views.catalogue;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;

public final class CatalogueViewModel_MembersInjector implements MembersInjector<CatalogueViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public CatalogueViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(CatalogueViewModel instance) {
    // The provider is asked once for each injected instance.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CatalogueViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
