/*
 * Dagger members injector that sets ForgotPasswordViewModel's userRepository field from a
 * provider.
 */
package premiumcard.app.views.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.rep.UserRepository;

public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ForgotPasswordViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    // The provider is asked once per injection.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The static setter assigns the package-private field directly.
   */
  public static void injectUserRepository(ForgotPasswordViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
