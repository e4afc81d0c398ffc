/*
 * Dagger members injector that sets FaqsViewModel's moneyGroupRepository field from a provider.
 */
package premiumcard.app.views.gam3ya.faqs;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.rep.MoneyGroupRepository;

public final class FaqsViewModel_MembersInjector implements MembersInjector<FaqsViewModel> {
  private final Provider<MoneyGroupRepository> moneyGroupRepositoryProvider;

  public FaqsViewModel_MembersInjector(Provider<MoneyGroupRepository> moneyGroupRepositoryProvider) {
    this.moneyGroupRepositoryProvider = moneyGroupRepositoryProvider;
  }

  @Override
  public void injectMembers(FaqsViewModel instance) {
    // The provider is asked once for each injected instance.
    injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
  }

  /**
   * The static setter assigns the package-private field directly.
   */
  public static void injectMoneyGroupRepository(FaqsViewModel instance, MoneyGroupRepository moneyGroupRepository) {
    instance.moneyGroupRepository = moneyGroupRepository;
  }
}
