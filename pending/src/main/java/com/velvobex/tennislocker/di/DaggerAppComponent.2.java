package com.velvobex.tennislocker.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.firebase.firestore.FirebaseFirestore;
import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.CourtDao;
import com.velvobex.tennislocker.data.local.db.dao.DailyEvalDao;
import com.velvobex.tennislocker.data.local.db.dao.FacilityDao;
import com.velvobex.tennislocker.data.local.db.dao.FacilityEventDao;
import com.velvobex.tennislocker.data.local.db.dao.FileDao;
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestDao;
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestTypeDao;
import com.velvobex.tennislocker.data.local.db.dao.GoalsDao;
import com.velvobex.tennislocker.data.local.db.dao.GroupDao;
import com.velvobex.tennislocker.data.local.db.dao.NotificationDao;
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao;
import com.velvobex.tennislocker.data.local.db.dao.PlayerRollCallDao;
import com.velvobex.tennislocker.data.local.db.dao.PracticeMatchDao;
import com.velvobex.tennislocker.data.local.db.dao.PracticeSessionDao;
import com.velvobex.tennislocker.data.local.db.dao.TennisTournamentDao;
import com.velvobex.tennislocker.data.local.db.dao.VideoAnalysisDao;
import com.velvobex.tennislocker.data.local.db.dao.YearDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder;
import com.velvobex.tennislocker.data.remote.services.AccountService;
import com.velvobex.tennislocker.data.remote.services.AnalyticsService;
import com.velvobex.tennislocker.data.remote.services.AssignedGoalService;
import com.velvobex.tennislocker.data.remote.services.CoachNotesService;
import com.velvobex.tennislocker.data.remote.services.CoachService;
import com.velvobex.tennislocker.data.remote.services.CourtService;
import com.velvobex.tennislocker.data.remote.services.FacilityEventService;
import com.velvobex.tennislocker.data.remote.services.FacilityService;
import com.velvobex.tennislocker.data.remote.services.FilesService;
import com.velvobex.tennislocker.data.remote.services.FitnessTestService;
import com.velvobex.tennislocker.data.remote.services.LeaderboardService;
import com.velvobex.tennislocker.data.remote.services.LookupService;
import com.velvobex.tennislocker.data.remote.services.ParentService;
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService;
import com.velvobex.tennislocker.data.remote.services.PlayerService;
import com.velvobex.tennislocker.data.remote.services.PracticeMatchesService;
import com.velvobex.tennislocker.data.remote.services.PushNotificationService;
import com.velvobex.tennislocker.data.remote.services.RankingService;
import com.velvobex.tennislocker.data.remote.services.ReportService;
import com.velvobex.tennislocker.data.remote.services.SessionsService;
import com.velvobex.tennislocker.data.remote.services.TimelineService;
import com.velvobex.tennislocker.data.remote.services.TournamentsService;
import com.velvobex.tennislocker.data.remote.services.VideoAnalyticService;
import com.velvobex.tennislocker.data.repositories.RankingRepo;
import com.velvobex.tennislocker.data.repositories.ReportRepo;
import com.velvobex.tennislocker.data.repositories.TimelineRepo;
import com.velvobex.tennislocker.data.repositories.TourRepo;
import com.velvobex.tennislocker.data.repositories.TournamentRepo;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesRankingDetailFullScreenActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesRankingPlayerFullScreenActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesStrokePickerActivity;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeQualityPickerDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeSaveOptionsDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeTextPickerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAppTourFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingDetailSubFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingTimelineDetailDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingTypeDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesReportOutputFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesReportTypesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesReportsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesResendInviteChildFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRetroAttendanceFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRetroEvalMenuDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSelectChildPlayerDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSelectChildPlayerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSendInviteFragmentDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSessionsFilterDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesShareVideoFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesShareWeblinkFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharedFilesDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharedFilesDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharedFilesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharingSummaryFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSplashFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTakeAttendanceAdjustmentDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTakeAttendanceFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTakeAttendaneFilterDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTermsAndConditionsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTimeLineFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTournamentMatchesFragment;
import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsViewModel;
import com.velvobex.tennislocker.ui.analysis.model.QualityItemMapper;
import com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItemMapper;
import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerViewModel;
import com.velvobex.tennislocker.ui.features.VideoEditorFeature;
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel;
import com.velvobex.tennislocker.ui.viewmodels.ReportViewModel;
import com.velvobex.tennislocker.ui.viewmodels.SharedFileDetailViewModel;
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel;
import com.velvobex.tennislocker.ui.viewmodels.SplashViewModel;
import com.velvobex.tennislocker.ui.viewmodels.TermsAndConditionsViewModel;
import com.velvobex.tennislocker.ui.viewmodels.TimelineViewModel;
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel;
import com.vimeo.networking.Configuration;
import com.vimeo.networking.VimeoClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by keeping one Provider per binding. Nothing is built when the component
 * exists; each object is created or fetched only when get() is called on its provider, so a
 * consumer that never asks pays nothing.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<Configuration> provideVimeoConfigProvider;
    /**
     * One of three Provider<String> fields, with providesEmailTakenStringProvider and
     * providesGenericErrorStringProvider. Bindings of the same type must be told apart by a
     * qualifier, so swapping these fields hands a consumer the wrong text with no type error.
     */
    private Provider<String> provideGenericErrorStringProvider;
    private Provider<PrefHelper> providesPrefHelperProvider;
    private Provider<Retrofit> providesRetrofitProvider;
    private Provider<Context> providesContextProvider;
    /**
     * One of two SharedPreferences bindings, along with providesChatSharedProvider. Both share a
     * type, so the field chosen, not the type, decides which preferences a consumer reads and
     * writes.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;
    private Provider<VimeoClient> providesVimeoClientProvider;
    private Provider<VideoEditorFeature> providesVideoFeatureProvider;
    /**
     * Supplies FacilityService even though the name ends in "Provider" with no "Service" in it.
     */
    private Provider<FacilityService> providesFacilityProvider;
    private Provider<CoachService> providesCoachServiceProvider;
    private Provider<CoachNotesService> providesCoachNotesServiceProvider;
    private Provider<ParentService> providesParentServiceProvider;
    private Provider<LookupService> providesLookupServiceProvider;
    private Provider<String> providesEmailTakenStringProvider;
    /**
     * Same type as providesSharedPreferencesProvider. Use this field only where the chat binding
     * is wanted.
     */
    private Provider<SharedPreferences> providesChatSharedProvider;
    private Provider<PlayerService> providePlayerServiceProvider;
    /**
     * Supplies AccountService despite its name. CoachService comes from
     * providesCoachServiceProvider, so the two fields are not interchangeable.
     */
    private Provider<AccountService> provideCoachServiceProvider;
    private Provider<RankingService> providesRankingsServiceProvider;
    private Provider<AssignedGoalService> provideGoalServiceProvider;
    private Provider<PlayerCalendarService> providesPlayerCalendarServiceProvider;
    private Provider<FitnessTestService> provideFitnessTestServiceProvider;
    private Provider<PracticeMatchesService> providePracticeMatchesServiceProvider;
    private Provider<CourtService> provideCourtServiceProvider;
    /**
     * Each DAO has its own provider, so a consumer needing one table's access depends on that DAO
     * alone rather than on the whole TennisLockerDatabase.
     */
    private Provider<FileDao> provideFileDaoProvider;
    private Provider<FacilityDao> provideFacilityDaoProvider;
    private Provider<GroupDao> provideGroupDaoProvider;
    private Provider<PlayerDao> providePlayerDaoProvider;
    private Provider<YearDao> provideYearsDaoProvider;
    private Provider<GoalsDao> provideGoalDaoProvider;
    private Provider<DailyEvalDao> provideDailyEvalDaoProvider;
    private Provider<FacilityEventDao> provideFacilityEventDaoProvider;
    private Provider<PlayerRollCallDao> providePlayerRollCallDaoProvider;
    private Provider<PracticeSessionDao> providePracticeSessionDaoProvider;
    private Provider<FitnessTestTypeDao> provideFitnessTestTypeDaoProvider;
    private Provider<PracticeMatchDao> providePracticeMatchDaoProvider;
    private Provider<FitnessTestDao> provideFitnessTestDaoProvider;
    private Provider<NotificationDao> provideNotificationDaoProvider;
    private Provider<CourtDao> provideCourtDaoProvider;
    private Provider<FirebaseFirestore> providerFirebaseFirestoreProvider;
    /**
     * The database binding is kept apart from the DAO providers, so code needing the database
     * object itself can ask for it directly.
     */
    private Provider<TennisLockerDatabase> provideDatabaseProvider;
    /**
     * Supplies PushNotificationService, not NotificationDao. The DAO comes from
     * provideNotificationDaoProvider.
     */
    private Provider<PushNotificationService> provideNotificationsServiceProvider;
    /**
     * Differs from provideGenericErrorStringProvider only by "provides" versus "provide". Both are
     * Provider<String>, so a mix-up still compiles, and the names are the only guide to which
     * binding a consumer gets.
     */
    private Provider<String> providesGenericErrorStringProvider;
    private Provider<AnalyticsService> providesAnalyticsServiceProvider;
    private Provider<TennisTournamentDao> provideTournamentDaoProvider;
    private Provider<SessionsService> providesSessionsServiceProvider;
    private Provider<FacilityEventService> providesFacilityEventServiceProvider;
    /**
     * The lowercase "video" in this name is as declared. Match it exactly when referring to the
     * field.
     */
    private Provider<VideoAnalysisDao> providevideoAnalysisDaoProvider;
    private Provider<TournamentsService> providesTourneyServiceProvider;
    private Provider<ReportService> providesReportsServiceProvider;
    private Provider<FilesService> providesFilesServiceProvider;
    private Provider<VideoAnalyticService> providesVideoAnalyticServiceProvider;
    /**
     * A RetrofitBuilder binding exists alongside providesRetrofitProvider, so consumers can take
     * either the builder or the Retrofit instance.
     */
    private Provider<RetrofitBuilder> retrofitBuilderProvider;
    private Provider<ReportRepo> reportRepoProvider;
    private Provider<RankingRepo> rankingRepoProvider;
    private Provider<LeaderboardService> providesLeaderboardServiceProvider;
    private Provider<TimelineService> providesTimelineServiceProvider;
    private Provider<TimelineRepo> timelineRepoProvider;
    /**
     * View-model providers are passed on rather than resolved here. Each get() returns a new
     * instance unless the binding is scoped, so holding the provider instead of a resolved object
     * lets the screen decide when creation happens.
     */
    private Provider<SplashViewModel> splashViewModelProvider;
    /**
     * Each subcomponent Factory builds the injector for one instance of its screen. A fresh
     * subcomponent per screen keeps one fragment's dependencies from outliving it or leaking into
     * the next.
     */
    private Provider<FragmentsModule_ContributesSplashFragmentInjector.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesTakeAttendanceFragmentInjector.TakeAttendanceFragmentSubcomponent.Factory> takeAttendanceFragmentSubcomponentFactoryProvider;
    /**
     * The module is ContributesAppTourFragment, but the subcomponent is TourFragmentSubcomponent.
     * References must use each name as it stands.
     */
    private Provider<FragmentsModule_ContributesAppTourFragment.TourFragmentSubcomponent.Factory> tourFragmentSubcomponentFactoryProvider;
    private Provider<SaveOptionsItemMapper> saveOptionsItemMapperProvider;
    private Provider<SaveOptionsViewModel> saveOptionsViewModelProvider;
    private Provider<FragmentsModule_ContributeSaveOptionsDialogFragment.SaveOptionsDialogFragmentSubcomponent.Factory> saveOptionsDialogFragmentSubcomponentFactoryProvider;
    private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;
    private Provider<FragmentsModule_ContributesTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider;
    private Provider<QualityItemMapper> qualityItemMapperProvider;
    private Provider<QualityPickerViewModel> qualityPickerViewModelProvider;
    private Provider<FragmentsModule_ContributeQualityPickerDialogFragment.QualityPickerDialogFragmentSubcomponent.Factory> qualityPickerDialogFragmentSubcomponentFactoryProvider;
    /**
     * An activity subcomponent factory listed among the fragment ones. It comes from
     * ActivityModule, not FragmentsModule.
     */
    private Provider<ActivityModule_ContributesStrokePickerActivity.StrokePickerActivitySubcomponent.Factory> strokePickerActivitySubcomponentFactoryProvider;
    private Provider<TournamentViewModel> tournamentViewModelProvider;
    /**
     * The module is ContributesTournamentMatchesFragment, but the subcomponent is
     * TournamentMatchesListFragmentSubcomponent. Look up by the exact name in each place.
     */
    private Provider<FragmentsModule_ContributesTournamentMatchesFragment.TournamentMatchesListFragmentSubcomponent.Factory> tournamentMatchesListFragmentSubcomponentFactoryProvider;
    /**
     * TournamentRepo and TourRepo are separate types with separate providers, so one cannot stand
     * in for the other.
     */
    private Provider<TournamentRepo> tournamentRepoProvider;
    private Provider<TourRepo> tourRepoProvider;
    private Provider<SharedFilesViewModel> sharedFilesViewModelProvider;
    private Provider<FragmentsModule_ContributesSharedFilesFragment.SharedFilesFragmentSubcomponent.Factory> sharedFilesFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesSharedFilesDialogFragment.SharedFilesDialogFragmentSubcomponent.Factory> sharedFilesDialogFragmentSubcomponentFactoryProvider;
    /**
     * The module is ContributesSendInviteFragmentDialog, but the subcomponent is
     * SendInvitationFragmentDialogSubcomponent.
     */
    private Provider<FragmentsModule_ContributesSendInviteFragmentDialog.SendInvitationFragmentDialogSubcomponent.Factory> sendInvitationFragmentDialogSubcomponentFactoryProvider;
    private Provider<SharedFileDetailViewModel> sharedFileDetailViewModelProvider;
    private Provider<FragmentsModule_ContributesSharedFilesDetailFragment.SharedFileDetailFragmentSubcomponent.Factory> sharedFileDetailFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesShareVideoFragment.ShareVideoFragmentSubcomponent.Factory> shareVideoFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesShareWeblinkFragmentInjector.ShareWeblinkFragmentSubcomponent.Factory> shareWeblinkFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesSharingSummaryFragment.SharingSummaryFragmentSubcomponent.Factory> sharingSummaryFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesSessionsFilterDialogFragment.SessionsFilterDialogFragmentSubcomponent.Factory> sessionsFilterDialogFragmentSubcomponentFactoryProvider;
    private Provider<ReportViewModel> reportViewModelProvider;
    private Provider<FragmentsModule_ContributesReportTypesFragment.ReportTypesFragmentSubcomponent.Factory> reportTypesFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesReportsFragment.ReportsFragmentSubcomponent.Factory> reportsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesReportOutputFragment.ReportOutputFragmentSubcomponent.Factory> reportOutputFragmentSubcomponentFactoryProvider;
    private Provider<TimelineViewModel> timelineViewModelProvider;
    private Provider<FragmentsModule_ContributesTimeLineFragment.TimeLineFragmentSubcomponent.Factory> timeLineFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesRetroEvalMenuDialog.RetroEvalMenuDialogSubcomponent.Factory> retroEvalMenuDialogSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesRetroAttendanceFragment.RetroAttendanceFragmentSubcomponent.Factory> retroAttendanceFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesSelectChildPlayerFragment.SelectChildPlayerFragmentSubcomponent.Factory> selectChildPlayerFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesResendInviteChildFragment.ResendInviteChildFragmentSubcomponent.Factory> resendInviteChildFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributeTextPickerFragment.TextPickerFragmentSubcomponent.Factory> textPickerFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesSelectChildPlayerDialogFragment.SelectChildPlayerDialogFragmentSubcomponent.Factory> selectChildPlayerDialogFragmentSubcomponentFactoryProvider;
    /**
     * The module class is spelled ContributesTakeAttendaneFilterDialog, and every reference must
     * match that spelling. The subcomponent inside it is spelled
     * TakeAttendanceFilterDialogFragmentSubcomponent.
     */
    private Provider<FragmentsModule_ContributesTakeAttendaneFilterDialog.TakeAttendanceFilterDialogFragmentSubcomponent.Factory> takeAttendanceFilterDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesTakeAttendanceAdjustmentDialog.TakeAttendanceAdjustmentDialogSubcomponent.Factory> takeAttendanceAdjustmentDialogSubcomponentFactoryProvider;
    private Provider<RankingViewModel> rankingViewModelProvider;
    private Provider<FragmentsModule_ContributesRankingTypeDetailFragment.RankingTypeDetailFragmentSubcomponent.Factory> rankingTypeDetailFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesRankingDetailSubFragment.RankingDetailSubFragmentSubcomponent.Factory> rankingDetailSubFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesRankingFragment.RankingFragmentSubcomponent.Factory> rankingFragmentSubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesRankingDetailFragment.RankingDetailFragmentSubcomponent.Factory> rankingDetailFragmentSubcomponentFactoryProvider;
    /**
     * This full-screen activity factory and the next one also come from ActivityModule, despite
     * sitting among the ranking fragment factories.
     */
    private Provider<ActivityModule_ContributesRankingPlayerFullScreenActivity.RankingPlayerFullScreenActivitySubcomponent.Factory> rankingPlayerFullScreenActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributesRankingDetailFullScreenActivity.RankingDetailFullScreenActivitySubcomponent.Factory> rankingDetailFullScreenActivitySubcomponentFactoryProvider;
    private Provider<FragmentsModule_ContributesRankingTimelineDetailDialog.RankingTimelineDetailDialogSubcomponent.Factory> rankingTimelineDetailDialogSubcomponentFactoryProvider;

}
