/*
 * Lists the entry points through which the app's objects receive their dependencies. Each method
 * takes an object that already exists and returns nothing, so whatever it supplies is written into
 * that object. Callers build the object first and then pass it to the matching method. Besides the
 * view models, it covers BaseApplication, AccessTokenInterceptor, SSLHandler, InputField,
 * BalanceFragment and WelcomeFragment.
 */
package premiumcard.app.di;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.AccessTokenInterceptor;
import premiumcard.app.api.SSLHandler;
import premiumcard.app.utilities.input.InputField;
import premiumcard.app.views.about.AboutViewModel;
import premiumcard.app.views.account.AccountViewModel;
import premiumcard.app.views.balance.BalanceFragment;
import premiumcard.app.views.balance.BalanceViewModel;
import premiumcard.app.views.catalogue.CatalogueViewModel;
import premiumcard.app.views.contactus.ContactUsViewModel;
import premiumcard.app.views.faq.FaqViewModel;
import premiumcard.app.views.forgot.ForgotPasswordViewModel;
import premiumcard.app.views.gam3ya.collectionmethod.update.UpdateCollectionMethodViewModel;
import premiumcard.app.views.gam3ya.faqs.FaqsViewModel;
import premiumcard.app.views.gam3ya.list.alllist.AllGam3yatListViewModel;
import premiumcard.app.views.gam3ya.list.mylist.MyGam3yatListViewModel;
import premiumcard.app.views.gam3ya.single.MoneyGroupEnrollViewModel;
import premiumcard.app.views.home.HomeViewModel;
import premiumcard.app.views.login.LoginViewModel;
import premiumcard.app.views.offers.OffersViewModel;
import premiumcard.app.views.otp.VerifyCodeViewModel;
import premiumcard.app.views.parents.ParentViewModel;
import premiumcard.app.views.parents.WelcomeFragment;
import premiumcard.app.views.profile.ProfileViewModel;
import premiumcard.app.views.signup.SignUpViewModel;
import premiumcard.app.views.vendor.VendorViewModel;

/**
 * The app's component: one inject method for each object that gets its members from it.
 * AppComponentImpl builds it from an AppModule.
 */
public abstract class AppComponent {

  /**
   * Takes an instance the caller already owns. The objects passed to these methods are never
   * created here, so each must be built before its call.
   */
  public abstract void injectApplication(BaseApplication injected);

  public abstract void injectAccessTokenInterceptor(AccessTokenInterceptor injected);

  public abstract void injectSslHandler(SSLHandler injected);

  public abstract void injectUtility(InputField injected);

  /**
   * There is one method per view model type, and each parameter names one exact class. A new view
   * model type therefore needs its own method here.
   */
  public abstract void injectAboutView(AboutViewModel injected);

  public abstract void injectAccountView(AccountViewModel injected);

  public abstract void injectBalance(BalanceViewModel injected);

  /**
   * BalanceFragment and BalanceViewModel have separate methods, so a caller that needs both filled
   * calls both.
   */
  public abstract void injectBalanceFragment(BalanceFragment injected);

  public abstract void injectCatalogue(CatalogueViewModel injected);

  public abstract void injectContactUs(ContactUsViewModel injected);

  public abstract void injectFaq(FaqViewModel injected);

  public abstract void injectForgot(ForgotPasswordViewModel injected);

  public abstract void injectCollectionMethod(UpdateCollectionMethodViewModel injected);

  public abstract void injectGam3yaFaqs(FaqsViewModel injected);

  public abstract void injectMyGam3yaList(MyGam3yatListViewModel injected);

  public abstract void injectGam3yaList(AllGam3yatListViewModel injected);

  public abstract void injectGam3yaSingle(MoneyGroupEnrollViewModel injected);

  public abstract void injectHome(HomeViewModel injected);

  public abstract void injectLogin(LoginViewModel injected);

  public abstract void injectOffers(OffersViewModel injected);

  public abstract void injectVerifyCode(VerifyCodeViewModel injected);

  /**
   * injectParents is typed to ParentViewModel, so it accepts that class and any subclass alike.
   */
  public abstract void injectParents(ParentViewModel injected);

  public abstract void injectWelcomeFragment(WelcomeFragment injected);

  public abstract void injectProfile(ProfileViewModel injected);

  public abstract void injectSignUp(SignUpViewModel injected);

  public abstract void injectVendor(VendorViewModel injected);
}
