/*
 * Wires the app's object graph by hand around one AppModule. initialize() builds DoubleCheck
 * providers for the cache, the logging interceptor, the access-token interceptor and four
 * repositories, so each is created once per component. ApiService and its OkHttpClient are not
 * cached: apiService() calls the module methods again on every use. Each public inject method
 * forwards to a private helper that writes dependencies into an already built object through its
 * MembersInjector. A component is made only through Builder, which requires an AppModule before
 * build().
 */
package premiumcard.app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import premiumcard.app.BaseApplication;
import premiumcard.app.BaseApplication_MembersInjector;
import premiumcard.app.api.AccessTokenInterceptor;
import premiumcard.app.api.AccessTokenInterceptor_MembersInjector;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.SSLHandler;
import premiumcard.app.api.SSLHandler_MembersInjector;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.api.rep.MoneyGroupRepository;
import premiumcard.app.api.rep.OTPRepository;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.utilities.input.InputField;
import premiumcard.app.utilities.input.InputField_MembersInjector;
import premiumcard.app.views.about.AboutViewModel;
import premiumcard.app.views.about.AboutViewModel_MembersInjector;
import premiumcard.app.views.account.AccountViewModel;
import premiumcard.app.views.account.AccountViewModel_MembersInjector;
import premiumcard.app.views.balance.BalanceFragment;
import premiumcard.app.views.catalogue.CatalogueViewModel;
import premiumcard.app.views.catalogue.CatalogueViewModel_MembersInjector;
import premiumcard.app.views.contactus.ContactUsViewModel;
import premiumcard.app.views.contactus.ContactUsViewModel_MembersInjector;
import premiumcard.app.views.faq.FaqViewModel;
import premiumcard.app.views.faq.FaqViewModel_MembersInjector;
import premiumcard.app.views.forgot.ForgotPasswordViewModel;
import premiumcard.app.views.forgot.ForgotPasswordViewModel_MembersInjector;
import premiumcard.app.views.gam3ya.collectionmethod.update.UpdateCollectionMethodViewModel;
import premiumcard.app.views.gam3ya.collectionmethod.update.UpdateCollectionMethodViewModel_MembersInjector;
import premiumcard.app.views.gam3ya.faqs.FaqsViewModel;
import premiumcard.app.views.gam3ya.faqs.FaqsViewModel_MembersInjector;
import premiumcard.app.views.gam3ya.list.alllist.AllGam3yatListViewModel;
import premiumcard.app.views.gam3ya.list.alllist.AllGam3yatListViewModel_MembersInjector;
import premiumcard.app.views.gam3ya.list.mylist.MyGam3yatListViewModel;
import premiumcard.app.views.gam3ya.list.mylist.MyGam3yatListViewModel_MembersInjector;
import premiumcard.app.views.gam3ya.single.MoneyGroupEnrollViewModel;
import premiumcard.app.views.gam3ya.single.MoneyGroupEnrollViewModel_MembersInjector;
import premiumcard.app.views.home.HomeViewModel;
import premiumcard.app.views.home.HomeViewModel_MembersInjector;
import premiumcard.app.views.login.LoginViewModel;
import premiumcard.app.views.login.LoginViewModel_MembersInjector;
import premiumcard.app.views.offers.OffersViewModel;
import premiumcard.app.views.offers.OffersViewModel_MembersInjector;
import premiumcard.app.views.parents.ParentViewModel;
import premiumcard.app.views.parents.ParentViewModel_MembersInjector;
import premiumcard.app.views.parents.WelcomeFragment;
import premiumcard.app.views.parents.WelcomeFragment_MembersInjector;
import premiumcard.app.views.profile.ProfileViewModel;
import premiumcard.app.views.profile.ProfileViewModel_MembersInjector;
import premiumcard.app.views.signup.SignUpViewModel;
import premiumcard.app.views.signup.SignUpViewModel_MembersInjector;
import premiumcard.app.views.vendor.VendorViewModel;
import premiumcard.app.views.vendor.VendorViewModel_MembersInjector;
import premiumcard.app.views.otp.VerifyCodeViewModel;
import premiumcard.app.views.otp.VerifyCodeViewModel_MembersInjector;

public final class AppComponentImpl extends AppComponent {
  /**
   * Providers built with DoubleCheck in initialize() hand out one instance per component: the
   * first get() creates it and later calls return the same object.
   */
  private Provider<Cache> cacheProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<MoneyGroupRepository> moneyGroupRepositoryProvider;

  private Provider<OTPRepository> otpRepositoryProvider;

  private AppModule appModule;

  /**
   * These factory fields are not wrapped in DoubleCheck, so nothing here caches what they produce;
   * they exist to feed the client and ApiService factories built in initialize().
   */
  private NetworkModule_ProvideNetworkFactory provideNetworkFactory;

