/*
 * Dagger members injector that sets FaqViewModel's apiService field from a provider.
 */
package premiumcard.app.views.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;

public final class FaqViewModel_MembersInjector implements MembersInjector<FaqViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public FaqViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(FaqViewModel instance) {
    // The provider is asked once for each injected instance.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(FaqViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
