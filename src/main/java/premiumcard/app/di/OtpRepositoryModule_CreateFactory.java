/*
 * Builds an OTPRepository on each get by passing the ApiService from its provider to
 * AppModule.createOtpRepository. A null repository becomes a NullPointerException.
 */
package premiumcard.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.OTPRepository;

public final class OtpRepositoryModule_CreateFactory implements Factory<OTPRepository> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public OtpRepositoryModule_CreateFactory(AppModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OTPRepository get() {
    // Each get builds a new repository and none is kept here, so sharing one instance is up to the
    // caller.
    return Preconditions.checkNotNull(module.createOtpRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtpRepositoryModule_CreateFactory create(AppModule module, Provider<ApiService> apiServiceProvider) {
    return new OtpRepositoryModule_CreateFactory(module, apiServiceProvider);
  }
}
