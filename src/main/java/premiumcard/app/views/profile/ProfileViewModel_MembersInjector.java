/*
 * Sets the three injected fields of a ProfileViewModel from Dagger providers. injectMembers draws
 * one object from each provider and hands it to the matching static setter, which writes the field
 * directly.
 */
package premiumcard.app.views.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;
import premiumcard.app.api.rep.UserRepository;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoneyGroupRepository> moneyGroupRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ProfileViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<MoneyGroupRepository> moneyGroupRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moneyGroupRepositoryProvider = moneyGroupRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Each call asks every provider again; whether that yields a new object or a shared one
    // depends on how the provider is scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The static setters let a single field be set on its own. They reach the fields directly, which
   * needs this class in the view model's package.
   */
  public static void injectUserRepository(ProfileViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMoneyGroupRepository(ProfileViewModel instance, MoneyGroupRepository moneyGroupRepository) {
    instance.moneyGroupRepository = moneyGroupRepository;
  }

  public static void injectApiService(ProfileViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
