/*
 * Registers fragment and dialog classes with dagger.android so that each can have its members
 * injected at runtime. For every abstract method marked @ContributesAndroidInjector, the
 * annotation processor generates a child subcomponent for the method's return type and binds its
 * factory into a map keyed by that class. When one of these classes asks dagger.android to inject
 * it, the map is searched by the object's runtime class, and the matching subcomponent fills its
 * @Inject members. Those subcomponents can use every binding of the component that installs this
 * module, which includes what ViewModelModule contributes. None of this code runs on its own;
 * Dagger reads it at compile time, and the order of the methods has no effect.
 */
package com.velvobex.tennislocker.di.modules

import com.velvobex.tennislocker.ForgotPasswordFragment
import com.velvobex.tennislocker.fragments.PdfRendererBasicFragment
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewFragment
import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsDialogFragment
import com.velvobex.tennislocker.ui.analysis.camera.delay.DelayPickerDialogFragment
import com.velvobex.tennislocker.ui.analysis.preview.PreviewFragment
import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerDialogFragment
import com.velvobex.tennislocker.ui.analysis.preview.text.TextPickerFragment
import com.velvobex.tennislocker.ui.analysis.preview.video.VideoPickerDialogFragment
import com.velvobex.tennislocker.ui.dialogs.AddRetroAttendanceDialog
import com.velvobex.tennislocker.ui.dialogs.DeactivateEntityFragmentDialog
import com.velvobex.tennislocker.ui.dialogs.H2HBottomSheetDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerDeactivateDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerEmailEditDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerPhoneEditDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerUstaNumberEditDialog
import com.velvobex.tennislocker.ui.dialogs.RetroEvalMenuDialog
import com.velvobex.tennislocker.ui.dialogs.SendInvitationFragmentDialog
import com.velvobex.tennislocker.ui.dialogs.SharedFilesDialogFragment
import com.velvobex.tennislocker.ui.dialogs.TakeAttendanceAdjustmentDialog
import com.velvobex.tennislocker.ui.dialogs.filters.LeaderboardFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerPracticeMatchesFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.SelectChildPlayerDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.SessionsFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.TakeAttendanceFilterDialogFragment
import com.velvobex.tennislocker.ui.fragments.AddCoachFragment
import com.velvobex.tennislocker.ui.fragments.AddCourtFragment
import com.velvobex.tennislocker.ui.fragments.AddCustomFitnessTestFragment
import com.velvobex.tennislocker.ui.fragments.AddFileDetailsFragment
import com.velvobex.tennislocker.ui.fragments.AddGroupFragment
import com.velvobex.tennislocker.ui.fragments.AddOrUpdateCoachSimpleFragment
import com.velvobex.tennislocker.ui.fragments.AddParentFragment
import com.velvobex.tennislocker.ui.fragments.AddPlayerEventFragment
import com.velvobex.tennislocker.ui.fragments.AddPlayerFragment
import com.velvobex.tennislocker.ui.fragments.AddSessionFragment
import com.velvobex.tennislocker.ui.fragments.AnalyticPresentationFragment
import com.velvobex.tennislocker.ui.fragments.AttendanceFragment
import com.velvobex.tennislocker.ui.fragments.CalendarEvalsFragment
import com.velvobex.tennislocker.ui.fragments.ChangePassSuccessFragment
import com.velvobex.tennislocker.ui.fragments.ChangePasswordFragment
import com.velvobex.tennislocker.ui.fragments.CoachNoteDetailsFragment
import com.velvobex.tennislocker.ui.fragments.CoachProfileFragment
import com.velvobex.tennislocker.ui.fragments.ConfirmPlayerForFitnessTestFragment
import com.velvobex.tennislocker.ui.fragments.ConsentFragment
import com.velvobex.tennislocker.ui.fragments.CreateFacilityEventFragment
import com.velvobex.tennislocker.ui.fragments.CreateGoalFragment
import com.velvobex.tennislocker.ui.fragments.CreatePracticeMatchFragment
import com.velvobex.tennislocker.ui.fragments.CreateSessionFragment
import com.velvobex.tennislocker.ui.fragments.DirectPlayerFragment
import com.velvobex.tennislocker.ui.fragments.DocPickerFragment
import com.velvobex.tennislocker.ui.fragments.EditVideoAnalysisFragment
import com.velvobex.tennislocker.ui.fragments.EvalTopDetailFragment
import com.velvobex.tennislocker.ui.fragments.EventTimelineDetailFragment
import com.velvobex.tennislocker.ui.fragments.FacilityEventDetailsFragment
import com.velvobex.tennislocker.ui.fragments.FacilityEventsFragment
import com.velvobex.tennislocker.ui.fragments.FileContentsFragment
import com.velvobex.tennislocker.ui.fragments.FirstWelcomeFragment
import com.velvobex.tennislocker.ui.fragments.FitnessPlayerFragment
import com.velvobex.tennislocker.ui.fragments.FitnessTestListFragment
import com.velvobex.tennislocker.ui.fragments.FitnessTestListTabFragment
import com.velvobex.tennislocker.ui.fragments.FullScreenTourneyAnalytic
import com.velvobex.tennislocker.ui.fragments.GiveEvalFragment
import com.velvobex.tennislocker.ui.fragments.GoalDetailsFragment
import com.velvobex.tennislocker.ui.fragments.GoalsListFragment
import com.velvobex.tennislocker.ui.fragments.GrantAccessFragment
import com.velvobex.tennislocker.ui.fragments.GroupDetailsFragment
import com.velvobex.tennislocker.ui.fragments.GroupFitnessTestFragment
import com.velvobex.tennislocker.ui.fragments.GroupRepsTestFragment
import com.velvobex.tennislocker.ui.fragments.HowToVideosFragment
import com.velvobex.tennislocker.ui.fragments.IndividualFitnessTestFragment
import com.velvobex.tennislocker.ui.fragments.InviteFragment
import com.velvobex.tennislocker.ui.fragments.LeaderboardsFragment
import com.velvobex.tennislocker.ui.fragments.LoginFragment
import com.velvobex.tennislocker.ui.fragments.ManageCoachesFragment
import com.velvobex.tennislocker.ui.fragments.ManageCourtsFragment
import com.velvobex.tennislocker.ui.fragments.ManageGroupsFragment
import com.velvobex.tennislocker.ui.fragments.ManageParentsFragment
import com.velvobex.tennislocker.ui.fragments.ManagePlayersListFragment
import com.velvobex.tennislocker.ui.fragments.ManageSessionsFragment
import com.velvobex.tennislocker.ui.fragments.ModifyPlayerAttendanceDialog
import com.velvobex.tennislocker.ui.fragments.NotesFragment
import com.velvobex.tennislocker.ui.fragments.NotificationContainerFragment
import com.velvobex.tennislocker.ui.fragments.NotificationListFragment
import com.velvobex.tennislocker.ui.fragments.OnboardingFinalStepFragment
import com.velvobex.tennislocker.ui.fragments.OnboardingStep1Fragment
import com.velvobex.tennislocker.ui.fragments.OnboardingStep2Fragment
import com.velvobex.tennislocker.ui.fragments.OnboardingStep3Fragment
import com.velvobex.tennislocker.ui.fragments.OnboardingStep4Fragment
import com.velvobex.tennislocker.ui.fragments.OnboardingStep5Fragment
import com.velvobex.tennislocker.ui.fragments.ParentPictureProfileFragment
import com.velvobex.tennislocker.ui.fragments.ParentProfileFragment
import com.velvobex.tennislocker.ui.fragments.PhotoPickerFragment
import com.velvobex.tennislocker.ui.fragments.PhotoPreviewFragment
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarEventDetailsFragment
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarFragment
import com.velvobex.tennislocker.ui.fragments.PlayerFitnessTestFragment
import com.velvobex.tennislocker.ui.fragments.PlayerGoalsFragment
import com.velvobex.tennislocker.ui.fragments.PlayerGroupSelectListFragment
import com.velvobex.tennislocker.ui.fragments.PlayerLeaderboardFragment
import com.velvobex.tennislocker.ui.fragments.PlayerListForEvalFragment
import com.velvobex.tennislocker.ui.fragments.PlayerNotesFragment
import com.velvobex.tennislocker.ui.fragments.PlayerParentsFragment
import com.velvobex.tennislocker.ui.fragments.PlayerPracticeMatchesFragment
import com.velvobex.tennislocker.ui.fragments.PlayerProfileFragment
import com.velvobex.tennislocker.ui.fragments.PlayerSelectListFragment
import com.velvobex.tennislocker.ui.fragments.PlayerTournamentsFragment
import com.velvobex.tennislocker.ui.fragments.PlayerWorldFragment
import com.velvobex.tennislocker.ui.fragments.PracticeMatchDetailFragment
import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesEditorFragment
import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesFragment
import com.velvobex.tennislocker.ui.fragments.PracticeSessionsFragment
import com.velvobex.tennislocker.ui.fragments.ProfileSettingsFragment
import com.velvobex.tennislocker.ui.fragments.RankingDetailFragment
import com.velvobex.tennislocker.ui.fragments.RankingDetailSubFragment
import com.velvobex.tennislocker.ui.fragments.RankingFragment
import com.velvobex.tennislocker.ui.fragments.RankingTimelineDetailDialog
import com.velvobex.tennislocker.ui.fragments.RankingTypeDetailFragment
import com.velvobex.tennislocker.ui.fragments.ReportOutputFragment
import com.velvobex.tennislocker.ui.fragments.ReportTypesFragment
import com.velvobex.tennislocker.ui.fragments.ReportsFragment
import com.velvobex.tennislocker.ui.fragments.ResendInviteChildFragment
import com.velvobex.tennislocker.ui.fragments.RetroAttendanceFragment
import com.velvobex.tennislocker.ui.fragments.SelectChildPlayerFragment
import com.velvobex.tennislocker.ui.fragments.ShareVideoFragment
import com.velvobex.tennislocker.ui.fragments.ShareWeblinkFragment
import com.velvobex.tennislocker.ui.fragments.SharedFileDetailFragment
import com.velvobex.tennislocker.ui.fragments.SharedFilesFragment
import com.velvobex.tennislocker.ui.fragments.SharingSummaryFragment
import com.velvobex.tennislocker.ui.fragments.SplashFragment
import com.velvobex.tennislocker.ui.fragments.TakeAttendanceFragment
import com.velvobex.tennislocker.ui.fragments.TermsAndConditionsFragment
import com.velvobex.tennislocker.ui.fragments.TimeLineFragment
import com.velvobex.tennislocker.ui.fragments.TourFragment
import com.velvobex.tennislocker.ui.fragments.TournamentMatchesListFragment
import com.velvobex.tennislocker.ui.fragments.TourneyAnalyticsFragment
import com.velvobex.tennislocker.ui.fragments.TourneyH2HFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisByPlayerStrokeDetailFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisDetailFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisGridFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisListFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisPlayerStrokeFragment
import com.velvobex.tennislocker.ui.fragments.VideoCommentsFragment
import com.velvobex.tennislocker.ui.fragments.VideoLinkFragment
import com.velvobex.tennislocker.ui.fragments.VimeoPlayerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including ViewModelModule means any component that installs FragmentsModule gets
 * ViewModelModule's bindings as well. Because the generated subcomponents are children of that
 * component, the fragments below can inject whatever ViewModelModule provides without listing it
 * again.
 */
