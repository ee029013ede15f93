package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeFitnessTestListFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCreateFacilityEventFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCreateGoalFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCreatePracticeMatchFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCreatePracticeSessionFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFacilityEventsFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFilterFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGoalDetailsFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGoalsListFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesLeaderboardFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerCalendarFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPushNotificationsFragmentInjector;
import com.velvobex.tennislocker.ui.dialogs.filters.LeaderboardFilterDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.filters.LeaderboardFilterDialogFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.CreateFacilityEventFragment;
import com.velvobex.tennislocker.ui.fragments.CreateFacilityEventFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.CreateGoalFragment;
import com.velvobex.tennislocker.ui.fragments.CreateGoalFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.CreatePracticeMatchFragment;
import com.velvobex.tennislocker.ui.fragments.CreateSessionFragment;
import com.velvobex.tennislocker.ui.fragments.FacilityEventsFragment;
import com.velvobex.tennislocker.ui.fragments.FacilityEventsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.FitnessTestListFragment;
import com.velvobex.tennislocker.ui.fragments.GoalDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.GoalsListFragment;
import com.velvobex.tennislocker.ui.fragments.GoalsListFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.LeaderboardsFragment;
import com.velvobex.tennislocker.ui.fragments.LeaderboardsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.NotificationListFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one subcomponent class and one factory class per fragment type. Each subcomponent fills in
 * a fragment's fields from bindings held here. A fragment with no matching factory cannot be
 * injected through this component.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Every fragment subcomponent reads this provider, calling get() once for each injection.
     * Whether fragments share one factory depends on how the provider is bound, not on the code
     * here.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class CreateFacilityEventFragmentSubcomponentImpl
      implements FragmentsModule_ContributesCreateFacilityEventFragmentInjector
          .CreateFacilityEventFragmentSubcomponent {

    /**
     * The fragment argument is not stored. The subcomponent keeps no per-fragment state, and the
     * same shape repeats for every fragment type below.
     */
    private CreateFacilityEventFragmentSubcomponentImpl(CreateFacilityEventFragment fragment) {}

    @Override
    public void inject(CreateFacilityEventFragment fragment) {
      injectCreateFacilityEventFragment(fragment);
    }

    /**
     * Fields are set from the supertype down: the android injector, then the BaseFragment fields,
     * then this class's own fields. JSR-330 requires superclass members to be injected before
     * subclass members, so keep this order when adding fields.
     */
    private CreateFacilityEventFragment injectCreateFacilityEventFragment(CreateFacilityEventFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      // Two separate getLoggedUser() calls feed the two fields. They refer to the same object only
      // if getLoggedUser() hands back a shared instance.
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      CreateFacilityEventFragment_MembersInjector.injectCurrentFacility(instance, getLiveDataOfFacility());
      CreateFacilityEventFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class CreateFacilityEventFragmentSubcomponentFactory
      implements FragmentsModule_ContributesCreateFacilityEventFragmentInjector
          .CreateFacilityEventFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributesCreateFacilityEventFragmentInjector.CreateFacilityEventFragmentSubcomponent create(
        CreateFacilityEventFragment fragment) {
      // A null fragment throws a NullPointerException here, before any subcomponent exists. That
      // way inject() is never reached with null.
      Preconditions.checkNotNull(fragment);
      return new CreateFacilityEventFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FacilityEventsFragmentSubcomponentImpl
      implements FragmentsModule_ContributesFacilityEventsFragmentInjector
          .FacilityEventsFragmentSubcomponent {

    private FacilityEventsFragmentSubcomponentImpl(FacilityEventsFragment fragment) {}

    @Override
    public void inject(FacilityEventsFragment fragment) {
      injectFacilityEventsFragment(fragment);
    }

    /**
     * Only the view-model factory is set. This fragment gets no android injector and no logged-in
     * user from this path.
     */
    private FacilityEventsFragment injectFacilityEventsFragment(FacilityEventsFragment instance) {
      FacilityEventsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory)viewModelFactoryProvider.get());
      return instance;
    }

  }

  private final class FacilityEventsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesFacilityEventsFragmentInjector
          .FacilityEventsFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributesFacilityEventsFragmentInjector.FacilityEventsFragmentSubcomponent create(
        FacilityEventsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FacilityEventsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PlayerCalendarFragmentSubcomponentImpl
      implements FragmentsModule_ContributesPlayerCalendarFragmentInjector
          .PlayerCalendarFragmentSubcomponent {

    private PlayerCalendarFragmentSubcomponentImpl(PlayerCalendarFragment fragment) {}

    /**
     * Builds a new dispatcher on every call from the class-keyed injector map. The string-keyed
     * map is empty, so nested objects can only be matched by their class. Child fragments can be
     * injected only if their class appears in that map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PlayerCalendarFragment fragment) {
      injectPlayerCalendarFragment(fragment);
    }

    private PlayerCalendarFragment injectPlayerCalendarFragment(PlayerCalendarFragment instance) {
      // The dispatcher goes in first so that child fragments attached later can look up their own
      // injectors through this fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      // The logged-in user comes from the enclosing component and is read once per injection.
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class PlayerCalendarFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPlayerCalendarFragmentInjector
          .PlayerCalendarFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributesPlayerCalendarFragmentInjector.PlayerCalendarFragmentSubcomponent create(
        PlayerCalendarFragment fragment) {
      // Rejects a null fragment before building the subcomponent, so no half-built subcomponent is
      // ever returned.
      Preconditions.checkNotNull(fragment);
      return new PlayerCalendarFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LeaderboardFilterDialogFragmentSubcomponentImpl
      implements FragmentsModule_ContributesFilterFragment
          .LeaderboardFilterDialogFragmentSubcomponent {

    private LeaderboardFilterDialogFragmentSubcomponentImpl(LeaderboardFilterDialogFragment fragment) {}

    @Override
    public void inject(LeaderboardFilterDialogFragment fragment) {
      injectLeaderboardFilterDialogFragment(fragment);
    }

    /**
     * This dialog fragment gets only its view-model factory. Neither the android injector nor the
     * BaseFragment fields are set here.
     */
    private LeaderboardFilterDialogFragment injectLeaderboardFilterDialogFragment(
        LeaderboardFilterDialogFragment instance) {
      LeaderboardFilterDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LeaderboardFilterDialogFragmentSubcomponentFactory
      implements FragmentsModule_ContributesFilterFragment
          .LeaderboardFilterDialogFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributesFilterFragment.LeaderboardFilterDialogFragmentSubcomponent create(
        LeaderboardFilterDialogFragment fragment) {
      // A null fragment stops here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new LeaderboardFilterDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LeaderboardsFragmentSubcomponentImpl
      implements FragmentsModule_ContributesLeaderboardFragmentInjector
          .LeaderboardsFragmentSubcomponent {

    private LeaderboardsFragmentSubcomponentImpl(LeaderboardsFragment fragment) {}

    @Override
    public void inject(LeaderboardsFragment fragment) {
      injectLeaderboardsFragment(fragment);
    }

    /**
     * Only the view-model factory is injected. Any other field this fragment declares stays at its
     * default.
     */
    private LeaderboardsFragment injectLeaderboardsFragment(LeaderboardsFragment instance) {
      LeaderboardsFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LeaderboardsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesLeaderboardFragmentInjector
          .LeaderboardsFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributesLeaderboardFragmentInjector.LeaderboardsFragmentSubcomponent create(
        LeaderboardsFragment fragment) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new LeaderboardsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NotificationListFragmentSubcomponentImpl
      implements FragmentsModule_ContributesPushNotificationsFragmentInjector
          .NotificationListFragmentSubcomponent {

    private NotificationListFragmentSubcomponentImpl(NotificationListFragment fragment) {}

    /**
     * Same construction as the other dispatchers: a fresh instance on each call, class-keyed
     * entries only, and an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }

    /**
     * Supertype fields are set before anything the subclass might read during its own setup. The
     * injector comes first, then the view-model factory and the logged-in user.
     */
    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class NotificationListFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPushNotificationsFragmentInjector
          .NotificationListFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributesPushNotificationsFragmentInjector.NotificationListFragmentSubcomponent create(
        NotificationListFragment fragment) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new NotificationListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GoalDetailsFragmentSubcomponentImpl
      implements FragmentsModule_ContributesGoalDetailsFragmentInjector
          .GoalDetailsFragmentSubcomponent {

    private GoalDetailsFragmentSubcomponentImpl(GoalDetailsFragment fragment) {}

    /**
     * Creates a new dispatcher on each call. Two injections of this fragment type therefore never
     * share a dispatcher instance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(GoalDetailsFragment fragment) {
      injectGoalDetailsFragment(fragment);
    }

    /**
     * Injection order follows the class hierarchy: the DaggerFragment member first, then the
     * BaseFragment members.
     */
    private GoalDetailsFragment injectGoalDetailsFragment(GoalDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class GoalDetailsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesGoalDetailsFragmentInjector
          .GoalDetailsFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributesGoalDetailsFragmentInjector.GoalDetailsFragmentSubcomponent create(
        GoalDetailsFragment fragment) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new GoalDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreateGoalFragmentSubcomponentImpl
      implements FragmentsModule_ContributesCreateGoalFragmentInjector
          .CreateGoalFragmentSubcomponent {

    private CreateGoalFragmentSubcomponentImpl(CreateGoalFragment fragment) {}

    @Override
    public void inject(CreateGoalFragment fragment) {
      injectCreateGoalFragment(fragment);
    }

    /**
     * This fragment's own members are set directly: the view-model factory, then the logged-in
     * user. No android injector is supplied.
     */
    private CreateGoalFragment injectCreateGoalFragment(CreateGoalFragment instance) {
      CreateGoalFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      CreateGoalFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class CreateGoalFragmentSubcomponentFactory
      implements FragmentsModule_ContributesCreateGoalFragmentInjector
          .CreateGoalFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributesCreateGoalFragmentInjector.CreateGoalFragmentSubcomponent create(
        CreateGoalFragment fragment) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new CreateGoalFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GoalsListFragmentSubcomponentImpl
      implements FragmentsModule_ContributesGoalsListFragmentInjector
          .GoalsListFragmentSubcomponent {

    private GoalsListFragmentSubcomponentImpl(GoalsListFragment fragment) {}

    @Override
    public void inject(GoalsListFragment fragment) {
      injectGoalsListFragment(fragment);
    }

    /**
     * Sets only the view-model factory. Nothing here gives this fragment a logged-in user.
     */
    private GoalsListFragment injectGoalsListFragment(GoalsListFragment instance) {
      GoalsListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class GoalsListFragmentSubcomponentFactory
      implements FragmentsModule_ContributesGoalsListFragmentInjector
          .GoalsListFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributesGoalsListFragmentInjector.GoalsListFragmentSubcomponent create(
        GoalsListFragment fragment) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new GoalsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FitnessTestListFragmentSubcomponentImpl
      implements FragmentsModule_ContributeFitnessTestListFragmentInjector
          .FitnessTestListFragmentSubcomponent {

    private FitnessTestListFragmentSubcomponentImpl(FitnessTestListFragment fragment) {}

    /**
     * Class-keyed dispatch only. With the string-keyed map empty, a lookup by class name alone
     * finds nothing.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FitnessTestListFragment fragment) {
      injectFitnessTestListFragment(fragment);
    }

    /**
     * The superclass injector is set before the BaseFragment fields, following the JSR-330 rule of
     * superclass before subclass.
     */
    private FitnessTestListFragment injectFitnessTestListFragment(FitnessTestListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class FitnessTestListFragmentSubcomponentFactory
      implements FragmentsModule_ContributeFitnessTestListFragmentInjector
          .FitnessTestListFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributeFitnessTestListFragmentInjector.FitnessTestListFragmentSubcomponent create(
        FitnessTestListFragment fragment) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new FitnessTestListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreatePracticeMatchFragmentSubcomponentImpl
      implements FragmentsModule_ContributesCreatePracticeMatchFragmentInjector
          .CreatePracticeMatchFragmentSubcomponent {

    private CreatePracticeMatchFragmentSubcomponentImpl(CreatePracticeMatchFragment fragment) {}

    /**
     * Builds a new dispatcher on every call, with class-keyed entries and an empty string-keyed
     * map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreatePracticeMatchFragment fragment) {
      injectCreatePracticeMatchFragment(fragment);
    }

    /**
     * Injection order matches the other BaseFragment subclasses: the android injector, then the
     * view-model factory, then the logged-in user.
     */
    private CreatePracticeMatchFragment injectCreatePracticeMatchFragment(
        CreatePracticeMatchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class CreatePracticeMatchFragmentSubcomponentFactory
      implements FragmentsModule_ContributesCreatePracticeMatchFragmentInjector
          .CreatePracticeMatchFragmentSubcomponent.Factory {

    @Override
    public FragmentsModule_ContributesCreatePracticeMatchFragmentInjector.CreatePracticeMatchFragmentSubcomponent create(
        CreatePracticeMatchFragment fragment) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new CreatePracticeMatchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreateSessionFragmentSubcomponentImpl
      implements FragmentsModule_ContributesCreatePracticeSessionFragmentInjector
          .CreateSessionFragmentSubcomponent {

    /**
     * The fragment argument is ignored, as in the other subcomponents. All state comes from the
     * enclosing component.
     */
    private CreateSessionFragmentSubcomponentImpl(CreateSessionFragment fragment) {}

    /**
     * Builds a new dispatcher on every call, with class-keyed entries only.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreateSessionFragment fragment) {
      injectCreateSessionFragment(fragment);
    }

    /**
     * The android injector is set first, then the BaseFragment view-model factory and logged-in
     * user, matching the supertype-first order used throughout.
     */
    private CreateSessionFragment injectCreateSessionFragment(CreateSessionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }
}
