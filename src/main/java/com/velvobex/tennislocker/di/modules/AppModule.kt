/*
 * Application-wide bindings: the Context, the Room database and its DAOs, shared preferences,
 * localized error strings, and LiveData views of the signed-in user's coach, player and facility.
 * Most bindings are @Singleton and built once per component. The user-dependent ones are unscoped,
 * so they read PrefHelper afresh at each injection and reflect whoever is logged in at that
 * moment, not later changes. Every DAO comes from the same database instance, so all of them share
 * one Room database and its invalidation tracking.
 */
package com.velvobex.tennislocker.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.velvobex.coachapp.lib.utils.YouTubeHelper
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.local.db.MIGRATION_1_2
import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase
import com.velvobex.tennislocker.data.local.db.dao.AttendanceDao
import com.velvobex.tennislocker.data.local.db.dao.BrandsDao
import com.velvobex.tennislocker.data.local.db.dao.CoachDao
import com.velvobex.tennislocker.data.local.db.dao.CourtDao
import com.velvobex.tennislocker.data.local.db.dao.DailyEvalDao
import com.velvobex.tennislocker.data.local.db.dao.FacilityDao
import com.velvobex.tennislocker.data.local.db.dao.FacilityEventDao
import com.velvobex.tennislocker.data.local.db.dao.FileDao
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestDao
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestTypeDao
import com.velvobex.tennislocker.data.local.db.dao.GoalsDao
import com.velvobex.tennislocker.data.local.db.dao.GroupDao
import com.velvobex.tennislocker.data.local.db.dao.NotificationDao
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao
import com.velvobex.tennislocker.data.local.db.dao.PlayerRollCallDao
import com.velvobex.tennislocker.data.local.db.dao.PracticeMatchDao
import com.velvobex.tennislocker.data.local.db.dao.PracticeSessionDao
import com.velvobex.tennislocker.data.local.db.dao.TennisTournamentDao
import com.velvobex.tennislocker.data.local.db.dao.VideoAnalysisDao
import com.velvobex.tennislocker.data.local.db.dao.YearDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.Facility
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.analysis.VideoEditorFeatureImpl
import com.velvobex.tennislocker.ui.features.VideoEditorFeature
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * This is the Application bound by AppComponent.Builder, so every injected Context is the
     * application context, never an activity, and it lives as long as the process.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context {
        return application
    }

    /**
     * Exposes the implementation under its interface. The singleton scope here gives one shared
     * instance even if VideoEditorFeatureImpl itself is unscoped.
     */
    @Provides
    @Singleton
    fun providesVideoFeature(videoEditorFeatureImpl: VideoEditorFeatureImpl): VideoEditorFeature {
        return videoEditorFeatureImpl
    }

    @Provides
    @Singleton
    @Named("error_invalid_role")
    fun providesInvalidRoleString(context: Context): String {
        return context.getString(R.string.error_invalid_role)
    }

    @Provides
    @Singleton
    @Named("error_invalid_credentials")
    fun providesInvalidCredentialsString(context: Context): String {
        return context.getString(R.string.error_invalid_credentials)
    }

    @Provides
    @Singleton
    @Named("error_generic")
    fun providesGenericErrorString(context: Context): String {
        return context.getString(R.string.error_generic)
    }

    @Provides
    @Singleton
    @Named("error_getting_data")
    fun providesErrorGettingData(context: Context): String = context.getString(R.string.error_can_not_connect_server)



    /**
     * Only MIGRATION_1_2 is registered and no destructive fallback is set, so Room throws when it
     * opens a stored database for which it finds no migration path to the current version.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context): TennisLockerDatabase {
        return Room.databaseBuilder(context,
            TennisLockerDatabase::class.java, "tennis-locker-parent-player")
            .addMigrations(MIGRATION_1_2)
            .build()
    }


    @Provides
    @Named("errorString")
    fun provideGenericErrorString(context: Context): String {
        return context.getString(R.string.something_went_bad_generic)
    }

    @Provides
    @Singleton
    fun provideGroupDao(db: TennisLockerDatabase): GroupDao = db.groupDao()

    @Provides
    @Singleton
    fun providePlayerDao(db: TennisLockerDatabase): PlayerDao {
        return db.playerDao()
    }

    @Provides
    @Singleton
    fun provideAttendanceDao(db: TennisLockerDatabase): AttendanceDao {
        return db.attendanceDao()
    }

    @Provides
    @Singleton
    fun provideFitnessTestTypeDao(db: TennisLockerDatabase): FitnessTestTypeDao {
        return db.fitnessTestTypeDao()
    }

    @Provides
    @Singleton
    fun provideFitnessTestDao(db: TennisLockerDatabase): FitnessTestDao {
        return db.fitnessTestDao()
    }

    @Provides
    @Singleton
    fun provideDailyEvalDao(db: TennisLockerDatabase): DailyEvalDao {
        return db.dailyEvalDao()
    }

    @Provides
    @Singleton
    fun providePracticeSessionDao(db: TennisLockerDatabase): PracticeSessionDao {
        return db.practiceSessionDao()
    }

    @Provides
    @Singleton
    fun provideYearsDao(db: TennisLockerDatabase): YearDao {
        return db.yearsDao()
    }

    @Provides
    @Singleton
    fun providePracticeMatchDao(db: TennisLockerDatabase): PracticeMatchDao {
        return db.practiceMatchDao()
    }

    @Provides
    @Singleton
    fun provideCourtDao(db: TennisLockerDatabase): CourtDao {
        return db.courtDao()
    }

    @Provides
    @Singleton
    fun provideGoalDao(db: TennisLockerDatabase): GoalsDao {
        return db.goalDao()
    }

    @Singleton
    @Provides
    @Named("emailTakenString")
    fun providesEmailTakenString(context: Context): String {
        return context.getString(R.string.email_taken)
    }

    @Provides
    @Singleton
    fun provideFacilityEventDao(db: TennisLockerDatabase): FacilityEventDao {
        return db.facilityEventDao()
    }

    @Provides
    @Singleton
    fun provideFacilityDao(db: TennisLockerDatabase): FacilityDao {
        return db.facility()
    }

    /**
     * Unscoped, so it reads the stored user's coachId at injection time. If there is no user or
     * the coachId is null, it returns a fresh MutableLiveData with no value that nothing else
     * holds, so its observers are never called.
     */
    @Provides
    fun providesCurrentCoach(coachDao: CoachDao, prefHelper: PrefHelper): LiveData<Coach?> {
        return prefHelper.loggedUser?.coachId?.let {
            coachDao.loadCoachById(it)
        } ?: MutableLiveData()
    }

    /**
     * Never null: it yields LoggedUser.NONE when PrefHelper holds no user. The result is read at
     * injection time and does not follow later logins.
     */
    @Provides
    fun providesLoggedUser(prefHelper: PrefHelper): LoggedUser {
        return prefHelper.loggedUser ?: LoggedUser.NONE
    }

    /**
     * Unlike the coach and facility bindings, this one does not consult PrefHelper and returns the
     * DAO's LiveData unchanged.
     */
    @Provides
    fun providesCurrentPlayer(playerDao: PlayerDao): LiveData<Player?> {
        return playerDao.getCurrentPlayerUse()
    }

    /**
     * The app-wide default preferences file, opened with the application Context.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Singleton
    fun provideCoachDao(db: TennisLockerDatabase): CoachDao {
        return db.coachDao()
    }

    @Provides
    @Singleton
    fun provideTournamentDao(db: TennisLockerDatabase): TennisTournamentDao {
        return db.tournamentDao()
    }

    @Provides
    @Singleton
    fun provideFileDao(db: TennisLockerDatabase): FileDao {
        return db.fileDao()
    }

    @Provides
    @Singleton
    fun provideBrandsDao(db: TennisLockerDatabase): BrandsDao {
        return db.brandsDao()
    }

    @Provides
    @Singleton
    fun providevideoAnalysisDao(db: TennisLockerDatabase): VideoAnalysisDao {
        return db.videoAnalysisDao()
    }

    @Provides
    @Singleton
    fun provideNotificationDao(db: TennisLockerDatabase): NotificationDao {
        return db.notificationDao()
    }

    @Provides
    @Singleton
    fun providePlayerRollCallDao(db: TennisLockerDatabase): PlayerRollCallDao {
        return db.rollCallDao()
    }

    /**
     * A single YouTubeHelper is shared by every injection site.
     */
    @Provides
    @Singleton
    fun providesYouTubeHelper(): YouTubeHelper {
        return YouTubeHelper()
    }

    /**
     * Keyed by userId rather than the coachId used in providesCurrentCoach. It falls back to the
     * same kind of empty MutableLiveData, which never emits, when no user or userId is stored.
     */
    @Provides
    fun getCurrentFacility(facilityDao: FacilityDao, prefHelper: PrefHelper): LiveData<Facility> {
        return prefHelper.loggedUser?.userId?.let {
            facilityDao.getFacilityByUserId(it)
        } ?: MutableLiveData()
    }
}
