/*
 * Registers the app's screen view models with Dagger so that each one can be found by its class.
 * Each abstract method below adds one entry to a map multibinding. The entry's key is the class
 * named in ViewModelKey, and its value is the object Dagger resolves for the concrete class,
 * upcast to ViewModel. Dagger generates the code behind these declarations, so nothing here is
 * called directly. Code that injects the map picks a view model by using its class as the key.
 */
package com.velvobex.tennislocker.di.modules

import androidx.lifecycle.ViewModel

import com.velvobex.tennislocker.di.ViewModelKey
import com.velvobex.tennislocker.ui.analysis.ListVideosEditorViewModel
import com.velvobex.tennislocker.ui.analysis.VideoEditorViewModel
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel
import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsViewModel
import com.velvobex.tennislocker.ui.analysis.preview.PreviewViewModel
import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerViewModel
import com.velvobex.tennislocker.ui.analysis.preview.text.TextPickerViewModel
import com.velvobex.tennislocker.ui.camera.delay.DelayPickerViewModel
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.AddSessionViewModel
import com.velvobex.tennislocker.ui.viewmodels.AnalyticsViewModel
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.CoachNotesViewModel
import com.velvobex.tennislocker.ui.viewmodels.CoachShareViewModel
import com.velvobex.tennislocker.ui.viewmodels.CreatePracticeMatchViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityEventDetailsViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.FileContentsViewModel
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import com.velvobex.tennislocker.ui.viewmodels.GoalViewModel
import com.velvobex.tennislocker.ui.viewmodels.GroupDetailsViewModel
import com.velvobex.tennislocker.ui.viewmodels.LeaderboardViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.MainViewModel
import com.velvobex.tennislocker.ui.viewmodels.NotificationViewModel
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerCalendarViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerGroupSelectListViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.ui.viewmodels.PracticeMatchesViewModel
import com.velvobex.tennislocker.ui.viewmodels.PracticeSessionMatchesEditorViewModel
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel
import com.velvobex.tennislocker.ui.viewmodels.ReportViewModel
import com.velvobex.tennislocker.ui.viewmodels.SharedFileDetailViewModel
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel
import com.velvobex.tennislocker.ui.viewmodels.SplashViewModel
import com.velvobex.tennislocker.ui.viewmodels.TermsAndConditionsViewModel
import com.velvobex.tennislocker.ui.viewmodels.TimelineViewModel
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import com.velvobex.tennislocker.ui.viewmodels.VimeoPlayerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule: BaseViewModelModule(){
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    /**
     * Dagger ignores the method name. Only the key annotation, the parameter type and the return
     * type shape the binding, so renaming a bind method changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TournamentViewModel::class)
    abstract fun bindTournamentViewModel(tournamentViewModel: TournamentViewModel): ViewModel

    /**
     * Keys must be unique across every module that adds to this map. Binding AnalyticsViewModel a
     * second time, here or elsewhere, is rejected at compile time as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AnalyticsViewModel::class)
    abstract fun bindAnalyticsViewModel(analyticsViewModel: AnalyticsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParentViewModel::class)
    abstract fun bindParentViewModel(parentViewModel: ParentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlayerViewModel::class)
    abstract fun bindPlayerViewModel(playerViewModel: PlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CoachNotesViewModel::class)
    abstract fun bindCoachNotesViewModel(coachNotesViewModel: CoachNotesViewModel): ViewModel

    /**
     * The key and the parameter type are both NotificationViewModel. Lookups use only the key, so
     * keeping the two equal means a request for this class returns an instance of it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    abstract fun bindPushNotificationViewModel(pushNotificationViewModel: NotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FacilityViewModel::class)
    abstract fun bindFacilityViewModel(facilityViewModel: FacilityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    abstract fun bindAccountViewModel(accountViewModel: AccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeaderboardViewModel::class)
    abstract fun bindLeaderboardViewModel(leaderboardViewModel: LeaderboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LookupViewModel::class)
    abstract fun bindLookupViewModel(lookupViewModel: LookupViewModel): ViewModel

    /**
     * ListVideosEditorViewModel and VideoEditorViewModel have separate keys. Each is resolved on
     * its own, so changing one binding leaves the other entry untouched.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListVideosEditorViewModel::class)
    abstract fun bindListVideosEditorViewModel(videosEditorViewModel: ListVideosEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoEditorViewModel::class)
    abstract fun bindVideoEditorViewModel(videosEditorViewModel: VideoEditorViewModel): ViewModel


    /**
     * View models from the analysis camera and preview packages share this one map with the rest
     * of the app. Adding a screen means adding a bind method here, not a new map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CameraPreviewViewModel::class)
    abstract fun bindCameraPreviewViewModel(cameraPreviewViewModel: CameraPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreviewViewModel::class)
    abstract fun bindPreviewViewModel(previewViewModel: PreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FitnessTestViewModel::class)
    abstract fun bindFitnessTestViewModel(fitnessTestViewModel: FitnessTestViewModel): ViewModel

    /**
     * A class that has no entry in this map cannot be found through it. Any new view model needs a
     * method like this before it can be looked up by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DelayPickerViewModel::class)
    abstract fun bindDelayPickerViewModel(delayPickerViewModel: DelayPickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QualityPickerViewModel::class)
    abstract fun bindQualityPickerViewModel(qualityPickerViewModel: QualityPickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SaveOptionsViewModel::class)
    abstract fun bindSaveOptionsViewModel(saveOptionsViewModel: SaveOptionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TextPickerViewModel::class)
    abstract fun bindTextPickerViewModel(textPickerViewModel: TextPickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PracticeMatchesViewModel::class)
    abstract fun bindPracticeMatchesViewModel(practiceMatchesViewModel: PracticeMatchesViewModel): ViewModel

    /**
     * Parameter names also have no effect on the binding. Only the declared type
     * PracticeSessionMatchesEditorViewModel decides which object fills this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PracticeSessionMatchesEditorViewModel::class)
    abstract fun bindPracticeSessionMatchesEditorViewModel(editorViewModel: PracticeSessionMatchesEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportViewModel::class)
    abstract fun bindReportsViewModel(reportViewModel: ReportViewModel): ViewModel

    /**
     * Dagger adds entries as the graph is built, not by the order of the methods. Reordering these
     * declarations does not change which object a key maps to.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun bindOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TermsAndConditionsViewModel::class)
    abstract fun bindTermsAndConditionsViewModel(viewModel: TermsAndConditionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SharedFilesViewModel::class)
    abstract fun bindSharedFilesViewModel(viewModel: SharedFilesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SharedFileDetailViewModel::class)
    abstract fun bindSharedFileDetailViewModel(viewModel: SharedFileDetailViewModel): ViewModel

    /**
     * Like every entry, this one is created only when its value is requested, as long as the map
     * is consumed through providers. Registering many view models therefore does not build them
     * all up front.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VimeoPlayerViewModel::class)
    abstract fun bindVimeoPlayerViewModel(viewModel: VimeoPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TimelineViewModel::class)
    abstract fun bindTimelineViewModel(viewModel: TimelineViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CoachShareViewModel::class)
    abstract fun bindCoachShareViewModel(viewModel: CoachShareViewModel): ViewModel

    /**
     * Each key is a distinct class, so two view models with similar names, such as the player and
     * group ones, never share or overwrite an entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlayerGroupSelectListViewModel::class)
    abstract fun bindPlayerGroupSelectListViewModel(viewModel: PlayerGroupSelectListViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PlayerCalendarViewModel::class)
    abstract fun bindPlayerCalendarViewModel(viewModel: PlayerCalendarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupDetailsViewModel::class)
    abstract fun bindGroupDetailsViewModel(viewModel: GroupDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FileContentsViewModel::class)
    abstract fun bindFileContentsViewModel(viewModel: FileContentsViewModel): ViewModel

    /**
     * The parameter is named goalViewModel rather than viewModel. As with the other parameter
     * names, this has no effect on the GoalViewModel entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GoalViewModel::class)
    abstract fun bindGoalViewModel(goalViewModel: GoalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RankingViewModel::class)
    abstract fun bindRankingViewModel(viewModel: RankingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FacilityEventDetailsViewModel::class)
    abstract fun bindFacilityEventDetailsViewModel(viewModel: FacilityEventDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddSessionViewModel::class)
    abstract fun bindAddSessionViewModel(viewModel: AddSessionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePracticeMatchViewModel::class)
    abstract fun bindCreatePracticeMatchViewModel(viewModel: CreatePracticeMatchViewModel): ViewModel


    /**
     * The entry is keyed by VideoAnalysisViewModel even though the method is named
     * bindVideoAnalyic. Lookups go through the key, so the method name never has to match the
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoAnalysisViewModel::class)
    abstract fun bindVideoAnalyic(viewModel: VideoAnalysisViewModel): ViewModel

    /**
     * This is the last contribution in this module. Removing any method above drops that class
     * from the map, and a later lookup by that class then finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CoachMarkViewModel::class)
    abstract fun bindCoachMarksViewModel(viewModel: CoachMarkViewModel): ViewModel

}
