package premiumcard.app.views.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import premiumCard.app.R;

/**
 * Navigation from the home tab to a vendor's details, by its id.
 */
public class HomeVendorDirections {
  public static Builder builder() {
    return new Builder();
  }

  public static class Builder implements NavDirections {
    private final HashMap arguments = new HashMap();

    public Builder setVendorId(String vendorId) {
      this.arguments.put("vendorId", vendorId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("vendorId")) {
        __result.putString("vendorId", (String) arguments.get("vendorId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_vendorFragment;
    }
  }
}
