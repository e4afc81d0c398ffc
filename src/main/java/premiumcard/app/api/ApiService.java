/*
 * Declares the server's endpoints for Retrofit: each method's path is resolved against baseUrl(),
 * @FormUrlEncoded posts send their @Field and @FieldMap values as a form, {name} parts are filled
 * from @Path, and @Query or @QueryMap values become the query string. Repositories wrap these
 * methods, and the MutableLiveData return types need LiveDataCallAdapterFactory, since Retrofit's
 * own adapters do not produce LiveData.
 */
package premiumcard.app.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import premiumcard.app.modules.Balance;
import premiumcard.app.modules.BusinessPartner;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.Faq;
import premiumcard.app.modules.HomepageSlide;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.Review;
import premiumcard.app.modules.User;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.CashOutResponse;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.MoneyGroupsResponse;
import premiumcard.app.modules.responses.TransactionsResponse;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's server. Every answer is the envelope {"meta": {"code", "message"}, "data"}; each call
 * sends a new request and answers on a new LiveData (LiveDataCallAdapterFactory).
 */
public interface ApiService {

    /**
     * The one setting: where the server is. The default is the backend replacement on this
     * machine; the system property points the app at another (tests use their own port).
     */
    String BASE_URL_PROPERTY = "premiumcard.api.url";

