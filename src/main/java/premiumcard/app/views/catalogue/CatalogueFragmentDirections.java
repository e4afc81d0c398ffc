package premiumcard.app.views.catalogue;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import premiumCard.app.R;

/**
 * Navigation from the catalogue to a vendor's details, by its id, with its image.
 */
public class CatalogueFragmentDirections {
  public static VendorDetailsAction toVendorDetails() {
    return new VendorDetailsAction();
  }

  public static class VendorDetailsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    public VendorDetailsAction setVendorId(String vendorId) {
      this.arguments.put("vendorId", vendorId);
      return this;
    }

    public VendorDetailsAction setImageUrl(String imageUrl) {
      this.arguments.put("imageUrl", imageUrl);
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
