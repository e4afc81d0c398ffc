/*
 * Fills SSLHandler's only field with the repository taken from the provider; injectMembers and the
 * static setter differ only in where the value comes from.
 */
package premiumcard.app.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class SSLHandler_MembersInjector implements MembersInjector<SSLHandler> {
  private final Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider;

  public SSLHandler_MembersInjector(Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider) {
    this.apiRepositoryNetworkProvider = apiRepositoryNetworkProvider;
  }

  @Override
  public void injectMembers(SSLHandler instance) {
    // Stores whatever the provider returns at this call, replacing any earlier value.
    injectApiRepositoryNetwork(instance, apiRepositoryNetworkProvider.get());
  }

  public static void injectApiRepositoryNetwork(SSLHandler instance,
      ApiRepositoryNetwork apiRepositoryNetwork) {
    instance.apiRepositoryNetwork = apiRepositoryNetwork;
  }
}
