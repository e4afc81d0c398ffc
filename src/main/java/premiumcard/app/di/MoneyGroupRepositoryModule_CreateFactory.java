/*
 * Builds a MoneyGroupRepository on each get. It takes an ApiService from its provider, passes it
 * to AppModule.createMoneyGroupRepository, and throws a NullPointerException if the module returns
 * null.
 */
package premiumcard.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;

public final class MoneyGroupRepositoryModule_CreateFactory implements Factory<MoneyGroupRepository> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MoneyGroupRepositoryModule_CreateFactory(AppModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoneyGroupRepository get() {
    // The provider is asked only inside get, so no service is built until a repository is actually
    // requested.
    return Preconditions.checkNotNull(module.createMoneyGroupRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoneyGroupRepositoryModule_CreateFactory create(AppModule module, Provider<ApiService> apiServiceProvider) {
    return new MoneyGroupRepositoryModule_CreateFactory(module, apiServiceProvider);
  }
}
