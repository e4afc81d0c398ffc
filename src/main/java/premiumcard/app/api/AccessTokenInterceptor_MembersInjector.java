/*
 * Sets AccessTokenInterceptor's apiService from a provider; the interceptor asks for this on a
 * request that finds the field null.
 */
package premiumcard.app.api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessTokenInterceptor_MembersInjector implements MembersInjector<AccessTokenInterceptor> {
  private final Provider<ApiService> apiServiceProvider;

  public AccessTokenInterceptor_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(AccessTokenInterceptor instance) {
    // Once set the field is non-null, so later requests skip injection.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AccessTokenInterceptor instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