  private CacheModule_ProvideCacheConfigFactory provideCacheConfigFactory;

  private LoggingModule_ProvideLoggingFactory provideLoggingFactory;

  private AuthModule_ProvideAuthFactory provideAuthFactory;

  private OkHttpClientModule_ProvideOkHttpClientFactory provideOkHttpClientFactory;

  private ApiServiceModule_ProvideApiServiceFactory provideApiServiceFactory;

  /**
   * This is the only way to get a component; build() checks that an AppModule was given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here. Each call runs okHttpClient() and provideApiService again, so every
   * injection site that takes an ApiService receives the result of its own call.
   */
  private ApiService apiService() {
    return ApiServiceModule_ProvideApiServiceFactory.provideApiService(appModule, okHttpClient());
  }

  /**
   * The arguments mix fresh module calls (provideNetwork, provideCacheConfig, provideLogging,
   * provideAuth) with the three DoubleCheck-held objects. The cache, the logging interceptor and
   * the access-token interceptor are therefore shared by every client built, while the other
   * inputs are produced anew each time.
   */
  private OkHttpClient okHttpClient() {
    return OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(appModule, NetworkModule_ProvideNetworkFactory.provideNetwork(appModule), CacheModule_ProvideCacheConfigFactory.provideCacheConfig(appModule), cacheProvider.get(), loggingInterceptorProvider.get(), LoggingModule_ProvideLoggingFactory.provideLogging(appModule), accessTokenInterceptorProvider.get(), AuthModule_ProvideAuthFactory.provideAuth(appModule));
  }

