package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseActivity;
import com.velvobex.tennislocker.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.velvobex.tennislocker.base.BaseDialogFragment_MembersInjector;
import com.velvobex.tennislocker.base.BaseFragment2_MembersInjector;
import com.velvobex.tennislocker.broadcast.NetworkBroadcast;
import com.velvobex.tennislocker.broadcast.NetworkBroadcast_MembersInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesBaseActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesDocViewerActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesStrokePickerActivity;
import com.velvobex.tennislocker.di.modules.BroadcastModule_ContributeNetworkBroadcastInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeCameraPreviewFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeDelayPickerDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributePreviewFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeQualityPickerDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeSaveOptionsDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeTextPickerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeVideoPickerDialogFragment;
import com.velvobex.tennislocker.di.modules.ServiceModule_ContributeVideoAnalyticUploadServiceInjector;
import com.velvobex.tennislocker.service.VideoAnalyticUploadService;
import com.velvobex.tennislocker.service.VideoAnalyticUploadService_MembersInjector;
import com.velvobex.tennislocker.ui.activities.DocViewerActivity;
import com.velvobex.tennislocker.ui.activities.DocViewerActivity_MembersInjector;
import com.velvobex.tennislocker.ui.activities.StrokePickerActivity;
import com.velvobex.tennislocker.ui.activities.StrokePickerActivity_MembersInjector;
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewFragment;
import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsDialogFragment;
import com.velvobex.tennislocker.ui.analysis.camera.delay.DelayPickerDialogFragment;
import com.velvobex.tennislocker.ui.analysis.preview.PreviewFragment;
import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerDialogFragment;
import com.velvobex.tennislocker.ui.analysis.preview.text.TextPickerFragment;
import com.velvobex.tennislocker.ui.analysis.preview.video.VideoPickerDialogFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Every nested subcomponent is a non-static inner class, so
 * it reads viewModelFactoryProvider and the shared lookup methods of this instance rather than
 * holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final and not assigned in these classes. It must hold a provider before any inject call
   * that reads it, or viewModelFactoryProvider.get() throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for one CameraPreviewFragment. It keeps no state, so the fragment is handed in
   * again through inject.
   */
  private final class CameraPreviewFragmentSubcomponentImpl implements FragmentsModule_ContributeCameraPreviewFragment.CameraPreviewFragmentSubcomponent {
    /**
     * The fragment passed here is never stored; it only lets the factory reject null before inject
     * runs.
     */
    private CameraPreviewFragmentSubcomponentImpl(CameraPreviewFragment cameraPreviewFragment) {

    }

    /**
     * Builds a fresh DispatchingAndroidInjector on every call, so each injected fragment gets its
     * own dispatcher over the same class-keyed binding map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map holds string-keyed factories. It is empty, so lookups go only by class key.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CameraPreviewFragment arg0) {
      injectCameraPreviewFragment(arg0);
    }

    /**
     * Sets two members: the android injector from the Dagger fragment base and the view-model
     * factory from BaseFragment2. The returned instance is ignored by inject.
     */
    private CameraPreviewFragment injectCameraPreviewFragment(CameraPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Asks the provider on every injection; whether this yields a shared instance depends on how
      // that provider was built.
      BaseFragment2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per fragment instance, and nothing here caches it.
   */
  private final class CameraPreviewFragmentSubcomponentFactory implements FragmentsModule_ContributeCameraPreviewFragment.CameraPreviewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeCameraPreviewFragment.CameraPreviewFragmentSubcomponent create(
        CameraPreviewFragment arg0) {
      // Throws NullPointerException for a null fragment, so no subcomponent is built for it.
      Preconditions.checkNotNull(arg0);
      return new CameraPreviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for SaveOptionsDialogFragment. It has the same stateless shape as the camera
   * preview one, but its members come from the bottom-sheet base class.
   */
  private final class SaveOptionsDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeSaveOptionsDialogFragment.SaveOptionsDialogFragmentSubcomponent {
    private SaveOptionsDialogFragmentSubcomponentImpl(SaveOptionsDialogFragment saveOptionsDialogFragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SaveOptionsDialogFragment arg0) {
      injectSaveOptionsDialogFragment(arg0);
    }

    /**
     * Both members go through BaseBottomSheetDialogFragment_MembersInjector, because this fragment
     * takes them from the bottom-sheet base and not from the Dagger fragment base.
     */
    private SaveOptionsDialogFragment injectSaveOptionsDialogFragment(SaveOptionsDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SaveOptionsDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeSaveOptionsDialogFragment.SaveOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeSaveOptionsDialogFragment.SaveOptionsDialogFragmentSubcomponent create(
        SaveOptionsDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SaveOptionsDialogFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for DelayPickerDialogFragment, injected like the other bottom-sheet dialogs.
   */
  private final class DelayPickerDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeDelayPickerDialogFragment.DelayPickerDialogFragmentSubcomponent {
    private DelayPickerDialogFragmentSubcomponentImpl(DelayPickerDialogFragment delayPickerDialogFragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(DelayPickerDialogFragment arg0) {
      injectDelayPickerDialogFragment(arg0);
    }

    /**
     * Sets the view-model factory first and the android injector second, through the bottom-sheet
     * base injector.
     */
    private DelayPickerDialogFragment injectDelayPickerDialogFragment(DelayPickerDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class DelayPickerDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeDelayPickerDialogFragment.DelayPickerDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeDelayPickerDialogFragment.DelayPickerDialogFragmentSubcomponent create(
        DelayPickerDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DelayPickerDialogFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for VideoPickerDialogFragment. Unlike the bottom-sheet pickers, it is wired
   * through the Dagger dialog-fragment base.
   */
  private final class VideoPickerDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeVideoPickerDialogFragment.VideoPickerDialogFragmentSubcomponent {
    private VideoPickerDialogFragmentSubcomponentImpl(VideoPickerDialogFragment videoPickerDialogFragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(VideoPickerDialogFragment arg0) {
      injectVideoPickerDialogFragment(arg0);
    }

    /**
     * The android injector comes from DaggerDialogFragment and the view-model factory from
     * BaseDialogFragment, two different members injectors.
     */
    private VideoPickerDialogFragment injectVideoPickerDialogFragment(VideoPickerDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class VideoPickerDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeVideoPickerDialogFragment.VideoPickerDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeVideoPickerDialogFragment.VideoPickerDialogFragmentSubcomponent create(
        VideoPickerDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoPickerDialogFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for QualityPickerDialogFragment, injected through the bottom-sheet base like the
   * save-options and delay pickers.
   */
  private final class QualityPickerDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeQualityPickerDialogFragment.QualityPickerDialogFragmentSubcomponent {
    private QualityPickerDialogFragmentSubcomponentImpl(QualityPickerDialogFragment qualityPickerDialogFragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(QualityPickerDialogFragment arg0) {
      injectQualityPickerDialogFragment(arg0);
    }

    private QualityPickerDialogFragment injectQualityPickerDialogFragment(QualityPickerDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class QualityPickerDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeQualityPickerDialogFragment.QualityPickerDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeQualityPickerDialogFragment.QualityPickerDialogFragmentSubcomponent create(
        QualityPickerDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new QualityPickerDialogFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for PreviewFragment, with the same wiring as CameraPreviewFragment.
   */
  private final class PreviewFragmentSubcomponentImpl implements FragmentsModule_ContributePreviewFragment.PreviewFragmentSubcomponent {
    private PreviewFragmentSubcomponentImpl(PreviewFragment previewFragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PreviewFragment arg0) {
      injectPreviewFragment(arg0);
    }

    private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PreviewFragmentSubcomponentFactory implements FragmentsModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributePreviewFragment.PreviewFragmentSubcomponent create(
        PreviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PreviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for TextPickerFragment. Despite its name, it is injected through the
   * dialog-fragment injectors, like VideoPickerDialogFragment.
   */
  private final class TextPickerFragmentSubcomponentImpl implements FragmentsModule_ContributeTextPickerFragment.TextPickerFragmentSubcomponent {
    private TextPickerFragmentSubcomponentImpl(TextPickerFragment textPickerFragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(TextPickerFragment arg0) {
      injectTextPickerFragment(arg0);
    }

    /**
     * Uses DaggerDialogFragment and BaseDialogFragment injectors. Changing the fragment's base
     * class means changing these calls too.
     */
    private TextPickerFragment injectTextPickerFragment(TextPickerFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TextPickerFragmentSubcomponentFactory implements FragmentsModule_ContributeTextPickerFragment.TextPickerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeTextPickerFragment.TextPickerFragmentSubcomponent create(
        TextPickerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TextPickerFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for NetworkBroadcast. It builds no DispatchingAndroidInjector, because this
   * receiver injects nothing below itself.
   */
  private final class NetworkBroadcastSubcomponentImpl implements BroadcastModule_ContributeNetworkBroadcastInjector.NetworkBroadcastSubcomponent {
    private NetworkBroadcastSubcomponentImpl(NetworkBroadcast networkBroadcast) {

    }

    @Override
    public void inject(NetworkBroadcast arg0) {
      injectNetworkBroadcast(arg0);
    }

    /**
     * Only the repository is set. getVideoAnalyticRepo() is called again on every injection.
     */
    private NetworkBroadcast injectNetworkBroadcast(NetworkBroadcast instance) {
      NetworkBroadcast_MembersInjector.injectVideoAnalyticRepo(instance, getVideoAnalyticRepo());
      return instance;
    }
  }

  private final class NetworkBroadcastSubcomponentFactory implements BroadcastModule_ContributeNetworkBroadcastInjector.NetworkBroadcastSubcomponent.Factory {
    @Override
    public BroadcastModule_ContributeNetworkBroadcastInjector.NetworkBroadcastSubcomponent create(
        NetworkBroadcast arg0) {
      Preconditions.checkNotNull(arg0);
      return new NetworkBroadcastSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for VideoAnalyticUploadService. Like the broadcast receiver, it needs no
   * dispatching injector.
   */
  private final class VideoAnalyticUploadServiceSubcomponentImpl implements ServiceModule_ContributeVideoAnalyticUploadServiceInjector.VideoAnalyticUploadServiceSubcomponent {
    private VideoAnalyticUploadServiceSubcomponentImpl(
        VideoAnalyticUploadService videoAnalyticUploadService) {

    }

    @Override
    public void inject(VideoAnalyticUploadService arg0) {
      injectVideoAnalyticUploadService(arg0);
    }

    /**
     * Sets the repository and the logged user. Each is fetched once per inject call, so a later
     * change of user is not seen by an already injected service.
     */
    private VideoAnalyticUploadService injectVideoAnalyticUploadService(
        VideoAnalyticUploadService instance) {
      VideoAnalyticUploadService_MembersInjector.injectVideoAnalyticRepo(instance, getVideoAnalyticRepo());
      VideoAnalyticUploadService_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class VideoAnalyticUploadServiceSubcomponentFactory implements ServiceModule_ContributeVideoAnalyticUploadServiceInjector.VideoAnalyticUploadServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeVideoAnalyticUploadServiceInjector.VideoAnalyticUploadServiceSubcomponent create(
        VideoAnalyticUploadService arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoAnalyticUploadServiceSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for StrokePickerActivity. Only its view-model factory is set, and no dispatching
   * injector is built for it.
   */
  private final class StrokePickerActivitySubcomponentImpl implements ActivityModule_ContributesStrokePickerActivity.StrokePickerActivitySubcomponent {
    private StrokePickerActivitySubcomponentImpl(StrokePickerActivity strokePickerActivity) {

    }

    @Override
    public void inject(StrokePickerActivity arg0) {
      injectStrokePickerActivity(arg0);
    }

    private StrokePickerActivity injectStrokePickerActivity(StrokePickerActivity instance) {
      StrokePickerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StrokePickerActivitySubcomponentFactory implements ActivityModule_ContributesStrokePickerActivity.StrokePickerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesStrokePickerActivity.StrokePickerActivitySubcomponent create(
        StrokePickerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StrokePickerActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for BaseActivity. It gets only a dispatching injector, which it can use to inject
   * its own fragments.
   */
  private final class BaseActivitySubcomponentImpl implements ActivityModule_ContributesBaseActivity.BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivity baseActivity) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BaseActivity arg0) {
      injectBaseActivity(arg0);
    }

    /**
     * No view-model factory is set here, unlike the stroke-picker and doc-viewer activities.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // The dispatcher is created anew for each activity instance through
      // getDispatchingAndroidInjectorOfObject.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class BaseActivitySubcomponentFactory implements ActivityModule_ContributesBaseActivity.BaseActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesBaseActivity.BaseActivitySubcomponent create(BaseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for DocViewerActivity. Like StrokePickerActivity, it receives only a view-model
   * factory.
   */
  private final class DocViewerActivitySubcomponentImpl implements ActivityModule_ContributesDocViewerActivity.DocViewerActivitySubcomponent {
    private DocViewerActivitySubcomponentImpl(DocViewerActivity docViewerActivity) {

    }

    @Override
    public void inject(DocViewerActivity arg0) {
      injectDocViewerActivity(arg0);
    }

    private DocViewerActivity injectDocViewerActivity(DocViewerActivity instance) {
      DocViewerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DocViewerActivitySubcomponentFactory implements ActivityModule_ContributesDocViewerActivity.DocViewerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesDocViewerActivity.DocViewerActivitySubcomponent create(
        DocViewerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocViewerActivitySubcomponentImpl(arg0);
    }
  }
}
