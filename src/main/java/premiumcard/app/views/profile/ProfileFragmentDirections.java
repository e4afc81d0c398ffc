/*
 * Builds the one navigation action the profile offers. createProfileAction wraps a group, and the
 * navigation library asks the returned object for its action id and its arguments.
 */
package premiumcard.app.views.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import premiumCard.app.R;

import premiumcard.app.modules.MoneyGroup;

/**
 * Navigation from the profile to the collection-method settings, with the group they concern
 * (may be null).
 */
public class ProfileFragmentDirections {
  public static ProfileDirectionsAction createProfileAction(MoneyGroup gam3ya) {
    return new ProfileDirectionsAction(gam3ya);
  }

  public static class ProfileDirectionsAction implements NavDirections {
    private final MoneyGroup gam3ya;

    private ProfileDirectionsAction(MoneyGroup gam3ya) {
      this.gam3ya = gam3ya;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A null group is still stored, so the "gam3ya" key is always in the bundle.
      __result.putParcelable("gam3ya", gam3ya);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_updateCollectionMethodFragment;
    }
  }
}
