/*
 * Dagger members injector that sets ContactUsViewModel's apiRepository and apiService fields from
 * their providers.
 */
package premiumcard.app.views.contactus;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class ContactUsViewModel_MembersInjector implements MembersInjector<ContactUsViewModel> {
  private final Provider<ApiRepositoryNetwork> apiRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ContactUsViewModel_MembersInjector(Provider<ApiRepositoryNetwork> apiRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(ContactUsViewModel instance) {
    // The repository is fetched and set first, then the service. Each provider is asked once per
    // injection.
    injectApiRepository(instance, apiRepositoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The static setters assign the package-private fields directly, so component code can call them
   * without injectMembers.
   */
  public static void injectApiRepository(ContactUsViewModel instance, ApiRepositoryNetwork apiRepository) {
    instance.apiRepository = apiRepository;
  }

  public static void injectApiService(ContactUsViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