    static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/api/");
    }

    // session and member

    @FormUrlEncoded
    @POST("login")
    MutableLiveData<MainApiResponse<LoginResponse>> login(@FieldMap Map<String, String> credentials);

    /**
     * Every map entry becomes a form field named by its key; the answer has the same LoginResponse
     * shape as login.
     */
    @FormUrlEncoded
    @POST("register")
    MutableLiveData<MainApiResponse<LoginResponse>> signUp(@FieldMap Map<String, String> params);

    /**
     * Untyped MainApiResponse: only the meta code and message tell the caller whether the reset
     * was accepted.
     */
    @FormUrlEncoded
    @POST("password/forgot")
    MutableLiveData<MainApiResponse> resetPassword(@Field("card_number") String cardNumber,
                                                   @Field("card_expiry") String expiryDate);

    /**
     * Sends old_password, password and password_confirmation; the answer's data is the member as a
     * User.
     */
    @FormUrlEncoded
    @POST("password/change")
    MutableLiveData<MainApiResponse<User>> changePassword(@Field("old_password") String oldPassword,
                                                          @Field("password") String newPassword,
                                                          @Field("password_confirmation") String confirmPassword);

    /**
     * Same path as updateUser; the HTTP method alone chooses between reading and changing the
     * profile.
     */
    @GET("profile")
    MutableLiveData<MainApiResponse<User>> getUser();

    @FormUrlEncoded
    @POST("profile")
    MutableLiveData<MainApiResponse<User>> updateUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("push-token")
    MutableLiveData<MainApiResponse> updatePushToken(@Field("player_id") String playerId);

    /**
     * Retrofit turns the boolean into the form value "true" or "false".
     */
    @FormUrlEncoded
    @POST("otp/request")
    MutableLiveData<MainApiResponse> requestOTP(@Field("phone") String phone, @Field("call") boolean called);

    @FormUrlEncoded
    @POST("otp/verify")
    MutableLiveData<MainApiResponse> validateOTP(@Field("code") String code);

    // favourites

    @GET("favorites/categories")
    MutableLiveData<MainApiResponse<VendorCategory[]>> getFavCategories();

    /**
     * All category ids travel in the one categories field, as a single string the caller builds.
     */
    @FormUrlEncoded
    @POST("favorites/categories")
    MutableLiveData<MainApiResponse> addFavCategories(@Field("categories") String categoryIds);

    @GET("favorites/vendors")
    MutableLiveData<MainApiResponse<Vendor[]>> getFavVendors();

    /**
     * POST adds and DELETE removes on the same path; the vendor id is the only input, so neither
     * sends form fields.
     */
    @POST("favorites/vendors/{id}")
    MutableLiveData<MainApiResponse> addFavoriteVendor(@Path("id") String vendorId);

    @DELETE("favorites/vendors/{id}")
    MutableLiveData<MainApiResponse> removeFavoriteVendor(@Path("id") String vendorId);

    // home, catalogue, offers and vendors

    @GET("slides")
    MutableLiveData<MainApiResponse<HomepageSlide[]>> getSlides();

    /**
     * The page number goes into the query string as page=<n>.
     */
    @GET("categories")
    MutableLiveData<MainApiResponse<VendorCategory[]>> getCategories(@Query("page") int page);

    /**
     * Texts the screens show, e.g. "mega_offers_title".
     */
    @GET("settings")
    MutableLiveData<MainApiResponse<JsonObject>> getSettings();

    /**
     * Keys: page, category (a sub-category's id), search, city, area, chip.
     */
    @GET("vendors")
    MutableLiveData<MainApiResponse<Vendor[]>> getVendors(@QueryMap Map<String, String> filter);

    @GET("vendors/{id}")
    MutableLiveData<MainApiResponse<Vendor>> getVendor(@Path("id") String vendorId);

    @GET("vendors/{id}/related")
    MutableLiveData<MainApiResponse<Vendor[]>> getRelatedVendors(@Path("id") String vendorId);

    @GET("offers")
    MutableLiveData<MainApiResponse<Offer[]>> getOffers(@Query("page") int page, @Query("search") String search);

    @GET("chips")
    MutableLiveData<MainApiResponse<Chip[]>> getChips();

    // account

    @GET("balance")
    MutableLiveData<MainApiResponse<Balance>> getBalance();

    @GET("transactions")
    MutableLiveData<MainApiResponse<TransactionsResponse>> getTransactions();

    /**
     * Unlike getBalance this posts, yet answers with the same Balance type.
     */
    @FormUrlEncoded
    @POST("redeem")
    MutableLiveData<MainApiResponse<Balance>> redeem(@Field("chip_id") String chipId);

    // about

    @GET("about")
    MutableLiveData<MainApiResponse<KeyResponse[]>> getAbout();

    /**
     * The terms and conditions, as HTML.
     */
    @GET("terms")
    MutableLiveData<MainApiResponse<String>> getTerms();

    @GET("business-partners")
    MutableLiveData<MainApiResponse<BusinessPartner[]>> getBusinessPartners();

    @GET("reviews")
    MutableLiveData<MainApiResponse<Review[]>> getReviews();

    @GET("faqs")
    MutableLiveData<MainApiResponse<Faq[]>> getFaqs();

    // money groups

    /**
     * data: {"money_groups": [...]}; meta code 430 when there is none, 423 when they are closed.
     */
    @GET("money-groups")
    MutableLiveData<MainApiResponse<JsonElement>> getMoneyGroups();

    /**
     * Returns the same untyped JsonElement as getMoneyGroups, so the caller parses data itself.
     */
    @GET("money-groups/mine")
    MutableLiveData<MainApiResponse<JsonElement>> getMyMoneyGroups();

    /**
     * One group by id, typed as MoneyGroupsResponse rather than JsonElement.
     */
    @GET("money-groups/{id}")
    MutableLiveData<MainApiResponse<MoneyGroupsResponse>> getMoneyGroup(@Path("id") String id);

    /**
     * Keys: id, slots[0], collection_method_id.
     */
    @FormUrlEncoded
    @POST("money-groups/enroll")
    MutableLiveData<MainApiResponse<String[]>> enrollInMoneyGroup(@FieldMap Map<String, String> params);

    /**
     * Enrol, update and cancel all post a caller-built field map and answer with a String array.
     */
    @FormUrlEncoded
    @POST("money-groups/update")
    MutableLiveData<MainApiResponse<String[]>> updateMoneyGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("money-groups/cancel")
    MutableLiveData<MainApiResponse<String[]>> deleteMoneyGroup(@FieldMap Map<String, String> params);

    @GET("money-groups/faqs")
    MutableLiveData<MainApiResponse<Faq[]>> getMoneyGroupFaqs();

    /**
     * Same path for reading and, by the POST below, changing the method; the change sends the
     * method id as collection_method_id.
     */
    @GET("cashout-method")
    MutableLiveData<MainApiResponse<CashOutResponse>> getCashoutMethod();

    @FormUrlEncoded
    @POST("cashout-method")
    MutableLiveData<MainApiResponse<CashOutResponse>> updateCashoutMethod(@Field("collection_method_id") int methodId);

    // plain resources (api.simpleapi): cities, categories, branches, messages

    @GET("{resource}")
    MutableLiveData<MainApiResponse<JsonElement>> getResources(@Path("resource") String resource,
                                                               @QueryMap Map<String, String> query);

    @FormUrlEncoded
    @POST("{resource}")
    MutableLiveData<MainApiResponse> createResource(@Path("resource") String resource,
                                                    @FieldMap Map<String, String> fields);
}
