/*
 * Dagger members injector that sets UpdateCollectionMethodViewModel's apiService and
 * moneyGroupRepository fields from their providers.
 */
package premiumcard.app.views.gam3ya.collectionmethod.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;

public final class UpdateCollectionMethodViewModel_MembersInjector implements MembersInjector<UpdateCollectionMethodViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MoneyGroupRepository> moneyGroupRepositoryProvider;

  /**
   * Both providers are kept and are asked only when injectMembers runs.
   */
  public UpdateCollectionMethodViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<MoneyGroupRepository> moneyGroupRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moneyGroupRepositoryProvider = moneyGroupRepositoryProvider;
  }

  @Override
  public void injectMembers(UpdateCollectionMethodViewModel instance) {
    // The service is set first, then the repository. Each provider is asked once per injected
    // instance.
    injectApiService(instance, apiServiceProvider.get());
    injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
  }

  /**
   * The static setter assigns the package-private field directly, so component code can skip
   * injectMembers.
   */
  public static void injectApiService(UpdateCollectionMethodViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Same direct assignment for the repository field.
   */
  public static void injectMoneyGroupRepository(UpdateCollectionMethodViewModel instance, MoneyGroupRepository moneyGroupRepository) {
    instance.moneyGroupRepository = moneyGroupRepository;
  }
}
