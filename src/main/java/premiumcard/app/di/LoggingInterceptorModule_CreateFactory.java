/*
 * Returns a new HttpLoggingInterceptor on each get from AppModule.createLoggingInterceptor, set to
 * BASIC and writing through Timber. A null from the module becomes a NullPointerException rather
 * than reaching the client.
 */
package premiumcard.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorModule_CreateFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public LoggingInterceptorModule_CreateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(module.createLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoggingInterceptorModule_CreateFactory create(AppModule module) {
    return new LoggingInterceptorModule_CreateFactory(module);
  }
}
