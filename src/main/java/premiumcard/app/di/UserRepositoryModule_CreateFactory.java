/*
 * Builds a UserRepository on each get by passing the ApiService from its provider to
 * AppModule.createUserRepository, and turns a null result into a NullPointerException.
 */
package premiumcard.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;

public final class UserRepositoryModule_CreateFactory implements Factory<UserRepository> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public UserRepositoryModule_CreateFactory(AppModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserRepository get() {
    // The service is taken from the provider at each call, so the repository wraps whatever
    // service the provider returns at that moment.
    return Preconditions.checkNotNull(module.createUserRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserRepositoryModule_CreateFactory create(AppModule module, Provider<ApiService> apiServiceProvider) {
    return new UserRepositoryModule_CreateFactory(module, apiServiceProvider);
  }
}
