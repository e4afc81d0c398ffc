/*
 * Fills MoneyGroupEnrollViewModel's ApiService and MoneyGroupRepository fields from providers kept
 * since construction. Each injectMembers call takes one object from each provider, service first,
 * and passes it to its static setter, which assigns the field directly. Either setter also works
 * alone with an object of the caller's own.
 */
package premiumcard.app.views.gam3ya.single;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;

public final class MoneyGroupEnrollViewModel_MembersInjector implements MembersInjector<MoneyGroupEnrollViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MoneyGroupRepository> moneyGroupRepositoryProvider;

  public MoneyGroupEnrollViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<MoneyGroupRepository> moneyGroupRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moneyGroupRepositoryProvider = moneyGroupRepositoryProvider;
  }

  @Override
  public void injectMembers(MoneyGroupEnrollViewModel instance) {
    // Calling injectMembers again fetches from both providers once more and replaces both fields.
    injectApiService(instance, apiServiceProvider.get());
    injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
  }

  public static void injectApiService(MoneyGroupEnrollViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMoneyGroupRepository(MoneyGroupEnrollViewModel instance, MoneyGroupRepository moneyGroupRepository) {
    instance.moneyGroupRepository = moneyGroupRepository;
  }
}
