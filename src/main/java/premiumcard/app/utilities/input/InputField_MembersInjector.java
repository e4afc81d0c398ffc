/*
 * Sets the repository field of an InputField from a provider. InputField's constructor triggers
 * this through the app component's injectUtility call.
 */
package premiumcard.app.utilities.input;

import dagger.MembersInjector;

import javax.inject.Provider;

import premiumcard.app.api.rep.ApiRepositoryNetwork;

public final class InputField_MembersInjector implements MembersInjector<InputField> {
  private final Provider<ApiRepositoryNetwork> apiRepositoryProvider;

  public InputField_MembersInjector(Provider<ApiRepositoryNetwork> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public void injectMembers(InputField instance) {
    // The provider is asked again on every injection, so each field gets whatever instance the
    // provider returns at that moment.
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  public static void injectApiRepository(InputField instance, ApiRepositoryNetwork apiRepository) {
    // This writes the package-private field directly, which is why the injector lives in the same
    // package as InputField.
    instance.apiRepository = apiRepository;
  }
}
