/*
 * Declares the account and login HTTP endpoints for Retrofit, which builds the implementation from
 * these annotations. The first four calls return a Retrofit Call, which sends nothing until the
 * caller executes or enqueues it. The rest return LiveData<ApiResponse<…>>, so the Retrofit
 * instance needs a call adapter that can produce that type. Every path starts with a slash, so
 * Retrofit resolves it against the host root and drops any path segment in the base URL.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.data.remote.responses.EmailTakenResponse
import com.velvobex.tennislocker.models.ChangePasswordRequestBody
import com.velvobex.tennislocker.models.FirebaseToken
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.retrofit.AuthenticatedCredentials
import com.velvobex.tennislocker.models.retrofit.ForgotPasswordBody
import com.velvobex.tennislocker.models.retrofit.UpdatePrivacyPolicy
import com.velvobex.tennislocker.models.retrofit.UpdateTermsAndConditions
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountService {

    /**
     * These two headers are attached only to this request; the form posts below send client_id as
     * a form field instead.
     */
    @Headers(
        "client_id: mobile",
        "Content-Type: application/json"
    )
    /**
     * Retrofit URL-encodes the email before placing it in the path segment.
     */
    @GET("/accounts/{email}/")
    fun isEmailTaken(
        @Path("email") email: String
    ): Call<EmailTakenResponse>

    /**
     * When the caller omits them, Kotlin fills grant_type with "password" and client_id with
     * "mobile", so login(user, pass) still posts all four form fields.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = "mobile"
    ): Call<AuthenticatedCredentials>

    /**
     * Uses the same token endpoint as login; only the grant_type value and the token field differ,
     * so the server tells the two requests apart by those fields.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String = "mobile"
    ): Call<AuthenticatedCredentials>

    @GET("/Accounts/loggedInUser")
    fun getUserInfo(): Call<LoggedUser>


    @GET("/accounts/firebaseToken")
    fun getFirebaseCustomToken(): LiveData<ApiResponse<FirebaseToken>>

    @PUT("/accounts/updateTermsAndConditions")
    fun updateTermsAndConditions(
        @Body updateTermsAndConditions: UpdateTermsAndConditions
    ): LiveData<ApiResponse<Void>>

    @PUT("/accounts/updatePrivacyPolicy")
    fun updatePrivacyPolicy(
        @Body updateTermsAndConditions: UpdatePrivacyPolicy
    ): LiveData<ApiResponse<Void>>

    @POST("/accounts/forgetPassword")
    fun submitForgotPassword(
        @Body forgotPasswordBody: ForgotPasswordBody
    ): LiveData<ApiResponse<Void>>

    @POST("/accounts/changePassword")
    fun changePassword(
        @Body changePasswordBody: ChangePasswordRequestBody
    ): LiveData<ApiResponse<Void>>
}
