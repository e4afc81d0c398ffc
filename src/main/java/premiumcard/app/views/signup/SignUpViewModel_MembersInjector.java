/*
 * Sets the three injected fields of a SignUpViewModel. injectMembers takes one object from each
 * provider, in the order API service, user repository, network repository, and passes it to the
 * matching static setter.
 */
package premiumcard.app.views.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.api.rep.UserRepository;

public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiRepositoryNetwork> apiRepositoryProvider;

  public SignUpViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider, Provider<ApiRepositoryNetwork> apiRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public void injectMembers(SignUpViewModel instance) {
    // Providers are asked on every call; a scoped provider may return the same object each time.
    injectApiService(instance, apiServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  public static void injectApiService(SignUpViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserRepository(SignUpViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Stores the network repository in the field named apiRepository; like the other setters it
   * writes the field directly, with no check.
   */
  public static void injectApiRepository(SignUpViewModel instance, ApiRepositoryNetwork apiRepository) {
    instance.apiRepository = apiRepository;
  }
}
