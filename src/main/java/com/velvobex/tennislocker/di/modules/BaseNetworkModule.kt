/*
 * Builds one shared Retrofit with the app's interceptors and JSON adapters, then creates a
 * singleton proxy for every remote service interface from it. Each service provider depends only
 * on that Retrofit, so adapter or interceptor changes affect every endpoint at once. The class is
 * abstract but its @Provides methods are instance methods, so a concrete subclass (NetModule) must
 * be installed for Dagger to call them. The module also binds preference helpers, a named
 * SharedPreferences and FirebaseStorage.
 */
package com.velvobex.tennislocker.di.modules

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.storage.FirebaseStorage
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder
import com.velvobex.tennislocker.data.remote.deserializer.BackhandAdapter
import com.velvobex.tennislocker.data.remote.deserializer.CalendarAdapter
import com.velvobex.tennislocker.data.remote.deserializer.CoachTypeAdapter
import com.velvobex.tennislocker.data.remote.deserializer.DatePairAdapter
import com.velvobex.tennislocker.data.remote.deserializer.FacilityEventAdapter
import com.velvobex.tennislocker.data.remote.deserializer.FileTypeAdapter
import com.velvobex.tennislocker.data.remote.deserializer.GenderAdapter
import com.velvobex.tennislocker.data.remote.deserializer.ParentRelationshipAdapter
import com.velvobex.tennislocker.data.remote.deserializer.PlayerCalendarActivityTypeDeserializer
import com.velvobex.tennislocker.data.remote.deserializer.RacquetBrandAnalyticEntryAdapter
import com.velvobex.tennislocker.data.remote.deserializer.ShoeBrandAnalyticEntryAdapter
import com.velvobex.tennislocker.data.remote.deserializer.SideAdapter
import com.velvobex.tennislocker.data.remote.deserializer.StringBrandAnalyticEntryAdapter
import com.velvobex.tennislocker.data.remote.interceptor.HeaderEncodingInterceptor
import com.velvobex.tennislocker.data.remote.interceptor.HeaderInterceptor
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.data.remote.services.AnalyticsService
import com.velvobex.tennislocker.data.remote.services.AssignedGoalService
import com.velvobex.tennislocker.data.remote.services.CoachNotesService
import com.velvobex.tennislocker.data.remote.services.CoachService
import com.velvobex.tennislocker.data.remote.services.CourtService
import com.velvobex.tennislocker.data.remote.services.FacilityEventService
import com.velvobex.tennislocker.data.remote.services.FacilityService
import com.velvobex.tennislocker.data.remote.services.FilesService
import com.velvobex.tennislocker.data.remote.services.FitnessTestService
import com.velvobex.tennislocker.data.remote.services.LeaderboardService
import com.velvobex.tennislocker.data.remote.services.LookupService
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.data.remote.services.PracticeMatchesService
import com.velvobex.tennislocker.data.remote.services.PushNotificationService
import com.velvobex.tennislocker.data.remote.services.RankingService
import com.velvobex.tennislocker.data.remote.services.ReportService
import com.velvobex.tennislocker.data.remote.services.SessionsService
import com.velvobex.tennislocker.data.remote.services.TimelineService
import com.velvobex.tennislocker.data.remote.services.TournamentsService
import com.velvobex.tennislocker.data.remote.services.VideoAnalyticService
import com.velvobex.tennislocker.models.Backhand
import com.velvobex.tennislocker.models.CoachType
import com.velvobex.tennislocker.models.DatePair
import com.velvobex.tennislocker.models.FacilityEvent
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.ParentRelationship
import com.velvobex.tennislocker.models.PlayerCalendarActivityType
import com.velvobex.tennislocker.models.RacquetBrandAnalyticEntry
import com.velvobex.tennislocker.models.ShoeBrandAnalyticEntry
import com.velvobex.tennislocker.models.Side
import com.velvobex.tennislocker.models.StringBrandAnalyticEntry
import com.velvobex.tennislocker.models.enums.Gender
import dagger.Module
import dagger.Provides
import java.util.Calendar
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Base Dagger module for Retrofit services
 */
@Module
abstract class BaseNetworkModule {

    @Provides
    @Singleton
    fun providesRetrofit(context: Context,
                         retrofitBuilder: RetrofitBuilder,
                         headerInterceptor: HeaderInterceptor,
                         headerEncodingInterceptor: HeaderEncodingInterceptor): Retrofit {
        // The interceptors are passed header first, then header encoding; the builder decides the
        // order in which they run. Calendar is passed to the hierarchy registration rather than
        // the exact-type list, and runtime values are usually a subclass such as
        // GregorianCalendar.
        return retrofitBuilder
                .addInterceptors(headerInterceptor, headerEncodingInterceptor)
                .supportAuthorization(true)
                .setRegisterAdapters(Pair(PlayerCalendarActivityType::class.java, PlayerCalendarActivityTypeDeserializer()),
                        Pair(DatePair::class.java, DatePairAdapter()),
                        Pair(CoachType::class.java, CoachTypeAdapter()),
                        Pair(Gender::class.java, GenderAdapter()),
                        Pair(FacilityEvent::class.java, FacilityEventAdapter()),
                        Pair(Backhand::class.java, BackhandAdapter()),
                        Pair(FileType::class.java, FileTypeAdapter()),
                        Pair(Side::class.java, SideAdapter()),
                        Pair(ParentRelationship::class.java, ParentRelationshipAdapter()),
                        Pair(RacquetBrandAnalyticEntry::class.java, RacquetBrandAnalyticEntryAdapter(context)),
                        Pair(StringBrandAnalyticEntry::class.java, StringBrandAnalyticEntryAdapter(context)),
                        Pair(ShoeBrandAnalyticEntry::class.java, ShoeBrandAnalyticEntryAdapter(context)))
                .setRegisterTypeHierarchyAdapters(Pair(Calendar::class.java, CalendarAdapter()))
                .build()

    }

