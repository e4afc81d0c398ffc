/*
 * Supplies AppModule.provideAuth, which returns true, as a boxed Boolean on each get. The static
 * provideAuth gives the unboxed value to callers that hold the module.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

public final class AuthModule_ProvideAuthFactory implements Factory<Boolean> {
  private final AppModule module;

  public AuthModule_ProvideAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideAuth(module);
  }

  public static AuthModule_ProvideAuthFactory create(AppModule module) {
    return new AuthModule_ProvideAuthFactory(module);
  }

  public static boolean provideAuth(AppModule instance) {
    return instance.provideAuth();
  }
}
