/*
 * Ties each layout resource id to a binding constructor and to the tag its root view must carry.
 * The static block fills three tables through add, so they always hold the same layouts.
 * getDataBinder looks up the constructor by id, checks the root's tag, then builds the binding,
 * while getLayoutId goes the other way, from tag to id. convertBrIdToString names BR ids by
 * reflection, and collectDependencies adds the data binding library's base adapters mapper.
 */
package premiumCard.app;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import premiumcard.app.databinding.AboutBinding;
import premiumcard.app.databinding.AccountBinding;
import premiumcard.app.databinding.ActivityHomeBindingImpl;
import premiumcard.app.databinding.AllGam3yatListBinding;
import premiumcard.app.databinding.BalanceBindingImpl;
import premiumcard.app.databinding.BranchLayoutBinding;
import premiumcard.app.databinding.CatalogueBinding;
import premiumcard.app.databinding.ChangePasswordBinding;
import premiumcard.app.databinding.ChipAboutLayoutBinding;
import premiumcard.app.databinding.ChipLayoutBindingImpl;
import premiumcard.app.databinding.EditProfileBindingImpl;
import premiumcard.app.databinding.ForgotPasswordBindingImpl;
import premiumcard.app.databinding.FragmentCollectionMethodBinding;
import premiumcard.app.databinding.FragmentContactUsBinding;
import premiumcard.app.databinding.FragmentFilterBinding;
import premiumcard.app.databinding.FragmentGam3yaFaqsBinding;
import premiumcard.app.databinding.FragmentHomeBinding;
import premiumcard.app.databinding.FragmentProfileBinding;
import premiumcard.app.databinding.FragmentSignupBinding;
import premiumcard.app.databinding.FragmentUpdateCollectionMethodBinding;
import premiumcard.app.databinding.FragmentVendorBinding;
import premiumcard.app.databinding.FragmentWelcomeBindingImpl;
import premiumcard.app.databinding.Gam3yaDetailsBinding;
import premiumcard.app.databinding.Gam3yaListHeaderLayoutBinding;
import premiumcard.app.databinding.Gam3yaMonthLayoutBinding;
import premiumcard.app.databinding.ItemBindingImpl;
import premiumcard.app.databinding.LanguageFragmentBinding;
import premiumcard.app.databinding.LayoutLoadingBinding;
import premiumcard.app.databinding.LayoutPlaceholderBinding;
import premiumcard.app.databinding.LoginFragmentBinding;
import premiumcard.app.databinding.MagazineItemBinding;
import premiumcard.app.databinding.MagazineViewItemBinding;
import premiumcard.app.databinding.MenuFragmentBinding;
import premiumcard.app.databinding.MoneyGroupItemBindingImpl;
import premiumcard.app.databinding.MyGam3yatListBinding;
import premiumcard.app.databinding.OfferItemBinding;
import premiumcard.app.databinding.OffersBinding;
import premiumcard.app.databinding.PcBranchLayoutBinding;
import premiumcard.app.databinding.ReviewLayoutBinding;
import premiumcard.app.databinding.TabsBindingImpl;
import premiumcard.app.databinding.VendorLayoutBinding;
import premiumcard.app.databinding.VerifyCodeBindingImpl;

