/*
 * Turns the lookup service's responses and Vimeo video fetches into LiveData of Resource. Retrofit
 * Call results go through fromCall, and LiveData of ApiResponse goes through fromApi. The
 * database-backed lists go through NetworkBoundResource objects that save the server's list and
 * then serve it from the DAO. Every public method starts a new load and returns a new LiveData.
 * fromCall, fromApi and loadVimeoVideo set LOADING before any answer arrives, and their errors
 * carry the response's, exception's or Vimeo message, falling back to the injected generic error
 * string.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.NetworkBoundResource
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.dao.BrandsDao
import com.velvobex.tennislocker.data.local.db.dao.DailyEvalDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.LookupService
import com.velvobex.tennislocker.models.Brand
import com.velvobex.tennislocker.models.CalendarActivityType
import com.velvobex.tennislocker.models.CertificationFromLookup
import com.velvobex.tennislocker.models.ClothingBrand
import com.velvobex.tennislocker.models.CoachNoteType
import com.velvobex.tennislocker.models.CourtType
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.models.DrinkType
import com.velvobex.tennislocker.models.GroupBallType
import com.velvobex.tennislocker.models.RacquetBrand
import com.velvobex.tennislocker.models.ReportType
import com.velvobex.tennislocker.models.SessionType
import com.velvobex.tennislocker.models.ShoeBrand
import com.velvobex.tennislocker.models.SnackType
import com.velvobex.tennislocker.models.StringBrand
import com.vimeo.networking.VimeoClient
import com.vimeo.networking.callbacks.ModelCallback
import com.vimeo.networking.model.Video
import com.vimeo.networking.model.error.VimeoError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Named

/**
 * The lookup lists (brands, types, metrics, styles) and Vimeo video details. Clothing, shoe and
 * string brands and the daily eval metrics are cached in the database; the rest come from the
 * network on each load.
 */