    /**
     * Despite its name, this method supplies AccountService; Dagger resolves providers by return
     * type, so it does not clash with providesCoachService below.
     */
    @Provides
    @Singleton
    fun provideCoachService(retrofit: Retrofit) = retrofit.create(AccountService::class.java)

    /**
     * Retrofit.create returns a proxy whose calls are built from the interface's annotations; the
     * same shared Retrofit backs every service here.
     */
    @Provides
    @Singleton
    fun providePlayerService(retrofit: Retrofit) = retrofit.create(PlayerService::class.java)

    @Provides
    @Singleton
    fun provideFitnessTestService(retrofit: Retrofit) = retrofit.create(FitnessTestService::class.java)

    @Provides
    @Singleton
    fun providePracticeMatchesService(retrofit: Retrofit) = retrofit.create(PracticeMatchesService::class.java)

    @Provides
    @Singleton
    fun provideCourtService(retrofit: Retrofit) = retrofit.create(CourtService::class.java)

    /**
     * Supplies AssignedGoalService, the type injection sites must request.
     */
    @Provides
    @Singleton
    fun provideGoalService(retrofit: Retrofit) = retrofit.create(AssignedGoalService::class.java)

    /**
     * Supplies PushNotificationService.
     */
    @Provides
    @Singleton
    fun provideNotificationsService(retrofit: Retrofit) = retrofit.create(PushNotificationService::class.java)

    @Provides
    @Singleton
    fun providesPlayerCalendarService(retrofit: Retrofit) = retrofit.create(PlayerCalendarService::class.java)

    @Provides
    @Singleton
    fun providesLookupService(retrofit: Retrofit) = retrofit.create(LookupService::class.java)

    @Provides
    @Singleton
    fun providesLeaderboardService(retrofit: Retrofit) = retrofit.create(LeaderboardService::class.java)

    @Provides
    @Singleton
    fun providesFacilityEventService(retrofit: Retrofit) = retrofit.create(FacilityEventService::class.java)

    /**
     * Supplies FacilityService; the method name differs from the others' pattern but only the
     * return type matters for injection.
     */
    @Provides
    @Singleton
    fun providesFacility(retrofit: Retrofit) = retrofit.create(FacilityService::class.java)

    /**
     * Supplies CoachService, separate from the AccountService binding above.
     */
    @Provides
    @Singleton
    fun providesCoachService(retrofit: Retrofit) = retrofit.create(CoachService::class.java)

    @Provides
    @Singleton
    fun providesFilesService(retrofit: Retrofit) = retrofit.create(FilesService::class.java)

    /**
     * Supplies TournamentsService.
     */
    @Provides
    @Singleton
    fun providesTourneyService(retrofit: Retrofit) = retrofit.create(TournamentsService::class.java)

    @Provides
    @Singleton
    fun providesAnalyticsService(retrofit: Retrofit) = retrofit.create(AnalyticsService::class.java)

    @Provides
    @Singleton
    fun providesParentService(retrofit: Retrofit) = retrofit.create(ParentService::class.java)

    @Provides
    @Singleton
    fun providesSessionsService(retrofit: Retrofit) = retrofit.create(SessionsService::class.java)

    @Provides
    @Singleton
    fun providesReportsService(retrofit: Retrofit) = retrofit.create(ReportService::class.java)

    @Provides
    @Singleton
    fun providesRankingsService(retrofit: Retrofit) = retrofit.create(RankingService::class.java)

    @Provides
    @Singleton
    fun providesVideoAnalyticService(retrofit: Retrofit) = retrofit.create(VideoAnalyticService::class.java)

    @Provides
    @Singleton
    fun providesCoachNotesService(retrofit: Retrofit) = retrofit.create(CoachNotesService::class.java)

    @Provides
    @Singleton
    fun providesTimelineService(retrofit: Retrofit) = retrofit.create(TimelineService::class.java)

    /**
     * Binds the PrefHelper interface to AppPrefs, so anything injecting PrefHelper receives the
     * AppPrefs instance Dagger provides.
     */
    @Provides
    @Singleton
    fun providesPrefHelper(appPrefs: AppPrefs): PrefHelper = appPrefs

    @Provides
    @Singleton
    @Named("chatShared")
    fun providesChatShared(context: Context): SharedPreferences {
        // The file name is the app's package name and MODE_PRIVATE limits it to this app; Android
        // returns the same object for the same name within a process.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * No scope annotation, so each injection calls getInstance again, which hands back the default
     * FirebaseStorage instance.
     */
    @Provides
    fun provideFirebaseStorage() = FirebaseStorage.getInstance()
}