/**
 * The app's binding mapper: which binding each layout gets. A layout's root carries the tag
 * "layout/<name>_0", which the binding is checked against. R ids are not constants in this build,
 * so the table is filled in a static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each entry is a binding class's constructor taking the component and the tagged root view,
   * e.g. FragmentHomeBinding::new.
   */
  private interface BindingFactory {
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  /**
   * Layout id to constructor; an id missing here makes getDataBinder answer null.
   */
  private static final SparseArray<BindingFactory> FACTORIES = new SparseArray<>();

  /**
   * Layout id to the exact tag expected on that layout's root view.
   */
  private static final SparseArray<String> TAGS = new SparseArray<>();

  /**
   * The reverse of TAGS, tag to layout id, read by getLayoutId.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    // The binding class need not share the layout's name: fragment_otp gets VerifyCodeBindingImpl
    // and gam3ya_cell_layout gets MoneyGroupItemBindingImpl. Supporting another layout takes one
    // more add line here.
    add(R.layout.activity_home, "activity_home", ActivityHomeBindingImpl::new);
    add(R.layout.branch_layout, "branch_layout", BranchLayoutBinding::new);
    add(R.layout.chip_about_layout, "chip_about_layout", ChipAboutLayoutBinding::new);
    add(R.layout.chip_layout, "chip_layout", ChipLayoutBindingImpl::new);
    add(R.layout.fragment_about, "fragment_about", AboutBinding::new);
    add(R.layout.fragment_account, "fragment_account", AccountBinding::new);
    add(R.layout.fragment_all_gam3yat_list, "fragment_all_gam3yat_list", AllGam3yatListBinding::new);
    add(R.layout.fragment_balance, "fragment_balance", BalanceBindingImpl::new);
    add(R.layout.fragment_catalogue, "fragment_catalogue", CatalogueBinding::new);
    add(R.layout.fragment_change_password, "fragment_change_password", ChangePasswordBinding::new);
    add(R.layout.fragment_collection_method, "fragment_collection_method", FragmentCollectionMethodBinding::new);
    add(R.layout.fragment_contact_us, "fragment_contact_us", FragmentContactUsBinding::new);
    add(R.layout.fragment_edit_profile, "fragment_edit_profile", EditProfileBindingImpl::new);
    add(R.layout.fragment_filter, "fragment_filter", FragmentFilterBinding::new);
    add(R.layout.fragment_forgot_password, "fragment_forgot_password", ForgotPasswordBindingImpl::new);
    add(R.layout.fragment_gam3ya_faqs, "fragment_gam3ya_faqs", FragmentGam3yaFaqsBinding::new);
    add(R.layout.fragment_gam3ya_intro, "fragment_gam3ya_intro", ItemBindingImpl::new);
    add(R.layout.fragment_gam3ya_lists, "fragment_gam3ya_lists", TabsBindingImpl::new);
    add(R.layout.fragment_home, "fragment_home", FragmentHomeBinding::new);
    add(R.layout.fragment_language, "fragment_language", LanguageFragmentBinding::new);
    add(R.layout.fragment_login, "fragment_login", LoginFragmentBinding::new);
    add(R.layout.fragment_menu, "fragment_menu", MenuFragmentBinding::new);
    add(R.layout.fragment_my_gam3yat_list, "fragment_my_gam3yat_list", MyGam3yatListBinding::new);
    add(R.layout.fragment_offers, "fragment_offers", OffersBinding::new);
    add(R.layout.fragment_otp, "fragment_otp", VerifyCodeBindingImpl::new);
    add(R.layout.fragment_profile, "fragment_profile", FragmentProfileBinding::new);
    add(R.layout.fragment_signup, "fragment_signup", FragmentSignupBinding::new);
    add(R.layout.fragment_single_gam3ya, "fragment_single_gam3ya", Gam3yaDetailsBinding::new);
    add(R.layout.fragment_update_collection_method, "fragment_update_collection_method", FragmentUpdateCollectionMethodBinding::new);
    add(R.layout.fragment_vendor, "fragment_vendor", FragmentVendorBinding::new);
    add(R.layout.fragment_welcome, "fragment_welcome", FragmentWelcomeBindingImpl::new);
    add(R.layout.gam3ya_cell_layout, "gam3ya_cell_layout", MoneyGroupItemBindingImpl::new);
    add(R.layout.gam3ya_list_header_layout, "gam3ya_list_header_layout", Gam3yaListHeaderLayoutBinding::new);
    add(R.layout.gam3ya_month_layout, "gam3ya_month_layout", Gam3yaMonthLayoutBinding::new);
    add(R.layout.layout_loading, "layout_loading", LayoutLoadingBinding::new);
    add(R.layout.layout_offer_item, "layout_offer_item", OfferItemBinding::new);
    add(R.layout.layout_placeholder, "layout_placeholder", LayoutPlaceholderBinding::new);
    add(R.layout.magazine_item, "magazine_item", MagazineItemBinding::new);
    add(R.layout.magazine_view_item, "magazine_view_item", MagazineViewItemBinding::new);
    add(R.layout.pc_branch_layout, "pc_branch_layout", PcBranchLayoutBinding::new);
    add(R.layout.review_layout, "review_layout", ReviewLayoutBinding::new);
    add(R.layout.vendor_layout, "vendor_layout", VendorLayoutBinding::new);
  }

  /**
   * Writes all three tables at once so they stay in step; for R.layout.fragment_home and
   * "fragment_home" it stores the tag "layout/fragment_home_0" under the id and the id under that
   * tag. A repeated id or name overwrites the earlier entry.
   */
  private static void add(int layoutId, String name, BindingFactory factory) {
    FACTORIES.put(layoutId, factory);
    TAGS.put(layoutId, "layout/" + name + "_0");
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives null rather than an exception, which tells the caller this mapper has no
    // binding for the layout.
    BindingFactory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    final Object tag = view.getTag();
    // A root with no tag at all fails with its own message rather than the invalid-tag one below.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // TAGS has an entry wherever FACTORIES does, so this lookup is not null. A root tagged for
    // another layout, e.g. "layout/fragment_login_0" under fragment_home's id, fails naming both
    // tags.
    if (!TAGS.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  /**
   * Answers null for any layout id, so no binding over an array of root views comes from this
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout of this app has a <merge> root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0 instead of a layout id: "layout/fragment_home_0" yields
    // R.layout.fragment_home, while "layout/fragment_home_1" or null yields 0.
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // every public constant of BR, by its value
    for (Field field : BR.class.getFields()) {
      try {
        // getFields lists the public fields of BR, all static int constants, so getInt(null) reads
        // each value; 7 gives "moneyGroup", 22 gives "viewModel", and an unused id such as 16
        // falls through to null.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // Public fields of a public class are readable, so this only wraps a checked exception
        // that reading them should not raise.
        throw new IllegalStateException(e);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new base adapters mapper on each call; the list holds that one dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
