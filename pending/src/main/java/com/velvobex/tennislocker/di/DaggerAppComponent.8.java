package com.velvobex.tennislocker.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.TennisLockerPlayerParentApp;
import com.velvobex.tennislocker.TennisLockerPlayerParentApp_MembersInjector;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.features.ChatMessageFeature;
import com.velvobex.tennislocker.di.features.ChatMessageProvider;
import com.velvobex.tennislocker.di.modules.AppModule;
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesEvalTopDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesEventTimelineDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesInviteFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesNotificationContainerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesParentPictureProfileFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPracticeMatchDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingTimelineDetailDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesResendInviteChildFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSelectChildPlayerDialogFragment;
import com.velvobex.tennislocker.di.modules.NetModule;
import com.velvobex.tennislocker.di.modules.ResourceModule;
import com.velvobex.tennislocker.ui.dialogs.filters.SelectChildPlayerDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.filters.SelectChildPlayerDialogFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.EvalTopDetailFragment;
import com.velvobex.tennislocker.ui.fragments.EventTimelineDetailFragment;
import com.velvobex.tennislocker.ui.fragments.InviteFragment;
import com.velvobex.tennislocker.ui.fragments.InviteFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.NotificationContainerFragment;
import com.velvobex.tennislocker.ui.fragments.NotificationContainerFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ParentPictureProfileFragment;
import com.velvobex.tennislocker.ui.fragments.PracticeMatchDetailFragment;
import com.velvobex.tennislocker.ui.fragments.PracticeMatchDetailFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.RankingTimelineDetailDialog;
import com.velvobex.tennislocker.ui.fragments.ResendInviteChildFragment;
import com.velvobex.tennislocker.ui.fragments.ResendInviteChildFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the whole app: a single Application drives it, and each listed fragment type
 * gets a small subcomponent that fills its fields from the shared providers here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> providesContextProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each call returns whatever the context provider yields; no copy is kept in this class.
   */
  @Override
  public Context getContext() {
    return providesContextProvider.get();
  }

  /**
   * Call this once from the Application before any activity, fragment, service or receiver asks it
   * for an injector, or their lookups find nothing to dispatch to.
   */
  @Override
  public void inject(TennisLockerPlayerParentApp tennisLocker) {
    injectTennisLockerPlayerParentApp(tennisLocker);
  }

  /**
   * Passes this component as the dependency, so the chat feature draws on the same graph and its
   * shared objects.
   */
  @Override
  public ChatMessageFeature chatMessageFeature() {
    return ChatMessageProvider.chatMessageFeatureProvider(this);
  }

  /**
   * The application holds one dispatching injector per Android type. Each is looked up when that
   * kind of object injects itself, so all four must be set before the first activity starts.
   */
  private TennisLockerPlayerParentApp injectTennisLockerPlayerParentApp(
      TennisLockerPlayerParentApp instance) {
    TennisLockerPlayerParentApp_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    TennisLockerPlayerParentApp_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    TennisLockerPlayerParentApp_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    TennisLockerPlayerParentApp_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    return instance;
  }

  /**
   * The only required input is the Application. Every build() creates fresh module instances, so
   * two builds give two separate graphs that share nothing.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here, at the call, not later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application(...) was never called, so a graph without an Application is never
      // built.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new NetModule(), new AppModule(), new ResourceModule(), new BaseFirestoreModule(), application);
    }
  }

  /**
   * Makes one subcomponent per fragment instance. The fragment is only null-checked here; fields
   * are set on the instance later passed to inject().
   */
  private final class ParentPictureProfileFragmentSubcomponentFactory implements FragmentsModule_ContributesParentPictureProfileFragment.ParentPictureProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesParentPictureProfileFragment.ParentPictureProfileFragmentSubcomponent create(
        ParentPictureProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ParentPictureProfileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ParentPictureProfileFragmentSubcomponentImpl implements FragmentsModule_ContributesParentPictureProfileFragment.ParentPictureProfileFragmentSubcomponent {
    /**
     * Holds no state, so each subcomponent costs nothing beyond the object itself.
     */
    private ParentPictureProfileFragmentSubcomponentImpl(ParentPictureProfileFragment fragment) {

    }

    /**
     * Built fresh on each call from the outer component's class-keyed factory map, with no
     * factories keyed by class name. A nested fragment whose type is not in that map fails when it
     * asks this injector to inject it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ParentPictureProfileFragment fragment) {
      injectParentPictureProfileFragment(fragment);
    }

    /**
     * Members are set from superclass to subclass: the support-library injector first, then
     * BaseFragment fields, then any subclass fields. Keep that order when adding fields, since
     * later setters may rely on earlier ones.
     */
    private ParentPictureProfileFragment injectParentPictureProfileFragment(
        ParentPictureProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Fetched per injection. Whether fragments share one factory depends on how that provider is
      // scoped.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class ResendInviteChildFragmentSubcomponentFactory implements FragmentsModule_ContributesResendInviteChildFragment.ResendInviteChildFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesResendInviteChildFragment.ResendInviteChildFragmentSubcomponent create(ResendInviteChildFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ResendInviteChildFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ResendInviteChildFragmentSubcomponentImpl implements FragmentsModule_ContributesResendInviteChildFragment.ResendInviteChildFragmentSubcomponent {
    private ResendInviteChildFragmentSubcomponentImpl(ResendInviteChildFragment fragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ResendInviteChildFragment fragment) {
      injectResendInviteChildFragment(fragment);
    }

    /**
     * Same base steps as the other fragments, plus the subclass's own logged-user field.
     */
    private ResendInviteChildFragment injectResendInviteChildFragment(
        ResendInviteChildFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // Calls getLoggedUser() a second time instead of reusing the value from the line above. Both
      // fields are the same object only if that binding returns one shared instance.
      ResendInviteChildFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class NotificationContainerFragmentSubcomponentFactory implements FragmentsModule_ContributesNotificationContainerFragment.NotificationContainerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesNotificationContainerFragment.NotificationContainerFragmentSubcomponent create(
        NotificationContainerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NotificationContainerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NotificationContainerFragmentSubcomponentImpl implements FragmentsModule_ContributesNotificationContainerFragment.NotificationContainerFragmentSubcomponent {
    private NotificationContainerFragmentSubcomponentImpl(NotificationContainerFragment fragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NotificationContainerFragment fragment) {
      injectNotificationContainerFragment(fragment);
    }

    /**
     * Adds the logged user and the current player to the base fields. Both are fetched fresh per
     * injection, as the base fields are.
     */
    private NotificationContainerFragment injectNotificationContainerFragment(
        NotificationContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      NotificationContainerFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      // Gets the player as LiveData, so the fragment must observe it for later changes and not
      // read it once.
      NotificationContainerFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      return instance;
    }
  }

  private final class RankingTimelineDetailDialogSubcomponentFactory implements FragmentsModule_ContributesRankingTimelineDetailDialog.RankingTimelineDetailDialogSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesRankingTimelineDetailDialog.RankingTimelineDetailDialogSubcomponent create(
        RankingTimelineDetailDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new RankingTimelineDetailDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Handled the same way as the fragment subcomponents. The dialog goes through the DaggerFragment
   * and BaseFragment injectors, so its class inherits from those.
   */
  private final class RankingTimelineDetailDialogSubcomponentImpl implements FragmentsModule_ContributesRankingTimelineDetailDialog.RankingTimelineDetailDialogSubcomponent {
    private RankingTimelineDetailDialogSubcomponentImpl(RankingTimelineDetailDialog dialog) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RankingTimelineDetailDialog fragment) {
      injectRankingTimelineDetailDialog(fragment);
    }

    private RankingTimelineDetailDialog injectRankingTimelineDetailDialog(
        RankingTimelineDetailDialog instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class EventTimelineDetailFragmentSubcomponentFactory implements FragmentsModule_ContributesEventTimelineDetailFragment.EventTimelineDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesEventTimelineDetailFragment.EventTimelineDetailFragmentSubcomponent create(
        EventTimelineDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EventTimelineDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EventTimelineDetailFragmentSubcomponentImpl implements FragmentsModule_ContributesEventTimelineDetailFragment.EventTimelineDetailFragmentSubcomponent {
    private EventTimelineDetailFragmentSubcomponentImpl(EventTimelineDetailFragment fragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(EventTimelineDetailFragment fragment) {
      injectEventTimelineDetailFragment(fragment);
    }

    private EventTimelineDetailFragment injectEventTimelineDetailFragment(
        EventTimelineDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class EvalTopDetailFragmentSubcomponentFactory implements FragmentsModule_ContributesEvalTopDetailFragment.EvalTopDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesEvalTopDetailFragment.EvalTopDetailFragmentSubcomponent create(EvalTopDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EvalTopDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EvalTopDetailFragmentSubcomponentImpl implements FragmentsModule_ContributesEvalTopDetailFragment.EvalTopDetailFragmentSubcomponent {
    private EvalTopDetailFragmentSubcomponentImpl(EvalTopDetailFragment fragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(EvalTopDetailFragment fragment) {
      injectEvalTopDetailFragment(fragment);
    }

    private EvalTopDetailFragment injectEvalTopDetailFragment(EvalTopDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class PracticeMatchDetailFragmentSubcomponentFactory implements FragmentsModule_ContributesPracticeMatchDetailFragment.PracticeMatchDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPracticeMatchDetailFragment.PracticeMatchDetailFragmentSubcomponent create(
        PracticeMatchDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PracticeMatchDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PracticeMatchDetailFragmentSubcomponentImpl implements FragmentsModule_ContributesPracticeMatchDetailFragment.PracticeMatchDetailFragmentSubcomponent {
    private PracticeMatchDetailFragmentSubcomponentImpl(PracticeMatchDetailFragment fragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PracticeMatchDetailFragment fragment) {
      injectPracticeMatchDetailFragment(fragment);
    }

    /**
     * Same base steps, plus the current-player LiveData for this screen.
     */
    private PracticeMatchDetailFragment injectPracticeMatchDetailFragment(
        PracticeMatchDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      PracticeMatchDetailFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      return instance;
    }
  }

  private final class SelectChildPlayerDialogFragmentSubcomponentFactory implements FragmentsModule_ContributesSelectChildPlayerDialogFragment.SelectChildPlayerDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesSelectChildPlayerDialogFragment.SelectChildPlayerDialogFragmentSubcomponent create(
        SelectChildPlayerDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectChildPlayerDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Unlike the other subcomponents, this one builds no dispatching injector. The dialog gets no
   * injector for nested fragments, and its BaseFragment fields are not set.
   */
  private final class SelectChildPlayerDialogFragmentSubcomponentImpl implements FragmentsModule_ContributesSelectChildPlayerDialogFragment.SelectChildPlayerDialogFragmentSubcomponent {
    private SelectChildPlayerDialogFragmentSubcomponentImpl(SelectChildPlayerDialogFragment fragment) {

    }

    @Override
    public void inject(SelectChildPlayerDialogFragment fragment) {
      injectSelectChildPlayerDialogFragment(fragment);
    }

    /**
     * Only the dialog's own two fields are set. Adding a BaseFragment or DaggerFragment superclass
     * later would also need those injector calls added here.
     */
    private SelectChildPlayerDialogFragment injectSelectChildPlayerDialogFragment(
        SelectChildPlayerDialogFragment instance) {
      SelectChildPlayerDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SelectChildPlayerDialogFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  /**
   * Only the subcomponent is defined here; whatever creates it must pass a non-null fragment,
   * because nothing here checks it.
   */
  private final class InviteFragmentSubcomponentImpl implements FragmentsModule_ContributesInviteFragment.InviteFragmentSubcomponent {
    private InviteFragmentSubcomponentImpl(InviteFragment fragment) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(InviteFragment fragment) {
      injectInviteFragment(fragment);
    }

    /**
     * Beyond the base fields, this fragment also gets the current player and the app's
     * SharedPreferences from the shared provider.
     */
    private InviteFragment injectInviteFragment(InviteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      InviteFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      // Preferences come from the component-wide provider, so writes made here are seen by any
      // other user of that same provider instance.
      InviteFragment_MembersInjector.injectMSharedPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }
  }
}
