/*
 * Dagger members injector that sets BalanceViewModel's apiService and otpRepository fields from
 * providers when injectMembers runs.
 */
package premiumcard.app.views.balance;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.OTPRepository;

public final class BalanceViewModel_MembersInjector implements MembersInjector<BalanceViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OTPRepository> otpRepositoryProvider;

  public BalanceViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<OTPRepository> otpRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public void injectMembers(BalanceViewModel instance) {
    // Each provider is asked once per injection, in this order: apiService first, then
    // otpRepository.
    injectApiService(instance, apiServiceProvider.get());
    injectOtpRepository(instance, otpRepositoryProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, so component code can inject
   * without calling injectMembers.
   */
  public static void injectApiService(BalanceViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectOtpRepository(BalanceViewModel instance, OTPRepository otpRepository) {
    instance.otpRepository = otpRepository;
  }
}
