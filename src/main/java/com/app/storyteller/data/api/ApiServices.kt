/*
 * Declares the Retrofit endpoints the app calls. Each one sends the X-Requested-With header, and
 * most take the caller's full Authorization header value as a parameter. Most return a Deferred
 * that the caller awaits, while getArchiveDetails and getUserDetailsFromApi are suspend functions
 * returning Response, so the caller can inspect the status. Form calls use @Field parameters,
 * sign-up and profile use @Multipart parts, and login, restore and both verification calls send an
 * object as @Body. Three shop methods share the get-shop-archive path, and two methods share the
 * verification path.
 */
package com.app.storyteller.data.api

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.ui.dashboard.faq.FaqModel
import com.app.storyteller.ui.dashboard.library.archives.ArchiveModel
import com.app.storyteller.ui.dashboard.library.archives.MonthlyDevotion
import com.app.storyteller.ui.dashboard.library.favorites.FavouriteListResponse
import com.app.storyteller.ui.dashboard.library.series.SeriesListResponse
import com.app.storyteller.ui.dashboard.library.series.series_details.DevotionListResponse
import com.app.storyteller.ui.dashboard.messages.HomeDevotionResponse
import com.app.storyteller.ui.dashboard.profile.UpdateProfileresponse
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryModel
import com.app.storyteller.ui.dashboard.settings.RestoreResponse
import com.app.storyteller.ui.dashboard.settings.SettingsResponse
import com.app.storyteller.ui.dashboard.shop.shop_archives.HalfYearlyArchivesListModel
import com.app.storyteller.ui.dashboard.shop.shop_archives.MonthlyArchivesListModel
import com.app.storyteller.ui.dashboard.shop.shop_archives.YearlyArchivesListModel
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionListResponse
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyResponse
import com.app.storyteller.ui.pages.PageResponse
import com.app.storyteller.ui.user_module.login.LoginRequest
import com.app.storyteller.ui.user_module.login.LoginResponse
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiServices {


    /**
     * Sent without an Authorization header; the email is the only form field.
     */
    @FormUrlEncoded
    @POST("forgot-password")
    @Headers("X-Requested-With:XMLHttpRequest")
    fun forgotPasswordAsync(
        @Field("email") email: String
    ): Deferred<DefaultResponse>

    /**
     * A GET, so device_id travels in the query string rather than in a form body.
     */
    @GET("logout")
    @Headers("X-Requested-With:XMLHttpRequest")
    fun logoutAsync(
        @Header("Authorization") header: String,
        @Query("device_id") deviceId: String
    ): Deferred<DefaultResponse>

    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("login")
    fun doLoginAsync(
        @Body
        loginRequest: LoginRequest
    ): Deferred<LoginResponse>

    /**
     * The single type field selects which content the server returns; no Authorization header is
     * sent.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-app-settings")
    fun fetchPageContentAsync(
        @Field("type") type: String
    ): Deferred<PageResponse>

    /**
     * The unnamed image part must be a MultipartBody.Part that carries its own form-data name. The
     * parameter is nullable: Retrofit leaves out a null part, so sign-up works without a photo.
     */
    @Multipart
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("sign-up")
    fun doRegisterAsync(
        @Part imageBody: MultipartBody.Part?,
        @Part("firstname") firstName: RequestBody,
        @Part("lastname") lastName: RequestBody,
        @Part("email") email: RequestBody,
        @Part("password") password: RequestBody,
        @Part("password_confirmation") confirmPassword: RequestBody,
        @Part("receiveNewsLetter") receiveNewsLetter: RequestBody
    ): Deferred<DefaultResponse>

    /**
     * The email is posted as a form field alongside the caller's Authorization header.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("subscribe")
    fun subscribe(
        @Header("Authorization") header: String,
        @Field("email") email: String
    ): Deferred<DefaultResponse>

    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-faq")
    fun getFaqAsync(
        @Header("Authorization") header: String
    ): Deferred<FaqModel>

    /**
     * As in sign-up, a null image part is left out, so the names can change without a new photo.
     * Each text value is a RequestBody part named by its annotation.
     */
    @Multipart
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("updateProfile")
    fun updateProfileAsync(
        @Header("Authorization") header: String,
        @Part imageBody: MultipartBody.Part?,
        @Part("firstname") firstName: RequestBody,
        @Part("lastname") lastName: RequestBody
    ): Deferred<UpdateProfileresponse>

    /**
     * Both the new password and its confirmation are posted, so the caller passes both values as
     * typed.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("updatePassword")
    fun changePasswordAsync(
        @Header("Authorization") header: String,
        @Field("current_password") currentPassword: String,
        @Field("new_password") newPassword: String,
        @Field("new_password_confirmation") confirmPassword: String
    ): Deferred<DefaultResponse>

    /**
     * Sent without an Authorization header, like forgotPasswordAsync; only the email is posted.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("resend-verification")
    fun resendEmailAsync(
        @Field("email") email: String
    ): Deferred<DefaultResponse>

    /**
     * notification_status is an Int, which Retrofit writes into the form as decimal text.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("updateNotificationSetting")
    fun updateEncouragementNotificationStatusAsync(
        @Header("Authorization") authToken: String,
        @Field("notification_status") notificationStatus: Int
    ): Deferred<DefaultResponse>


    /**
     * category_id and offset are both Strings here, so the caller turns its page offset into text
     * before calling.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-devotion-by-category")
    fun getDevotionListAsync(
        @Header("Authorization") header: String,
        @Field("category_id") categoryId: String,
        @Field("offset") offset: String
    ): Deferred<DevotionListResponse>


    /**
     * Returns the raw ResponseBody instead of a model. The caller must read and parse it itself,
     * and can read it only once.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-devotion-detail")
    fun getDevotionDetails(
        @Header("Authorization") header: String,
        @Field("devotion_id") devotion_id: Int
    ): Deferred<ResponseBody>


    /**
     * search_term and offset are Strings; the caller advances the offset to page through results.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-categories")
    fun getSeriesListAsync(
        @Header("Authorization") header: String,
        @Field("search_term") searchTerm: String,
        @Field("offset") offset: String
    ): Deferred<SeriesListResponse>

    /**
     * The offset is a String here, unlike the Int offset of the archive and home endpoints.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-favourite-list")
    fun getFavoriteListAsync(
        @Header("Authorization") header: String,
        @Field("offset") offset: String
    ): Deferred<FavouriteListResponse>

    /**
     * The offset is an Int, written into the form as decimal text.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-library-archive-with-pagination")
    fun getLibraryArchiveListAsync(
        @Header("Authorization") header: String,
        @Field("offset") offset: Int
    ): Deferred<ArchiveModel>


    /**
     * Returns the Response itself rather than a Deferred, so the status and error body can be
     * inspected. Both the Response and its body are declared nullable, so callers must check each
     * one.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-library-archive-details")
    suspend fun getArchiveDetails(
        @Header("Authorization") header: String,
        @Field("offset") offset: Int,
        @Field("year") year: String,
        @Field("month") month: String,
    ): Response<MonthlyDevotion?>?


    @FormUrlEncoded
    @POST("add-update-favourite")
    @Headers("X-Requested-With:XMLHttpRequest")
    fun addUpdateFavourite(
        @Header("Authorization") header: String,
        @Field("devotion_id") devotion_id: Int
    ): Deferred<DefaultResponse>

    /**
     * Like getFaqAsync, a POST carrying only a header, so it is not form-encoded.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("purchase-history")
    fun getPurchaseHistoryAsync(
        @Header("Authorization") header: String
    ): Deferred<PurchaseHistoryModel>


    /**
     * The result type is Any, so the reply is not mapped to a model. reminder_status and
     * reminder_time are sent as strings in whatever format the caller builds.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("set-reminder")
    fun setReminderTimeAsync(
        @Header("Authorization") header: String,
        @Field("reminder_status") reminderStatus: String,
        @Field("reminder_time") time: String
    ): Deferred<Any>


    /**
     * Reads the reminder settings back as a SettingsResponse, with only the Authorization header
     * sent.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-reminder")
    fun getReminderTimeAsync(
        @Header("Authorization") header: String
    ): Deferred<SettingsResponse>

    /**
     * Sends the restore request object as the body, together with the Authorization header.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("android-in-app-purchase/restore")
    fun purchaseRestoreAsync(
        @Header("Authorization") header: String,
        @Body purchasesRestoreRequest: PurchasesRestoreRequest
    ): Deferred<RestoreResponse>


    /**
     * Shares the get-shop-archive path with the next two methods. The archive_type the caller
     * passes must match the list model this method parses into, or the fields won't map.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-shop-archive")
    fun getShopYearlyArchiveListAsync(
        @Header("Authorization") header: String,
        @Field("archive_type") archiveType: String
    ): Deferred<YearlyArchivesListModel>


    /**
     * Same path and field as the yearly call; only the response model differs.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-shop-archive")
    fun getShopHalfYearlyArchiveListAsync(
        @Header("Authorization") header: String,
        @Field("archive_type") archiveType: String
    ): Deferred<HalfYearlyArchivesListModel>


    /**
     * Same path and field again, parsed into the monthly list model.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-shop-archive")
    fun getShopMonthlyArchiveListAsync(
        @Header("Authorization") header: String,
        @Field("archive_type") archiveType: String
    ): Deferred<MonthlyArchivesListModel>

    /**
     * Takes a BillingVerifyRequestModel built by its from factories. The result type is Any, so
     * the reply is not mapped to a model.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("android-in-app-purchase-verification")
    fun verifyInAppPurchaseAsync(
        @Header("Authorization") header: String,
        @Body request: BillingVerifyRequestModel
    ): Deferred<Any>

    /**
     * A GET that sends only the Authorization header.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @GET("get-subscription-packages")
    fun getSubscriptionPackagesAsync(
        @Header("Authorization") header: String
    ): Deferred<SubscriptionListResponse>

    /**
     * Uses the same path as verifyInAppPurchaseAsync, but sends SubscriptionVerifyRequest directly
     * and parses a typed SubscriptionVerifyResponse.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("android-in-app-purchase-verification")
    fun verifySubscriptionAsync(
        @Header("Authorization") bearerToken: String,
        @Body mSubscriptionVerifyRequest: SubscriptionVerifyRequest
    ): Deferred<SubscriptionVerifyResponse>

    /**
     * Returns a Response with a nullable body, the shape ApiResponse.create accepts. The caller
     * checks the success flag and the null body before use.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @GET("getAuthenticatedUser")
    suspend fun getUserDetailsFromApi(
        @Header("Authorization") header: String
    ): Response<LoginResponse?>

    /**
     * The Kotlin parameter deviceType fills the platform field; device_token and device_id are
     * posted as plain strings.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("addUpdateDeviceInfo")
    fun updateDeviceInfoAsync(
        @Header("Authorization") header: String,
        @Field("platform") deviceType: String,
        @Field("device_token") deviceToken: String,
        @Field("device_id") deviceId: String
    ): Deferred<DefaultResponse>

    /**
     * Exchanges fb_token for the same LoginResponse the email login returns, without an
     * Authorization header.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("facebook-login")
    fun facebookLoginAsync(
        @Field("fb_token") token: String
    ): Deferred<LoginResponse>

    /**
     * The offset is an Int; signin_date and today_date are sent as strings in whatever format the
     * caller produces.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("get-home-devotions-with-pagination")
    fun getHomeDevotions(
        @Header("Authorization") header: String,
        @Field("offset") offset: Int,
        @Field("signin_date") signin_date: String,
        @Field("today_date") today_date: String
    ): Deferred<HomeDevotionResponse>
}
