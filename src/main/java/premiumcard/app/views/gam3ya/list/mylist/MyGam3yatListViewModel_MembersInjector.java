/*
 * Sets the two injectable fields of a MyGam3yatListViewModel. injectMembers takes one value from
 * each provider and writes apiService first, then moneyGroupRepository. The static setters each
 * write a single field and can be called without an instance of this class.
 */
package premiumcard.app.views.gam3ya.list.mylist;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;

public final class MyGam3yatListViewModel_MembersInjector
    implements MembersInjector<MyGam3yatListViewModel> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MoneyGroupRepository> moneyGroupRepositoryProvider;

  public MyGam3yatListViewModel_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<MoneyGroupRepository> moneyGroupRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moneyGroupRepositoryProvider = moneyGroupRepositoryProvider;
  }

  @Override
  public void injectMembers(MyGam3yatListViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
  }

  /**
   * This works because the view model's fields are package-private and this class is in the same
   * package.
   */
  public static void injectApiService(MyGam3yatListViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMoneyGroupRepository(MyGam3yatListViewModel instance,
      MoneyGroupRepository moneyGroupRepository) {
    instance.moneyGroupRepository = moneyGroupRepository;
  }
}
