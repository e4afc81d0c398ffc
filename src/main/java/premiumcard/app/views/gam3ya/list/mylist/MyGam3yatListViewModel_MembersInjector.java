package premiumcard.app.views.gam3ya.list.mylist;

import f.a;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;

/**
 * Static setters that fill the view model's package-visible fields after construction. Each one
 * only assigns its field.
 */
public final class MyGam3yatListViewModel_MembersInjector
    implements a<MyGam3yatListViewModel> {

  public static void injectApiService(MyGam3yatListViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMoneyGroupRepository(MyGam3yatListViewModel instance,
      MoneyGroupRepository moneyGroupRepository) {
    instance.moneyGroupRepository = moneyGroupRepository;
  }
}
