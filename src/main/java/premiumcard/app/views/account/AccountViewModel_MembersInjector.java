/*
 * Sets AccountViewModel's OTP repository from a provider, invoked from the view model's
 * constructor through the app component.
 */
package premiumcard.app.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.rep.OTPRepository;

public final class AccountViewModel_MembersInjector implements MembersInjector<AccountViewModel> {
  private final Provider<OTPRepository> otpRepositoryProvider;

  public AccountViewModel_MembersInjector(Provider<OTPRepository> otpRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public void injectMembers(AccountViewModel instance) {
    // A new provider call is made on each injection, and the result is written to the
    // package-private field.
    injectOtpRepository(instance, otpRepositoryProvider.get());
  }

  public static void injectOtpRepository(AccountViewModel instance, OTPRepository otpRepository) {
    instance.otpRepository = otpRepository;
  }
}
