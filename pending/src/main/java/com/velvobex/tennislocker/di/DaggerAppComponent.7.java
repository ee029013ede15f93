package com.velvobex.tennislocker.di;
import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.google.firebase.firestore.FirebaseFirestore;
import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.AttendanceDao;
import com.velvobex.tennislocker.data.local.db.dao.BrandsDao;
import com.velvobex.tennislocker.data.local.db.dao.CoachDao;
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
import com.velvobex.tennislocker.data.local.db.dao.YearDao;
import com.velvobex.tennislocker.data.remote.services.AccountService;
import com.velvobex.tennislocker.data.remote.services.AssignedGoalService;
import com.velvobex.tennislocker.data.remote.services.CourtService;
import com.velvobex.tennislocker.data.remote.services.FitnessTestService;
import com.velvobex.tennislocker.data.remote.services.PlayerService;
import com.velvobex.tennislocker.data.remote.services.PracticeMatchesService;
import com.velvobex.tennislocker.data.remote.services.PushNotificationService;
import com.velvobex.tennislocker.data.repositories.AccountRepo;
import com.velvobex.tennislocker.data.repositories.AnalyticsRepo;
import com.velvobex.tennislocker.data.repositories.AnalyticsRepo_Factory;
import com.velvobex.tennislocker.data.repositories.CoachMarkRepo;
import com.velvobex.tennislocker.data.repositories.CoachMarkRepo_Factory;
import com.velvobex.tennislocker.data.repositories.CoachNotesRepo;
import com.velvobex.tennislocker.data.repositories.CoachNotesRepo_Factory;
import com.velvobex.tennislocker.data.repositories.FacilityRepo;
import com.velvobex.tennislocker.data.repositories.FacilityRepo_Factory;
import com.velvobex.tennislocker.data.repositories.FitnessTestRepo;
import com.velvobex.tennislocker.data.repositories.FitnessTestRepo_Factory;
import com.velvobex.tennislocker.data.repositories.GoalRepo;
import com.velvobex.tennislocker.data.repositories.GoalRepo_Factory;
import com.velvobex.tennislocker.data.repositories.LeaderboardRepo;
import com.velvobex.tennislocker.data.repositories.LeaderboardRepo_Factory;
import com.velvobex.tennislocker.data.repositories.LookupRepo;
import com.velvobex.tennislocker.data.repositories.LookupRepo_Factory;
import com.velvobex.tennislocker.data.repositories.NotificationRepo;
import com.velvobex.tennislocker.data.repositories.NotificationRepo_Factory;
import com.velvobex.tennislocker.data.repositories.ParentRepo;
import com.velvobex.tennislocker.data.repositories.ParentRepo_Factory;
import com.velvobex.tennislocker.data.repositories.PlayerRepo;
import com.velvobex.tennislocker.data.repositories.PlayerRepo_Factory;
import com.velvobex.tennislocker.data.repositories.PracticeMatchesRepo;
import com.velvobex.tennislocker.data.repositories.PracticeMatchesRepo_Factory;
import com.velvobex.tennislocker.data.repositories.RankingRepo_Factory;
import com.velvobex.tennislocker.data.repositories.ReportRepo_Factory;
import com.velvobex.tennislocker.data.repositories.TimelineRepo_Factory;
import com.velvobex.tennislocker.data.repositories.TourRepo_Factory;
import com.velvobex.tennislocker.data.repositories.TournamentRepo_Factory;
import com.velvobex.tennislocker.di.modules.AppModule;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideBrandsDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideCoachDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideCourtDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideFacilityDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideFacilityEventDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideFitnessTestDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideFitnessTestTypeDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideGenericErrorStringFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideGoalDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideNotificationDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidePracticeMatchDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidePracticeSessionDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideTournamentDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideYearsDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidesEmailTakenStringFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidesGenericErrorStringFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidesVideoFeatureFactory;
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule;
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule_ProviderFirebaseFirestoreFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvideCourtServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvideFitnessTestServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvideGoalServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvideNotificationsServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidePracticeMatchesServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesAnalyticsServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesCoachNotesServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesCoachServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesFacilityEventServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesFacilityFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesLeaderboardServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesLookupServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesRankingsServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesReportsServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesSessionsServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesTimelineServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesTourneyServiceFactory;
import com.velvobex.tennislocker.di.modules.NetModule;
import com.velvobex.tennislocker.di.modules.NetModule_ProvideVimeoConfigFactory;
import com.velvobex.tennislocker.di.modules.NetModule_ProvidesVimeoClientFactory;
import com.velvobex.tennislocker.di.modules.ResourceModule;
import com.velvobex.tennislocker.ui.analysis.ListVideosEditorViewModel;
import com.velvobex.tennislocker.ui.analysis.VideoEditorFeatureImpl_Factory;
import com.velvobex.tennislocker.ui.analysis.VideoEditorViewModel;
import com.velvobex.tennislocker.ui.analysis.VideoEditorViewModel_Factory;
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel;
import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsViewModel;
import com.velvobex.tennislocker.ui.analysis.preview.PreviewViewModel;
import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerViewModel;
import com.velvobex.tennislocker.ui.analysis.preview.text.TextPickerViewModel;
import com.velvobex.tennislocker.ui.analysis.preview.text.TextPickerViewModel_Factory;
import com.velvobex.tennislocker.ui.camera.delay.DelayPickerViewModel;
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel;
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.AddSessionViewModel;
import com.velvobex.tennislocker.ui.viewmodels.AddSessionViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.AnalyticsViewModel;
import com.velvobex.tennislocker.ui.viewmodels.AnalyticsViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel;
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.CoachNotesViewModel;
import com.velvobex.tennislocker.ui.viewmodels.CoachNotesViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.CoachShareViewModel;
import com.velvobex.tennislocker.ui.viewmodels.CoachShareViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.CreatePracticeMatchViewModel;
import com.velvobex.tennislocker.ui.viewmodels.CreatePracticeMatchViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.FacilityEventDetailsViewModel;
import com.velvobex.tennislocker.ui.viewmodels.FacilityEventDetailsViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel;
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.FileContentsViewModel;
import com.velvobex.tennislocker.ui.viewmodels.FileContentsViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel;
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.GoalViewModel;
import com.velvobex.tennislocker.ui.viewmodels.GoalViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.GroupDetailsViewModel;
import com.velvobex.tennislocker.ui.viewmodels.GroupDetailsViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.LeaderboardViewModel;
import com.velvobex.tennislocker.ui.viewmodels.LeaderboardViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel;
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.MainViewModel;
import com.velvobex.tennislocker.ui.viewmodels.MainViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.NotificationViewModel;
import com.velvobex.tennislocker.ui.viewmodels.NotificationViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel;
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel;
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.PlayerCalendarViewModel;
import com.velvobex.tennislocker.ui.viewmodels.PlayerCalendarViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.PlayerGroupSelectListViewModel;
import com.velvobex.tennislocker.ui.viewmodels.PlayerGroupSelectListViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel;
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.PracticeMatchesViewModel;
import com.velvobex.tennislocker.ui.viewmodels.PracticeMatchesViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.PracticeSessionMatchesEditorViewModel;
import com.velvobex.tennislocker.ui.viewmodels.PracticeSessionMatchesEditorViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel;
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.ReportViewModel;
import com.velvobex.tennislocker.ui.viewmodels.ReportViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.SharedFileDetailViewModel;
import com.velvobex.tennislocker.ui.viewmodels.SharedFileDetailViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel;
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.SplashViewModel;
import com.velvobex.tennislocker.ui.viewmodels.TermsAndConditionsViewModel;
import com.velvobex.tennislocker.ui.viewmodels.TermsAndConditionsViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.TimelineViewModel;
import com.velvobex.tennislocker.ui.viewmodels.TimelineViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel;
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel;
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.VimeoPlayerViewModel;
import com.velvobex.tennislocker.ui.viewmodels.VimeoPlayerViewModel_Factory;
import com.vimeo.networking.Configuration;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one Provider per binding rather than the objects themselves. Nothing is built when a field
 * is assigned; an instance is made only when get() is called on its provider. Providers wrapped in
 * DoubleCheck keep the first result and return it on every later get(); unwrapped ones get no
 * caching at this level.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AttendanceDao> provideAttendanceDaoProvider;

  private Provider<BrandsDao> provideBrandsDaoProvider;

  private Provider<CoachDao> provideCoachDaoProvider;

  private Provider<AccountService> provideCoachServiceProvider;

  private Provider<CourtService> provideCourtServiceProvider;

  private Provider<DailyEvalDao> provideDailyEvalDaoProvider;

  private Provider<TennisLockerDatabase> provideDatabaseProvider;

  private Provider<FacilityDao> provideFacilityDaoProvider;

  private Provider<CourtDao> provideCourtDaoProvider;

  private Provider<FacilityEventDao> provideFacilityEventDaoProvider;

  private Provider<FileDao> provideFileDaoProvider;

  private Provider<FitnessTestDao> provideFitnessTestDaoProvider;

  private Provider<FitnessTestService> provideFitnessTestServiceProvider;

  private Provider<FitnessTestTypeDao> provideFitnessTestTypeDaoProvider;

  private Provider<GoalsDao> provideGoalDaoProvider;

  private Provider<AssignedGoalService> provideGoalServiceProvider;

  private Provider<GroupDao> provideGroupDaoProvider;

  private Provider<NotificationDao> provideNotificationDaoProvider;

  private Provider<PushNotificationService> provideNotificationsServiceProvider;

  private Provider<PlayerDao> providePlayerDaoProvider;

  private Provider<PlayerRollCallDao> providePlayerRollCallDaoProvider;

  private Provider<PlayerService> providePlayerServiceProvider;

  private Provider<PracticeMatchDao> providePracticeMatchDaoProvider;

  private Provider<PracticeMatchesService> providePracticeMatchesServiceProvider;

  private Provider<PracticeSessionDao> providePracticeSessionDaoProvider;

  private Provider<String> provideGenericErrorStringProvider;

  private Provider<TennisTournamentDao> provideTournamentDaoProvider;

  private Provider<Configuration> provideVimeoConfigProvider;

  private Provider<YearDao> provideYearsDaoProvider;

  private Provider<FirebaseFirestore> providerFirebaseFirestoreProvider;

  private Provider<Context> providesContextProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<PlayerRepo> playerRepoProvider;

  private Provider<ParentRepo> parentRepoProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<AccountRepo> accountRepoProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<FitnessTestRepo> fitnessTestRepoProvider;

  private Provider<FitnessTestViewModel> fitnessTestViewModelProvider;

  private Provider<PracticeMatchesRepo> practiceMatchesRepoProvider;

  private Provider<PracticeMatchesViewModel> practiceMatchesViewModelProvider;

  private Provider<FacilityRepo> facilityRepoProvider;

  private Provider<FacilityViewModel> facilityViewModelProvider;

  private Provider<GoalRepo> goalRepoProvider;

  private Provider<GoalViewModel> goalViewModelProvider;

  private Provider<LookupRepo> lookupRepoProvider;

  private Provider<LookupViewModel> lookupViewModelProvider;

  private Provider<LeaderboardRepo> leaderboardRepoProvider;

  private Provider<LeaderboardViewModel> leaderboardViewModelProvider;

  private Provider<NotificationRepo> notificationRepoProvider;

  private Provider<NotificationViewModel> notificationViewModelProvider;

  private Provider<AnalyticsRepo> analyticsRepoProvider;

  private Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private Provider<ParentViewModel> parentViewModelProvider;

  private Provider<CoachNotesRepo> coachNotesRepoProvider;

  private Provider<CoachNotesViewModel> coachNotesViewModelProvider;

  private Provider<PracticeSessionMatchesEditorViewModel> practiceSessionMatchesEditorViewModelProvider;

  private Provider<CoachMarkRepo> coachMarkRepoProvider;

  private Provider<CoachMarkViewModel> coachMarkViewModelProvider;

  private Provider<CreatePracticeMatchViewModel> createPracticeMatchViewModelProvider;

  private Provider<PlayerCalendarViewModel> playerCalendarViewModelProvider;

  private Provider<ResourceModule.ResourceProvider> getResourceProvider;

  private Provider<OnboardingViewModel> onboardingViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ListVideosEditorViewModel> listVideosEditorViewModelProvider;

  private Provider<PreviewViewModel> previewViewModelProvider;

  private Provider<DelayPickerViewModel> delayPickerViewModelProvider;

  private Provider<CameraPreviewViewModel> cameraPreviewViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Each create call below reads the current value of the provider fields it is given. Fields such
   * as providesContextProvider, provideDatabaseProvider, providesRetrofitProvider,
   * providesPrefHelperProvider, appExecutorsProvider and the player DAO and service providers must
   * already be assigned before this method runs. Assigning one of them later does not change what
   * was already passed, so the consumer would keep the old, unassigned value.
   */
  private void initialize3(final NetModule netModuleParam, final AppModule appModuleParam,
      final ResourceModule resourceModuleParam,
      final BaseFirestoreModule baseFirestoreModuleParam, final Application applicationParam) {
    // This String provider is not wrapped in DoubleCheck, so each get() runs the module method
    // again with the context. It is also a separate binding from
    // providesGenericErrorStringProvider below, and the two are handed to different repositories.
    this.provideGenericErrorStringProvider = AppModule_ProvideGenericErrorStringFactory.create(appModuleParam, providesContextProvider);
    this.providesEmailTakenStringProvider = DoubleCheck.provider(AppModule_ProvidesEmailTakenStringFactory.create(appModuleParam, providesContextProvider));
    // Arguments are positional and must follow the parameter order of PlayerRepo_Factory.create.
    // provideGenericErrorStringProvider is a Provider<String>, so another String provider placed
    // in its slot would still compile; the order is the only thing keeping them apart. Both string
    // providers above are assigned before this line.
    this.playerRepoProvider = PlayerRepo_Factory.create(providesContextProvider, providesPrefHelperProvider, appExecutorsProvider, provideGroupDaoProvider, provideCoachServiceProvider, providePlayerDaoProvider, provideFileDaoProvider, provideAttendanceDaoProvider, provideDailyEvalDaoProvider, providePlayerRollCallDaoProvider, providesPlayerCalendarServiceProvider, providesFilesServiceProvider, provideGenericErrorStringProvider, providePlayerServiceProvider, providesEmailTakenStringProvider);
    // This is the DoubleCheck-cached generic error string. ParentRepo uses this one, while
    // PlayerRepo and LookupRepo use the uncached provideGenericErrorStringProvider.
    this.providesGenericErrorStringProvider = DoubleCheck.provider(AppModule_ProvidesGenericErrorStringFactory.create(appModuleParam, providesContextProvider));
    this.parentRepoProvider = ParentRepo_Factory.create(providesPrefHelperProvider, providesContextProvider, providesGenericErrorStringProvider, providePlayerDaoProvider, providesParentServiceProvider);
    // Both repository providers must be assigned first. The view model factory only keeps the
    // provider references and builds repositories when the view model is built.
    this.playerViewModelProvider = PlayerViewModel_Factory.create(playerRepoProvider, parentRepoProvider);
    this.tourRepoProvider = TourRepo_Factory.create(providesContextProvider);
    this.accountViewModelProvider = AccountViewModel_Factory.create(accountRepoProvider, tourRepoProvider, playerRepoProvider, parentRepoProvider);
    // The DAO providers take provideDatabaseProvider and are cached, so repeated get() calls
    // return the same DAO object for the life of this component.
    this.provideFitnessTestTypeDaoProvider = DoubleCheck.provider(AppModule_ProvideFitnessTestTypeDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideFitnessTestDaoProvider = DoubleCheck.provider(AppModule_ProvideFitnessTestDaoFactory.create(appModuleParam, provideDatabaseProvider));
    // The remote services are built through netModuleParam from providesRetrofitProvider and are
    // cached, so each service interface is created at most once per component.
    this.provideFitnessTestServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvideFitnessTestServiceFactory.create(netModuleParam, providesRetrofitProvider));
    // This needs the two fitness DAOs and the fitness service assigned on the three lines above,
    // because create captures them now.
    this.fitnessTestRepoProvider = FitnessTestRepo_Factory.create(providesPrefHelperProvider, appExecutorsProvider, provideFitnessTestTypeDaoProvider, provideFitnessTestDaoProvider, provideFitnessTestServiceProvider);
    this.fitnessTestViewModelProvider = FitnessTestViewModel_Factory.create(fitnessTestRepoProvider, playerRepoProvider);
    this.providePracticeSessionDaoProvider = DoubleCheck.provider(AppModule_ProvidePracticeSessionDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.providePracticeMatchDaoProvider = DoubleCheck.provider(AppModule_ProvidePracticeMatchDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideYearsDaoProvider = DoubleCheck.provider(AppModule_ProvideYearsDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.providePracticeMatchesServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidePracticeMatchesServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.practiceMatchesRepoProvider = PracticeMatchesRepo_Factory.create(providesPrefHelperProvider, appExecutorsProvider, providePracticeSessionDaoProvider, providePracticeMatchDaoProvider, provideYearsDaoProvider, providePracticeMatchesServiceProvider);
    this.practiceMatchesViewModelProvider = PracticeMatchesViewModel_Factory.create(practiceMatchesRepoProvider);
    this.provideCoachDaoProvider = DoubleCheck.provider(AppModule_ProvideCoachDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideCourtDaoProvider = DoubleCheck.provider(AppModule_ProvideCourtDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideFacilityEventDaoProvider = DoubleCheck.provider(AppModule_ProvideFacilityEventDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.providesSessionsServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesSessionsServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.provideCourtServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvideCourtServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.providesFacilityEventServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesFacilityEventServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.providesFacilityProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesFacilityFactory.create(netModuleParam, providesRetrofitProvider));
    this.provideFacilityDaoProvider = DoubleCheck.provider(AppModule_ProvideFacilityDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.providesCoachServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesCoachServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.facilityRepoProvider = FacilityRepo_Factory.create(providesContextProvider, providesPrefHelperProvider, appExecutorsProvider, provideCoachDaoProvider, provideCourtDaoProvider, provideFacilityEventDaoProvider, providesSessionsServiceProvider, providesFilesServiceProvider, provideCourtServiceProvider, providesFacilityEventServiceProvider, providesFacilityProvider, provideFacilityDaoProvider, providesCoachServiceProvider);
    this.facilityViewModelProvider = FacilityViewModel_Factory.create(facilityRepoProvider, playerRepoProvider, parentRepoProvider);
    this.provideGoalServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvideGoalServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.provideGoalDaoProvider = DoubleCheck.provider(AppModule_ProvideGoalDaoFactory.create(appModuleParam, provideDatabaseProvider));
    // GoalRepo also takes providePlayerServiceProvider, which must already be assigned before this
    // runs.
    this.goalRepoProvider = GoalRepo_Factory.create(providesPrefHelperProvider, appExecutorsProvider, provideGoalServiceProvider, providePlayerServiceProvider, provideGoalDaoProvider);
    this.goalViewModelProvider = GoalViewModel_Factory.create(goalRepoProvider);
    this.provideVimeoConfigProvider = DoubleCheck.provider(NetModule_ProvideVimeoConfigFactory.create(netModuleParam, providesContextProvider));
    this.providesVimeoClientProvider = DoubleCheck.provider(NetModule_ProvidesVimeoClientFactory.create(netModuleParam, provideVimeoConfigProvider));
    this.provideBrandsDaoProvider = DoubleCheck.provider(AppModule_ProvideBrandsDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.providesLookupServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesLookupServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.lookupRepoProvider = LookupRepo_Factory.create(providesPrefHelperProvider, appExecutorsProvider, providesVimeoClientProvider, provideDailyEvalDaoProvider, provideBrandsDaoProvider, provideGenericErrorStringProvider, providesLookupServiceProvider);
    this.lookupViewModelProvider = LookupViewModel_Factory.create(lookupRepoProvider);
    this.providesLeaderboardServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesLeaderboardServiceFactory.create(netModuleParam, providesRetrofitProvider));
    // LeaderboardRepo takes no executors or DAOs here, only the preference helper and the
    // leaderboard service.
    this.leaderboardRepoProvider = LeaderboardRepo_Factory.create(providesPrefHelperProvider, providesLeaderboardServiceProvider);
    this.leaderboardViewModelProvider = LeaderboardViewModel_Factory.create(leaderboardRepoProvider);
    this.provideNotificationDaoProvider = DoubleCheck.provider(AppModule_ProvideNotificationDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideNotificationsServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvideNotificationsServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.notificationRepoProvider = NotificationRepo_Factory.create(appExecutorsProvider, provideNotificationDaoProvider, provideNotificationsServiceProvider);
    this.notificationViewModelProvider = NotificationViewModel_Factory.create(notificationRepoProvider);
    this.provideTournamentDaoProvider = DoubleCheck.provider(AppModule_ProvideTournamentDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.providesTourneyServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesTourneyServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.tournamentRepoProvider = TournamentRepo_Factory.create(appExecutorsProvider, provideTournamentDaoProvider, providesTourneyServiceProvider);
    this.tournamentViewModelProvider = TournamentViewModel_Factory.create(tournamentRepoProvider);
    this.providesAnalyticsServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesAnalyticsServiceFactory.create(netModuleParam, providesRetrofitProvider));
    // The service comes before the preference helper here, which is the reverse of most
    // repositories above. This order follows AnalyticsRepo_Factory.create.
    this.analyticsRepoProvider = AnalyticsRepo_Factory.create(providesAnalyticsServiceProvider, providesPrefHelperProvider);
    this.analyticsViewModelProvider = AnalyticsViewModel_Factory.create(analyticsRepoProvider, playerRepoProvider);
    this.parentViewModelProvider = ParentViewModel_Factory.create(parentRepoProvider);
    this.providesReportsServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesReportsServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.reportRepoProvider = ReportRepo_Factory.create(providesPrefHelperProvider, appExecutorsProvider, providesReportsServiceProvider);
    this.reportViewModelProvider = ReportViewModel_Factory.create(reportRepoProvider);
    this.providesCoachNotesServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesCoachNotesServiceFactory.create(netModuleParam, providesRetrofitProvider));
    // CoachNotesRepo takes the service first, then the preference helper, then the context.
    this.coachNotesRepoProvider = CoachNotesRepo_Factory.create(providesCoachNotesServiceProvider, providesPrefHelperProvider, providesContextProvider);
    this.coachNotesViewModelProvider = CoachNotesViewModel_Factory.create(coachNotesRepoProvider);
    this.practiceSessionMatchesEditorViewModelProvider = PracticeSessionMatchesEditorViewModel_Factory.create(practiceMatchesRepoProvider);
    // CoachMarkRepo only takes providesSharedPreferencesProvider, which must already be assigned
    // before this runs.
    this.coachMarkRepoProvider = CoachMarkRepo_Factory.create(providesSharedPreferencesProvider);
    this.coachMarkViewModelProvider = CoachMarkViewModel_Factory.create(coachMarkRepoProvider);
    this.sharedFilesViewModelProvider = SharedFilesViewModel_Factory.create(playerRepoProvider);
    this.createPracticeMatchViewModelProvider = CreatePracticeMatchViewModel_Factory.create(practiceMatchesRepoProvider, facilityRepoProvider);
    this.sharedFileDetailViewModelProvider = SharedFileDetailViewModel_Factory.create(playerRepoProvider);
    this.vimeoPlayerViewModelProvider = VimeoPlayerViewModel_Factory.create(lookupRepoProvider);
    this.playerCalendarViewModelProvider = PlayerCalendarViewModel_Factory.create(playerRepoProvider);
    this.termsAndConditionsViewModelProvider = TermsAndConditionsViewModel_Factory.create(accountRepoProvider);
    // getResourceProvider supplies the ResourceModule.ResourceProvider. It must already be
    // assigned here, as it is not set in this method.
    this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(getResourceProvider, lookupRepoProvider);
    // videoAnalyticRepoProvider is read here but not assigned in this method, so it must be set
    // beforehand.
    this.videoAnalysisViewModelProvider = VideoAnalysisViewModel_Factory.create(videoAnalyticRepoProvider);
    this.providesRankingsServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesRankingsServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.rankingRepoProvider = RankingRepo_Factory.create(appExecutorsProvider, providesRankingsServiceProvider);
    this.rankingViewModelProvider = RankingViewModel_Factory.create(rankingRepoProvider);
    this.providesTimelineServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesTimelineServiceFactory.create(netModuleParam, providesRetrofitProvider));
    this.timelineRepoProvider = TimelineRepo_Factory.create(providesTimelineServiceProvider, providesContextProvider);
    this.timelineViewModelProvider = TimelineViewModel_Factory.create(timelineRepoProvider);
    this.providerFirebaseFirestoreProvider = DoubleCheck.provider(BaseFirestoreModule_ProviderFirebaseFirestoreFactory.create(baseFirestoreModuleParam));
    this.mainViewModelProvider = MainViewModel_Factory.create(providerFirebaseFirestoreProvider);
    // The capacity 42 matches the 42 put calls below. Each entry maps a ViewModel class to the
    // provider that builds it, and ViewModelFactory looks a provider up by the requested class.
    // Every provider field named here is read now, so it must be assigned before this line; one
    // assigned later would stay out of the map. The raw (Provider) casts are needed because
    // Provider<PlayerViewModel> is not a Provider<ViewModel> in Java generics. Entries built with
    // a no-argument create() take no providers from this component. A class with no entry here has
    // no provider in this map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(42)
        .put(VideoEditorViewModel.class, ((Provider) VideoEditorViewModel_Factory.create()))
        .put(ListVideosEditorViewModel.class, ((Provider) listVideosEditorViewModelProvider))
        .put(TextPickerViewModel.class, ((Provider) TextPickerViewModel_Factory.create()))
        .put(PreviewViewModel.class, ((Provider) previewViewModelProvider))
        .put(QualityPickerViewModel.class, ((Provider) qualityPickerViewModelProvider))
        .put(DelayPickerViewModel.class, ((Provider) delayPickerViewModelProvider))
        .put(CameraPreviewViewModel.class, ((Provider) cameraPreviewViewModelProvider))
        .put(SaveOptionsViewModel.class, ((Provider) saveOptionsViewModelProvider))
        .put(SplashViewModel.class, ((Provider) splashViewModelProvider))
        .put(PlayerViewModel.class, ((Provider) playerViewModelProvider))
        .put(AccountViewModel.class, ((Provider) accountViewModelProvider))
        .put(FitnessTestViewModel.class, ((Provider) fitnessTestViewModelProvider))
        .put(PracticeMatchesViewModel.class, ((Provider) practiceMatchesViewModelProvider))
        .put(FacilityViewModel.class, ((Provider) facilityViewModelProvider))
        .put(GoalViewModel.class, ((Provider) goalViewModelProvider))
        .put(LookupViewModel.class, ((Provider) lookupViewModelProvider))
        .put(LeaderboardViewModel.class, ((Provider) leaderboardViewModelProvider))
        .put(NotificationViewModel.class, ((Provider) notificationViewModelProvider))
        .put(TournamentViewModel.class, ((Provider) tournamentViewModelProvider))
        .put(AnalyticsViewModel.class, ((Provider) analyticsViewModelProvider))
        .put(ParentViewModel.class, ((Provider) parentViewModelProvider))
        .put(ReportViewModel.class, ((Provider) reportViewModelProvider))
        .put(CoachNotesViewModel.class, ((Provider) coachNotesViewModelProvider))
        .put(PracticeSessionMatchesEditorViewModel.class, ((Provider) practiceSessionMatchesEditorViewModelProvider))
        .put(FacilityEventDetailsViewModel.class, ((Provider) FacilityEventDetailsViewModel_Factory.create()))
        .put(CoachShareViewModel.class, ((Provider) CoachShareViewModel_Factory.create()))
        .put(CoachMarkViewModel.class, ((Provider) coachMarkViewModelProvider))
        .put(SharedFilesViewModel.class, ((Provider) sharedFilesViewModelProvider))
        .put(CreatePracticeMatchViewModel.class, ((Provider) createPracticeMatchViewModelProvider))
        .put(GroupDetailsViewModel.class, ((Provider) GroupDetailsViewModel_Factory.create()))
        .put(SharedFileDetailViewModel.class, ((Provider) sharedFileDetailViewModelProvider))
        .put(FileContentsViewModel.class, ((Provider) FileContentsViewModel_Factory.create()))
        .put(VimeoPlayerViewModel.class, ((Provider) vimeoPlayerViewModelProvider))
        .put(PlayerCalendarViewModel.class, ((Provider) playerCalendarViewModelProvider))
        .put(TermsAndConditionsViewModel.class, ((Provider) termsAndConditionsViewModelProvider))
        .put(AddSessionViewModel.class, ((Provider) AddSessionViewModel_Factory.create()))
        .put(PlayerGroupSelectListViewModel.class, ((Provider) PlayerGroupSelectListViewModel_Factory.create()))
        .put(OnboardingViewModel.class, ((Provider) onboardingViewModelProvider))
        .put(VideoAnalysisViewModel.class, ((Provider) videoAnalysisViewModelProvider))
        .put(RankingViewModel.class, ((Provider) rankingViewModelProvider))
        .put(TimelineViewModel.class, ((Provider) timelineViewModelProvider))
        .put(MainViewModel.class, ((Provider) mainViewModelProvider))
        .build();
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The video feature is built once from VideoEditorFeatureImpl_Factory and cached. Later gets
    // return that same instance.
    this.providesVideoFeatureProvider = DoubleCheck.provider(AppModule_ProvidesVideoFeatureFactory.create(appModuleParam, VideoEditorFeatureImpl_Factory.create()));
  }

}