class LookupRepo @Inject constructor(
    private val prefHelper: PrefHelper,
    private val appExecutors: AppExecutors,
    private val vimeoClient: VimeoClient,
    private val dailyEvalDao: DailyEvalDao,
    private val brandsDao: BrandsDao,
    @Named("errorString") private val genericErrorString: String,
    private val lookupService: LookupService
) {

    /**
     * Game styles, drinks and snacks are fetched through fromCall, so every call enqueues a fresh
     * request; game styles arrive as Brand.
     */
    fun loadGameStyles(): LiveData<Resource<List<Brand>>> = fromCall(lookupService.getGameStyles())

    fun loadDrinks(): LiveData<Resource<List<DrinkType>>> = fromCall(lookupService.getDrinkTypes())

    fun loadSnacks(): LiveData<Resource<List<SnackType>>> = fromCall(lookupService.getSnackTypes())

    /**
     * These loads use fromApi: the service returns a LiveData of ApiResponse, and only its first
     * response is turned into a Resource.
     */
    fun loadAvailableCertifications(): LiveData<Resource<List<CertificationFromLookup>>> =
        fromApi(lookupService.getCertifications())

    fun loadCourtTypes(): LiveData<Resource<List<CourtType>>> = fromApi(lookupService.getCourtTypes())

    fun loadGroupBallTypes(): LiveData<Resource<List<GroupBallType>>> = fromApi(lookupService.getGroupBallTypes())

    fun loadCalendarType(): LiveData<Resource<List<CalendarActivityType>>> =
        fromApi(lookupService.getCalendarActivityType())

    fun loadCoachNoteTypes(): LiveData<Resource<List<CoachNoteType>>> = fromApi(lookupService.getCoachNoteTypes())

    fun loadReportTypes(): LiveData<Resource<List<ReportType>>> = fromApi(lookupService.getReportTypes())

    fun loadSessionTypes(): LiveData<Resource<List<SessionType>>> = fromApi(lookupService.getSessionTypes())

    /**
     * Racquet brands have no table, so the server's brands are only converted.
     */
    fun loadRacquetBrands(): LiveData<Resource<List<RacquetBrand>>> {
        val result = MediatorLiveData<Resource<List<RacquetBrand>>>()
        result.addSource(fromApi(lookupService.getRacquetBrands())) {
            // Status and message pass through unchanged, and data is mapped only when present, so
            // LOADING, ERROR and empty results keep null data. Example: a Brand with a null id and
            // text Head becomes RacquetBrand(0, Head).
            result.value = Resource(it.status, it.data?.map { brand -> RacquetBrand(brand.id ?: 0, brand.text ?: "") }, it.message)
        }
        return result
    }

    fun loadClothingBrands(): LiveData<Resource<List<ClothingBrand>>> =
        object : NetworkBoundResource<List<ClothingBrand>, List<ClothingBrand>>(appExecutors) {
            override fun saveCallResult(item: List<ClothingBrand>) {
                // The table is emptied before the save, so brands the server no longer sends are
                // dropped locally.
                brandsDao.deleteAllClothingBrands()
                brandsDao.saveClothingBrands(item)
            }

            // Always true, so the server is asked on every load no matter what the table holds.
            override fun shouldFetch(data: List<ClothingBrand>?) = true

            override fun loadFromDb() = brandsDao.loadClothingBrands()

            override fun createCall() = lookupService.getClothingBrands()
        }.asLiveData()

    /**
     * The server sends shoe brands as Brand; they are stored, and handed out, as ShoeBrand.
     */
    fun loadShoeBrands(): LiveData<Resource<List<ShoeBrand>>> =
        object : NetworkBoundResource<List<ShoeBrand>, List<Brand>>(appExecutors) {
            override fun saveCallResult(item: List<Brand>) {
                brandsDao.deleteAllShoeBrand()
                // Missing ids become 0 and missing names become an empty string before the rows
                // are stored.
                brandsDao.saveShoeBrands(item.map { ShoeBrand(it.id ?: 0, it.text ?: "") })
            }

            override fun shouldFetch(data: List<ShoeBrand>?) = true

            override fun loadFromDb() = brandsDao.loadShoeBrands()

            override fun createCall() = lookupService.getShoeBrands()
        }.asLiveData()

    fun loadStringBrands(): LiveData<Resource<List<StringBrand>>> =
        object : NetworkBoundResource<List<StringBrand>, List<Brand>>(appExecutors) {
            override fun saveCallResult(item: List<Brand>) {
                brandsDao.deleteAllStringBrands()
                // Same conversion as for shoe brands: a null id is stored as 0 and a null text as
                // an empty string.
                brandsDao.saveStringBrands(item.map { StringBrand(it.id ?: 0, it.text ?: "") })
            }

            override fun shouldFetch(data: List<StringBrand>?) = true

            override fun loadFromDb() = brandsDao.loadStringBrands()

            override fun createCall() = lookupService.getStringBrands()
        }.asLiveData()

    fun loadDailyEvalMetrics(): LiveData<Resource<List<DailyEvalMetric>>> =
        object : NetworkBoundResource<List<DailyEvalMetric>, List<DailyEvalMetric>>(appExecutors) {
            override fun saveCallResult(item: List<DailyEvalMetric>) {
                // Saved without a delete beforehand, unlike the brand lists.
                dailyEvalDao.saveDailyEvalMetric(item)
            }

            override fun shouldFetch(data: List<DailyEvalMetric>?) = true

            override fun loadFromDb() = dailyEvalDao.loadAllMetrics()

            override fun createCall() = lookupService.getDailyEvalMetrics()
        }.asLiveData()

    /**
     * Loads a video's details from the Vimeo API by its id.
     */
    fun loadVimeoVideo(videoId: String): LiveData<Resource<Video>> {
        // Starts as LOADING. The callbacks use postValue, which is accepted from any thread.
        val result = MutableLiveData<Resource<Video>>(Resource(Status.LOADING))
        // The id is put into the path exactly as given, e.g. 12345 requests /videos/12345.
        vimeoClient.fetchNetworkContent("/videos/$videoId", object : ModelCallback<Video>(Video::class.java) {
            override fun success(video: Video) {
                result.postValue(Resource(Status.SUCCESS, video))
            }

            override fun failure(error: VimeoError) {
                // A VimeoError with no message falls back to the generic error string.
                result.postValue(Resource(Status.ERROR, message = error.message ?: genericErrorString))
            }
        })
        return result
    }

    private fun <T> fromApi(source: LiveData<ApiResponse<T>>): LiveData<Resource<T>> {
        val result = MediatorLiveData<Resource<T>>()
        // LOADING is set before the source is attached, so observers see it until the first
        // ApiResponse arrives.
        result.value = Resource(Status.LOADING)
        result.addSource(source) { response ->
            result.removeSource(source)
            // The source is removed on its first emission, so only one response per call is
            // mapped. An empty response counts as SUCCESS with no data, and any other ApiResponse
            // type becomes the generic error.
            result.value = when (response) {
                is ApiSuccessResponse -> Resource(Status.SUCCESS, response.body)
                is ApiEmptyResponse -> Resource(Status.SUCCESS)
                is ApiErrorResponse -> Resource(Status.ERROR, message = response.errorMessage)
                else -> Resource(Status.ERROR, message = genericErrorString)
            }
        }
        return result
    }

    private fun <T> fromCall(call: Call<T>): LiveData<Resource<T>> {
        val result = MutableLiveData<Resource<T>>(Resource(Status.LOADING))
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so value can be set
        // directly.
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Any non-2xx status gives the generic error and ignores the error body; a 2xx
                // with no body is SUCCESS with null data.
                result.value = if (response.isSuccessful) {
                    Resource(Status.SUCCESS, response.body())
                } else {
                    Resource(Status.ERROR, message = genericErrorString)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network or parse failures show the exception's message, or the generic string
                // when it has none.
                result.value = Resource(Status.ERROR, message = t.message ?: genericErrorString)
            }
        })
        return result
    }
}