@Module(includes = [ViewModelModule::class])
abstract class FragmentsModule {
    /**
     * For this entry Dagger generates a subcomponent whose injection target is SplashFragment and
     * puts its factory into the injector map under SplashFragment's class. Every entry below works
     * the same way; only the return type changes the result.
     */
    @ContributesAndroidInjector
    abstract fun contributesSplashFragmentInjector(): SplashFragment

    /**
     * The method name only feeds into the names of the generated subcomponent classes. Which class
     * gets injected comes solely from the return type, so this entry serves
     * LeaderboardFilterDialogFragment despite the more general name. Renaming a method renames
     * generated code but changes no behaviour.
     */
    @ContributesAndroidInjector
    abstract fun contributesFilterFragment(): LeaderboardFilterDialogFragment

    /**
     * With no modules listed in the annotation, the generated subcomponent adds no bindings of its
     * own. Everything DelayPickerDialogFragment injects must therefore already be bound in the
     * parent component or in ViewModelModule, or the build fails with a missing-binding error.
     */
    @ContributesAndroidInjector
    abstract fun contributeDelayPickerDialogFragment(): DelayPickerDialogFragment

    /**
     * No scope annotation is placed on these methods, so a new subcomponent is built each time an
     * instance of CameraPreviewFragment is injected. A recreated fragment, for example after a
     * configuration change, gets its own fresh set of unscoped dependencies.
     */
    @ContributesAndroidInjector
    abstract fun contributeCameraPreviewFragment(): CameraPreviewFragment

