/*
 * Fills AllGam3yatListViewModel's two injectable fields from providers held since construction.
 * injectMembers takes one object from each provider per call and hands it to the matching static
 * setter, which assigns the field directly. Either setter can also be called alone to set one
 * field with an object the caller supplies.
 */
package premiumcard.app.views.gam3ya.list.alllist;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;

public final class AllGam3yatListViewModel_MembersInjector implements MembersInjector<AllGam3yatListViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MoneyGroupRepository> moneyGroupRepositoryProvider;

  public AllGam3yatListViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<MoneyGroupRepository> moneyGroupRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moneyGroupRepositoryProvider = moneyGroupRepositoryProvider;
  }

  @Override
  public void injectMembers(AllGam3yatListViewModel instance) {
    // A second call to injectMembers fetches again from both providers and overwrites both fields.
    injectApiService(instance, apiServiceProvider.get());
    injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
  }

  public static void injectApiService(AllGam3yatListViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMoneyGroupRepository(AllGam3yatListViewModel instance, MoneyGroupRepository moneyGroupRepository) {
    instance.moneyGroupRepository = moneyGroupRepository;
  }
}
