package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributeMainActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributeVideoEditorActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesAddCoachNoteActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesCertificationsSelectionActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesCoachProfileActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesDailyEvalsFullScreenInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesFullScreenPhotoActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesH2HMatchDetailFullScreenActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesPlayersSelectionActivityInjector;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesRankingDetailFullScreenActivity;
import com.velvobex.tennislocker.di.modules.ActivityModule_ContributesRankingPlayerFullScreenActivity;
import com.velvobex.tennislocker.ui.activities.AddOrUpdateCoachNoteActivity;
import com.velvobex.tennislocker.ui.activities.AddOrUpdateCoachNoteActivity_MembersInjector;
import com.velvobex.tennislocker.ui.activities.CoachProfileActivity;
import com.velvobex.tennislocker.ui.activities.CoachProfileActivity_MembersInjector;
import com.velvobex.tennislocker.ui.activities.DailyEvalsFullScreenActivity;
import com.velvobex.tennislocker.ui.activities.DailyEvalsFullScreenActivity_MembersInjector;
import com.velvobex.tennislocker.ui.activities.H2HMatchDetailFullScreenActivity;
import com.velvobex.tennislocker.ui.activities.H2HMatchDetailFullScreenActivity_MembersInjector;
import com.velvobex.tennislocker.ui.activities.MainActivity;
import com.velvobex.tennislocker.ui.activities.MainActivity_MembersInjector;
import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity;
import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity_MembersInjector;
import com.velvobex.tennislocker.ui.activities.RankingDetailFullScreenActivity;
import com.velvobex.tennislocker.ui.activities.RankingDetailFullScreenActivity_MembersInjector;
import com.velvobex.tennislocker.ui.activities.RankingPlayerFullScreenActivity;
import com.velvobex.tennislocker.ui.activities.RankingPlayerFullScreenActivity_MembersInjector;
import com.velvobex.tennislocker.ui.analysis.VideoEditorActivity;
import com.velvobex.tennislocker.ui.analysis.VideoEditorActivity_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.CertificationsSelectionActivity;
import com.velvobex.tennislocker.ui.fragments.CertificationsSelectionActivity_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.FullScreenPhotoActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component holding one subcomponent and one factory per activity. Each subcomponent is a
 * non-static inner class, so it reads the outer providers and helper methods directly. It does not
 * keep its own copies of them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Both providers are non-final and read with get() on every injection. They must be assigned
   * before any subcomponent's inject runs, or get() on a null field throws NullPointerException.
   */
  private Provider<PrefHelper> providesPrefHelperProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class FullScreenPhotoActivitySubcomponentImpl
      implements ActivityModule_ContributesFullScreenPhotoActivity.FullScreenPhotoActivitySubcomponent {
    /**
     * The activity argument is neither stored nor used. All injected values come from the outer
     * component when inject is called.
     */
    private FullScreenPhotoActivitySubcomponentImpl(FullScreenPhotoActivity arg0) {


    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new DispatchingAndroidInjector is built on every call, so each activity instance gets
      // its own dispatcher rather than a shared one. The first map supplies the class-keyed
      // factories. The second, empty map means there are no string-keyed entries, so lookups
      // resolve by class only.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FullScreenPhotoActivity arg0) {
      // The instance returned by the helper is dropped; inject returns void.
      injectFullScreenPhotoActivity(arg0);
    }

    private FullScreenPhotoActivity injectFullScreenPhotoActivity(FullScreenPhotoActivity instance) {
      // Only the four activities that go through DaggerAppCompatActivity_MembersInjector
      // (FullScreenPhoto, H2HMatchDetail, CoachProfile, VideoEditor) receive an AndroidInjector,
      // so only they can inject their own child fragments. FullScreenPhotoActivity gets nothing
      // else; it has no view model factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory passed into the class-keyed map so that dispatching for FullScreenPhotoActivity
   * creates a fresh subcomponent for each activity instance.
   */
  private final class FullScreenPhotoActivitySubcomponentFactory
      implements ActivityModule_ContributesFullScreenPhotoActivity.FullScreenPhotoActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesFullScreenPhotoActivity.FullScreenPhotoActivitySubcomponent create(FullScreenPhotoActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent is created.
      // The constructor that follows ignores its argument and stores nothing, so this check is the
      // only use the activity gets at creation time.
      Preconditions.checkNotNull(arg0);
      return new FullScreenPhotoActivitySubcomponentImpl(arg0);
    }
  }

  private final class RankingPlayerFullScreenActivitySubcomponentImpl
      implements ActivityModule_ContributesRankingPlayerFullScreenActivity.RankingPlayerFullScreenActivitySubcomponent {
    private RankingPlayerFullScreenActivitySubcomponentImpl(RankingPlayerFullScreenActivity arg0) {


    }

    @Override
    public void inject(RankingPlayerFullScreenActivity arg0) {
      injectRankingPlayerFullScreenActivity(arg0);
    }

    private RankingPlayerFullScreenActivity injectRankingPlayerFullScreenActivity(RankingPlayerFullScreenActivity instance) {
      // viewModelFactoryProvider.get() is called once per injection. Whether activities share one
      // ViewModelFactory depends on how that provider was bound.
      RankingPlayerFullScreenActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RankingPlayerFullScreenActivitySubcomponentFactory
      implements ActivityModule_ContributesRankingPlayerFullScreenActivity.RankingPlayerFullScreenActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesRankingPlayerFullScreenActivity.RankingPlayerFullScreenActivitySubcomponent create(RankingPlayerFullScreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RankingPlayerFullScreenActivitySubcomponentImpl(arg0);
    }
  }

  private final class RankingDetailFullScreenActivitySubcomponentImpl
      implements ActivityModule_ContributesRankingDetailFullScreenActivity.RankingDetailFullScreenActivitySubcomponent {
    private RankingDetailFullScreenActivitySubcomponentImpl(RankingDetailFullScreenActivity arg0) {


    }

    @Override
    public void inject(RankingDetailFullScreenActivity arg0) {
      injectRankingDetailFullScreenActivity(arg0);
    }

    private RankingDetailFullScreenActivity injectRankingDetailFullScreenActivity(RankingDetailFullScreenActivity instance) {
      RankingDetailFullScreenActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RankingDetailFullScreenActivitySubcomponentFactory
      implements ActivityModule_ContributesRankingDetailFullScreenActivity.RankingDetailFullScreenActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesRankingDetailFullScreenActivity.RankingDetailFullScreenActivitySubcomponent create(RankingDetailFullScreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RankingDetailFullScreenActivitySubcomponentImpl(arg0);
    }
  }

  private final class H2HMatchDetailFullScreenActivitySubcomponentImpl
      implements ActivityModule_ContributesH2HMatchDetailFullScreenActivity.H2HMatchDetailFullScreenActivitySubcomponent {
    private H2HMatchDetailFullScreenActivitySubcomponentImpl(H2HMatchDetailFullScreenActivity arg0) {


    }

    /**
     * Same per-call construction as the FullScreenPhoto version. Each subcomponent has its own
     * private copy of this helper, and all copies share the outer class-keyed map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(H2HMatchDetailFullScreenActivity arg0) {
      injectH2HMatchDetailFullScreenActivity(arg0);
    }

    private H2HMatchDetailFullScreenActivity injectH2HMatchDetailFullScreenActivity(H2HMatchDetailFullScreenActivity instance) {
      // The inherited androidInjector field is set before this class's own viewModelFactory. This
      // keeps the usual superclass-first order, so subclass fields are filled after the base
      // activity's fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      H2HMatchDetailFullScreenActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class H2HMatchDetailFullScreenActivitySubcomponentFactory
      implements ActivityModule_ContributesH2HMatchDetailFullScreenActivity.H2HMatchDetailFullScreenActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesH2HMatchDetailFullScreenActivity.H2HMatchDetailFullScreenActivitySubcomponent create(H2HMatchDetailFullScreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new H2HMatchDetailFullScreenActivitySubcomponentImpl(arg0);
    }
  }

  private final class AddOrUpdateCoachNoteActivitySubcomponentImpl
      implements ActivityModule_ContributesAddCoachNoteActivity.AddOrUpdateCoachNoteActivitySubcomponent {
    private AddOrUpdateCoachNoteActivitySubcomponentImpl(AddOrUpdateCoachNoteActivity arg0) {


    }

    @Override
    public void inject(AddOrUpdateCoachNoteActivity arg0) {
      injectAddOrUpdateCoachNoteActivity(arg0);
    }

    private AddOrUpdateCoachNoteActivity injectAddOrUpdateCoachNoteActivity(
        AddOrUpdateCoachNoteActivity instance) {
      AddOrUpdateCoachNoteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The logged user is whatever getLoggedUser() returns at injection time. It is not re-read
      // later if the login changes while the activity is alive.
      AddOrUpdateCoachNoteActivity_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class AddOrUpdateCoachNoteActivitySubcomponentFactory
      implements ActivityModule_ContributesAddCoachNoteActivity.AddOrUpdateCoachNoteActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesAddCoachNoteActivity.AddOrUpdateCoachNoteActivitySubcomponent create(AddOrUpdateCoachNoteActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddOrUpdateCoachNoteActivitySubcomponentImpl(arg0);
    }
  }

  private final class PlayerSelectionActivitySubcomponentImpl
      implements ActivityModule_ContributesPlayersSelectionActivityInjector.PlayerSelectionActivitySubcomponent {
    private PlayerSelectionActivitySubcomponentImpl(PlayerSelectionActivity arg0) {


    }

    @Override
    public void inject(PlayerSelectionActivity arg0) {
      injectPlayerSelectionActivity(arg0);
    }

    private PlayerSelectionActivity injectPlayerSelectionActivity(PlayerSelectionActivity instance) {
      PlayerSelectionActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // PlayerSelectionActivity and MainActivity are the only activities here that receive
      // PrefHelper. Adding it to another activity means adding a matching injectPrefHelper call in
      // that activity's inject method.
      PlayerSelectionActivity_MembersInjector.injectPrefHelper(instance, providesPrefHelperProvider.get());
      return instance;
    }
  }

  private final class PlayerSelectionActivitySubcomponentFactory
      implements ActivityModule_ContributesPlayersSelectionActivityInjector.PlayerSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesPlayersSelectionActivityInjector.PlayerSelectionActivitySubcomponent create(PlayerSelectionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerSelectionActivitySubcomponentImpl(arg0);
    }
  }

  private final class CertificationsSelectionActivitySubcomponentImpl
      implements ActivityModule_ContributesCertificationsSelectionActivityInjector.CertificationsSelectionActivitySubcomponent {
    private CertificationsSelectionActivitySubcomponentImpl(CertificationsSelectionActivity arg0) {


    }

    @Override
    public void inject(CertificationsSelectionActivity arg0) {
      injectCertificationsSelectionActivity(arg0);
    }

    private CertificationsSelectionActivity injectCertificationsSelectionActivity(
        CertificationsSelectionActivity instance) {
      CertificationsSelectionActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CertificationsSelectionActivitySubcomponentFactory
      implements ActivityModule_ContributesCertificationsSelectionActivityInjector.CertificationsSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesCertificationsSelectionActivityInjector.CertificationsSelectionActivitySubcomponent create(CertificationsSelectionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CertificationsSelectionActivitySubcomponentImpl(arg0);
    }
  }

  private final class CoachProfileActivitySubcomponentImpl
      implements ActivityModule_ContributesCoachProfileActivityInjector.CoachProfileActivitySubcomponent {
    private CoachProfileActivitySubcomponentImpl(CoachProfileActivity arg0) {


    }

    /**
     * Rebuilt on every call, as in the other subcomponents that expose an AndroidInjector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CoachProfileActivity arg0) {
      injectCoachProfileActivity(arg0);
    }

    private CoachProfileActivity injectCoachProfileActivity(CoachProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CoachProfileActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CoachProfileActivitySubcomponentFactory
      implements ActivityModule_ContributesCoachProfileActivityInjector.CoachProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesCoachProfileActivityInjector.CoachProfileActivitySubcomponent create(CoachProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CoachProfileActivitySubcomponentImpl(arg0);
    }
  }

  private final class DailyEvalsFullScreenActivitySubcomponentImpl
      implements ActivityModule_ContributesDailyEvalsFullScreenInjector.DailyEvalsFullScreenActivitySubcomponent {
    private DailyEvalsFullScreenActivitySubcomponentImpl(DailyEvalsFullScreenActivity arg0) {


    }

    @Override
    public void inject(DailyEvalsFullScreenActivity arg0) {
      injectDailyEvalsFullScreenActivity(arg0);
    }

    private DailyEvalsFullScreenActivity injectDailyEvalsFullScreenActivity(
        DailyEvalsFullScreenActivity instance) {
      // This activity's field injector is named injectMViewModelFactory, unlike the others.
      // Renaming the field on the activity changes which injector method must be called here.
      DailyEvalsFullScreenActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DailyEvalsFullScreenActivitySubcomponentFactory
      implements ActivityModule_ContributesDailyEvalsFullScreenInjector.DailyEvalsFullScreenActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributesDailyEvalsFullScreenInjector.DailyEvalsFullScreenActivitySubcomponent create(DailyEvalsFullScreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DailyEvalsFullScreenActivitySubcomponentImpl(arg0);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity arg0) {


    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * MainActivity gets the most fields of any activity here: view model factory, two player
     * LiveData values, PrefHelper and the video analytic repository. It does not get an
     * AndroidInjector, so it cannot inject fragments through this component.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // getLiveDataOfPlayer() is called separately here and again for injectUserSelected below.
      // Whether currentPlayer and userSelected end up holding one shared object depends entirely
      // on what getLiveDataOfPlayer returns per call, so check that method before treating the two
      // fields as linked.
      MainActivity_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      MainActivity_MembersInjector.injectPrefHelper(instance, providesPrefHelperProvider.get());
      MainActivity_MembersInjector.injectUserSelected(instance, getLiveDataOfPlayer());
      // getVideoAnalyticRepo() is called at injection time, once per MainActivity instance.
      MainActivity_MembersInjector.injectVideoAnalyticRepo(instance, getVideoAnalyticRepo());
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  private final class VideoEditorActivitySubcomponentImpl
      implements ActivityModule_ContributeVideoEditorActivityInjector.VideoEditorActivitySubcomponent {
    private VideoEditorActivitySubcomponentImpl(VideoEditorActivity arg0) {


    }

    /**
     * Rebuilt on every call; VideoEditorActivity receives this dispatcher before its view model
     * factory.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(VideoEditorActivity arg0) {
      injectVideoEditorActivity(arg0);
    }

    private VideoEditorActivity injectVideoEditorActivity(VideoEditorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      VideoEditorActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class VideoEditorActivitySubcomponentFactory
      implements ActivityModule_ContributeVideoEditorActivityInjector.VideoEditorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeVideoEditorActivityInjector.VideoEditorActivitySubcomponent create(VideoEditorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoEditorActivitySubcomponentImpl(arg0);
    }
  }
}
