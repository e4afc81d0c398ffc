/*
 * Sets VerifyCodeViewModel's otpRepository field: each injectMembers call takes one OTPRepository
 * from the provider and assigns it through the static setter, which a caller can also use alone to
 * supply its own repository.
 */
package premiumcard.app.views.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.rep.OTPRepository;

public final class VerifyCodeViewModel_MembersInjector implements MembersInjector<VerifyCodeViewModel> {
  private final Provider<OTPRepository> otpRepositoryProvider;

  public VerifyCodeViewModel_MembersInjector(Provider<OTPRepository> otpRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public void injectMembers(VerifyCodeViewModel instance) {
    injectOtpRepository(instance, otpRepositoryProvider.get());
  }

  public static void injectOtpRepository(VerifyCodeViewModel instance, OTPRepository otpRepository) {
    instance.otpRepository = otpRepository;
  }
}
