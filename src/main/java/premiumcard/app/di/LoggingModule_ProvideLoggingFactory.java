/*
 * Supplies AppModule.provideLogging, which returns true, as a boxed Boolean on each get. The
 * client factory reads it to decide whether to add the logging interceptor.
 */
package premiumcard.app.di;

import dagger.internal.Factory;

public final class LoggingModule_ProvideLoggingFactory implements Factory<Boolean> {
  private final AppModule module;

  public LoggingModule_ProvideLoggingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideLogging(module);
  }

  public static LoggingModule_ProvideLoggingFactory create(AppModule module) {
    return new LoggingModule_ProvideLoggingFactory(module);
  }

  public static boolean provideLogging(AppModule instance) {
    return instance.provideLogging();
  }
}