    /**
     * Lookup goes by the exact runtime class of the object being injected. If LoginFragment were
     * subclassed, the subclass would not match this entry and would need a method of its own here.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginFragmentInjector(): LoginFragment

    @ContributesAndroidInjector
    abstract fun contributesAppTourFragment(): TourFragment

    /**
     * SelectChildPlayerDialogFragment from the filters package and SelectChildPlayerFragment
     * further down are different classes, so each has its own map key. Registering one does not
     * make the other injectable.
     */
    @ContributesAndroidInjector
    abstract fun contributesSelectChildPlayerDialogFragment(): SelectChildPlayerDialogFragment

    /**
     * ForgotPasswordFragment is imported from the root application package rather than from
     * ui.fragments. Moving the class only means updating the import, because the binding follows
     * the class itself and not its package.
     */
    @ContributesAndroidInjector
    abstract fun contributesForgotPasswordFragment(): ForgotPasswordFragment

    @ContributesAndroidInjector
    abstract fun contributeFitnessTestListFragmentInjector(): FitnessTestListFragment

    @ContributesAndroidInjector
    abstract fun contributesInviteFragment(): InviteFragment

    /**
     * This entry covers only the outer PracticeSessionMatchesFragment. The nested MatchesFragment
     * is a separate class with its own map key, so it needs the next entry.
     */
    @ContributesAndroidInjector
    abstract fun contributesPracticeSessionMatchesFragmentInjector(): PracticeSessionMatchesFragment

