/*
 * Calls AppModule.createCache on every get, so each call constructs a new Cache over the same
 * "http" directory. A null result becomes a NullPointerException.
 */
package premiumcard.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;

public final class CacheProviderModule_CreateFactory implements Factory<Cache> {
  private final AppModule module;

  public CacheProviderModule_CreateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(module.createCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheProviderModule_CreateFactory create(AppModule module) {
    return new CacheProviderModule_CreateFactory(module);
  }
}
