/*
 * Fills a WelcomeFragment's ApiService and UserRepository fields from providers kept since
 * construction. Each injectMembers call takes one object from each provider, service first, and
 * hands it to the matching static setter, which writes the field directly. A caller can use either
 * setter alone with its own object.
 */
package premiumcard.app.views.parents;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WelcomeFragment_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // A repeated call fetches from both providers again and overwrites both fields.
    injectApiService(instance, apiServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectApiService(WelcomeFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserRepository(WelcomeFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