    /**
     * Nested classes are referenced through their outer class, but Dagger treats
     * PracticeSessionMatchesFragment.MatchesFragment as an independent injection target. Removing
     * this line would leave the nested fragment without an injector even though the outer one
     * still has one.
     */
    @ContributesAndroidInjector
    abstract fun contributesMatchesFragmentInjector(): PracticeSessionMatchesFragment.MatchesFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerGroupSelectFragmentInjector(): PlayerGroupSelectListFragment

    @ContributesAndroidInjector
    abstract fun contributesCreatePracticeMatchFragmentInjector(): CreatePracticeMatchFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerSelectionFragmentInjector(): PlayerSelectListFragment

    @ContributesAndroidInjector
    abstract fun contributesLeaderboardFragmentInjector(): LeaderboardsFragment

    /**
     * Two methods that return the same type would put two factories under one map key, and Dagger
     * reports that as a duplicate binding when it builds. Check this list for the type before
     * adding a new entry.
     */
    @ContributesAndroidInjector
    abstract fun contributesSessionsFilterDialogFragment(): SessionsFilterDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesPracticeSessionsFragmentInjector(): PracticeSessionsFragment

    /**
     * CreateSessionFragment and AddSessionFragment further down are registered separately. Each
     * has its own subcomponent, so dependencies injected into one are not shared with the other
     * unless the parent component scopes them.
     */
    @ContributesAndroidInjector
    abstract fun contributesCreatePracticeSessionFragmentInjector(): CreateSessionFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerCalendarFragmentInjector(): PlayerCalendarFragment

    /**
     * The binding is keyed on NotificationListFragment, the return type, so the word in the method
     * name has no effect on which class this serves.
     */
    @ContributesAndroidInjector
    abstract fun contributesPushNotificationsFragmentInjector(): NotificationListFragment

    /**
     * NotificationContainerFragment and NotificationListFragment are injected through separate
     * subcomponents. Even when one is shown inside the other, each gets injected on its own and
     * gets its own unscoped instances.
     */
    @ContributesAndroidInjector
    abstract fun contributesNotificationContainerFragment(): NotificationContainerFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerCalendarDetailsFragment(): PlayerCalendarEventDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesTakeAttendanceFragmentInjector(): TakeAttendanceFragment

