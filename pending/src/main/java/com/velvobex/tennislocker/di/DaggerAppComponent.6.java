package com.velvobex.tennislocker.di;

import android.app.Application;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.AppExecutors_Factory;
import com.velvobex.tennislocker.data.local.pref.AppPrefs;
import com.velvobex.tennislocker.data.local.pref.AppPrefs_Factory;
import com.velvobex.tennislocker.data.remote.auth.OauthRefreshAuthenticator_Factory;
import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder_Factory;
import com.velvobex.tennislocker.data.remote.interceptor.HeaderEncodingInterceptor_Factory;
import com.velvobex.tennislocker.data.remote.interceptor.HeaderInterceptor;
import com.velvobex.tennislocker.data.remote.interceptor.HeaderInterceptor_Factory;
import com.velvobex.tennislocker.data.repositories.AccountRepo;
import com.velvobex.tennislocker.data.repositories.AccountRepo_Factory;
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo_Factory;
import com.velvobex.tennislocker.di.modules.AppModule;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideAttendanceDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideDailyEvalDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideDatabaseFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideFileDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvideGroupDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidePlayerDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidePlayerRollCallDaoFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidesSharedPreferencesFactory;
import com.velvobex.tennislocker.di.modules.AppModule_ProvidevideoAnalysisDaoFactory;
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvideCoachServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidePlayerServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesChatSharedFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesFilesServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesParentServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesPlayerCalendarServiceFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesPrefHelperFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesRetrofitFactory;
import com.velvobex.tennislocker.di.modules.BaseNetworkModule_ProvidesVideoAnalyticServiceFactory;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddCustomFitnessTestFragment.AddCustomFitnessTestFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment.AddOrUpdateCoachSimpleFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddPlayerEventFragment.AddPlayerEventFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAppTourFragment.TourFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesChangePassSuccessFragment.ChangePassSuccessFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCoachProfileFragment.CoachProfileFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment.ConfirmPlayerForFitnessTestFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesConsentFragment.ConsentFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesDirectPlayerFragment.DirectPlayerFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesEditVideoAnalysisFragment.EditVideoAnalysisFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesEvalTopDetailFragment.EvalTopDetailFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesEventTimelineDetailFragment.EventTimelineDetailFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFacilityEventDetailsFragment.FacilityEventDetailsFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFileContentsFragment.FileContentsFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFirstWelcomeFragment.FirstWelcomeFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFitnessPlayerFragment.FitnessPlayerFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFitnessTestListTabFragment.FitnessTestListTabFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFullScreenTourneyAnalytic.FullScreenTourneyAnalyticSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGrantAccessFragment.GrantAccessFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGroupDetailsFragment.GroupDetailsFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGroupRepsTestFragment.GroupRepsTestFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesH2HBottomSheetDialog.H2HBottomSheetDialogSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesInviteFragment.InviteFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesNotesFragments.NotesFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesNotificationContainerFragment.NotificationContainerFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingFinalStepFragment.OnboardingFinalStepFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep1Fragment.OnboardingStep1FragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep2Fragment.OnboardingStep2FragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep3Fragment.OnboardingStep3FragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep4Fragment.OnboardingStep4FragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep5Fragment.OnboardingStep5FragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesParentPictureProfileFragment.ParentPictureProfileFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesParentProfileFragment.ParentProfileFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPhotoPickerFragment.PhotoPickerFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerCalendarDetailsFragment.PlayerCalendarEventDetailsFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerWorldFragment.PlayerWorldFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPracticeMatchDetailFragment.PracticeMatchDetailFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingDetailFragment.RankingDetailFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingDetailSubFragment.RankingDetailSubFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingFragment.RankingFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingTimelineDetailDialog.RankingTimelineDetailDialogSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingTypeDetailFragment.RankingTypeDetailFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesResendInviteChildFragment.ResendInviteChildFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRetroAttendanceFragment.RetroAttendanceFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRetroEvalMenuDialog.RetroEvalMenuDialogSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSelectChildPlayerDialogFragment.SelectChildPlayerDialogFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSelectChildPlayerFragment.SelectChildPlayerFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSessionsFilterDialogFragment.SessionsFilterDialogFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesShareVideoFragment.ShareVideoFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharedFilesDetailFragment.SharedFileDetailFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharedFilesDialogFragment.SharedFilesDialogFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharingSummaryFragment.SharingSummaryFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTimeLineFragment.TimeLineFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTourneyH2HFragment.TourneyH2HFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment.VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisDetailFragment.VideoAnalysisDetailFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisGridFragment.VideoAnalysisGridFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisListFragment.VideoAnalysisListFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisPlayerStrokeFragment.VideoAnalysisPlayerStrokeFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoCommentsFragment.VideoCommentsFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVimeoPlayerFragment.VimeoPlayerFragmentSubcomponent;
import com.velvobex.tennislocker.di.modules.NetModule;
import com.velvobex.tennislocker.di.modules.ResourceModule;
import com.velvobex.tennislocker.di.modules.ResourceModule_GetResourceProviderFactory;
import com.velvobex.tennislocker.ui.analysis.ListVideosEditorViewModel_Factory;
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel;
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel_Factory;
import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsViewModel_Factory;
import com.velvobex.tennislocker.ui.analysis.model.DelayItemMapper;
import com.velvobex.tennislocker.ui.analysis.model.DelayItemMapper_Factory;
import com.velvobex.tennislocker.ui.analysis.model.QualityItemMapper_Factory;
import com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItemMapper_Factory;
import com.velvobex.tennislocker.ui.analysis.model.VideoItemMapper_Factory;
import com.velvobex.tennislocker.ui.analysis.preview.PreviewViewModel_Factory;
import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerViewModel_Factory;
import com.velvobex.tennislocker.ui.camera.delay.DelayPickerViewModel;
import com.velvobex.tennislocker.ui.camera.delay.DelayPickerViewModel_Factory;
import com.velvobex.tennislocker.ui.viewmodels.SplashViewModel_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the application-wide object graph as a set of Provider fields. Fields wrapped in
 * DoubleCheck hand out one shared instance for the component's lifetime. Plain factory providers
 * build a fresh object on every get(). Whether a dependency is shared or per-request is decided
 * only by that wrapping, not by the field's type.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Unscoped: each get() builds a new AccountRepo. The services, DAO and preference helpers it
   * receives are the shared DoubleCheck instances.
   */
  private Provider<AccountRepo> accountRepoProvider;

  private Provider<AddCustomFitnessTestFragmentSubcomponent.Factory> addCustomFitnessTestFragmentSubcomponentFactoryProvider;

  private Provider<AddOrUpdateCoachSimpleFragmentSubcomponent.Factory> addOrUpdateCoachSimpleFragmentSubcomponentFactoryProvider;

  private Provider<AddPlayerEventFragmentSubcomponent.Factory> addPlayerEventFragmentSubcomponentFactoryProvider;

  /**
   * Assigned through DoubleCheck, so every consumer gets the same AppExecutors instance.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Unscoped: each get() returns a new AppPrefs. Code that needs a single instance should go
   * through providesPrefHelperProvider, which wraps this provider once.
   */
  private Provider<AppPrefs> appPrefsProvider;

  private Provider<CameraPreviewViewModel> cameraPreviewViewModelProvider;

  private Provider<ChangePassSuccessFragmentSubcomponent.Factory> changePassSuccessFragmentSubcomponentFactoryProvider;

  private Provider<CoachProfileFragmentSubcomponent.Factory> coachProfileFragmentSubcomponentFactoryProvider;

  private Provider<ConfirmPlayerForFitnessTestFragmentSubcomponent.Factory> confirmPlayerForFitnessTestFragmentSubcomponentFactoryProvider;

  private Provider<ConsentFragmentSubcomponent.Factory> consentFragmentSubcomponentFactoryProvider;

  /**
   * One provider feeds both the delay picker and the camera preview view model. Because it is
   * unscoped, each view model still gets its own mapper instance.
   */
  private Provider<DelayItemMapper> delayItemMapperProvider;

  /**
   * Unscoped: every request yields a new view model. Any state worth keeping across requests has
   * to live in whatever holds the returned instance.
   */
  private Provider<DelayPickerViewModel> delayPickerViewModelProvider;

  private Provider<DirectPlayerFragmentSubcomponent.Factory> directPlayerFragmentSubcomponentFactoryProvider;

  private Provider<EditVideoAnalysisFragmentSubcomponent.Factory> editVideoAnalysisFragmentSubcomponentFactoryProvider;

  private Provider<EvalTopDetailFragmentSubcomponent.Factory> evalTopDetailFragmentSubcomponentFactoryProvider;

  private Provider<EventTimelineDetailFragmentSubcomponent.Factory> eventTimelineDetailFragmentSubcomponentFactoryProvider;

  private Provider<FacilityEventDetailsFragmentSubcomponent.Factory> facilityEventDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FileContentsFragmentSubcomponent.Factory> fileContentsFragmentSubcomponentFactoryProvider;

  private Provider<FirstWelcomeFragmentSubcomponent.Factory> firstWelcomeFragmentSubcomponentFactoryProvider;

  private Provider<FitnessPlayerFragmentSubcomponent.Factory> fitnessPlayerFragmentSubcomponentFactoryProvider;

  private Provider<FitnessTestListTabFragmentSubcomponent.Factory> fitnessTestListTabFragmentSubcomponentFactoryProvider;

  private Provider<FullScreenTourneyAnalyticSubcomponent.Factory> fullScreenTourneyAnalyticSubcomponentFactoryProvider;

  /**
   * Shared by several view models below. Each get() asks the module for a new resource provider,
   * because the binding is not wrapped in DoubleCheck.
   */
  private Provider<ResourceModule.ResourceProvider> getResourceProvider;

  private Provider<GrantAccessFragmentSubcomponent.Factory> grantAccessFragmentSubcomponentFactoryProvider;

  private Provider<GroupDetailsFragmentSubcomponent.Factory> groupDetailsFragmentSubcomponentFactoryProvider;

  private Provider<GroupRepsTestFragmentSubcomponent.Factory> groupRepsTestFragmentSubcomponentFactoryProvider;

  private Provider<H2HBottomSheetDialogSubcomponent.Factory> h2HBottomSheetDialogSubcomponentFactoryProvider;

  /**
   * Unscoped: the only consumer shown is providesRetrofitProvider, which is memoized. So in
   * practice one interceptor ends up inside the shared Retrofit.
   */
  private Provider<HeaderInterceptor> headerInterceptorProvider;

  private Provider<InviteFragmentSubcomponent.Factory> inviteFragmentSubcomponentFactoryProvider;

  /**
   * Fills in part of the provider graph. Every provider passed to a create() call is captured as a
   * reference when create() runs, not looked up later. So each field used on the right-hand side
   * must already be assigned when its line executes. providesContextProvider in particular must be
   * non-null before this method is entered. Reordering two dependent lines leaves a factory
   * holding null, which fails only on the first get(), not here.
   */
  private void initialize2(final NetModule netModule, final AppModule appModule,
      final ResourceModule resourceModule, final BaseFirestoreModule baseFirestoreModule,
      final Application applicationParam) {
    // Each fragment-level binding below follows the same shape. The anonymous Provider builds
    // nothing until get() is called, so assigning all of them here is cheap. Each get() returns a
    // new factory object rather than a cached one. Adding a screen means adding its field, an
    // assignment in this style, and keeping the generic types of field and Provider identical.
    this.addPlayerEventFragmentSubcomponentFactoryProvider = new Provider<AddPlayerEventFragmentSubcomponent.Factory>() {
      @Override
      public AddPlayerEventFragmentSubcomponent.Factory get() {
        // A new factory per call. Callers that compare factory instances by identity will not see
        // the same object twice.
        return new AddPlayerEventFragmentSubcomponentFactory();
      }
    };
    // Same lazy, non-memoized pattern as the previous binding. The order among these anonymous
    // providers does not matter, because none of them reads another field when assigned.
    this.parentProfileFragmentSubcomponentFactoryProvider = new Provider<ParentProfileFragmentSubcomponent.Factory>() {
      @Override
      public ParentProfileFragmentSubcomponent.Factory get() {
        return new ParentProfileFragmentSubcomponentFactory();
      }
    };
    this.facilityEventDetailsFragmentSubcomponentFactoryProvider = new Provider<FacilityEventDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FacilityEventDetailsFragmentSubcomponent.Factory get() {
        return new FacilityEventDetailsFragmentSubcomponentFactory();
      }
    };
    this.coachProfileFragmentSubcomponentFactoryProvider = new Provider<CoachProfileFragmentSubcomponent.Factory>() {
      @Override
      public CoachProfileFragmentSubcomponent.Factory get() {
        return new CoachProfileFragmentSubcomponentFactory();
      }
    };
    this.playerCalendarEventDetailsFragmentSubcomponentFactoryProvider = new Provider<PlayerCalendarEventDetailsFragmentSubcomponent.Factory>() {
      @Override
      public PlayerCalendarEventDetailsFragmentSubcomponent.Factory get() {
        return new PlayerCalendarEventDetailsFragmentSubcomponentFactory();
      }
    };
    this.tourFragmentSubcomponentFactoryProvider = new Provider<TourFragmentSubcomponent.Factory>() {
      @Override
      public TourFragmentSubcomponent.Factory get() {
        return new TourFragmentSubcomponentFactory();
      }
    };
    this.playerWorldFragmentSubcomponentFactoryProvider = new Provider<PlayerWorldFragmentSubcomponent.Factory>() {
      @Override
      public PlayerWorldFragmentSubcomponent.Factory get() {
        return new PlayerWorldFragmentSubcomponentFactory();
      }
    };
    this.groupDetailsFragmentSubcomponentFactoryProvider = new Provider<GroupDetailsFragmentSubcomponent.Factory>() {
      @Override
      public GroupDetailsFragmentSubcomponent.Factory get() {
        return new GroupDetailsFragmentSubcomponentFactory();
      }
    };
    this.fileContentsFragmentSubcomponentFactoryProvider = new Provider<FileContentsFragmentSubcomponent.Factory>() {
      @Override
      public FileContentsFragmentSubcomponent.Factory get() {
        return new FileContentsFragmentSubcomponentFactory();
      }
    };
    this.sharedFilesDialogFragmentSubcomponentFactoryProvider = new Provider<SharedFilesDialogFragmentSubcomponent.Factory>() {
      @Override
      public SharedFilesDialogFragmentSubcomponent.Factory get() {
        return new SharedFilesDialogFragmentSubcomponentFactory();
      }
    };
    this.sharedFileDetailFragmentSubcomponentFactoryProvider = new Provider<SharedFileDetailFragmentSubcomponent.Factory>() {
      @Override
      public SharedFileDetailFragmentSubcomponent.Factory get() {
        return new SharedFileDetailFragmentSubcomponentFactory();
      }
    };
    this.directPlayerFragmentSubcomponentFactoryProvider = new Provider<DirectPlayerFragmentSubcomponent.Factory>() {
      @Override
      public DirectPlayerFragmentSubcomponent.Factory get() {
        return new DirectPlayerFragmentSubcomponentFactory();
      }
    };
    this.vimeoPlayerFragmentSubcomponentFactoryProvider = new Provider<VimeoPlayerFragmentSubcomponent.Factory>() {
      @Override
      public VimeoPlayerFragmentSubcomponent.Factory get() {
        return new VimeoPlayerFragmentSubcomponentFactory();
      }
    };
    this.sharingSummaryFragmentSubcomponentFactoryProvider = new Provider<SharingSummaryFragmentSubcomponent.Factory>() {
      @Override
      public SharingSummaryFragmentSubcomponent.Factory get() {
        return new SharingSummaryFragmentSubcomponentFactory();
      }
    };
    this.fitnessPlayerFragmentSubcomponentFactoryProvider = new Provider<FitnessPlayerFragmentSubcomponent.Factory>() {
      @Override
      public FitnessPlayerFragmentSubcomponent.Factory get() {
        return new FitnessPlayerFragmentSubcomponentFactory();
      }
    };
    this.confirmPlayerForFitnessTestFragmentSubcomponentFactoryProvider = new Provider<ConfirmPlayerForFitnessTestFragmentSubcomponent.Factory>() {
      @Override
      public ConfirmPlayerForFitnessTestFragmentSubcomponent.Factory get() {
        return new ConfirmPlayerForFitnessTestFragmentSubcomponentFactory();
      }
    };
    this.termsAndConditionsFragmentSubcomponentFactoryProvider = new Provider<TermsAndConditionsFragmentSubcomponent.Factory>() {
      @Override
      public TermsAndConditionsFragmentSubcomponent.Factory get() {
        return new TermsAndConditionsFragmentSubcomponentFactory();
      }
    };
    this.tourneyH2HFragmentSubcomponentFactoryProvider = new Provider<TourneyH2HFragmentSubcomponent.Factory>() {
      @Override
      public TourneyH2HFragmentSubcomponent.Factory get() {
        return new TourneyH2HFragmentSubcomponentFactory();
      }
    };
    this.h2HBottomSheetDialogSubcomponentFactoryProvider = new Provider<H2HBottomSheetDialogSubcomponent.Factory>() {
      @Override
      public H2HBottomSheetDialogSubcomponent.Factory get() {
        return new H2HBottomSheetDialogSubcomponentFactory();
      }
    };
    this.fullScreenTourneyAnalyticSubcomponentFactoryProvider = new Provider<FullScreenTourneyAnalyticSubcomponent.Factory>() {
      @Override
      public FullScreenTourneyAnalyticSubcomponent.Factory get() {
        return new FullScreenTourneyAnalyticSubcomponentFactory();
      }
    };
    this.retroEvalMenuDialogSubcomponentFactoryProvider = new Provider<RetroEvalMenuDialogSubcomponent.Factory>() {
      @Override
      public RetroEvalMenuDialogSubcomponent.Factory get() {
        return new RetroEvalMenuDialogSubcomponentFactory();
      }
    };
    this.firstWelcomeFragmentSubcomponentFactoryProvider = new Provider<FirstWelcomeFragmentSubcomponent.Factory>() {
      @Override
      public FirstWelcomeFragmentSubcomponent.Factory get() {
        return new FirstWelcomeFragmentSubcomponentFactory();
      }
    };
    this.changePassSuccessFragmentSubcomponentFactoryProvider = new Provider<ChangePassSuccessFragmentSubcomponent.Factory>() {
      @Override
      public ChangePassSuccessFragmentSubcomponent.Factory get() {
        return new ChangePassSuccessFragmentSubcomponentFactory();
      }
    };
    this.onboardingStep1FragmentSubcomponentFactoryProvider = new Provider<OnboardingStep1FragmentSubcomponent.Factory>() {
      @Override
      public OnboardingStep1FragmentSubcomponent.Factory get() {
        return new OnboardingStep1FragmentSubcomponentFactory();
      }
    };
    this.onboardingStep2FragmentSubcomponentFactoryProvider = new Provider<OnboardingStep2FragmentSubcomponent.Factory>() {
      @Override
      public OnboardingStep2FragmentSubcomponent.Factory get() {
        return new OnboardingStep2FragmentSubcomponentFactory();
      }
    };
    this.onboardingStep3FragmentSubcomponentFactoryProvider = new Provider<OnboardingStep3FragmentSubcomponent.Factory>() {
      @Override
      public OnboardingStep3FragmentSubcomponent.Factory get() {
        return new OnboardingStep3FragmentSubcomponentFactory();
      }
    };
    this.onboardingStep4FragmentSubcomponentFactoryProvider = new Provider<OnboardingStep4FragmentSubcomponent.Factory>() {
      @Override
      public OnboardingStep4FragmentSubcomponent.Factory get() {
        return new OnboardingStep4FragmentSubcomponentFactory();
      }
    };
    this.onboardingStep5FragmentSubcomponentFactoryProvider = new Provider<OnboardingStep5FragmentSubcomponent.Factory>() {
      @Override
      public OnboardingStep5FragmentSubcomponent.Factory get() {
        return new OnboardingStep5FragmentSubcomponentFactory();
      }
    };
    this.onboardingFinalStepFragmentSubcomponentFactoryProvider = new Provider<OnboardingFinalStepFragmentSubcomponent.Factory>() {
      @Override
      public OnboardingFinalStepFragmentSubcomponent.Factory get() {
        return new OnboardingFinalStepFragmentSubcomponentFactory();
      }
    };
    this.notesFragmentSubcomponentFactoryProvider = new Provider<NotesFragmentSubcomponent.Factory>() {
      @Override
      public NotesFragmentSubcomponent.Factory get() {
        return new NotesFragmentSubcomponentFactory();
      }
    };
    this.rankingFragmentSubcomponentFactoryProvider = new Provider<RankingFragmentSubcomponent.Factory>() {
      @Override
      public RankingFragmentSubcomponent.Factory get() {
        return new RankingFragmentSubcomponentFactory();
      }
    };
    this.rankingDetailFragmentSubcomponentFactoryProvider = new Provider<RankingDetailFragmentSubcomponent.Factory>() {
      @Override
      public RankingDetailFragmentSubcomponent.Factory get() {
        return new RankingDetailFragmentSubcomponentFactory();
      }
    };
    this.rankingTypeDetailFragmentSubcomponentFactoryProvider = new Provider<RankingTypeDetailFragmentSubcomponent.Factory>() {
      @Override
      public RankingTypeDetailFragmentSubcomponent.Factory get() {
        return new RankingTypeDetailFragmentSubcomponentFactory();
      }
    };
    this.rankingDetailSubFragmentSubcomponentFactoryProvider = new Provider<RankingDetailSubFragmentSubcomponent.Factory>() {
      @Override
      public RankingDetailSubFragmentSubcomponent.Factory get() {
        return new RankingDetailSubFragmentSubcomponentFactory();
      }
    };
    this.sessionsFilterDialogFragmentSubcomponentFactoryProvider = new Provider<SessionsFilterDialogFragmentSubcomponent.Factory>() {
      @Override
      public SessionsFilterDialogFragmentSubcomponent.Factory get() {
        return new SessionsFilterDialogFragmentSubcomponentFactory();
      }
    };
    this.addOrUpdateCoachSimpleFragmentSubcomponentFactoryProvider = new Provider<AddOrUpdateCoachSimpleFragmentSubcomponent.Factory>() {
      @Override
      public AddOrUpdateCoachSimpleFragmentSubcomponent.Factory get() {
        return new AddOrUpdateCoachSimpleFragmentSubcomponentFactory();
      }
    };
    this.fitnessTestListTabFragmentSubcomponentFactoryProvider = new Provider<FitnessTestListTabFragmentSubcomponent.Factory>() {
      @Override
      public FitnessTestListTabFragmentSubcomponent.Factory get() {
        return new FitnessTestListTabFragmentSubcomponentFactory();
      }
    };
    this.addCustomFitnessTestFragmentSubcomponentFactoryProvider = new Provider<AddCustomFitnessTestFragmentSubcomponent.Factory>() {
      @Override
      public AddCustomFitnessTestFragmentSubcomponent.Factory get() {
        return new AddCustomFitnessTestFragmentSubcomponentFactory();
      }
    };
    this.groupRepsTestFragmentSubcomponentFactoryProvider = new Provider<GroupRepsTestFragmentSubcomponent.Factory>() {
      @Override
      public GroupRepsTestFragmentSubcomponent.Factory get() {
        return new GroupRepsTestFragmentSubcomponentFactory();
      }
    };
    this.photoPickerFragmentSubcomponentFactoryProvider = new Provider<PhotoPickerFragmentSubcomponent.Factory>() {
      @Override
      public PhotoPickerFragmentSubcomponent.Factory get() {
        return new PhotoPickerFragmentSubcomponentFactory();
      }
    };
    this.shareVideoFragmentSubcomponentFactoryProvider = new Provider<ShareVideoFragmentSubcomponent.Factory>() {
      @Override
      public ShareVideoFragmentSubcomponent.Factory get() {
        return new ShareVideoFragmentSubcomponentFactory();
      }
    };
    this.videoAnalysisListFragmentSubcomponentFactoryProvider = new Provider<VideoAnalysisListFragmentSubcomponent.Factory>() {
      @Override
      public VideoAnalysisListFragmentSubcomponent.Factory get() {
        return new VideoAnalysisListFragmentSubcomponentFactory();
      }
    };
    this.videoAnalysisGridFragmentSubcomponentFactoryProvider = new Provider<VideoAnalysisGridFragmentSubcomponent.Factory>() {
      @Override
      public VideoAnalysisGridFragmentSubcomponent.Factory get() {
        return new VideoAnalysisGridFragmentSubcomponentFactory();
      }
    };
    this.videoAnalysisPlayerStrokeFragmentSubcomponentFactoryProvider = new Provider<VideoAnalysisPlayerStrokeFragmentSubcomponent.Factory>() {
      @Override
      public VideoAnalysisPlayerStrokeFragmentSubcomponent.Factory get() {
        return new VideoAnalysisPlayerStrokeFragmentSubcomponentFactory();
      }
    };
    this.videoAnalysisByPlayerStrokeDetailFragmentSubcomponentFactoryProvider = new Provider<VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent.Factory>() {
      @Override
      public VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent.Factory get() {
        return new VideoAnalysisByPlayerStrokeDetailFragmentSubcomponentFactory();
      }
    };
    this.videoAnalysisDetailFragmentSubcomponentFactoryProvider = new Provider<VideoAnalysisDetailFragmentSubcomponent.Factory>() {
      @Override
      public VideoAnalysisDetailFragmentSubcomponent.Factory get() {
        return new VideoAnalysisDetailFragmentSubcomponentFactory();
      }
    };
    this.editVideoAnalysisFragmentSubcomponentFactoryProvider = new Provider<EditVideoAnalysisFragmentSubcomponent.Factory>() {
      @Override
      public EditVideoAnalysisFragmentSubcomponent.Factory get() {
        return new EditVideoAnalysisFragmentSubcomponentFactory();
      }
    };
    this.videoCommentsFragmentSubcomponentFactoryProvider = new Provider<VideoCommentsFragmentSubcomponent.Factory>() {
      @Override
      public VideoCommentsFragmentSubcomponent.Factory get() {
        return new VideoCommentsFragmentSubcomponentFactory();
      }
    };
    this.retroAttendanceFragmentSubcomponentFactoryProvider = new Provider<RetroAttendanceFragmentSubcomponent.Factory>() {
      @Override
      public RetroAttendanceFragmentSubcomponent.Factory get() {
        return new RetroAttendanceFragmentSubcomponentFactory();
      }
    };
    this.timeLineFragmentSubcomponentFactoryProvider = new Provider<TimeLineFragmentSubcomponent.Factory>() {
      @Override
      public TimeLineFragmentSubcomponent.Factory get() {
        return new TimeLineFragmentSubcomponentFactory();
      }
    };
    this.photoPreviewFragmentSubcomponentFactoryProvider = new Provider<PhotoPreviewFragmentSubcomponent.Factory>() {
      @Override
      public PhotoPreviewFragmentSubcomponent.Factory get() {
        return new PhotoPreviewFragmentSubcomponentFactory();
      }
    };
    this.selectChildPlayerFragmentSubcomponentFactoryProvider = new Provider<SelectChildPlayerFragmentSubcomponent.Factory>() {
      @Override
      public SelectChildPlayerFragmentSubcomponent.Factory get() {
        return new SelectChildPlayerFragmentSubcomponentFactory();
      }
    };
    this.consentFragmentSubcomponentFactoryProvider = new Provider<ConsentFragmentSubcomponent.Factory>() {
      @Override
      public ConsentFragmentSubcomponent.Factory get() {
        return new ConsentFragmentSubcomponentFactory();
      }
    };
    this.grantAccessFragmentSubcomponentFactoryProvider = new Provider<GrantAccessFragmentSubcomponent.Factory>() {
      @Override
      public GrantAccessFragmentSubcomponent.Factory get() {
        return new GrantAccessFragmentSubcomponentFactory();
      }
    };
    this.inviteFragmentSubcomponentFactoryProvider = new Provider<InviteFragmentSubcomponent.Factory>() {
      @Override
      public InviteFragmentSubcomponent.Factory get() {
        return new InviteFragmentSubcomponentFactory();
      }
    };
    this.selectChildPlayerDialogFragmentSubcomponentFactoryProvider = new Provider<SelectChildPlayerDialogFragmentSubcomponent.Factory>() {
      @Override
      public SelectChildPlayerDialogFragmentSubcomponent.Factory get() {
        return new SelectChildPlayerDialogFragmentSubcomponentFactory();
      }
    };
    this.practiceMatchDetailFragmentSubcomponentFactoryProvider = new Provider<PracticeMatchDetailFragmentSubcomponent.Factory>() {
      @Override
      public PracticeMatchDetailFragmentSubcomponent.Factory get() {
        return new PracticeMatchDetailFragmentSubcomponentFactory();
      }
    };
    this.evalTopDetailFragmentSubcomponentFactoryProvider = new Provider<EvalTopDetailFragmentSubcomponent.Factory>() {
      @Override
      public EvalTopDetailFragmentSubcomponent.Factory get() {
        return new EvalTopDetailFragmentSubcomponentFactory();
      }
    };
    this.eventTimelineDetailFragmentSubcomponentFactoryProvider = new Provider<EventTimelineDetailFragmentSubcomponent.Factory>() {
      @Override
      public EventTimelineDetailFragmentSubcomponent.Factory get() {
        return new EventTimelineDetailFragmentSubcomponentFactory();
      }
    };
    this.rankingTimelineDetailDialogSubcomponentFactoryProvider = new Provider<RankingTimelineDetailDialogSubcomponent.Factory>() {
      @Override
      public RankingTimelineDetailDialogSubcomponent.Factory get() {
        return new RankingTimelineDetailDialogSubcomponentFactory();
      }
    };
    this.notificationContainerFragmentSubcomponentFactoryProvider = new Provider<NotificationContainerFragmentSubcomponent.Factory>() {
      @Override
      public NotificationContainerFragmentSubcomponent.Factory get() {
        return new NotificationContainerFragmentSubcomponentFactory();
      }
    };
    this.resendInviteChildFragmentSubcomponentFactoryProvider = new Provider<ResendInviteChildFragmentSubcomponent.Factory>() {
      @Override
      public ResendInviteChildFragmentSubcomponent.Factory get() {
        return new ResendInviteChildFragmentSubcomponentFactory();
      }
    };
    // Last of the per-screen factory bindings. Everything after this point wires shared
    // infrastructure, where assignment order does matter.
    this.parentPictureProfileFragmentSubcomponentFactoryProvider = new Provider<ParentPictureProfileFragmentSubcomponent.Factory>() {
      @Override
      public ParentPictureProfileFragmentSubcomponent.Factory get() {
        return new ParentPictureProfileFragmentSubcomponentFactory();
      }
    };
    // Memoized so token refresh state lives in one authenticator instance for the component's
    // lifetime. Must be assigned before retrofitBuilderProvider, which captures this field.
    this.oauthRefreshAuthenticatorProvider = DoubleCheck.provider(OauthRefreshAuthenticator_Factory.create(providesContextProvider));
    // Left unscoped: the builder is only consumed by providesRetrofitProvider, which is memoized.
    // A new builder would be created only if another consumer called get() directly.
    this.retrofitBuilderProvider = RetrofitBuilder_Factory.create(providesContextProvider, oauthRefreshAuthenticatorProvider);
    this.headerInterceptorProvider = HeaderInterceptor_Factory.create(providesContextProvider);
    // The shared Retrofit instance. It depends on the authenticator (via the builder), the header
    // interceptor and a header encoding interceptor. The encoding interceptor's factory is created
    // inline and not kept in a field, so nothing else can share that binding. All service
    // providers below must be assigned after this line, since they capture
    // providesRetrofitProvider.
    this.providesRetrofitProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesRetrofitFactory.create(netModule, providesContextProvider, retrofitBuilderProvider, headerInterceptorProvider, HeaderEncodingInterceptor_Factory.create()));
    // Memoized: the video analytic service is built once from the shared Retrofit and reused by
    // every repository instance.
    this.providesVideoAnalyticServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesVideoAnalyticServiceFactory.create(netModule, providesRetrofitProvider));
    // Single database instance. Every DAO provider in this method reads from this one memoized
    // provider, so all DAOs operate on the same database object. Must come before any DAO line.
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModule, providesContextProvider));
    // The DAO is also memoized, so repeated lookups return one DAO object backed by the single
    // database.
    this.providevideoAnalysisDaoProvider = DoubleCheck.provider(AppModule_ProvidevideoAnalysisDaoFactory.create(appModule, provideDatabaseProvider));
    // Must precede providesPrefHelperProvider, which captures this field at create time.
    this.appPrefsProvider = AppPrefs_Factory.create(providesContextProvider);
    // Wrapping the unscoped AppPrefs binding in DoubleCheck means the prefs object created on the
    // first get() here is reused for every later request.
    this.providesPrefHelperProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesPrefHelperFactory.create(netModule, appPrefsProvider));
    // Unscoped repository built from four shared dependencies. Each consumer gets its own repo
    // object, but they all talk to the same service, DAO and pref helper. Must follow all four of
    // those assignments.
    this.videoAnalyticRepoProvider = VideoAnalyticRepo_Factory.create(providesVideoAnalyticServiceProvider, providesContextProvider, providevideoAnalysisDaoProvider, providesPrefHelperProvider);
    // Unscoped mapper reused by two view model bindings below. Each view model receives its own
    // mapper instance.
    this.videoItemMapperProvider = VideoItemMapper_Factory.create(providesContextProvider);
    // Depends on videoAnalyticRepoProvider and videoItemMapperProvider, both assigned just above.
    // Moving this line earlier would capture nulls.
    this.listVideosEditorViewModelProvider = ListVideosEditorViewModel_Factory.create(videoAnalyticRepoProvider, videoItemMapperProvider);
    // Must be assigned before any of the view model and repository bindings that take
    // getResourceProvider. The first of those is the preview view model on the next line.
    this.getResourceProvider = ResourceModule_GetResourceProviderFactory.create(resourceModule, providesContextProvider);
    // Shares the unscoped video item mapper binding with the list editor view model, not a single
    // mapper instance.
    this.previewViewModelProvider = PreviewViewModel_Factory.create(videoItemMapperProvider, getResourceProvider);
    // Consumed by both the quality picker and the camera preview view model, so it must be
    // assigned before either.
    this.qualityItemMapperProvider = QualityItemMapper_Factory.create(providesContextProvider);
    this.qualityPickerViewModelProvider = QualityPickerViewModel_Factory.create(qualityItemMapperProvider);
    // Consumed by both the delay picker and the camera preview view model, so it must be assigned
    // before either.
    this.delayItemMapperProvider = DelayItemMapper_Factory.create(providesContextProvider);
    // Needs getResourceProvider and delayItemMapperProvider, both assigned above.
    this.delayPickerViewModelProvider = DelayPickerViewModel_Factory.create(getResourceProvider, delayItemMapperProvider);
    // Combines the resource, quality and delay bindings. All three must already be set, which is
    // why this line comes after the two picker view models' dependencies.
    this.cameraPreviewViewModelProvider = CameraPreviewViewModel_Factory.create(getResourceProvider, qualityItemMapperProvider, delayItemMapperProvider);
    this.saveOptionsItemMapperProvider = SaveOptionsItemMapper_Factory.create(providesContextProvider);
    // Depends on the save options mapper assigned on the line before.
    this.saveOptionsViewModelProvider = SaveOptionsViewModel_Factory.create(getResourceProvider, saveOptionsItemMapperProvider);
    // Memoized so every reader receives the same SharedPreferences object from the module.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModule, providesContextProvider));
    // Coach, parent and player services are each memoized separately. Each is created once, from
    // the same shared Retrofit.
    this.provideCoachServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvideCoachServiceFactory.create(netModule, providesRetrofitProvider));
    this.providesParentServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesParentServiceFactory.create(netModule, providesRetrofitProvider));
    this.providePlayerServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidePlayerServiceFactory.create(netModule, providesRetrofitProvider));
    // Player DAO drawn from the single memoized database, like the other DAOs.
    this.providePlayerDaoProvider = DoubleCheck.provider(AppModule_ProvidePlayerDaoFactory.create(appModule, provideDatabaseProvider));
    // Memoized binding built from the context only, independent of Retrofit.
    this.providesChatSharedProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesChatSharedFactory.create(netModule, providesContextProvider));
    // AccountRepo pulls together eight bindings. Every one of them is assigned above this line.
    // Adding a dependency here means assigning its provider before this statement.
    this.accountRepoProvider = AccountRepo_Factory.create(providesSharedPreferencesProvider, provideCoachServiceProvider, providesPrefHelperProvider, providesParentServiceProvider, providePlayerServiceProvider, providePlayerDaoProvider, getResourceProvider, providesChatSharedProvider);
    // Unscoped: each splash view model gets its own AccountRepo via accountRepoProvider, while the
    // repo's underlying services stay shared.
    this.splashViewModelProvider = SplashViewModel_Factory.create(accountRepoProvider);
    // Takes no dependencies, so its position in this method is free. DoubleCheck still guarantees
    // a single executor holder.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // The remaining DAOs all share provideDatabaseProvider and are each memoized. Their relative
    // order does not matter, but they must stay after the database line.
    this.provideGroupDaoProvider = DoubleCheck.provider(AppModule_ProvideGroupDaoFactory.create(appModule, provideDatabaseProvider));
    this.provideFileDaoProvider = DoubleCheck.provider(AppModule_ProvideFileDaoFactory.create(appModule, provideDatabaseProvider));
    this.provideAttendanceDaoProvider = DoubleCheck.provider(AppModule_ProvideAttendanceDaoFactory.create(appModule, provideDatabaseProvider));
    this.provideDailyEvalDaoProvider = DoubleCheck.provider(AppModule_ProvideDailyEvalDaoFactory.create(appModule, provideDatabaseProvider));
    this.providePlayerRollCallDaoProvider = DoubleCheck.provider(AppModule_ProvidePlayerRollCallDaoFactory.create(appModule, provideDatabaseProvider));
    // Like the other services, these two must remain after providesRetrofitProvider so they
    // capture the shared Retrofit binding.
    this.providesPlayerCalendarServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesPlayerCalendarServiceFactory.create(netModule, providesRetrofitProvider));
    this.providesFilesServiceProvider = DoubleCheck.provider(BaseNetworkModule_ProvidesFilesServiceFactory.create(netModule, providesRetrofitProvider));
  }

}
