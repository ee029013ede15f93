/*
 * Declares the Retrofit GET endpoints that fetch fixed lookup lists such as drink, court, session
 * and brand types, and none of them takes a parameter. They use two return styles. The first three
 * return a plain Call, which the caller must run with execute or enqueue. The rest return LiveData
 * of ApiResponse, which depends on a matching call adapter on the Retrofit instance. Shoe, racquet
 * and string brands share the Brand model, so their responses parse the same way.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.Brand
import com.velvobex.tennislocker.models.CalendarActivityType
import com.velvobex.tennislocker.models.CertificationFromLookup
import com.velvobex.tennislocker.models.ClothingBrand
import com.velvobex.tennislocker.models.CoachNoteType
import com.velvobex.tennislocker.models.CourtType
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.models.DrinkType
import com.velvobex.tennislocker.models.GroupBallType
import com.velvobex.tennislocker.models.ReportType
import com.velvobex.tennislocker.models.SessionType
import com.velvobex.tennislocker.models.SnackType
import retrofit2.Call
import retrofit2.http.GET

interface LookupService {
    /**
     * A Retrofit Call can run only once, so a second request needs clone().
     */
    @GET("/lookups/drinkTypes")
    fun getDrinkTypes(): Call<List<DrinkType>>

    @GET("/lookups/snackTypes")
    fun getSnackTypes(): Call<List<SnackType>>

    /**
     * Game styles are parsed into the same Brand model as the brand lookups below.
     */
    @GET("/lookups/gameStyles")
    fun getGameStyles(): Call<List<Brand>>

    @GET("/lookups/certifications")
    fun getCertifications(): LiveData<ApiResponse<List<CertificationFromLookup>>>

    @GET("/lookups/clothingBrands")
    fun getClothingBrands(): LiveData<ApiResponse<List<ClothingBrand>>>

    @GET("/lookups/courtTypes")
    fun getCourtTypes(): LiveData<ApiResponse<List<CourtType>>>

    @GET("/lookups/dailyEvalMetrics")
    fun getDailyEvalMetrics(): LiveData<ApiResponse<List<DailyEvalMetric>>>

    @GET("/lookups/groupBallTypes")
    fun getGroupBallTypes(): LiveData<ApiResponse<List<GroupBallType>>>

    /**
     * PlayerCalendarService.getAllActivityTypes requests this same path but parses it as
     * PlayerCalendarActivityType.
     */
    @GET("/lookups/playerCalendarActivityTypes")
    fun getCalendarActivityType(): LiveData<ApiResponse<List<CalendarActivityType>>>

    @GET("/lookups/coachNoteTypes")
    fun getCoachNoteTypes(): LiveData<ApiResponse<List<CoachNoteType>>>

    @GET("/lookups/reportTypes")
    fun getReportTypes() : LiveData<ApiResponse<List<ReportType>>>

    @GET("/lookups/sessionTypes")
    fun getSessionTypes(): LiveData<ApiResponse<List<SessionType>>>

    @GET("/lookups/shoeBrands")
    fun getShoeBrands(): LiveData<ApiResponse<List<Brand>>>

    @GET("/lookups/racquetBrands")
    fun getRacquetBrands(): LiveData<ApiResponse<List<Brand>>>

    @GET("/lookups/stringBrands")
    fun getStringBrands(): LiveData<ApiResponse<List<Brand>>>
}