    @ContributesAndroidInjector
    abstract fun contributesTakeAttendaneFilterDialog(): TakeAttendanceFilterDialogFragment

    /**
     * ModifyPlayerAttendanceDialog lives in the fragments package while most dialogs come from
     * ui.dialogs. The package does not affect the binding; only the class does.
     */
    @ContributesAndroidInjector
    abstract fun contributesModifyPlayerAttendanceDialog(): ModifyPlayerAttendanceDialog

    @ContributesAndroidInjector
    abstract fun contributesConsentFragment(): ConsentFragment

    @ContributesAndroidInjector
    abstract fun contributesTermsAndConditionsFragment(): TermsAndConditionsFragment

    /**
     * The onboarding steps are spread across this list, from step 1 here to step 5 much further
     * down. Dagger does not care about position, so a new step can be added anywhere in the class.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnboardingStep1Fragment(): OnboardingStep1Fragment

    @ContributesAndroidInjector
    abstract fun contributesOnboardingStep2Fragment(): OnboardingStep2Fragment

    @ContributesAndroidInjector
    abstract fun contributesOnboardingStep3Fragment(): OnboardingStep3Fragment

    @ContributesAndroidInjector
    abstract fun contributesTourneyAnalyticsFragment(): TourneyAnalyticsFragment

    @ContributesAndroidInjector
    abstract fun contributesAddSessionFragment(): AddSessionFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerPracticeMatchesFilterDialog(): PlayerPracticeMatchesFilterDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerPracticeMatchesFragment(): PlayerPracticeMatchesFragment

    @ContributesAndroidInjector
    abstract fun contributesCoachesManageListFragment(): ManageCoachesFragment

    @ContributesAndroidInjector
    abstract fun contributesOnboardingStep4Fragment(): OnboardingStep4Fragment

    @ContributesAndroidInjector
    abstract fun contributesOnboardingFinalStepFragment(): OnboardingFinalStepFragment

    @ContributesAndroidInjector
    abstract fun contributesAddRetroAttendanceDialog(): AddRetroAttendanceDialog

    @ContributesAndroidInjector
    abstract fun contributesFileContentsFragment(): FileContentsFragment

    /**
     * PdfRendererBasicFragment comes from a separate fragments package outside ui. Like every
     * other entry, it is matched purely by its class.
     */
    @ContributesAndroidInjector
    abstract fun contributesPdfRendererFragment(): PdfRendererBasicFragment

    @ContributesAndroidInjector
    abstract fun contributesChangePassSuccessFragment(): ChangePassSuccessFragment

    @ContributesAndroidInjector
    abstract fun contributesTourneyH2HFragment(): TourneyH2HFragment

    /**
     * H2HBottomSheetDialog goes through the same map as the plain fragments. What decides whether
     * it is injected is that it has an entry here and asks dagger.android for injection, not its
     * base class name.
     */
    @ContributesAndroidInjector
    abstract fun contributesH2HBottomSheetDialog(): H2HBottomSheetDialog

    @ContributesAndroidInjector
    abstract fun contributesEvalTopDetailFragment() : EvalTopDetailFragment

    @ContributesAndroidInjector
    abstract fun contributesAddCoachFragment() : AddCoachFragment

    @ContributesAndroidInjector
    abstract fun contributesAddGroupFragment() : AddGroupFragment

    @ContributesAndroidInjector
    abstract fun contributesManageGroupsFragment() : ManageGroupsFragment

    /**
     * The return type is PlayerParentsFragment, so this is the entry for that class.
     * ManageParentsFragment and ParentProfileFragment are registered by their own methods further
     * down.
     */
    @ContributesAndroidInjector
    abstract fun contributesParentFragment() : PlayerParentsFragment

    @ContributesAndroidInjector
    abstract fun contributesManagePlayersFragment() : ManagePlayersListFragment

    @ContributesAndroidInjector
    abstract fun contributesCoachProfileFragment() : CoachProfileFragment

