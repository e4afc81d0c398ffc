/*
 * Reads the vendor screen's arguments from a bundle into a map that the two getters cast back to
 * strings.
 */
package premiumcard.app.views.vendor;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The vendor screen's arguments: the vendor's id ("vendorId") and, from the catalogue and the
 * offers, its image ("imageUrl").
 */
public class VendorFragmentArgs {
  private final HashMap arguments = new HashMap();

  private VendorFragmentArgs() {
  }

  public static VendorFragmentArgs fromBundle(Bundle bundle) {
    VendorFragmentArgs __result = new VendorFragmentArgs();
    // Set so the bundle can rebuild any stored objects with this app's classes.
    bundle.setClassLoader(VendorFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("vendorId")) {
      throw new IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue");
    }
    __result.arguments.put("vendorId", bundle.getString("vendorId"));
    // An absent image comes back as null rather than failing, unlike the id.
    __result.arguments.put("imageUrl", bundle.getString("imageUrl"));
    return __result;
  }

  public String getVendorId() {
    return (String) arguments.get("vendorId");
  }

  public String getImageUrl() {
    return (String) arguments.get("imageUrl");
  }
}
