/*
 * Supplies AppModule.provideNetwork as a boxed Boolean. Each get checks connectivity again, so the
 * answer reflects the moment of the call, not when the factory was made.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

public final class NetworkModule_ProvideNetworkFactory implements Factory<Boolean> {
  private final AppModule module;

  public NetworkModule_ProvideNetworkFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideNetwork(module);
  }

  public static NetworkModule_ProvideNetworkFactory create(AppModule module) {
    return new NetworkModule_ProvideNetworkFactory(module);
  }

  public static boolean provideNetwork(AppModule instance) {
    return instance.provideNetwork();
  }
}