    @ContributesAndroidInjector
    abstract fun contributesGroupDetailsFragment() : GroupDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerProfileFragment() : PlayerProfileFragment

    /**
     * The binding is keyed on CalendarEvalsFragment, whatever the method name says. A second
     * method returning CalendarEvalsFragment would clash with this one at build time.
     */
    @ContributesAndroidInjector
    abstract fun contributesPlayerEvalsFragment() : CalendarEvalsFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerFitnessTestFragment() : PlayerFitnessTestFragment

    /**
     * IndividualFitnessTestFragment, GroupFitnessTestFragment and GroupRepsTestFragment get
     * separate subcomponents. Any state they need to share has to come from a binding scoped in
     * the parent component.
     */
    @ContributesAndroidInjector
    abstract fun contributesIndividualTestFragmentInjector() : IndividualFitnessTestFragment

    @ContributesAndroidInjector
    abstract fun contributesGroupFitnessTestFragment() : GroupFitnessTestFragment

    @ContributesAndroidInjector
    abstract fun contributesGroupRepsTestFragment() : GroupRepsTestFragment

    @ContributesAndroidInjector
    abstract fun contributesAddFileDetailsFragmentInjector() : AddFileDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerLeaderboardFragment() : PlayerLeaderboardFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerGoalsFragment() : PlayerGoalsFragment

    @ContributesAndroidInjector
    abstract fun contributesGoalsListFragmentInjector() : GoalsListFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerTournamentFragment() : PlayerTournamentsFragment

    @ContributesAndroidInjector
    abstract fun contributesTournamentMatchesFragment() : TournamentMatchesListFragment

    @ContributesAndroidInjector
    abstract fun contributesResendInviteChildFragment() : ResendInviteChildFragment

    @ContributesAndroidInjector
    abstract fun contributesVideoAnalysisListFragment() : VideoAnalysisListFragment

    @ContributesAndroidInjector
    abstract fun contributesHowToVideosFragment() : HowToVideosFragment

    /**
     * VimeoPlayerFragment is injected like the others. Any player objects it needs must come from
     * the parent component or ViewModelModule, since this entry adds no module.
     */
    @ContributesAndroidInjector
    abstract fun contributesVimeoPlayerFragment() : VimeoPlayerFragment

    @ContributesAndroidInjector
    abstract fun contributesRankingFragment() : RankingFragment

    @ContributesAndroidInjector
    abstract fun contributesRankingDetailFragment() : RankingDetailFragment

    @ContributesAndroidInjector
    abstract fun contributesRankingDetailSubFragment() : RankingDetailSubFragment

    @ContributesAndroidInjector
    abstract fun contributesRankingTypeDetailFragment() : RankingTypeDetailFragment

    @ContributesAndroidInjector
    abstract fun contributesShareVideoFragment() : ShareVideoFragment

    @ContributesAndroidInjector
    abstract fun contributesVideoCommentsFragment() : VideoCommentsFragment

    @ContributesAndroidInjector
    abstract fun contributesVideoLinkFragmentInjector() : VideoLinkFragment

    @ContributesAndroidInjector
    abstract fun contributesDocumentFragmentInjector() : DocPickerFragment

    @ContributesAndroidInjector
    abstract fun contributesPhotoPreviewFragment() : PhotoPreviewFragment

    @ContributesAndroidInjector
    abstract fun contributesShareWeblinkFragmentInjector() : ShareWeblinkFragment

    @ContributesAndroidInjector
    abstract fun contributesPhotoPickerFragment() : PhotoPickerFragment

    @ContributesAndroidInjector
    abstract fun contributesSharedFilesFragment() : SharedFilesFragment

    @ContributesAndroidInjector
    abstract fun contributesParentPictureProfileFragment() : ParentPictureProfileFragment

