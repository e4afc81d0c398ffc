/*
 * Reads the collection-method screen's single "gam3ya" argument from a Bundle and holds it as a
 * MoneyGroup.
 */
package premiumcard.app.views.gam3ya.collectionmethod.update;

import android.os.Bundle;

import premiumcard.app.modules.MoneyGroup;

/**
 * The arguments of the collection-method screen: the group it concerns (may be null).
 */
public class UpdateCollectionMethodFragmentArgs {
  private final MoneyGroup gam3ya;

  private UpdateCollectionMethodFragmentArgs(MoneyGroup gam3ya) {
    this.gam3ya = gam3ya;
  }

  public static UpdateCollectionMethodFragmentArgs fromBundle(Bundle bundle) {
    // The class loader is set so the Parcelable MoneyGroup can be unmarshalled from the bundle.
    bundle.setClassLoader(UpdateCollectionMethodFragmentArgs.class.getClassLoader());
    // When the "gam3ya" key is absent, the stored group is null.
    return new UpdateCollectionMethodFragmentArgs(bundle.getParcelable("gam3ya"));
  }

  public MoneyGroup getGam3ya() {
    return gam3ya;
  }
}
