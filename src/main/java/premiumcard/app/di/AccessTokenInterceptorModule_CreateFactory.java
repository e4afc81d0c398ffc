/*
 * Hands out a new AccessTokenInterceptor on each get by calling
 * AppModule.createAccessTokenInterceptor. A null from the module becomes a NullPointerException,
 * so consumers never receive null.
 */
package premiumcard.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import premiumcard.app.api.AccessTokenInterceptor;

public final class AccessTokenInterceptorModule_CreateFactory implements Factory<AccessTokenInterceptor> {
  private final AppModule module;

  public AccessTokenInterceptorModule_CreateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccessTokenInterceptor get() {
    return Preconditions.checkNotNull(module.createAccessTokenInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccessTokenInterceptorModule_CreateFactory create(AppModule module) {
    return new AccessTokenInterceptorModule_CreateFactory(module);
  }
}