    /**
     * OnboardingStep5Fragment is registered here, far from steps 1 to 4, which works because
     * Dagger builds one map from all entries no matter their order.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnboardingStep5Fragment() : OnboardingStep5Fragment

    @ContributesAndroidInjector
    abstract fun contributesFitnessPlayerFragment() : FitnessPlayerFragment

    @ContributesAndroidInjector
    abstract fun contributesGiveEvalFragmentInjector() : GiveEvalFragment

    @ContributesAndroidInjector
    abstract fun contributesPlayerListEvalFragmentInjector() : PlayerListForEvalFragment

    @ContributesAndroidInjector
    abstract fun contributesFitnessTestListTabFragment() : FitnessTestListTabFragment

    /**
     * This method returns PlayerNotesFragment, while the similarly named method near the end
     * returns NotesFragment. Those are two distinct keys, so both entries are needed, and a third
     * method returning either type would cause a duplicate-key error.
     */
    @ContributesAndroidInjector
    abstract fun contributesNotesFragment() : PlayerNotesFragment

    @ContributesAndroidInjector
    abstract fun contributesNoteDetailsFragment() : CoachNoteDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesCreateGoalFragmentInjector() : CreateGoalFragment

    @ContributesAndroidInjector
    abstract fun contributesGoalDetailsFragmentInjector() : GoalDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesSharedFilesDialogFragment() : SharedFilesDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesSharedFilesDetailFragment() : SharedFileDetailFragment

    @ContributesAndroidInjector
    abstract fun contributesParentProfileFragment() : ParentProfileFragment

    @ContributesAndroidInjector
    abstract fun contributesAddCourtFragment() : AddCourtFragment

    @ContributesAndroidInjector
    abstract fun contributesManageCourtsFragment() : ManageCourtsFragment

    @ContributesAndroidInjector
    abstract fun contributesPracticeMatchDetailFragment() : PracticeMatchDetailFragment

    /**
     * PracticeSessionMatchesEditorFragment is separate from PracticeSessionMatchesFragment and its
     * nested MatchesFragment. All three classes need their own entries to be injectable.
     */
    @ContributesAndroidInjector
    abstract fun contributesPracticeSessionMatchesEditorFragment() : PracticeSessionMatchesEditorFragment

    @ContributesAndroidInjector
    abstract fun contributesRetroEvalMenuDialog() : RetroEvalMenuDialog

    @ContributesAndroidInjector
    abstract fun contributesEditVideoAnalysisFragment() : EditVideoAnalysisFragment

    @ContributesAndroidInjector
    abstract fun contributesSelectChildPlayerFragment() : SelectChildPlayerFragment

    @ContributesAndroidInjector
    abstract fun contributesAttendanceFragment() : AttendanceFragment

    @ContributesAndroidInjector
    abstract fun contributesRankingTimelineDetailDialog() : RankingTimelineDetailDialog

    @ContributesAndroidInjector
    abstract fun contributesReportTypesFragment() : ReportTypesFragment

    @ContributesAndroidInjector
    abstract fun contributesReportOutputFragment() : ReportOutputFragment

    @ContributesAndroidInjector
    abstract fun contributesReportsFragment() : ReportsFragment

    @ContributesAndroidInjector
    abstract fun contributesTimeLineFragment() : TimeLineFragment

    @ContributesAndroidInjector
    abstract fun contributesVideoAnalysisGridFragment() : VideoAnalysisGridFragment

    @ContributesAndroidInjector
    abstract fun contributesVideoAnalysisDetailFragment() : VideoAnalysisDetailFragment

    @ContributesAndroidInjector
    abstract fun contributesVideoAnalysisPlayerStrokeFragment() : VideoAnalysisPlayerStrokeFragment

    @ContributesAndroidInjector
    abstract fun contributesVideoAnalysisByPlayerStrokeDetailFragment() : VideoAnalysisByPlayerStrokeDetailFragment

    @ContributesAndroidInjector
    abstract fun contributesEventTimelineDetailFragment() : EventTimelineDetailFragment

    @ContributesAndroidInjector
    abstract fun contributesAnalyticPresentationFragment() : AnalyticPresentationFragment

    /**
     * The preview, picker and save-options entries from here on come from the ui.analysis
     * packages. They share nothing beyond the parent component's bindings, because each still gets
     * its own subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributePreviewFragment(): PreviewFragment

    @ContributesAndroidInjector
    abstract fun contributeVideoPickerDialogFragment(): VideoPickerDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeTextPickerFragment() : TextPickerFragment

    @ContributesAndroidInjector
    abstract fun contributeQualityPickerDialogFragment() : QualityPickerDialogFragment

    /**
     * SaveOptionsDialogFragment is reached through the camera action package. Its entry is
     * independent of CameraPreviewFragment's, so injecting one does not inject the other.
     */
    @ContributesAndroidInjector
    abstract fun contributeSaveOptionsDialogFragment() : SaveOptionsDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesChangePasswordFragment() : ChangePasswordFragment