  /**
   * The order follows the dependency chain. The OkHttpClient factory needs the seven factories and
   * providers built before it, the ApiService factory needs the client factory, and each
   * repository provider needs the ApiService factory.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = DoubleCheck.provider(CacheProviderModule_CreateFactory.create(builder.appModule));
    this.provideNetworkFactory = NetworkModule_ProvideNetworkFactory.create(builder.appModule);
    this.provideCacheConfigFactory = CacheModule_ProvideCacheConfigFactory.create(builder.appModule);
    this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorModule_CreateFactory.create(builder.appModule));
    this.provideLoggingFactory = LoggingModule_ProvideLoggingFactory.create(builder.appModule);
    this.accessTokenInterceptorProvider = DoubleCheck.provider(AccessTokenInterceptorModule_CreateFactory.create(builder.appModule));
    this.provideAuthFactory = AuthModule_ProvideAuthFactory.create(builder.appModule);
    this.provideOkHttpClientFactory = OkHttpClientModule_ProvideOkHttpClientFactory.create(builder.appModule, provideNetworkFactory, provideCacheConfigFactory, cacheProvider, loggingInterceptorProvider, provideLoggingFactory, accessTokenInterceptorProvider, provideAuthFactory);
    this.provideApiServiceFactory = ApiServiceModule_ProvideApiServiceFactory.create(builder.appModule, provideOkHttpClientFactory);
    // DoubleCheck makes each repository a single instance for this component, created on its first
    // get() from whatever the ApiService factory yields at that moment.
    this.apiRepositoryNetworkProvider = DoubleCheck.provider(ApiRepositoryModule_CreateFactory.create(builder.appModule, provideApiServiceFactory));
    // Its place in the sequence does not matter: only apiService() and okHttpClient() read this
    // field, while every factory above took builder.appModule directly.
    this.appModule = builder.appModule;
    this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryModule_CreateFactory.create(builder.appModule, provideApiServiceFactory));
    this.moneyGroupRepositoryProvider = DoubleCheck.provider(MoneyGroupRepositoryModule_CreateFactory.create(builder.appModule, provideApiServiceFactory));
    this.otpRepositoryProvider = DoubleCheck.provider(OtpRepositoryModule_CreateFactory.create(builder.appModule, provideApiServiceFactory));
  }

  @Override
  public void injectApplication(BaseApplication injected) {
    injectBaseApplication(injected);
  }

  /**
   * Each helper writes into fields of an object built elsewhere and returns it. Every apiService()
   * argument is a newly assembled service, while repository arguments come from the shared
   * providers.
   */
  private AboutViewModel injectAboutViewModel(AboutViewModel instance) {
    AboutViewModel_MembersInjector.injectApiService(instance, apiService());
    AboutViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryNetworkProvider.get());
    return instance;
  }

  /**
   * apiService() here builds a client that itself takes accessTokenInterceptorProvider.get(). This
   * works because initialize() has already run in the constructor before any inject method can be
   * reached.
   */
  private AccessTokenInterceptor injectAccessTokenInterceptorMembers(AccessTokenInterceptor instance) {
    AccessTokenInterceptor_MembersInjector.injectApiService(instance, apiService());
    return instance;
  }

  /**
   * AccountViewModel, like VerifyCodeViewModel, gets only the shared OTPRepository and builds no
   * client.
   */
  private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
    AccountViewModel_MembersInjector.injectOtpRepository(instance, otpRepositoryProvider.get());
    return instance;
  }

  private AllGam3yatListViewModel injectAllGam3yatListViewModel(AllGam3yatListViewModel instance) {
    AllGam3yatListViewModel_MembersInjector.injectApiService(instance, apiService());
    AllGam3yatListViewModel_MembersInjector.injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
    return instance;
  }

  private premiumcard.app.views.balance.BalanceViewModel injectBalanceViewModel(premiumcard.app.views.balance.BalanceViewModel instance) {
    premiumcard.app.views.balance.BalanceViewModel_MembersInjector.injectApiService(instance, apiService());
    premiumcard.app.views.balance.BalanceViewModel_MembersInjector.injectOtpRepository(instance, otpRepositoryProvider.get());
    return instance;
  }

  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectCache(instance, cacheProvider.get());
    BaseApplication_MembersInjector.injectApiRepository(instance, apiRepositoryNetworkProvider.get());
    return instance;
  }

  private CatalogueViewModel injectCatalogueViewModel(CatalogueViewModel instance) {
    CatalogueViewModel_MembersInjector.injectApiService(instance, apiService());
    return instance;
  }

  private ContactUsViewModel injectContactUsViewModel(ContactUsViewModel instance) {
    ContactUsViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryNetworkProvider.get());
    ContactUsViewModel_MembersInjector.injectApiService(instance, apiService());
    return instance;
  }

  private FaqViewModel injectFaqViewModel(FaqViewModel instance) {
    FaqViewModel_MembersInjector.injectApiService(instance, apiService());
    return instance;
  }

  private ForgotPasswordViewModel injectForgotPasswordViewModel(ForgotPasswordViewModel instance) {
    ForgotPasswordViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private FaqsViewModel injectFaqsViewModel(FaqsViewModel instance) {
    FaqsViewModel_MembersInjector.injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
    return instance;
  }

  private ParentViewModel injectParentViewModel(ParentViewModel instance) {
    ParentViewModel_MembersInjector.injectApiService(instance, apiService());
    ParentViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectApiService(instance, apiService());
    HomeViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryNetworkProvider.get());
    return instance;
  }

  /**
   * Login and forgot-password models get only the shared UserRepository, so they make no
   * apiService() call and build no client.
   */
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private MyGam3yatListViewModel injectMyGam3yatListViewModel(MyGam3yatListViewModel instance) {
    MyGam3yatListViewModel_MembersInjector.injectApiService(instance, apiService());
    MyGam3yatListViewModel_MembersInjector.injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
    return instance;
  }

  private VerifyCodeViewModel injectVerifyCodeViewModel(VerifyCodeViewModel instance) {
    VerifyCodeViewModel_MembersInjector.injectOtpRepository(instance, otpRepositoryProvider.get());
    return instance;
  }

  private OffersViewModel injectOffersViewModel(OffersViewModel instance) {
    OffersViewModel_MembersInjector.injectApiService(instance, apiService());
    return instance;
  }

  /**
   * InputField objects get only the shared ApiRepositoryNetwork.
   */
  private InputField injectInputField(InputField instance) {
    InputField_MembersInjector.injectApiRepository(instance, apiRepositoryNetworkProvider.get());
    return instance;
  }

  /**
   * The two shared repositories are fetched first and the ApiService last, so on a first injection
   * the repository providers may create their instances before this call's client is built.
   */
  private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
    ProfileViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ProfileViewModel_MembersInjector.injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
    ProfileViewModel_MembersInjector.injectApiService(instance, apiService());
    return instance;
  }

  /**
   * SSLHandler receives the same ApiRepositoryNetwork instance as the application and every other
   * holder.
   */
  private SSLHandler injectSSLHandler(SSLHandler instance) {
    SSLHandler_MembersInjector.injectApiRepositoryNetwork(instance, apiRepositoryNetworkProvider.get());
    return instance;
  }

  /**
   * SignUpViewModel is the only target here that takes ApiService, UserRepository and
   * ApiRepositoryNetwork together.
   */
  private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
    SignUpViewModel_MembersInjector.injectApiService(instance, apiService());
    SignUpViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    SignUpViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryNetworkProvider.get());
    return instance;
  }

  private MoneyGroupEnrollViewModel injectMoneyGroupEnrollViewModel(MoneyGroupEnrollViewModel instance) {
    MoneyGroupEnrollViewModel_MembersInjector.injectApiService(instance, apiService());
    MoneyGroupEnrollViewModel_MembersInjector.injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
    return instance;
  }

  private UpdateCollectionMethodViewModel injectUpdateCollectionMethodViewModel(UpdateCollectionMethodViewModel instance) {
    UpdateCollectionMethodViewModel_MembersInjector.injectApiService(instance, apiService());
    UpdateCollectionMethodViewModel_MembersInjector.injectMoneyGroupRepository(instance, moneyGroupRepositoryProvider.get());
    return instance;
  }

  private VendorViewModel injectVendorViewModel(VendorViewModel instance) {
    VendorViewModel_MembersInjector.injectApiService(instance, apiService());
    VendorViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private WelcomeFragment injectWelcomeFragmentMembers(WelcomeFragment instance) {
    WelcomeFragment_MembersInjector.injectApiService(instance, apiService());
    WelcomeFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Each public entry point only delegates to its private helper and ignores the returned
   * instance.
   */
  @Override
  public void injectAccessTokenInterceptor(AccessTokenInterceptor injected) {
    injectAccessTokenInterceptorMembers(injected);
  }

  @Override
  public void injectSslHandler(SSLHandler injected) {
    injectSSLHandler(injected);
  }

  @Override
  public void injectUtility(InputField injected) {
    injectInputField(injected);
  }

  @Override
  public void injectAboutView(AboutViewModel injected) {
    injectAboutViewModel(injected);
  }

  @Override
  public void injectAccountView(AccountViewModel injected) {
    injectAccountViewModel(injected);
  }

  @Override
  public void injectBalance(premiumcard.app.views.balance.BalanceViewModel injected) {
    injectBalanceViewModel(injected);
  }

  // BalanceFragment has no members to inject.
  @Override
  public void injectBalanceFragment(BalanceFragment injected) {
  }

  @Override
  public void injectCatalogue(CatalogueViewModel injected) {
    injectCatalogueViewModel(injected);
  }

  @Override
  public void injectContactUs(ContactUsViewModel injected) {
    injectContactUsViewModel(injected);
  }

  @Override
  public void injectFaq(FaqViewModel injected) {
    injectFaqViewModel(injected);
  }

  @Override
  public void injectForgot(ForgotPasswordViewModel injected) {
    injectForgotPasswordViewModel(injected);
  }

  @Override
  public void injectCollectionMethod(UpdateCollectionMethodViewModel injected) {
    injectUpdateCollectionMethodViewModel(injected);
  }

  @Override
  public void injectGam3yaFaqs(FaqsViewModel injected) {
    injectFaqsViewModel(injected);
  }

  @Override
  public void injectMyGam3yaList(MyGam3yatListViewModel injected) {
    injectMyGam3yatListViewModel(injected);
  }

  @Override
  public void injectGam3yaList(AllGam3yatListViewModel injected) {
    injectAllGam3yatListViewModel(injected);
  }

  @Override
  public void injectGam3yaSingle(MoneyGroupEnrollViewModel injected) {
    injectMoneyGroupEnrollViewModel(injected);
  }

  @Override
  public void injectHome(HomeViewModel injected) {
    injectHomeViewModel(injected);
  }

  @Override
  public void injectLogin(LoginViewModel injected) {
    injectLoginViewModel(injected);
  }

  @Override
  public void injectOffers(OffersViewModel injected) {
    injectOffersViewModel(injected);
  }

  @Override
  public void injectVerifyCode(VerifyCodeViewModel injected) {
    injectVerifyCodeViewModel(injected);
  }

  @Override
  public void injectParents(ParentViewModel injected) {
    injectParentViewModel(injected);
  }

  @Override
  public void injectWelcomeFragment(WelcomeFragment injected) {
    injectWelcomeFragmentMembers(injected);
  }

  @Override
  public void injectProfile(ProfileViewModel injected) {
    injectProfileViewModel(injected);
  }

  @Override
  public void injectSignUp(SignUpViewModel injected) {
    injectSignUpViewModel(injected);
  }

  @Override
  public void injectVendor(VendorViewModel injected) {
    injectVendorViewModel(injected);
  }

  /**
   * This constructor is reachable only from Builder.build(), which has already checked appModule.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    /**
     * This must be set before build(): appModule() rejects null at once, and build() rejects a
     * value that was never set.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Returns the builder for chaining; a second call replaces the module given earlier.
     */
    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null never reaches
      // the field.
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    public AppComponent build() {
      // Example: builder().build() with no appModule call throws IllegalStateException whose
      // message starts with AppModule's canonical name.
      if(appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Each build() makes a separate component with its own DoubleCheck providers, so the cached
      // objects are shared within one component, not across components.
      return new AppComponentImpl(this);
    }
  }
}
