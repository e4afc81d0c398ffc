/*
 * Sets OffersViewModel's apiService field: injectMembers takes one ApiService from the provider
 * per call and hands it to the static setter, which assigns the field directly and can be used
 * alone.
 */
package premiumcard.app.views.offers;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;

public final class OffersViewModel_MembersInjector implements MembersInjector<OffersViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public OffersViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(OffersViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(OffersViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