    @ContributesAndroidInjector
    abstract fun contributesAddPlayerFragment() : AddPlayerFragment

    @ContributesAndroidInjector
    abstract fun contributesSendInviteFragmentDialog() : SendInvitationFragmentDialog

    @ContributesAndroidInjector
    abstract fun contributesFacilityEventsFragmentInjector() : FacilityEventsFragment

    @ContributesAndroidInjector
    abstract fun contributesFacilityEventDetailsFragment() : FacilityEventDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesManageSessionsFragment() : ManageSessionsFragment

    @ContributesAndroidInjector
    abstract fun contributesProfileSettingsFragment() : ProfileSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributesAddParentFragment() : AddParentFragment

    @ContributesAndroidInjector
    abstract fun contributesManageParentsFragment() : ManageParentsFragment

    @ContributesAndroidInjector
    abstract fun contributesCreateFacilityEventFragmentInjector() : CreateFacilityEventFragment

    @ContributesAndroidInjector
    abstract fun contributesAddCustomFitnessTestFragment() : AddCustomFitnessTestFragment

    @ContributesAndroidInjector
    abstract fun contributesConfirmPlayerForFitnessTestFragment() : ConfirmPlayerForFitnessTestFragment

    @ContributesAndroidInjector
    abstract fun contributesAddOrUpdateCoachSimpleFragment() : AddOrUpdateCoachSimpleFragment

    @ContributesAndroidInjector
    abstract fun contributesTakeAttendanceAdjustmentDialog() : TakeAttendanceAdjustmentDialog

    @ContributesAndroidInjector
    abstract fun contributesRetroAttendanceFragment() : RetroAttendanceFragment

    @ContributesAndroidInjector
    abstract fun contributesAddPlayerEventFragment() : AddPlayerEventFragment

    @ContributesAndroidInjector
    abstract fun contributesFullScreenTourneyAnalytic() : FullScreenTourneyAnalytic

    @ContributesAndroidInjector
    abstract fun contributesPlayerWorldFragment() : PlayerWorldFragment

    @ContributesAndroidInjector
    abstract fun contributesSharingSummaryFragment() : SharingSummaryFragment

    @ContributesAndroidInjector
    abstract fun contributesGrantAccessFragment() : GrantAccessFragment

    /**
     * NotesFragment is the key here, distinct from PlayerNotesFragment registered by the earlier
     * method with a near-identical name.
     */
    @ContributesAndroidInjector
    abstract fun contributesNotesFragments() : NotesFragment

    @ContributesAndroidInjector
    abstract fun contributesFirstWelcomeFragment() : FirstWelcomeFragment

    /**
     * DeactivateEntityFragmentDialog and PlayerDeactivateDialog two entries below are different
     * classes, and each needs its own registration.
     */
    @ContributesAndroidInjector
    abstract fun contributesDeactivateFragmentDialog() : DeactivateEntityFragmentDialog

    @ContributesAndroidInjector
    abstract fun contributesDirectPlayerFragment() : DirectPlayerFragment

    @ContributesAndroidInjector
    abstract fun contributesDeactivatePlayerDialog() : PlayerDeactivateDialog

    @ContributesAndroidInjector
    abstract fun contributesPlayerUstaNumberEditDialog() : PlayerUstaNumberEditDialog

    @ContributesAndroidInjector
    abstract fun contributesPlayerEmailEditDialog() : PlayerEmailEditDialog

    /**
     * To make a new fragment or dialog injectable, add one abstract method like these with the
     * class as its return type. If a class loses its entry while it still asks for injection,
     * dagger.android finds no factory for it and throws at runtime instead of failing the build.
     */
    @ContributesAndroidInjector
    abstract fun contributesPlayerPhoneEditDialog() : PlayerPhoneEditDialog
}
