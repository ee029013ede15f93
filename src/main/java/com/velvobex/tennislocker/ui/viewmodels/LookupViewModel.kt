/*
 * Exposes the server lookup lists and pasted-link details as LiveData of Resource. The lookup
 * loaders pass straight through to LookupRepo, and loadHowToVideos wraps a VimeoClient callback.
 * The YouTube/Vimeo details and the web preview do blocking HTTP or Jsoup work inside load, which
 * runs on a two-thread pool shared by all instances. load turns any exception or null result into
 * ERROR. Every call returns a new LiveData that starts at LOADING, so callers must observe the
 * returned object.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.velvobex.coachapp.lib.extension.vimeoId
import com.velvobex.coachapp.lib.utils.ThirdPartyVideoProvider
import com.velvobex.coachapp.lib.utils.YouTubeHelper
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.WebLinkContent
import com.velvobex.tennislocker.data.repositories.LookupRepo
import com.velvobex.tennislocker.models.CalendarActivityType
import com.velvobex.tennislocker.models.CertificationFromLookup
import com.velvobex.tennislocker.models.ClothingBrand
import com.velvobex.tennislocker.models.CoachNoteType
import com.velvobex.tennislocker.models.CourtType
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.models.GroupBallType
import com.velvobex.tennislocker.models.RacquetBrand
import com.velvobex.tennislocker.models.ReportType
import com.velvobex.tennislocker.models.SessionType
import com.velvobex.tennislocker.models.ShoeBrand
import com.velvobex.tennislocker.models.ThirdPartyVideo
import com.velvobex.tennislocker.models.VimeoVideoInfo
import com.velvobex.tennislocker.models.YoutubeVideoInfo
import com.velvobex.tennislocker.util.Util
import com.vimeo.networking.VimeoClient
import com.vimeo.networking.callbacks.ModelCallback
import com.vimeo.networking.model.VideoList
import com.vimeo.networking.model.error.VimeoError
import org.jsoup.Jsoup
import org.threeten.bp.Duration
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The lookup lists of the server (types, brands, metrics), plus what a pasted link shows: the
 * details of a YouTube or Vimeo video and the preview of a web page.
 */
class LookupViewModel @Inject constructor(private val repo: LookupRepo) : ViewModel() {

    /** The calendar activity types, kept once loaded (PlayerCalendarFragment fills it). */
    val calendarTypes: MutableList<CalendarActivityType> = ArrayList()

    fun loadCalendarType(): LiveData<Resource<List<CalendarActivityType>>> = repo.loadCalendarType()

    fun loadDailyEvalMetrics(): LiveData<Resource<List<DailyEvalMetric>>> = repo.loadDailyEvalMetrics()

    fun loadCoachNoteTypes(): LiveData<Resource<List<CoachNoteType>>> = repo.loadCoachNoteTypes()

    fun loadSessionTypes(): LiveData<Resource<List<SessionType>>> = repo.loadSessionTypes()

    fun loadReportTypes(): LiveData<Resource<List<ReportType>>> = repo.loadReportTypes()

    fun loadCourtTypes(): LiveData<Resource<List<CourtType>>> = repo.loadCourtTypes()

    fun loadGroupBallTypes(): LiveData<Resource<List<GroupBallType>>> = repo.loadGroupBallTypes()

    fun loadAvailableCertifications(): LiveData<Resource<List<CertificationFromLookup>>> =
        repo.loadAvailableCertifications()

    fun loadClothingBrands(): LiveData<Resource<List<ClothingBrand>>> = repo.loadClothingBrands()

    fun loadShoeBrands(): LiveData<Resource<List<ShoeBrand>>> = repo.loadShoeBrands()

    fun loadRacquetBrands(): LiveData<Resource<List<RacquetBrand>>> = repo.loadRacquetBrands()

    /**
     * The how-to videos: the videos of the app's Vimeo account (the VimeoClient that NetModule
     * sets up with the app's access token).
     */
    fun loadHowToVideos(): LiveData<Resource<List<ThirdPartyVideo>>> {
        // The callbacks below assign result.value, which LiveData accepts only on the main thread.
        val result = MutableLiveData<Resource<List<ThirdPartyVideo>>>(Resource(Status.LOADING))
        VimeoClient.getInstance().fetchNetworkContent("/me/videos", object : ModelCallback<VideoList>(VideoList::class.java) {
            override fun success(videoList: VideoList) {
                // A null data list gives an empty SUCCESS list. Vimeo durations are in seconds and
                // are scaled to milliseconds, so 95 becomes 95000.
                result.value = Resource(Status.SUCCESS, videoList.data.orEmpty().map { video ->
                    ThirdPartyVideo(
                        title = video.name.orEmpty(),
                        description = video.description.orEmpty(),
                        author = video.user?.name.orEmpty(),
                        embedHtml = video.embed?.html.orEmpty(),
                        provider = ThirdPartyVideoProvider.VIMEO,
                        directLink = video.link,
                        duration = video.duration * 1000L)
                })
            }

            override fun failure(error: VimeoError) {
                // Only the error message is kept, and ERROR carries no data.
                result.value = Resource(Status.ERROR, message = error.message)
            }
        })
        return result
    }

