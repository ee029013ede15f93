package com.velvobex.tennislocker.di;

import android.app.Application;
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributeVideoEditorActivityInjector;
import com.velvobex.tennislocker.di.modules.AppModule;
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeVideoPickerDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTourneyAnalyticsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTourneyH2HFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisGridFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisListFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisPlayerStrokeFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoCommentsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoLinkFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVimeoPlayerFragment;
import com.velvobex.tennislocker.di.modules.NetModule;
import com.velvobex.tennislocker.di.modules.ResourceModule;
import com.velvobex.tennislocker.di.modules.ServiceModule_ContributeVideoAnalyticUploadServiceInjector;
import com.velvobex.tennislocker.ui.analysis.model.VideoItemMapper;
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel;
import com.velvobex.tennislocker.ui.viewmodels.VimeoPlayerViewModel;

import javax.inject.Provider;

/**
 * Root of the app's dependency graph. The Provider fields are not final and stay null until the
 * initialize steps in the constructor assign them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<VideoAnalyticRepo> videoAnalyticRepoProvider;

  private Provider<VideoItemMapper> videoItemMapperProvider;

  private Provider<VideoAnalysisViewModel> videoAnalysisViewModelProvider;

  private Provider<VimeoPlayerViewModel> vimeoPlayerViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent factories for the upload service, the editor activity and the fragments below.
   * Each builds the injector for one Android class.
   */
  private Provider<ServiceModule_ContributeVideoAnalyticUploadServiceInjector.VideoAnalyticUploadServiceSubcomponent.Factory> videoAnalyticUploadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeVideoEditorActivityInjector.VideoEditorActivitySubcomponent.Factory> videoEditorActivitySubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesVideoLinkFragmentInjector.VideoLinkFragmentSubcomponent.Factory> videoLinkFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributeVideoPickerDialogFragment.VideoPickerDialogFragmentSubcomponent.Factory> videoPickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesVimeoPlayerFragment.VimeoPlayerFragmentSubcomponent.Factory> vimeoPlayerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesVideoAnalysisDetailFragment.VideoAnalysisDetailFragmentSubcomponent.Factory> videoAnalysisDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesTourneyAnalyticsFragment.TourneyAnalyticsFragmentSubcomponent.Factory> tourneyAnalyticsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesTourneyH2HFragment.TourneyH2HFragmentSubcomponent.Factory> tourneyH2HFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesVideoCommentsFragment.VideoCommentsFragmentSubcomponent.Factory> videoCommentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment.VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent.Factory> videoAnalysisByPlayerStrokeDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesVideoAnalysisPlayerStrokeFragment.VideoAnalysisPlayerStrokeFragmentSubcomponent.Factory> videoAnalysisPlayerStrokeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesVideoAnalysisListFragment.VideoAnalysisListFragmentSubcomponent.Factory> videoAnalysisListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_ContributesVideoAnalysisGridFragment.VideoAnalysisGridFragmentSubcomponent.Factory> videoAnalysisGridFragmentSubcomponentFactoryProvider;

  /**
   * Kept as a field, unlike the other modules, which are only passed on to the initialize steps.
   */
  private final AppModule appModule;

  /**
   * Private, so instances come from builder().
   */
  private DaggerAppComponent(
      NetModule netModuleParam,
      AppModule appModuleParam,
      ResourceModule resourceModuleParam,
      BaseFirestoreModule baseFirestoreModuleParam,
      Application applicationParam) {
    // Assigned before any initialize step runs, so nothing set up in those steps sees this field
    // as null.
    this.appModule = appModuleParam;
    // Dagger spreads provider setup over numbered steps, and later steps can reference providers
    // created by earlier ones. Keep this order, or a step may wrap a provider that is still null.
    initialize(netModuleParam, appModuleParam, resourceModuleParam, baseFirestoreModuleParam, applicationParam);
    initialize2(netModuleParam, appModuleParam, resourceModuleParam, baseFirestoreModuleParam, applicationParam);
    initialize3(netModuleParam, appModuleParam, resourceModuleParam, baseFirestoreModuleParam, applicationParam);
  }

  /**
   * Returns a new Builder on every call, so each build produces a separate graph with its own
   * instances.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

}
