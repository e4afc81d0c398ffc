/*
 * Sets LoginViewModel's single injectable field: injectMembers takes one UserRepository from the
 * provider on each call and assigns it through the static setter, which also works alone with any
 * repository the caller supplies.
 */
package premiumcard.app.views.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.rep.UserRepository;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(LoginViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