    /**
     * The title, author, duration and player of a YouTube or Vimeo link, from the providers' own
     * APIs (YouTube Data API, Vimeo oEmbed). Another link, or a failed request, gives ERROR.
     */
    fun loadVideoProviderVideo(link: String): LiveData<Resource<ThirdPartyVideo>> = load {
        // Any provider other than YouTube or Vimeo falls to the else branch, yields null and so
        // ends as ERROR.
        when (Util.Misc.getVideoProviderForLink(link)) {
            ThirdPartyVideoProvider.YOUTUBE -> {
                // A link with no extractable id ends the request with null, which load reports as
                // ERROR.
                val id = YouTubeHelper().extractVideoIdFromUrl(link) ?: return@load null
                // read blocks on the network. That is possible because load runs this lambda off
                // the main thread, where a network or JSON failure throws and becomes ERROR.
                val info = Gson().fromJson(
                    read("https://www.googleapis.com/youtube/v3/videos?part=contentDetails,snippet&id=$id&key=${Constants.YouTube.API_KEY}"),
                    YoutubeVideoInfo::class.java)
                // An unknown or private id gives an empty items list, so firstOrNull returns null
                // and the result is ERROR.
                val item = info?.items?.firstOrNull() ?: return@load null
                ThirdPartyVideo(
                    title = item.snippet?.title.orEmpty(),
                    description = "",
                    author = "",
                    embedHtml = embed("https://www.youtube.com/embed/$id"),
                    provider = ThirdPartyVideoProvider.YOUTUBE,
                    directLink = link,
                    imageLink = "https://img.youtube.com/vi/$id/0.jpg",
                    duration = item.contentDetails?.duration?.let { Duration.parse(it).toMillis() } ?: 0L)
            }
            ThirdPartyVideoProvider.VIMEO -> {
                // The link is URL-encoded as a query parameter, so its own ? and & stay inside the
                // url value.
                val info = Gson().fromJson(
                    read("https://vimeo.com/api/oembed.json?url=" + URLEncoder.encode(link, "UTF-8")),
                    VimeoVideoInfo::class.java) ?: return@load null
                // When oEmbed gives an empty id, the id is taken from the link through vimeoId, or
                // is empty if that also fails.
                val id = info.id.ifEmpty { link.vimeoId().orEmpty() }
                ThirdPartyVideo(
                    title = info.title.orEmpty(),
                    description = "",
                    author = "",
                    embedHtml = embed("https://player.vimeo.com/video/$id"),
                    provider = ThirdPartyVideoProvider.VIMEO,
                    directLink = link,
                    imageLink = info.thumbnail,
                    duration = (info.duration?.toDoubleOrNull() ?: 0.0).toLong() * 1000L)
            }
            else -> null
        }
    }

    /**
     * A web page's link preview: og:title (else the page title), og:description (else the meta
     * description) and og:image.
     */
    fun loadWeblinkPreview(weblink: String): LiveData<Resource<WebLinkContent>> = load {
        // Fetches and parses the whole page in one blocking call; network or HTTP errors throw,
        // and load reports ERROR.
        val document = Jsoup.connect(weblink).get()
        // Tries the keys in order, matching either a property or a name attribute, and returns the
        // first non-blank content. For ("og:description", "description"), an og:description tag
        // wins over the plain description.
        fun meta(vararg keys: String): String? = keys.asSequence()
            .mapNotNull { key ->
                document.selectFirst("meta[property=$key], meta[name=$key]")?.attr("content")
            }
            .firstOrNull { it.isNotBlank() }
        WebLinkContent(
            title = meta("og:title") ?: document.title(),
            textContent = meta("og:description", "description"),
            imageUrl = meta("og:image")?.let { document.selectFirst("meta[property=og:image]")?.absUrl("content") ?: it })
    }

    /** Runs the request off the main thread: LOADING, then SUCCESS with its result, or ERROR. */
    private fun <T> load(request: () -> T?): LiveData<Resource<T>> {
        val result = MutableLiveData<Resource<T>>(Resource(Status.LOADING))
        network.execute {
            // Every exception becomes null, so a failure and "nothing found" both end as ERROR
            // without a message.
            val value = try {
                request()
            } catch (e: Exception) {
                null
            }
            // postValue is used because this runs on a pool thread. Observers see LOADING, then
            // one SUCCESS or ERROR.
            result.postValue(if (value != null) Resource(Status.SUCCESS, value) else Resource(Status.ERROR))
        }
        return result
    }

    /**
     * Reads the whole body into memory and decodes it as UTF-8; use closes the stream even when
     * reading throws.
     */
    private fun read(url: String): String = URL(url).openStream().use { it.readBytes().toString(Charsets.UTF_8) }

    /**
     * Wraps a player URL in a full-size iframe that allows fullscreen; both providers use it for
     * embedHtml.
     */
    private fun embed(playerUrl: String): String =
        "<iframe width=\"100%\" height=\"100%\" src=\"$playerUrl\" frameborder=\"0\" allowfullscreen></iframe>"

    companion object {
        /**
         * Held in the companion object, so at most two load requests run at once across all
         * LookupViewModel instances.
         */
        private val network: Executor = Executors.newFixedThreadPool(2)
    }
}
