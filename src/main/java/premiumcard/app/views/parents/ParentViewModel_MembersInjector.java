/*
 * Fills ParentViewModel's ApiService and UserRepository fields from providers kept since
 * construction. injectMembers takes one object from each provider per call, service before
 * repository, and passes each to its static setter, which assigns the field directly. Either
 * setter can be called on its own.
 */
package premiumcard.app.views.parents;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

public final class ParentViewModel_MembersInjector implements MembersInjector<ParentViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ParentViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(ParentViewModel instance) {
    // Calling again fetches from both providers once more and replaces both fields.
    injectApiService(instance, apiServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectApiService(ParentViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserRepository(ParentViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
