/*
 * Fills a VendorViewModel's apiService and userRepository fields from two Dagger providers, asking
 * each provider once per injectMembers call. The two static setters let a caller assign either
 * field directly with a value it already holds, without going through a provider.
 */
package premiumcard.app.views.vendor;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

public final class VendorViewModel_MembersInjector implements MembersInjector<VendorViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public VendorViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(VendorViewModel instance) {
    // The API service is set first, then the repository; the two assignments do not depend on each
    // other.
    injectApiService(instance, apiServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectApiService(VendorViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserRepository(VendorViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
