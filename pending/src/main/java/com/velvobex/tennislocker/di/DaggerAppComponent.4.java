package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.ForgotPasswordFragment;
import com.velvobex.tennislocker.base.BaseActivity;
import com.velvobex.tennislocker.broadcast.NetworkBroadcast;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesAddCoachNoteActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesBaseActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesCertificationsSelectionActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesCoachProfileActivityInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeCameraPreviewFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddCoachFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddCourtFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddCustomFitnessTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddFileDetailsFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddGroupFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddParentFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddPlayerEventFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddPlayerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddRetroAttendanceDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddSessionFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAnalyticPresentationFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAttendanceFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesChangePassSuccessFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesChangePasswordFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCoachProfileFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesConsentFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesNoteDetailsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerEvalsFragment;
import com.velvobex.tennislocker.fragments.PdfRendererBasicFragment;
import com.velvobex.tennislocker.service.VideoAnalyticUploadService;
import com.velvobex.tennislocker.ui.activities.AddOrUpdateCoachNoteActivity;
import com.velvobex.tennislocker.ui.activities.CoachProfileActivity;
import com.velvobex.tennislocker.ui.activities.DailyEvalsFullScreenActivity;
import com.velvobex.tennislocker.ui.activities.DocViewerActivity;
import com.velvobex.tennislocker.ui.activities.H2HMatchDetailFullScreenActivity;
import com.velvobex.tennislocker.ui.activities.MainActivity;
import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity;
import com.velvobex.tennislocker.ui.activities.RankingDetailFullScreenActivity;
import com.velvobex.tennislocker.ui.activities.RankingPlayerFullScreenActivity;
import com.velvobex.tennislocker.ui.activities.StrokePickerActivity;
import com.velvobex.tennislocker.ui.analysis.VideoEditorActivity;
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewFragment;
import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsDialogFragment;
import com.velvobex.tennislocker.ui.analysis.camera.delay.DelayPickerDialogFragment;
import com.velvobex.tennislocker.ui.analysis.preview.PreviewFragment;
import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerDialogFragment;
import com.velvobex.tennislocker.ui.analysis.preview.text.TextPickerFragment;
import com.velvobex.tennislocker.ui.analysis.preview.video.VideoPickerDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.AddRetroAttendanceDialog;
import com.velvobex.tennislocker.ui.dialogs.DeactivateEntityFragmentDialog;
import com.velvobex.tennislocker.ui.dialogs.H2HBottomSheetDialog;
import com.velvobex.tennislocker.ui.dialogs.PlayerDeactivateDialog;
import com.velvobex.tennislocker.ui.dialogs.PlayerEmailEditDialog;
import com.velvobex.tennislocker.ui.dialogs.PlayerPhoneEditDialog;
import com.velvobex.tennislocker.ui.dialogs.PlayerUstaNumberEditDialog;
import com.velvobex.tennislocker.ui.dialogs.RetroEvalMenuDialog;
import com.velvobex.tennislocker.ui.dialogs.SendInvitationFragmentDialog;
import com.velvobex.tennislocker.ui.dialogs.SharedFilesDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.TakeAttendanceAdjustmentDialog;
import com.velvobex.tennislocker.ui.dialogs.filters.LeaderboardFilterDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerPracticeMatchesFilterDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.filters.SelectChildPlayerDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.filters.SessionsFilterDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.filters.TakeAttendanceFilterDialogFragment;
import com.velvobex.tennislocker.ui.fragments.AddCoachFragment;
import com.velvobex.tennislocker.ui.fragments.AddCourtFragment;
import com.velvobex.tennislocker.ui.fragments.AddCustomFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.AddFileDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.AddGroupFragment;
import com.velvobex.tennislocker.ui.fragments.AddOrUpdateCoachSimpleFragment;
import com.velvobex.tennislocker.ui.fragments.AddParentFragment;
import com.velvobex.tennislocker.ui.fragments.AddPlayerEventFragment;
import com.velvobex.tennislocker.ui.fragments.AddPlayerFragment;
import com.velvobex.tennislocker.ui.fragments.AddSessionFragment;
import com.velvobex.tennislocker.ui.fragments.AnalyticPresentationFragment;
import com.velvobex.tennislocker.ui.fragments.AttendanceFragment;
import com.velvobex.tennislocker.ui.fragments.CalendarEvalsFragment;
import com.velvobex.tennislocker.ui.fragments.CertificationsSelectionActivity;
import com.velvobex.tennislocker.ui.fragments.ChangePassSuccessFragment;
import com.velvobex.tennislocker.ui.fragments.ChangePasswordFragment;
import com.velvobex.tennislocker.ui.fragments.CoachNoteDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.CoachProfileFragment;
import com.velvobex.tennislocker.ui.fragments.ConfirmPlayerForFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.ConsentFragment;
import com.velvobex.tennislocker.ui.fragments.CreateFacilityEventFragment;
import com.velvobex.tennislocker.ui.fragments.CreateGoalFragment;
import com.velvobex.tennislocker.ui.fragments.CreatePracticeMatchFragment;
import com.velvobex.tennislocker.ui.fragments.CreateSessionFragment;
import com.velvobex.tennislocker.ui.fragments.DirectPlayerFragment;
import com.velvobex.tennislocker.ui.fragments.DocPickerFragment;
import com.velvobex.tennislocker.ui.fragments.EditVideoAnalysisFragment;
import com.velvobex.tennislocker.ui.fragments.EvalTopDetailFragment;
import com.velvobex.tennislocker.ui.fragments.EventTimelineDetailFragment;
import com.velvobex.tennislocker.ui.fragments.FacilityEventDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.FacilityEventsFragment;
import com.velvobex.tennislocker.ui.fragments.FileContentsFragment;
import com.velvobex.tennislocker.ui.fragments.FirstWelcomeFragment;
import com.velvobex.tennislocker.ui.fragments.FitnessPlayerFragment;
import com.velvobex.tennislocker.ui.fragments.FitnessTestListFragment;
import com.velvobex.tennislocker.ui.fragments.FitnessTestListTabFragment;
import com.velvobex.tennislocker.ui.fragments.FullScreenPhotoActivity;
import com.velvobex.tennislocker.ui.fragments.FullScreenTourneyAnalytic;
import com.velvobex.tennislocker.ui.fragments.GiveEvalFragment;
import com.velvobex.tennislocker.ui.fragments.GoalDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.GoalsListFragment;
import com.velvobex.tennislocker.ui.fragments.GrantAccessFragment;
import com.velvobex.tennislocker.ui.fragments.GroupDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.GroupFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.GroupRepsTestFragment;
import com.velvobex.tennislocker.ui.fragments.HowToVideosFragment;
import com.velvobex.tennislocker.ui.fragments.IndividualFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.InviteFragment;
import com.velvobex.tennislocker.ui.fragments.LeaderboardsFragment;
import com.velvobex.tennislocker.ui.fragments.LoginFragment;
import com.velvobex.tennislocker.ui.fragments.ManageCoachesFragment;
import com.velvobex.tennislocker.ui.fragments.ManageCourtsFragment;
import com.velvobex.tennislocker.ui.fragments.ManageGroupsFragment;
import com.velvobex.tennislocker.ui.fragments.ManageParentsFragment;
import com.velvobex.tennislocker.ui.fragments.ManagePlayersListFragment;
import com.velvobex.tennislocker.ui.fragments.ManageSessionsFragment;
import com.velvobex.tennislocker.ui.fragments.ModifyPlayerAttendanceDialog;
import com.velvobex.tennislocker.ui.fragments.NotesFragment;
import com.velvobex.tennislocker.ui.fragments.NotificationContainerFragment;
import com.velvobex.tennislocker.ui.fragments.NotificationListFragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingFinalStepFragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep1Fragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep2Fragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep3Fragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep4Fragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep5Fragment;
import com.velvobex.tennislocker.ui.fragments.ParentPictureProfileFragment;
import com.velvobex.tennislocker.ui.fragments.ParentProfileFragment;
import com.velvobex.tennislocker.ui.fragments.PhotoPickerFragment;
import com.velvobex.tennislocker.ui.fragments.PhotoPreviewFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarEventDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerGoalsFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerGroupSelectListFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerLeaderboardFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerListForEvalFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerNotesFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerParentsFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerPracticeMatchesFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerProfileFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerSelectListFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerTournamentsFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerWorldFragment;
import com.velvobex.tennislocker.ui.fragments.PracticeMatchDetailFragment;
import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesEditorFragment;
import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesFragment;
import com.velvobex.tennislocker.ui.fragments.PracticeSessionsFragment;
import com.velvobex.tennislocker.ui.fragments.ProfileSettingsFragment;
import com.velvobex.tennislocker.ui.fragments.RankingDetailFragment;
import com.velvobex.tennislocker.ui.fragments.RankingDetailSubFragment;
import com.velvobex.tennislocker.ui.fragments.RankingFragment;
import com.velvobex.tennislocker.ui.fragments.RankingTimelineDetailDialog;
import com.velvobex.tennislocker.ui.fragments.RankingTypeDetailFragment;
import com.velvobex.tennislocker.ui.fragments.ReportOutputFragment;
import com.velvobex.tennislocker.ui.fragments.ReportTypesFragment;
import com.velvobex.tennislocker.ui.fragments.ReportsFragment;
import com.velvobex.tennislocker.ui.fragments.ResendInviteChildFragment;
import com.velvobex.tennislocker.ui.fragments.RetroAttendanceFragment;
import com.velvobex.tennislocker.ui.fragments.SelectChildPlayerFragment;
import com.velvobex.tennislocker.ui.fragments.ShareVideoFragment;
import com.velvobex.tennislocker.ui.fragments.ShareWeblinkFragment;
import com.velvobex.tennislocker.ui.fragments.SharedFileDetailFragment;
import com.velvobex.tennislocker.ui.fragments.SharedFilesFragment;
import com.velvobex.tennislocker.ui.fragments.SharingSummaryFragment;
import com.velvobex.tennislocker.ui.fragments.SplashFragment;
import com.velvobex.tennislocker.ui.fragments.TakeAttendanceFragment;
import com.velvobex.tennislocker.ui.fragments.TermsAndConditionsFragment;
import com.velvobex.tennislocker.ui.fragments.TimeLineFragment;
import com.velvobex.tennislocker.ui.fragments.TourFragment;
import com.velvobex.tennislocker.ui.fragments.TournamentMatchesListFragment;
import com.velvobex.tennislocker.ui.fragments.TourneyAnalyticsFragment;
import com.velvobex.tennislocker.ui.fragments.TourneyH2HFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisByPlayerStrokeDetailFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisDetailFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisGridFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisListFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisPlayerStrokeFragment;
import com.velvobex.tennislocker.ui.fragments.VideoCommentsFragment;
import com.velvobex.tennislocker.ui.fragments.VideoLinkFragment;
import com.velvobex.tennislocker.ui.fragments.VimeoPlayerFragment;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Supplies, for each Android class it knows, the factory that builds that class's injector.
 * Lookups go by the exact runtime class of the object being injected. A type that is not a key in
 * the map below gets no injector from here, even if it extends a class that is a key.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field below is read when the map is built, so it must be assigned before that.
   * Guava's ImmutableMap rejects null values, and build() would throw NullPointerException on an
   * unassigned field.
   */
  private Provider<FragmentsModule_ContributesAddCoachFragment.AddCoachFragmentSubcomponent.Factory> addCoachFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddCourtFragment.AddCourtFragmentSubcomponent.Factory> addCourtFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddCustomFitnessTestFragment.AddCustomFitnessTestFragmentSubcomponent.Factory> addCustomFitnessTestFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddFileDetailsFragmentInjector.AddFileDetailsFragmentSubcomponent.Factory> addFileDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddGroupFragment.AddGroupFragmentSubcomponent.Factory> addGroupFragmentSubcomponentFactoryProvider;

  /**
   * This factory is keyed under AddOrUpdateCoachNoteActivity in the map, though its module is
   * named ContributesAddCoachNoteActivity.
   */
  private Provider<ActivityModule_ContributesAddCoachNoteActivity.AddOrUpdateCoachNoteActivitySubcomponent.Factory> addOrUpdateCoachNoteActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment.AddOrUpdateCoachSimpleFragmentSubcomponent.Factory> addOrUpdateCoachSimpleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddParentFragment.AddParentFragmentSubcomponent.Factory> addParentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddPlayerEventFragment.AddPlayerEventFragmentSubcomponent.Factory> addPlayerEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddPlayerFragment.AddPlayerFragmentSubcomponent.Factory> addPlayerFragmentSubcomponentFactoryProvider;

  /**
   * AddRetroAttendanceDialog has its own entry. It is injected through this factory, not through
   * the one for RetroAttendanceFragment.
   */
  private Provider<FragmentsModule_ContributesAddRetroAttendanceDialog.AddRetroAttendanceDialogSubcomponent.Factory> addRetroAttendanceDialogSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAddSessionFragment.AddSessionFragmentSubcomponent.Factory> addSessionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAnalyticPresentationFragment.AnalyticPresentationFragmentSubcomponent.Factory> analyticPresentationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesAttendanceFragment.AttendanceFragmentSubcomponent.Factory> attendanceFragmentSubcomponentFactoryProvider;

  /**
   * BaseActivity is registered as a key of its own. Because lookup is by exact class, this entry
   * serves BaseActivity itself and not the activities that extend it.
   */
  private Provider<ActivityModule_ContributesBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  /**
   * This factory is keyed under CalendarEvalsFragment in the map, though its module is named
   * ContributesPlayerEvalsFragment.
   */
  private Provider<FragmentsModule_ContributesPlayerEvalsFragment.CalendarEvalsFragmentSubcomponent.Factory> calendarEvalsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeCameraPreviewFragment.CameraPreviewFragmentSubcomponent.Factory> cameraPreviewFragmentSubcomponentFactoryProvider;

  /**
   * This factory is keyed under CertificationsSelectionActivity, the class imported from the
   * ui.fragments package.
   */
  private Provider<ActivityModule_ContributesCertificationsSelectionActivityInjector.CertificationsSelectionActivitySubcomponent.Factory> certificationsSelectionActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesChangePassSuccessFragment.ChangePassSuccessFragmentSubcomponent.Factory> changePassSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  /**
   * This factory is keyed under CoachNoteDetailsFragment in the map, though its module is named
   * ContributesNoteDetailsFragment.
   */
  private Provider<FragmentsModule_ContributesNoteDetailsFragment.CoachNoteDetailsFragmentSubcomponent.Factory> coachNoteDetailsFragmentSubcomponentFactoryProvider;

  /**
   * The coach profile activity and the coach profile fragment have separate keys and separate
   * factories. Injecting one leaves the other untouched.
   */
  private Provider<ActivityModule_ContributesCoachProfileActivityInjector.CoachProfileActivitySubcomponent.Factory> coachProfileActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesCoachProfileFragment.CoachProfileFragmentSubcomponent.Factory> coachProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment.ConfirmPlayerForFitnessTestFragmentSubcomponent.Factory> confirmPlayerForFitnessTestFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesConsentFragment.ConsentFragmentSubcomponent.Factory> consentFragmentSubcomponentFactoryProvider;

  /**
   * Builds the table from target class to injector-factory provider, and returns a new immutable
   * map on every call. Each class may appear only once, because Guava's build() throws
   * IllegalArgumentException on a duplicate key. That includes nested classes such as
   * PracticeSessionMatchesFragment.MatchesFragment, which need their own entry apart from the
   * enclosing class. The raw (Provider) casts are needed because Java generics are invariant: a
   * Provider of a specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, so
   * the value type only lines up once the cast drops the type argument. The order of put calls
   * affects only iteration order, never which factory a key maps to.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 161 only presizes the builder. Adding or removing entries without
    // changing this number still builds a correct map, only with spare or regrown capacity.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(161)
        .put(VideoEditorActivity.class, (Provider) videoEditorActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(DailyEvalsFullScreenActivity.class, (Provider) dailyEvalsFullScreenActivitySubcomponentFactoryProvider)
        .put(CoachProfileActivity.class, (Provider) coachProfileActivitySubcomponentFactoryProvider)
        .put(CertificationsSelectionActivity.class, (Provider) certificationsSelectionActivitySubcomponentFactoryProvider)
        .put(PlayerSelectionActivity.class, (Provider) playerSelectionActivitySubcomponentFactoryProvider)
        .put(AddOrUpdateCoachNoteActivity.class, (Provider) addOrUpdateCoachNoteActivitySubcomponentFactoryProvider)
        .put(H2HMatchDetailFullScreenActivity.class, (Provider) h2HMatchDetailFullScreenActivitySubcomponentFactoryProvider)
        .put(RankingDetailFullScreenActivity.class, (Provider) rankingDetailFullScreenActivitySubcomponentFactoryProvider)
        .put(RankingPlayerFullScreenActivity.class, (Provider) rankingPlayerFullScreenActivitySubcomponentFactoryProvider)
        .put(FullScreenPhotoActivity.class, (Provider) fullScreenPhotoActivitySubcomponentFactoryProvider)
        .put(DocViewerActivity.class, (Provider) docViewerActivitySubcomponentFactoryProvider)
        .put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider)
        .put(StrokePickerActivity.class, (Provider) strokePickerActivitySubcomponentFactoryProvider)
        .put(VideoAnalyticUploadService.class, (Provider) videoAnalyticUploadServiceSubcomponentFactoryProvider)
        .put(NetworkBroadcast.class, (Provider) networkBroadcastSubcomponentFactoryProvider)
        .put(TextPickerFragment.class, (Provider) textPickerFragmentSubcomponentFactoryProvider)
        .put(PreviewFragment.class, (Provider) previewFragmentSubcomponentFactoryProvider)
        .put(QualityPickerDialogFragment.class, (Provider) qualityPickerDialogFragmentSubcomponentFactoryProvider)
        .put(VideoPickerDialogFragment.class, (Provider) videoPickerDialogFragmentSubcomponentFactoryProvider)
        .put(DelayPickerDialogFragment.class, (Provider) delayPickerDialogFragmentSubcomponentFactoryProvider)
        .put(SaveOptionsDialogFragment.class, (Provider) saveOptionsDialogFragmentSubcomponentFactoryProvider)
        .put(CameraPreviewFragment.class, (Provider) cameraPreviewFragmentSubcomponentFactoryProvider)
        .put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider)
        .put(TakeAttendanceFragment.class, (Provider) takeAttendanceFragmentSubcomponentFactoryProvider)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
        .put(PlayerSelectListFragment.class, (Provider) playerSelectListFragmentSubcomponentFactoryProvider)
        .put(IndividualFitnessTestFragment.class, (Provider) individualFitnessTestFragmentSubcomponentFactoryProvider)
        .put(PlayerListForEvalFragment.class, (Provider) playerListForEvalFragmentSubcomponentFactoryProvider)
        .put(GiveEvalFragment.class, (Provider) giveEvalFragmentSubcomponentFactoryProvider)
        .put(PracticeSessionsFragment.class, (Provider) practiceSessionsFragmentSubcomponentFactoryProvider)
        .put(PracticeSessionMatchesFragment.class, (Provider) practiceSessionMatchesFragmentSubcomponentFactoryProvider)
        .put(PracticeSessionMatchesFragment.MatchesFragment.class, (Provider) matchesFragmentSubcomponentFactoryProvider)
        .put(CreateSessionFragment.class, (Provider) createSessionFragmentSubcomponentFactoryProvider)
        .put(CreatePracticeMatchFragment.class, (Provider) createPracticeMatchFragmentSubcomponentFactoryProvider)
        .put(FitnessTestListFragment.class, (Provider) fitnessTestListFragmentSubcomponentFactoryProvider)
        .put(GoalsListFragment.class, (Provider) goalsListFragmentSubcomponentFactoryProvider)
        .put(CreateGoalFragment.class, (Provider) createGoalFragmentSubcomponentFactoryProvider)
        .put(GoalDetailsFragment.class, (Provider) goalDetailsFragmentSubcomponentFactoryProvider)
        .put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider)
        .put(LeaderboardsFragment.class, (Provider) leaderboardsFragmentSubcomponentFactoryProvider)
        .put(LeaderboardFilterDialogFragment.class, (Provider) leaderboardFilterDialogFragmentSubcomponentFactoryProvider)
        .put(PlayerCalendarFragment.class, (Provider) playerCalendarFragmentSubcomponentFactoryProvider)
        .put(FacilityEventsFragment.class, (Provider) facilityEventsFragmentSubcomponentFactoryProvider)
        .put(CreateFacilityEventFragment.class, (Provider) createFacilityEventFragmentSubcomponentFactoryProvider)
        .put(ShareWeblinkFragment.class, (Provider) shareWeblinkFragmentSubcomponentFactoryProvider)
        .put(PlayerGroupSelectListFragment.class, (Provider) playerGroupSelectListFragmentSubcomponentFactoryProvider)
        .put(VideoLinkFragment.class, (Provider) videoLinkFragmentSubcomponentFactoryProvider)
        .put(DocPickerFragment.class, (Provider) docPickerFragmentSubcomponentFactoryProvider)
        .put(AddFileDetailsFragment.class, (Provider) addFileDetailsFragmentSubcomponentFactoryProvider)
        .put(HowToVideosFragment.class, (Provider) howToVideosFragmentSubcomponentFactoryProvider)
        .put(ManagePlayersListFragment.class, (Provider) managePlayersListFragmentSubcomponentFactoryProvider)
        .put(PlayerProfileFragment.class, (Provider) playerProfileFragmentSubcomponentFactoryProvider)
        .put(CalendarEvalsFragment.class, (Provider) calendarEvalsFragmentSubcomponentFactoryProvider)
        .put(AddPlayerFragment.class, (Provider) addPlayerFragmentSubcomponentFactoryProvider)
        .put(PlayerFitnessTestFragment.class, (Provider) playerFitnessTestFragmentSubcomponentFactoryProvider)
        .put(PlayerPracticeMatchesFragment.class, (Provider) playerPracticeMatchesFragmentSubcomponentFactoryProvider)
        .put(PlayerLeaderboardFragment.class, (Provider) playerLeaderboardFragmentSubcomponentFactoryProvider)
        .put(PlayerTournamentsFragment.class, (Provider) playerTournamentsFragmentSubcomponentFactoryProvider)
        .put(TournamentMatchesListFragment.class, (Provider) tournamentMatchesListFragmentSubcomponentFactoryProvider)
        .put(PlayerUstaNumberEditDialog.class, (Provider) playerUstaNumberEditDialogSubcomponentFactoryProvider)
        .put(PlayerEmailEditDialog.class, (Provider) playerEmailEditDialogSubcomponentFactoryProvider)
        .put(PlayerPhoneEditDialog.class, (Provider) playerPhoneEditDialogSubcomponentFactoryProvider)
        .put(PlayerDeactivateDialog.class, (Provider) playerDeactivateDialogSubcomponentFactoryProvider)
        .put(PlayerGoalsFragment.class, (Provider) playerGoalsFragmentSubcomponentFactoryProvider)
        .put(AttendanceFragment.class, (Provider) attendanceFragmentSubcomponentFactoryProvider)
        .put(SharedFilesFragment.class, (Provider) sharedFilesFragmentSubcomponentFactoryProvider)
        .put(PdfRendererBasicFragment.class, (Provider) pdfRendererBasicFragmentSubcomponentFactoryProvider)
        .put(PlayerParentsFragment.class, (Provider) playerParentsFragmentSubcomponentFactoryProvider)
        .put(GroupFitnessTestFragment.class, (Provider) groupFitnessTestFragmentSubcomponentFactoryProvider)
        .put(TourneyAnalyticsFragment.class, (Provider) tourneyAnalyticsFragmentSubcomponentFactoryProvider)
        .put(ManageCoachesFragment.class, (Provider) manageCoachesFragmentSubcomponentFactoryProvider)
        .put(AddCoachFragment.class, (Provider) addCoachFragmentSubcomponentFactoryProvider)
        .put(AnalyticPresentationFragment.class, (Provider) analyticPresentationFragmentSubcomponentFactoryProvider)
        .put(ManageParentsFragment.class, (Provider) manageParentsFragmentSubcomponentFactoryProvider)
        .put(AddParentFragment.class, (Provider) addParentFragmentSubcomponentFactoryProvider)
        .put(ManageGroupsFragment.class, (Provider) manageGroupsFragmentSubcomponentFactoryProvider)
        .put(AddGroupFragment.class, (Provider) addGroupFragmentSubcomponentFactoryProvider)
        .put(ManageCourtsFragment.class, (Provider) manageCourtsFragmentSubcomponentFactoryProvider)
        .put(AddCourtFragment.class, (Provider) addCourtFragmentSubcomponentFactoryProvider)
        .put(ManageSessionsFragment.class, (Provider) manageSessionsFragmentSubcomponentFactoryProvider)
        .put(AddSessionFragment.class, (Provider) addSessionFragmentSubcomponentFactoryProvider)
        .put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider)
        .put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider)
        .put(PlayerPracticeMatchesFilterDialogFragment.class, (Provider) playerPracticeMatchesFilterDialogFragmentSubcomponentFactoryProvider)
        .put(SendInvitationFragmentDialog.class, (Provider) sendInvitationFragmentDialogSubcomponentFactoryProvider)
        .put(DeactivateEntityFragmentDialog.class, (Provider) deactivateEntityFragmentDialogSubcomponentFactoryProvider)
        .put(TakeAttendanceFilterDialogFragment.class, (Provider) takeAttendanceFilterDialogFragmentSubcomponentFactoryProvider)
        .put(TakeAttendanceAdjustmentDialog.class, (Provider) takeAttendanceAdjustmentDialogSubcomponentFactoryProvider)
        .put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider)
        .put(AddRetroAttendanceDialog.class, (Provider) addRetroAttendanceDialogSubcomponentFactoryProvider)
        .put(ModifyPlayerAttendanceDialog.class, (Provider) modifyPlayerAttendanceDialogSubcomponentFactoryProvider)
        .put(ReportTypesFragment.class, (Provider) reportTypesFragmentSubcomponentFactoryProvider)
        .put(ReportsFragment.class, (Provider) reportsFragmentSubcomponentFactoryProvider)
        .put(ReportOutputFragment.class, (Provider) reportOutputFragmentSubcomponentFactoryProvider)
        .put(PlayerNotesFragment.class, (Provider) playerNotesFragmentSubcomponentFactoryProvider)
        .put(CoachNoteDetailsFragment.class, (Provider) coachNoteDetailsFragmentSubcomponentFactoryProvider)
        .put(PracticeSessionMatchesEditorFragment.class, (Provider) practiceSessionMatchesEditorFragmentSubcomponentFactoryProvider)
        .put(AddPlayerEventFragment.class, (Provider) addPlayerEventFragmentSubcomponentFactoryProvider)
        .put(ParentProfileFragment.class, (Provider) parentProfileFragmentSubcomponentFactoryProvider)
        .put(FacilityEventDetailsFragment.class, (Provider) facilityEventDetailsFragmentSubcomponentFactoryProvider)
        .put(CoachProfileFragment.class, (Provider) coachProfileFragmentSubcomponentFactoryProvider)
        .put(PlayerCalendarEventDetailsFragment.class, (Provider) playerCalendarEventDetailsFragmentSubcomponentFactoryProvider)
        .put(TourFragment.class, (Provider) tourFragmentSubcomponentFactoryProvider)
        .put(PlayerWorldFragment.class, (Provider) playerWorldFragmentSubcomponentFactoryProvider)
        .put(GroupDetailsFragment.class, (Provider) groupDetailsFragmentSubcomponentFactoryProvider)
        .put(FileContentsFragment.class, (Provider) fileContentsFragmentSubcomponentFactoryProvider)
        .put(SharedFilesDialogFragment.class, (Provider) sharedFilesDialogFragmentSubcomponentFactoryProvider)
        .put(SharedFileDetailFragment.class, (Provider) sharedFileDetailFragmentSubcomponentFactoryProvider)
        .put(DirectPlayerFragment.class, (Provider) directPlayerFragmentSubcomponentFactoryProvider)
        .put(VimeoPlayerFragment.class, (Provider) vimeoPlayerFragmentSubcomponentFactoryProvider)
        .put(SharingSummaryFragment.class, (Provider) sharingSummaryFragmentSubcomponentFactoryProvider)
        .put(FitnessPlayerFragment.class, (Provider) fitnessPlayerFragmentSubcomponentFactoryProvider)
        .put(ConfirmPlayerForFitnessTestFragment.class, (Provider) confirmPlayerForFitnessTestFragmentSubcomponentFactoryProvider)
        .put(TermsAndConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider)
        .put(TourneyH2HFragment.class, (Provider) tourneyH2HFragmentSubcomponentFactoryProvider)
        .put(H2HBottomSheetDialog.class, (Provider) h2HBottomSheetDialogSubcomponentFactoryProvider)
        .put(FullScreenTourneyAnalytic.class, (Provider) fullScreenTourneyAnalyticSubcomponentFactoryProvider)
        .put(RetroEvalMenuDialog.class, (Provider) retroEvalMenuDialogSubcomponentFactoryProvider)
        .put(FirstWelcomeFragment.class, (Provider) firstWelcomeFragmentSubcomponentFactoryProvider)
        .put(ChangePassSuccessFragment.class, (Provider) changePassSuccessFragmentSubcomponentFactoryProvider)
        .put(OnboardingStep1Fragment.class, (Provider) onboardingStep1FragmentSubcomponentFactoryProvider)
        .put(OnboardingStep2Fragment.class, (Provider) onboardingStep2FragmentSubcomponentFactoryProvider)
        .put(OnboardingStep3Fragment.class, (Provider) onboardingStep3FragmentSubcomponentFactoryProvider)
        .put(OnboardingStep4Fragment.class, (Provider) onboardingStep4FragmentSubcomponentFactoryProvider)
        .put(OnboardingStep5Fragment.class, (Provider) onboardingStep5FragmentSubcomponentFactoryProvider)
        .put(OnboardingFinalStepFragment.class, (Provider) onboardingFinalStepFragmentSubcomponentFactoryProvider)
        .put(NotesFragment.class, (Provider) notesFragmentSubcomponentFactoryProvider)
        .put(RankingFragment.class, (Provider) rankingFragmentSubcomponentFactoryProvider)
        .put(RankingDetailFragment.class, (Provider) rankingDetailFragmentSubcomponentFactoryProvider)
        .put(RankingTypeDetailFragment.class, (Provider) rankingTypeDetailFragmentSubcomponentFactoryProvider)
        .put(RankingDetailSubFragment.class, (Provider) rankingDetailSubFragmentSubcomponentFactoryProvider)
        .put(SessionsFilterDialogFragment.class, (Provider) sessionsFilterDialogFragmentSubcomponentFactoryProvider)
        .put(AddOrUpdateCoachSimpleFragment.class, (Provider) addOrUpdateCoachSimpleFragmentSubcomponentFactoryProvider)
        .put(FitnessTestListTabFragment.class, (Provider) fitnessTestListTabFragmentSubcomponentFactoryProvider)
        .put(AddCustomFitnessTestFragment.class, (Provider) addCustomFitnessTestFragmentSubcomponentFactoryProvider)
        .put(GroupRepsTestFragment.class, (Provider) groupRepsTestFragmentSubcomponentFactoryProvider)
        .put(PhotoPickerFragment.class, (Provider) photoPickerFragmentSubcomponentFactoryProvider)
        .put(ShareVideoFragment.class, (Provider) shareVideoFragmentSubcomponentFactoryProvider)
        .put(VideoAnalysisListFragment.class, (Provider) videoAnalysisListFragmentSubcomponentFactoryProvider)
        .put(VideoAnalysisGridFragment.class, (Provider) videoAnalysisGridFragmentSubcomponentFactoryProvider)
        .put(VideoAnalysisPlayerStrokeFragment.class, (Provider) videoAnalysisPlayerStrokeFragmentSubcomponentFactoryProvider)
        .put(VideoAnalysisByPlayerStrokeDetailFragment.class, (Provider) videoAnalysisByPlayerStrokeDetailFragmentSubcomponentFactoryProvider)
        .put(VideoAnalysisDetailFragment.class, (Provider) videoAnalysisDetailFragmentSubcomponentFactoryProvider)
        .put(EditVideoAnalysisFragment.class, (Provider) editVideoAnalysisFragmentSubcomponentFactoryProvider)
        .put(VideoCommentsFragment.class, (Provider) videoCommentsFragmentSubcomponentFactoryProvider)
        .put(RetroAttendanceFragment.class, (Provider) retroAttendanceFragmentSubcomponentFactoryProvider)
        .put(TimeLineFragment.class, (Provider) timeLineFragmentSubcomponentFactoryProvider)
        .put(PhotoPreviewFragment.class, (Provider) photoPreviewFragmentSubcomponentFactoryProvider)
        .put(SelectChildPlayerFragment.class, (Provider) selectChildPlayerFragmentSubcomponentFactoryProvider)
        .put(ConsentFragment.class, (Provider) consentFragmentSubcomponentFactoryProvider)
        .put(GrantAccessFragment.class, (Provider) grantAccessFragmentSubcomponentFactoryProvider)
        .put(InviteFragment.class, (Provider) inviteFragmentSubcomponentFactoryProvider)
        .put(SelectChildPlayerDialogFragment.class, (Provider) selectChildPlayerDialogFragmentSubcomponentFactoryProvider)
        .put(PracticeMatchDetailFragment.class, (Provider) practiceMatchDetailFragmentSubcomponentFactoryProvider)
        .put(EvalTopDetailFragment.class, (Provider) evalTopDetailFragmentSubcomponentFactoryProvider)
        .put(EventTimelineDetailFragment.class, (Provider) eventTimelineDetailFragmentSubcomponentFactoryProvider)
        .put(RankingTimelineDetailDialog.class, (Provider) rankingTimelineDetailDialogSubcomponentFactoryProvider)
        .put(NotificationContainerFragment.class, (Provider) notificationContainerFragmentSubcomponentFactoryProvider)
        .put(ResendInviteChildFragment.class, (Provider) resendInviteChildFragmentSubcomponentFactoryProvider)
        .put(ParentPictureProfileFragment.class, (Provider) parentPictureProfileFragmentSubcomponentFactoryProvider)
        .build();
  }
}
