package com.velvobex.tennislocker.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.data.local.db.dao.CoachDao;
import com.velvobex.tennislocker.data.local.db.dao.FacilityDao;
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao;
import com.velvobex.tennislocker.data.local.db.dao.VideoAnalysisDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.VideoAnalyticService;
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributeMainActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributeVideoEditorActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesAddCoachNoteActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesBaseActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesCertificationsSelectionActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesCoachProfileActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesDailyEvalsFullScreenInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesDocViewerActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesFullScreenPhotoActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesH2HMatchDetailFullScreenActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesPlayersSelectionActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesRankingDetailFullScreenActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesRankingPlayerFullScreenActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesStrokePickerActivity;
import com.velvobex.tennislocker.di.modules.AppModule;
import com.velvobex.tennislocker.di.modules.AppModule_GetCurrentFacilityFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidesContextFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidesCurrentCoachFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidesCurrentPlayerFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidesLoggedUserFactory;
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule;
import com.velvobex.tennislocker.di.modules.BroadcastModule_ContributeNetworkBroadcastInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeCameraPreviewFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeDelayPickerDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeFitnessTestListFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeLoginFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributePreviewFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeQualityPickerDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeSaveOptionsDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeTextPickerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeVideoPickerDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddCoachFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddCourtFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddFileDetailsFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddGroupFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddParentFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddPlayerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddRetroAttendanceDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddSessionFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAnalyticPresentationFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAttendanceFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesChangePasswordFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCoachesManageListFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCreateFacilityEventFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCreateGoalFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCreatePracticeMatchFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCreatePracticeSessionFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesDeactivateFragmentDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesDeactivatePlayerDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesDocumentFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFacilityEventsFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFilterFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesForgotPasswordFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGiveEvalFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGoalDetailsFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGoalsListFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGroupFitnessTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesHowToVideosFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesIndividualTestFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesLeaderboardFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesManageCourtsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesManageGroupsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesManageParentsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesManagePlayersFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesManageSessionsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesMatchesFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesModifyPlayerAttendanceDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesNoteDetailsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesNotesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesParentFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPdfRendererFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerCalendarFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerEmailEditDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerEvalsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerFitnessTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerGoalsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerGroupSelectFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerLeaderboardFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerListEvalFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerPhoneEditDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerPracticeMatchesFilterDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerPracticeMatchesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerProfileFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerSelectionFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerTournamentFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerUstaNumberEditDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPracticeSessionMatchesEditorFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPracticeSessionMatchesFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPracticeSessionsFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesProfileSettingsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPushNotificationsFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesReportOutputFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesReportTypesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesReportsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSendInviteFragmentDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesShareWeblinkFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharedFilesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSplashFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTakeAttendanceAdjustmentDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTakeAttendanceFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTakeAttendaneFilterDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTournamentMatchesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTourneyAnalyticsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoLinkFragmentInjector;
import com.velvobex.tennislocker.di.modules.NetModule;
import com.velvobex.tennislocker.di.modules.ResourceModule;
import com.velvobex.tennislocker.di.modules.ServiceModule_ContributeVideoAnalyticUploadServiceInjector;
import com.velvobex.tennislocker.models.Coach;
import com.velvobex.tennislocker.models.Facility;
import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.models.Player;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider per binding and building the rest in private
 * getters. Fields are assigned in initialize, apart from appModule, so nothing here may be read
 * before initialize has run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each subcomponent Factory field is named after the subcomponent, not after the module member
   * that contributes it. Search by subcomponent name. For example, the CalendarEvals factory sits
   * under FragmentsModule_ContributesPlayerEvalsFragment, and CoachNoteDetails sits under
   * FragmentsModule_ContributesNoteDetailsFragment.
   */
  private Provider<FragmentsModule_ContributesAddCoachFragment.AddCoachFragmentSubcomponent.Factory> addCoachFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddCourtFragment.AddCourtFragmentSubcomponent.Factory> addCourtFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddFileDetailsFragmentInjector.AddFileDetailsFragmentSubcomponent.Factory> addFileDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddGroupFragment.AddGroupFragmentSubcomponent.Factory> addGroupFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributesAddCoachNoteActivity.AddOrUpdateCoachNoteActivitySubcomponent.Factory> addOrUpdateCoachNoteActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddParentFragment.AddParentFragmentSubcomponent.Factory> addParentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddPlayerFragment.AddPlayerFragmentSubcomponent.Factory> addPlayerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddRetroAttendanceDialog.AddRetroAttendanceDialogSubcomponent.Factory> addRetroAttendanceDialogSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddSessionFragment.AddSessionFragmentSubcomponent.Factory> addSessionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAnalyticPresentationFragment.AnalyticPresentationFragmentSubcomponent.Factory> analyticPresentationFragmentSubcomponentFactoryProvider;

  /**
   * Wraps the exact Application passed to initialize. Every get() returns that same instance, and
   * the context provider below is built on top of it.
   */
  private Provider<Application> applicationProvider;

  private Provider<FragmentsModule_ContributesAttendanceFragment.AttendanceFragmentSubcomponent.Factory> attendanceFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributesBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  /**
   * The subcomponent type is CalendarEvalsFragment while the module class is
   * ContributesPlayerEvalsFragment. Keep both names as they are when wiring the assignment in
   * initialize.
   */
  private Provider<FragmentsModule_ContributesPlayerEvalsFragment.CalendarEvalsFragmentSubcomponent.Factory> calendarEvalsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeCameraPreviewFragment.CameraPreviewFragmentSubcomponent.Factory> cameraPreviewFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributesCertificationsSelectionActivityInjector.CertificationsSelectionActivitySubcomponent.Factory> certificationsSelectionActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  /**
   * The subcomponent type is CoachNoteDetailsFragment while the module class is
   * ContributesNoteDetailsFragment. The assignment in initialize must use the same pair.
   */
  private Provider<FragmentsModule_ContributesNoteDetailsFragment.CoachNoteDetailsFragmentSubcomponent.Factory> coachNoteDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributesCoachProfileActivityInjector.CoachProfileActivitySubcomponent.Factory> coachProfileActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesCreateFacilityEventFragmentInjector.CreateFacilityEventFragmentSubcomponent.Factory> createFacilityEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesCreateGoalFragmentInjector.CreateGoalFragmentSubcomponent.Factory> createGoalFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesCreatePracticeMatchFragmentInjector.CreatePracticeMatchFragmentSubcomponent.Factory> createPracticeMatchFragmentSubcomponentFactoryProvider;

  /**
   * The subcomponent is CreateSessionFragment while the module class is
   * ContributesCreatePracticeSessionFragmentInjector. The field takes its name from the
   * subcomponent.
   */
  private Provider<FragmentsModule_ContributesCreatePracticeSessionFragmentInjector.CreateSessionFragmentSubcomponent.Factory> createSessionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributesDailyEvalsFullScreenInjector.DailyEvalsFullScreenActivitySubcomponent.Factory> dailyEvalsFullScreenActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesDeactivateFragmentDialog.DeactivateEntityFragmentDialogSubcomponent.Factory> deactivateEntityFragmentDialogSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeDelayPickerDialogFragment.DelayPickerDialogFragmentSubcomponent.Factory> delayPickerDialogFragmentSubcomponentFactoryProvider;

  /**
   * The DAO, preference, service and Context providers below are dereferenced with get() on every
   * call to the private getters. Whether callers share one instance therefore depends only on how
   * each provider is built, not on the getters.
   */
  private Provider<CoachDao> provideCoachDaoProvider;

  private Provider<FacilityDao> provideFacilityDaoProvider;

  private Provider<PlayerDao> providePlayerDaoProvider;

  /**
   * Memoized through DoubleCheck in initialize, so every consumer of this provider receives one
   * Context for the life of this component.
   */
  private Provider<Context> providesContextProvider;

  private Provider<PrefHelper> providesPrefHelperProvider;

  private Provider<VideoAnalyticService> providesVideoAnalyticServiceProvider;

  /**
   * The lowercase "video" in this field name is kept as it stands. getVideoAnalyticRepo refers to
   * it by this exact spelling.
   */
  private Provider<VideoAnalysisDao> providevideoAnalysisDaoProvider;

  /**
   * Final, so it is assigned once at construction and is available before initialize. The getters
   * pass this stored module to the static factory methods. They do not use the appModuleParam
   * handed to initialize.
   */
  private final AppModule appModule;

  /**
   * A new DispatchingAndroidInjector is built on every call; nothing is cached. The same
   * class-keyed map is passed for all four Android types, because the dispatcher looks up the
   * factory by the runtime class of the instance being injected. The second argument is an empty
   * ImmutableMap, so no string-keyed factories take part in the lookup. A class with no entry in
   * the class-keyed map cannot be injected through this dispatcher.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Same construction as the Activity dispatcher, typed for androidx Fragment. Fragments that do
   * not extend androidx.fragment.app.Fragment are outside this dispatcher's type.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Same shared class-keyed map and empty string-keyed map, typed for Service. The upload service
   * subcomponent assigned in initialize is reached through this dispatcher's lookup.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Same shared map, typed for BroadcastReceiver. The network broadcast subcomponent assigned in
   * initialize is the receiver binding wired in this class.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Calls the provider method each time, so every caller gets the LiveData that the module method
   * returns for that call. Unlike the facility and coach getters, this one receives only the
   * PlayerDao and no PrefHelper.
   */
  private LiveData<Player> getLiveDataOfPlayer() {
    return AppModule_ProvidesCurrentPlayerFactory.providesCurrentPlayer(appModule, providePlayerDaoProvider.get());
  }

  /**
   * Builds a new VideoAnalyticRepo on every call; the repo is never held in a field here. The four
   * arguments are distinct types in the order service, context, DAO, preferences. Reordering them
   * breaks compilation rather than silently swapping dependencies.
   */
  private VideoAnalyticRepo getVideoAnalyticRepo() {
    return new VideoAnalyticRepo(providesVideoAnalyticServiceProvider.get(), providesContextProvider.get(), providevideoAnalysisDaoProvider.get(), providesPrefHelperProvider.get());
  }

  /**
   * Not memoized. Each call hands the current PrefHelper instance to the module method and returns
   * whatever LoggedUser it produces. Callers that need one consistent value across a screen should
   * keep the result.
   */
  private LoggedUser getLoggedUser() {
    return AppModule_ProvidesLoggedUserFactory.providesLoggedUser(appModule, providesPrefHelperProvider.get());
  }

  /**
   * Needs both the FacilityDao and the PrefHelper. Like the other getters, it returns the module's
   * result directly without storing it.
   */
  private LiveData<Facility> getLiveDataOfFacility() {
    return AppModule_GetCurrentFacilityFactory.getCurrentFacility(appModule, provideFacilityDaoProvider.get(), providesPrefHelperProvider.get());
  }

  /**
   * Mirrors the facility getter with CoachDao in place of FacilityDao. Each call re-invokes the
   * module method.
   */
  private LiveData<Coach> getLiveDataOfCoach() {
    return AppModule_ProvidesCurrentCoachFactory.providesCurrentCoach(appModule, provideCoachDaoProvider.get(), providesPrefHelperProvider.get());
  }

  /**
   * Must run exactly once, before any getter or dispatcher is used, because every Provider field
   * read elsewhere in this class is assigned here. Only appModuleParam and applicationParam are
   * read in the steps shown.
   */
  private void initialize(final NetModule netModuleParam, final AppModule appModuleParam, final ResourceModule resourceModuleParam, final BaseFirestoreModule baseFirestoreModuleParam, final Application applicationParam) {
    // Must come before the context provider. That provider captures applicationProvider at
    // creation time, and if it ran first it would capture a null field.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes the context binding lazy and single-instance. The first get() calls the
    // module method, and later calls return the stored result even when made from several threads.
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam, applicationProvider));
    // Each subcomponent factory is exposed as an anonymous Provider, so nothing is built until a
    // dispatcher asks for that class. Every get() returns a new factory object. None of these
    // providers reads a field when it is created, so their order among themselves does not matter.
    // Only the Application-then-Context order above is required.
    this.videoEditorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeVideoEditorActivityInjector.VideoEditorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeVideoEditorActivityInjector.VideoEditorActivitySubcomponent.Factory get() {
        return new VideoEditorActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.dailyEvalsFullScreenActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesDailyEvalsFullScreenInjector.DailyEvalsFullScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesDailyEvalsFullScreenInjector.DailyEvalsFullScreenActivitySubcomponent.Factory get() {
        return new DailyEvalsFullScreenActivitySubcomponentFactory();
      }
    };
    this.coachProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesCoachProfileActivityInjector.CoachProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesCoachProfileActivityInjector.CoachProfileActivitySubcomponent.Factory get() {
        return new CoachProfileActivitySubcomponentFactory();
      }
    };
    this.certificationsSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesCertificationsSelectionActivityInjector.CertificationsSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesCertificationsSelectionActivityInjector.CertificationsSelectionActivitySubcomponent.Factory get() {
        return new CertificationsSelectionActivitySubcomponentFactory();
      }
    };
    this.playerSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesPlayersSelectionActivityInjector.PlayerSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesPlayersSelectionActivityInjector.PlayerSelectionActivitySubcomponent.Factory get() {
        return new PlayerSelectionActivitySubcomponentFactory();
      }
    };
    this.addOrUpdateCoachNoteActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesAddCoachNoteActivity.AddOrUpdateCoachNoteActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesAddCoachNoteActivity.AddOrUpdateCoachNoteActivitySubcomponent.Factory get() {
        return new AddOrUpdateCoachNoteActivitySubcomponentFactory();
      }
    };
    this.h2HMatchDetailFullScreenActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesH2HMatchDetailFullScreenActivity.H2HMatchDetailFullScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesH2HMatchDetailFullScreenActivity.H2HMatchDetailFullScreenActivitySubcomponent.Factory get() {
        return new H2HMatchDetailFullScreenActivitySubcomponentFactory();
      }
    };
    this.rankingDetailFullScreenActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesRankingDetailFullScreenActivity.RankingDetailFullScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesRankingDetailFullScreenActivity.RankingDetailFullScreenActivitySubcomponent.Factory get() {
        return new RankingDetailFullScreenActivitySubcomponentFactory();
      }
    };
    this.rankingPlayerFullScreenActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesRankingPlayerFullScreenActivity.RankingPlayerFullScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesRankingPlayerFullScreenActivity.RankingPlayerFullScreenActivitySubcomponent.Factory get() {
        return new RankingPlayerFullScreenActivitySubcomponentFactory();
      }
    };
    this.fullScreenPhotoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesFullScreenPhotoActivity.FullScreenPhotoActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesFullScreenPhotoActivity.FullScreenPhotoActivitySubcomponent.Factory get() {
        return new FullScreenPhotoActivitySubcomponentFactory();
      }
    };
    this.docViewerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesDocViewerActivity.DocViewerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesDocViewerActivity.DocViewerActivitySubcomponent.Factory get() {
        return new DocViewerActivitySubcomponentFactory();
      }
    };
    // The BaseActivity subcomponent is registered alongside the concrete activities. It is looked
    // up by exact class, so subclasses of BaseActivity still need their own entries.
    this.baseActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesBaseActivity.BaseActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesBaseActivity.BaseActivitySubcomponent.Factory get() {
        return new BaseActivitySubcomponentFactory();
      }
    };
    this.strokePickerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributesStrokePickerActivity.StrokePickerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributesStrokePickerActivity.StrokePickerActivitySubcomponent.Factory get() {
        return new StrokePickerActivitySubcomponentFactory();
      }
    };
    // The only Service binding in this block. It is reached through
    // getDispatchingAndroidInjectorOfService, which uses the shared class-keyed map.
    this.videoAnalyticUploadServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeVideoAnalyticUploadServiceInjector.VideoAnalyticUploadServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributeVideoAnalyticUploadServiceInjector.VideoAnalyticUploadServiceSubcomponent.Factory get() {
        return new VideoAnalyticUploadServiceSubcomponentFactory();
      }
    };
    // The only BroadcastReceiver binding in this block. It is served by
    // getDispatchingAndroidInjectorOfBroadcastReceiver.
    this.networkBroadcastSubcomponentFactoryProvider = new Provider<BroadcastModule_ContributeNetworkBroadcastInjector.NetworkBroadcastSubcomponent.Factory>() {
      @Override
      public BroadcastModule_ContributeNetworkBroadcastInjector.NetworkBroadcastSubcomponent.Factory get() {
        return new NetworkBroadcastSubcomponentFactory();
      }
    };
    // Fragment and dialog subcomponents start here and run to the end of initialize. They are
    // reached through getDispatchingAndroidInjectorOfFragment.
    this.textPickerFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeTextPickerFragment.TextPickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeTextPickerFragment.TextPickerFragmentSubcomponent.Factory get() {
        return new TextPickerFragmentSubcomponentFactory();
      }
    };
    this.previewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Factory get() {
        return new PreviewFragmentSubcomponentFactory();
      }
    };
    this.qualityPickerDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeQualityPickerDialogFragment.QualityPickerDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeQualityPickerDialogFragment.QualityPickerDialogFragmentSubcomponent.Factory get() {
        return new QualityPickerDialogFragmentSubcomponentFactory();
      }
    };
    this.videoPickerDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeVideoPickerDialogFragment.VideoPickerDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeVideoPickerDialogFragment.VideoPickerDialogFragmentSubcomponent.Factory get() {
        return new VideoPickerDialogFragmentSubcomponentFactory();
      }
    };
    this.delayPickerDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeDelayPickerDialogFragment.DelayPickerDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeDelayPickerDialogFragment.DelayPickerDialogFragmentSubcomponent.Factory get() {
        return new DelayPickerDialogFragmentSubcomponentFactory();
      }
    };
    this.saveOptionsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSaveOptionsDialogFragment.SaveOptionsDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeSaveOptionsDialogFragment.SaveOptionsDialogFragmentSubcomponent.Factory get() {
        return new SaveOptionsDialogFragmentSubcomponentFactory();
      }
    };
    this.cameraPreviewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeCameraPreviewFragment.CameraPreviewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeCameraPreviewFragment.CameraPreviewFragmentSubcomponent.Factory get() {
        return new CameraPreviewFragmentSubcomponentFactory();
      }
    };
    this.splashFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesSplashFragmentInjector.SplashFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesSplashFragmentInjector.SplashFragmentSubcomponent.Factory get() {
        return new SplashFragmentSubcomponentFactory();
      }
    };
    this.takeAttendanceFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesTakeAttendanceFragmentInjector.TakeAttendanceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesTakeAttendanceFragmentInjector.TakeAttendanceFragmentSubcomponent.Factory get() {
        return new TakeAttendanceFragmentSubcomponentFactory();
      }
    };
    this.loginFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory get() {
        return new LoginFragmentSubcomponentFactory();
      }
    };
    // The subcomponent is PlayerSelectListFragment, contributed by
    // ContributesPlayerSelectionFragmentInjector. It is a different binding from the
    // PlayerSelectionActivity subcomponent assigned earlier, and the two must not be swapped.
    this.playerSelectListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerSelectionFragmentInjector.PlayerSelectListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerSelectionFragmentInjector.PlayerSelectListFragmentSubcomponent.Factory get() {
        return new PlayerSelectListFragmentSubcomponentFactory();
      }
    };
    this.individualFitnessTestFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesIndividualTestFragmentInjector.IndividualFitnessTestFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesIndividualTestFragmentInjector.IndividualFitnessTestFragmentSubcomponent.Factory get() {
        return new IndividualFitnessTestFragmentSubcomponentFactory();
      }
    };
    this.playerListForEvalFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerListEvalFragmentInjector.PlayerListForEvalFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerListEvalFragmentInjector.PlayerListForEvalFragmentSubcomponent.Factory get() {
        return new PlayerListForEvalFragmentSubcomponentFactory();
      }
    };
    this.giveEvalFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesGiveEvalFragmentInjector.GiveEvalFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesGiveEvalFragmentInjector.GiveEvalFragmentSubcomponent.Factory get() {
        return new GiveEvalFragmentSubcomponentFactory();
      }
    };
    this.practiceSessionsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPracticeSessionsFragmentInjector.PracticeSessionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPracticeSessionsFragmentInjector.PracticeSessionsFragmentSubcomponent.Factory get() {
        return new PracticeSessionsFragmentSubcomponentFactory();
      }
    };
    this.practiceSessionMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPracticeSessionMatchesFragmentInjector.PracticeSessionMatchesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPracticeSessionMatchesFragmentInjector.PracticeSessionMatchesFragmentSubcomponent.Factory get() {
        return new PracticeSessionMatchesFragmentSubcomponentFactory();
      }
    };
    this.matchesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesMatchesFragmentInjector.MatchesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesMatchesFragmentInjector.MatchesFragmentSubcomponent.Factory get() {
        return new MatchesFragmentSubcomponentFactory();
      }
    };
    this.createSessionFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesCreatePracticeSessionFragmentInjector.CreateSessionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesCreatePracticeSessionFragmentInjector.CreateSessionFragmentSubcomponent.Factory get() {
        return new CreateSessionFragmentSubcomponentFactory();
      }
    };
    this.createPracticeMatchFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesCreatePracticeMatchFragmentInjector.CreatePracticeMatchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesCreatePracticeMatchFragmentInjector.CreatePracticeMatchFragmentSubcomponent.Factory get() {
        return new CreatePracticeMatchFragmentSubcomponentFactory();
      }
    };
    this.fitnessTestListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeFitnessTestListFragmentInjector.FitnessTestListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributeFitnessTestListFragmentInjector.FitnessTestListFragmentSubcomponent.Factory get() {
        return new FitnessTestListFragmentSubcomponentFactory();
      }
    };
    this.goalsListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesGoalsListFragmentInjector.GoalsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesGoalsListFragmentInjector.GoalsListFragmentSubcomponent.Factory get() {
        return new GoalsListFragmentSubcomponentFactory();
      }
    };
    this.createGoalFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesCreateGoalFragmentInjector.CreateGoalFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesCreateGoalFragmentInjector.CreateGoalFragmentSubcomponent.Factory get() {
        return new CreateGoalFragmentSubcomponentFactory();
      }
    };
    this.goalDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesGoalDetailsFragmentInjector.GoalDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesGoalDetailsFragmentInjector.GoalDetailsFragmentSubcomponent.Factory get() {
        return new GoalDetailsFragmentSubcomponentFactory();
      }
    };
    // The subcomponent is NotificationListFragment, contributed by
    // ContributesPushNotificationsFragmentInjector. The field name follows the subcomponent.
    this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPushNotificationsFragmentInjector.NotificationListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPushNotificationsFragmentInjector.NotificationListFragmentSubcomponent.Factory get() {
        return new NotificationListFragmentSubcomponentFactory();
      }
    };
    this.leaderboardsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesLeaderboardFragmentInjector.LeaderboardsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesLeaderboardFragmentInjector.LeaderboardsFragmentSubcomponent.Factory get() {
        return new LeaderboardsFragmentSubcomponentFactory();
      }
    };
    // The subcomponent is LeaderboardFilterDialogFragment, contributed by
    // ContributesFilterFragment. The field name follows the subcomponent, not the module member.
    this.leaderboardFilterDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesFilterFragment.LeaderboardFilterDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesFilterFragment.LeaderboardFilterDialogFragmentSubcomponent.Factory get() {
        return new LeaderboardFilterDialogFragmentSubcomponentFactory();
      }
    };
    this.playerCalendarFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerCalendarFragmentInjector.PlayerCalendarFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerCalendarFragmentInjector.PlayerCalendarFragmentSubcomponent.Factory get() {
        return new PlayerCalendarFragmentSubcomponentFactory();
      }
    };
    this.facilityEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesFacilityEventsFragmentInjector.FacilityEventsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesFacilityEventsFragmentInjector.FacilityEventsFragmentSubcomponent.Factory get() {
        return new FacilityEventsFragmentSubcomponentFactory();
      }
    };
    this.createFacilityEventFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesCreateFacilityEventFragmentInjector.CreateFacilityEventFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesCreateFacilityEventFragmentInjector.CreateFacilityEventFragmentSubcomponent.Factory get() {
        return new CreateFacilityEventFragmentSubcomponentFactory();
      }
    };
    this.shareWeblinkFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesShareWeblinkFragmentInjector.ShareWeblinkFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesShareWeblinkFragmentInjector.ShareWeblinkFragmentSubcomponent.Factory get() {
        return new ShareWeblinkFragmentSubcomponentFactory();
      }
    };
    this.playerGroupSelectListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerGroupSelectFragmentInjector.PlayerGroupSelectListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerGroupSelectFragmentInjector.PlayerGroupSelectListFragmentSubcomponent.Factory get() {
        return new PlayerGroupSelectListFragmentSubcomponentFactory();
      }
    };
    this.videoLinkFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesVideoLinkFragmentInjector.VideoLinkFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesVideoLinkFragmentInjector.VideoLinkFragmentSubcomponent.Factory get() {
        return new VideoLinkFragmentSubcomponentFactory();
      }
    };
    // The subcomponent is DocPickerFragment, contributed by ContributesDocumentFragmentInjector.
    this.docPickerFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesDocumentFragmentInjector.DocPickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesDocumentFragmentInjector.DocPickerFragmentSubcomponent.Factory get() {
        return new DocPickerFragmentSubcomponentFactory();
      }
    };
    this.addFileDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAddFileDetailsFragmentInjector.AddFileDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesAddFileDetailsFragmentInjector.AddFileDetailsFragmentSubcomponent.Factory get() {
        return new AddFileDetailsFragmentSubcomponentFactory();
      }
    };
    this.howToVideosFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesHowToVideosFragment.HowToVideosFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesHowToVideosFragment.HowToVideosFragmentSubcomponent.Factory get() {
        return new HowToVideosFragmentSubcomponentFactory();
      }
    };
    this.managePlayersListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesManagePlayersFragment.ManagePlayersListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesManagePlayersFragment.ManagePlayersListFragmentSubcomponent.Factory get() {
        return new ManagePlayersListFragmentSubcomponentFactory();
      }
    };
    this.playerProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerProfileFragment.PlayerProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerProfileFragment.PlayerProfileFragmentSubcomponent.Factory get() {
        return new PlayerProfileFragmentSubcomponentFactory();
      }
    };
    // Pairs ContributesPlayerEvalsFragment with CalendarEvalsFragmentSubcomponent, matching the
    // field declaration. Both must change together.
    this.calendarEvalsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerEvalsFragment.CalendarEvalsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerEvalsFragment.CalendarEvalsFragmentSubcomponent.Factory get() {
        return new CalendarEvalsFragmentSubcomponentFactory();
      }
    };
    this.addPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAddPlayerFragment.AddPlayerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesAddPlayerFragment.AddPlayerFragmentSubcomponent.Factory get() {
        return new AddPlayerFragmentSubcomponentFactory();
      }
    };
    this.playerFitnessTestFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerFitnessTestFragment.PlayerFitnessTestFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerFitnessTestFragment.PlayerFitnessTestFragmentSubcomponent.Factory get() {
        return new PlayerFitnessTestFragmentSubcomponentFactory();
      }
    };
    this.playerPracticeMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerPracticeMatchesFragment.PlayerPracticeMatchesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerPracticeMatchesFragment.PlayerPracticeMatchesFragmentSubcomponent.Factory get() {
        return new PlayerPracticeMatchesFragmentSubcomponentFactory();
      }
    };
    this.playerLeaderboardFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerLeaderboardFragment.PlayerLeaderboardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerLeaderboardFragment.PlayerLeaderboardFragmentSubcomponent.Factory get() {
        return new PlayerLeaderboardFragmentSubcomponentFactory();
      }
    };
    this.playerTournamentsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerTournamentFragment.PlayerTournamentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerTournamentFragment.PlayerTournamentsFragmentSubcomponent.Factory get() {
        return new PlayerTournamentsFragmentSubcomponentFactory();
      }
    };
    this.tournamentMatchesListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesTournamentMatchesFragment.TournamentMatchesListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesTournamentMatchesFragment.TournamentMatchesListFragmentSubcomponent.Factory get() {
        return new TournamentMatchesListFragmentSubcomponentFactory();
      }
    };
    this.playerUstaNumberEditDialogSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerUstaNumberEditDialog.PlayerUstaNumberEditDialogSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerUstaNumberEditDialog.PlayerUstaNumberEditDialogSubcomponent.Factory get() {
        return new PlayerUstaNumberEditDialogSubcomponentFactory();
      }
    };
    this.playerEmailEditDialogSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerEmailEditDialog.PlayerEmailEditDialogSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerEmailEditDialog.PlayerEmailEditDialogSubcomponent.Factory get() {
        return new PlayerEmailEditDialogSubcomponentFactory();
      }
    };
    this.playerPhoneEditDialogSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerPhoneEditDialog.PlayerPhoneEditDialogSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerPhoneEditDialog.PlayerPhoneEditDialogSubcomponent.Factory get() {
        return new PlayerPhoneEditDialogSubcomponentFactory();
      }
    };
    // The subcomponent is PlayerDeactivateDialog, contributed by
    // ContributesDeactivatePlayerDialog. This is a separate binding from
    // DeactivateEntityFragmentDialog further down.
    this.playerDeactivateDialogSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesDeactivatePlayerDialog.PlayerDeactivateDialogSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesDeactivatePlayerDialog.PlayerDeactivateDialogSubcomponent.Factory get() {
        return new PlayerDeactivateDialogSubcomponentFactory();
      }
    };
    this.playerGoalsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerGoalsFragment.PlayerGoalsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerGoalsFragment.PlayerGoalsFragmentSubcomponent.Factory get() {
        return new PlayerGoalsFragmentSubcomponentFactory();
      }
    };
    this.attendanceFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAttendanceFragment.AttendanceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesAttendanceFragment.AttendanceFragmentSubcomponent.Factory get() {
        return new AttendanceFragmentSubcomponentFactory();
      }
    };
    this.sharedFilesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesSharedFilesFragment.SharedFilesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesSharedFilesFragment.SharedFilesFragmentSubcomponent.Factory get() {
        return new SharedFilesFragmentSubcomponentFactory();
      }
    };
    this.pdfRendererBasicFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPdfRendererFragment.PdfRendererBasicFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPdfRendererFragment.PdfRendererBasicFragmentSubcomponent.Factory get() {
        return new PdfRendererBasicFragmentSubcomponentFactory();
      }
    };
    // The subcomponent is PlayerParentsFragment, contributed by ContributesParentFragment. This is
    // a different binding from ManageParentsFragment and AddParentFragment.
    this.playerParentsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesParentFragment.PlayerParentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesParentFragment.PlayerParentsFragmentSubcomponent.Factory get() {
        return new PlayerParentsFragmentSubcomponentFactory();
      }
    };
    this.groupFitnessTestFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesGroupFitnessTestFragment.GroupFitnessTestFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesGroupFitnessTestFragment.GroupFitnessTestFragmentSubcomponent.Factory get() {
        return new GroupFitnessTestFragmentSubcomponentFactory();
      }
    };
    this.tourneyAnalyticsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesTourneyAnalyticsFragment.TourneyAnalyticsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesTourneyAnalyticsFragment.TourneyAnalyticsFragmentSubcomponent.Factory get() {
        return new TourneyAnalyticsFragmentSubcomponentFactory();
      }
    };
    // The subcomponent is ManageCoachesFragment, contributed by
    // ContributesCoachesManageListFragment.
    this.manageCoachesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesCoachesManageListFragment.ManageCoachesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesCoachesManageListFragment.ManageCoachesFragmentSubcomponent.Factory get() {
        return new ManageCoachesFragmentSubcomponentFactory();
      }
    };
    this.addCoachFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAddCoachFragment.AddCoachFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesAddCoachFragment.AddCoachFragmentSubcomponent.Factory get() {
        return new AddCoachFragmentSubcomponentFactory();
      }
    };
    this.analyticPresentationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAnalyticPresentationFragment.AnalyticPresentationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesAnalyticPresentationFragment.AnalyticPresentationFragmentSubcomponent.Factory get() {
        return new AnalyticPresentationFragmentSubcomponentFactory();
      }
    };
    this.manageParentsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesManageParentsFragment.ManageParentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesManageParentsFragment.ManageParentsFragmentSubcomponent.Factory get() {
        return new ManageParentsFragmentSubcomponentFactory();
      }
    };
    this.addParentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAddParentFragment.AddParentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesAddParentFragment.AddParentFragmentSubcomponent.Factory get() {
        return new AddParentFragmentSubcomponentFactory();
      }
    };
    this.manageGroupsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesManageGroupsFragment.ManageGroupsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesManageGroupsFragment.ManageGroupsFragmentSubcomponent.Factory get() {
        return new ManageGroupsFragmentSubcomponentFactory();
      }
    };
    this.addGroupFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAddGroupFragment.AddGroupFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesAddGroupFragment.AddGroupFragmentSubcomponent.Factory get() {
        return new AddGroupFragmentSubcomponentFactory();
      }
    };
    this.manageCourtsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesManageCourtsFragment.ManageCourtsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesManageCourtsFragment.ManageCourtsFragmentSubcomponent.Factory get() {
        return new ManageCourtsFragmentSubcomponentFactory();
      }
    };
    this.addCourtFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAddCourtFragment.AddCourtFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesAddCourtFragment.AddCourtFragmentSubcomponent.Factory get() {
        return new AddCourtFragmentSubcomponentFactory();
      }
    };
    this.manageSessionsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesManageSessionsFragment.ManageSessionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesManageSessionsFragment.ManageSessionsFragmentSubcomponent.Factory get() {
        return new ManageSessionsFragmentSubcomponentFactory();
      }
    };
    this.addSessionFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAddSessionFragment.AddSessionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesAddSessionFragment.AddSessionFragmentSubcomponent.Factory get() {
        return new AddSessionFragmentSubcomponentFactory();
      }
    };
    this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory get() {
        return new ProfileSettingsFragmentSubcomponentFactory();
      }
    };
    this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
        return new ChangePasswordFragmentSubcomponentFactory();
      }
    };
    this.playerPracticeMatchesFilterDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPlayerPracticeMatchesFilterDialog.PlayerPracticeMatchesFilterDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPlayerPracticeMatchesFilterDialog.PlayerPracticeMatchesFilterDialogFragmentSubcomponent.Factory get() {
        return new PlayerPracticeMatchesFilterDialogFragmentSubcomponentFactory();
      }
    };
    this.sendInvitationFragmentDialogSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesSendInviteFragmentDialog.SendInvitationFragmentDialogSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesSendInviteFragmentDialog.SendInvitationFragmentDialogSubcomponent.Factory get() {
        return new SendInvitationFragmentDialogSubcomponentFactory();
      }
    };
    // The subcomponent is DeactivateEntityFragmentDialog, contributed by
    // ContributesDeactivateFragmentDialog. This is separate from the player-specific deactivate
    // dialog above.
    this.deactivateEntityFragmentDialogSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesDeactivateFragmentDialog.DeactivateEntityFragmentDialogSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesDeactivateFragmentDialog.DeactivateEntityFragmentDialogSubcomponent.Factory get() {
        return new DeactivateEntityFragmentDialogSubcomponentFactory();
      }
    };
    // The module class name is spelled ContributesTakeAttendaneFilterDialog, while the
    // subcomponent is TakeAttendanceFilterDialogFragment. The module spelling has to stay as
    // written for the reference to resolve.
    this.takeAttendanceFilterDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesTakeAttendaneFilterDialog.TakeAttendanceFilterDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesTakeAttendaneFilterDialog.TakeAttendanceFilterDialogFragmentSubcomponent.Factory get() {
        return new TakeAttendanceFilterDialogFragmentSubcomponentFactory();
      }
    };
    this.takeAttendanceAdjustmentDialogSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesTakeAttendanceAdjustmentDialog.TakeAttendanceAdjustmentDialogSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesTakeAttendanceAdjustmentDialog.TakeAttendanceAdjustmentDialogSubcomponent.Factory get() {
        return new TakeAttendanceAdjustmentDialogSubcomponentFactory();
      }
    };
    this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get() {
        return new ForgotPasswordFragmentSubcomponentFactory();
      }
    };
    this.addRetroAttendanceDialogSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAddRetroAttendanceDialog.AddRetroAttendanceDialogSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesAddRetroAttendanceDialog.AddRetroAttendanceDialogSubcomponent.Factory get() {
        return new AddRetroAttendanceDialogSubcomponentFactory();
      }
    };
    this.modifyPlayerAttendanceDialogSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesModifyPlayerAttendanceDialog.ModifyPlayerAttendanceDialogSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesModifyPlayerAttendanceDialog.ModifyPlayerAttendanceDialogSubcomponent.Factory get() {
        return new ModifyPlayerAttendanceDialogSubcomponentFactory();
      }
    };
    this.reportTypesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesReportTypesFragment.ReportTypesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesReportTypesFragment.ReportTypesFragmentSubcomponent.Factory get() {
        return new ReportTypesFragmentSubcomponentFactory();
      }
    };
    this.reportsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesReportsFragment.ReportsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesReportsFragment.ReportsFragmentSubcomponent.Factory get() {
        return new ReportsFragmentSubcomponentFactory();
      }
    };
    this.reportOutputFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesReportOutputFragment.ReportOutputFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesReportOutputFragment.ReportOutputFragmentSubcomponent.Factory get() {
        return new ReportOutputFragmentSubcomponentFactory();
      }
    };
    this.playerNotesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesNotesFragment.PlayerNotesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesNotesFragment.PlayerNotesFragmentSubcomponent.Factory get() {
        return new PlayerNotesFragmentSubcomponentFactory();
      }
    };
    // Pairs ContributesNoteDetailsFragment with CoachNoteDetailsFragmentSubcomponent, matching the
    // field declaration. Both sides must change together.
    this.coachNoteDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesNoteDetailsFragment.CoachNoteDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesNoteDetailsFragment.CoachNoteDetailsFragmentSubcomponent.Factory get() {
        return new CoachNoteDetailsFragmentSubcomponentFactory();
      }
    };
    // Last assignment in initialize. Any binding added later follows the same pattern: declare the
    // field, then assign an anonymous Provider here before the first dispatcher is built.
    this.practiceSessionMatchesEditorFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPracticeSessionMatchesEditorFragment.PracticeSessionMatchesEditorFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_ContributesPracticeSessionMatchesEditorFragment.PracticeSessionMatchesEditorFragmentSubcomponent.Factory get() {
        return new PracticeSessionMatchesEditorFragmentSubcomponentFactory();
      }
    };
  }
}
