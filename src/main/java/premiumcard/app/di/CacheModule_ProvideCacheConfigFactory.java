/*
 * Supplies AppModule.provideCacheConfig, the 604,800-second offline staleness limit, boxed as an
 * Integer on each get. The static method returns it as an int to callers holding the module.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

public final class CacheModule_ProvideCacheConfigFactory implements Factory<Integer> {
  private final AppModule module;

  public CacheModule_ProvideCacheConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideCacheConfig(module);
  }

  public static CacheModule_ProvideCacheConfigFactory create(AppModule module) {
    return new CacheModule_ProvideCacheConfigFactory(module);
  }

  public static int provideCacheConfig(AppModule instance) {
    return instance.provideCacheConfig();
  }
}
