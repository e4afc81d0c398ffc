package premiumcard.app.views.offers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import premiumCard.app.R;

/**
 * Navigation to a vendor's details, by its id, with its image: from the catalogue, an offer, a
 * related vendor, the profile's cards, or a push in the home tab.
 */
public class VendorDetailsDirections {
  public static Builder builder() {
    return new Builder();
  }

  public static class Builder implements NavDirections {
    private final HashMap arguments = new HashMap();

    public Builder setVendorId(String vendorId) {
      this.arguments.put("vendorId", vendorId);
      return this;
    }

    public Builder setVendorImage(String vendorImage) {
      this.arguments.put("imageUrl", vendorImage);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("vendorId", (String) arguments.get("vendorId"));
      __result.putString("imageUrl", (String) arguments.get("imageUrl"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_vendorFragment;
    }
  }
}
