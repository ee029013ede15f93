package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAttendanceFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesDeactivatePlayerDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerEmailEditDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerFitnessTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerGoalsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerLeaderboardFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerPhoneEditDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerPracticeMatchesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerTournamentFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerUstaNumberEditDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharedFilesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTournamentMatchesFragment;
import com.velvobex.tennislocker.ui.dialogs.PlayerDeactivateDialog;
import com.velvobex.tennislocker.ui.dialogs.PlayerDeactivateDialog_MembersInjector;
import com.velvobex.tennislocker.ui.dialogs.PlayerEmailEditDialog;
import com.velvobex.tennislocker.ui.dialogs.PlayerEmailEditDialog_MembersInjector;
import com.velvobex.tennislocker.ui.dialogs.PlayerPhoneEditDialog;
import com.velvobex.tennislocker.ui.dialogs.PlayerPhoneEditDialog_MembersInjector;
import com.velvobex.tennislocker.ui.dialogs.PlayerUstaNumberEditDialog;
import com.velvobex.tennislocker.ui.dialogs.PlayerUstaNumberEditDialog_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.AttendanceFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerGoalsFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerLeaderboardFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerPracticeMatchesFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerPracticeMatchesFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.PlayerTournamentsFragment;
import com.velvobex.tennislocker.ui.fragments.SharedFilesFragment;
import com.velvobex.tennislocker.ui.fragments.SharedFilesFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.TournamentMatchesListFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every injection calls get() on this provider instead of keeping one factory in the component.
   * Whether fragments share a factory is therefore decided by the provider's binding.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class SharedFilesFragmentSubcomponentImpl
      implements FragmentsModule_ContributesSharedFilesFragment.SharedFilesFragmentSubcomponent {

    /**
     * Members go in from the most general type to the most specific: the Android injector, then
     * the BaseFragment fields, then the SharedFilesFragment field. A later step can rely on the
     * earlier fields already being set.
     */
    private SharedFilesFragment injectSharedFilesFragment(SharedFilesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // getLoggedUser() runs once per field here. The BaseFragment field and the
      // SharedFilesFragment field hold the same object only if that method hands back a shared
      // one.
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      SharedFilesFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class SharedFilesFragmentSubcomponentFactory
      implements FragmentsModule_ContributesSharedFilesFragment.SharedFilesFragmentSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesSharedFilesFragment.SharedFilesFragmentSubcomponent create(
        SharedFilesFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new SharedFilesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AttendanceFragmentSubcomponentImpl
      implements FragmentsModule_ContributesAttendanceFragment.AttendanceFragmentSubcomponent {

    /**
     * The fragment passed in is not stored, so this subcomponent keeps no reference to it after
     * construction.
     */
    private AttendanceFragmentSubcomponentImpl(AttendanceFragment arg0) {}

    /**
     * A fresh DispatchingAndroidInjector is built on every call, so each injected fragment gets
     * its own instance. The factory map is keyed by class and the string-keyed map is empty, so
     * child lookups can only match by class.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * The order matters: the Android injector first, then the view model factory, then the
     * logged-in user. The base-class fields are written before the method returns the same
     * instance it was given.
     */
    private AttendanceFragment injectAttendanceFragment(AttendanceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }

    /**
     * This is the entry point used when the fragment injects itself. The helper's return value is
     * dropped because the fragment is changed in place.
     */
    @Override
    public void inject(AttendanceFragment arg0) {
      injectAttendanceFragment(arg0);
    }
  }

  private final class AttendanceFragmentSubcomponentFactory
      implements FragmentsModule_ContributesAttendanceFragment.AttendanceFragmentSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesAttendanceFragment.AttendanceFragmentSubcomponent create(
        AttendanceFragment arg0) {
      // A null fragment throws here, so the constructor below never sees null.
      Preconditions.checkNotNull(arg0);
      return new AttendanceFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerGoalsFragmentSubcomponentImpl
      implements FragmentsModule_ContributesPlayerGoalsFragment.PlayerGoalsFragmentSubcomponent {

    private PlayerGoalsFragmentSubcomponentImpl(PlayerGoalsFragment arg0) {}

    /**
     * This is rebuilt per call from the same class-keyed map with no string-keyed entries, the
     * same as for the other fragments.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * The Android injector goes in before the base-class fields, like the other fragments under
     * BaseFragment.
     */
    private PlayerGoalsFragment injectPlayerGoalsFragment(PlayerGoalsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }

    @Override
    public void inject(PlayerGoalsFragment arg0) {
      injectPlayerGoalsFragment(arg0);
    }
  }

  private final class PlayerGoalsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPlayerGoalsFragment.PlayerGoalsFragmentSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesPlayerGoalsFragment.PlayerGoalsFragmentSubcomponent create(
        PlayerGoalsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerGoalsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The subcomponent for PlayerDeactivateDialog injects only the view model factory. It sets no
   * Android injector and no logged-in user.
   */
  private final class PlayerDeactivateDialogSubcomponentImpl
      implements FragmentsModule_ContributesDeactivatePlayerDialog.PlayerDeactivateDialogSubcomponent {

    private PlayerDeactivateDialogSubcomponentImpl(PlayerDeactivateDialog arg0) {}

    /**
     * The only field set is the view model factory, taken fresh from the shared provider.
     */
    private PlayerDeactivateDialog injectPlayerDeactivateDialog(PlayerDeactivateDialog instance) {
      PlayerDeactivateDialog_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlayerDeactivateDialog arg0) {
      injectPlayerDeactivateDialog(arg0);
    }
  }

  private final class PlayerDeactivateDialogSubcomponentFactory
      implements FragmentsModule_ContributesDeactivatePlayerDialog
          .PlayerDeactivateDialogSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesDeactivatePlayerDialog.PlayerDeactivateDialogSubcomponent create(
        PlayerDeactivateDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerDeactivateDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * The phone edit dialog follows the same pattern as the deactivate dialog, with the view model
   * factory as its only injected field.
   */
  private final class PlayerPhoneEditDialogSubcomponentImpl
      implements FragmentsModule_ContributesPlayerPhoneEditDialog.PlayerPhoneEditDialogSubcomponent {

    private PlayerPhoneEditDialogSubcomponentImpl(PlayerPhoneEditDialog arg0) {}

    /**
     * The view model factory comes from the component-level provider on each call.
     */
    private PlayerPhoneEditDialog injectPlayerPhoneEditDialog(PlayerPhoneEditDialog instance) {
      PlayerPhoneEditDialog_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlayerPhoneEditDialog arg0) {
      injectPlayerPhoneEditDialog(arg0);
    }
  }

  private final class PlayerPhoneEditDialogSubcomponentFactory
      implements FragmentsModule_ContributesPlayerPhoneEditDialog.PlayerPhoneEditDialogSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesPlayerPhoneEditDialog.PlayerPhoneEditDialogSubcomponent create(
        PlayerPhoneEditDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerPhoneEditDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * The email edit dialog also receives only the view model factory.
   */
  private final class PlayerEmailEditDialogSubcomponentImpl
      implements FragmentsModule_ContributesPlayerEmailEditDialog.PlayerEmailEditDialogSubcomponent {

    private PlayerEmailEditDialogSubcomponentImpl(PlayerEmailEditDialog arg0) {}

    private PlayerEmailEditDialog injectPlayerEmailEditDialog(PlayerEmailEditDialog instance) {
      PlayerEmailEditDialog_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlayerEmailEditDialog arg0) {
      injectPlayerEmailEditDialog(arg0);
    }
  }

  private final class PlayerEmailEditDialogSubcomponentFactory
      implements FragmentsModule_ContributesPlayerEmailEditDialog.PlayerEmailEditDialogSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesPlayerEmailEditDialog.PlayerEmailEditDialogSubcomponent create(
        PlayerEmailEditDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerEmailEditDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * The USTA number edit dialog receives only the view model factory.
   */
  private final class PlayerUstaNumberEditDialogSubcomponentImpl
      implements FragmentsModule_ContributesPlayerUstaNumberEditDialog
          .PlayerUstaNumberEditDialogSubcomponent {

    private PlayerUstaNumberEditDialogSubcomponentImpl(PlayerUstaNumberEditDialog arg0) {}

    /**
     * As with the other dialogs, this injects just one field and returns the instance it was
     * given.
     */
    private PlayerUstaNumberEditDialog injectPlayerUstaNumberEditDialog(
        PlayerUstaNumberEditDialog instance) {
      PlayerUstaNumberEditDialog_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlayerUstaNumberEditDialog arg0) {
      injectPlayerUstaNumberEditDialog(arg0);
    }
  }

  private final class PlayerUstaNumberEditDialogSubcomponentFactory
      implements FragmentsModule_ContributesPlayerUstaNumberEditDialog
          .PlayerUstaNumberEditDialogSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerUstaNumberEditDialog.PlayerUstaNumberEditDialogSubcomponent create(
        PlayerUstaNumberEditDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerUstaNumberEditDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * The tournament matches list gets the same three base injections as the other BaseFragment
   * subclasses.
   */
  private final class TournamentMatchesListFragmentSubcomponentImpl
      implements FragmentsModule_ContributesTournamentMatchesFragment
          .TournamentMatchesListFragmentSubcomponent {

    private TournamentMatchesListFragmentSubcomponentImpl(TournamentMatchesListFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * The base-class order is kept here: Android injector, then view model factory, then logged-in
     * user.
     */
    private TournamentMatchesListFragment injectTournamentMatchesListFragment(
        TournamentMatchesListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }

    @Override
    public void inject(TournamentMatchesListFragment arg0) {
      injectTournamentMatchesListFragment(arg0);
    }
  }

  private final class TournamentMatchesListFragmentSubcomponentFactory
      implements FragmentsModule_ContributesTournamentMatchesFragment
          .TournamentMatchesListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesTournamentMatchesFragment.TournamentMatchesListFragmentSubcomponent create(
        TournamentMatchesListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TournamentMatchesListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The subcomponent for PlayerTournamentsFragment injects only the shared base fields.
   */
  private final class PlayerTournamentsFragmentSubcomponentImpl
      implements FragmentsModule_ContributesPlayerTournamentFragment
          .PlayerTournamentsFragmentSubcomponent {

    private PlayerTournamentsFragmentSubcomponentImpl(PlayerTournamentsFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    private PlayerTournamentsFragment injectPlayerTournamentsFragment(
        PlayerTournamentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }

    @Override
    public void inject(PlayerTournamentsFragment arg0) {
      injectPlayerTournamentsFragment(arg0);
    }
  }

  private final class PlayerTournamentsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPlayerTournamentFragment
          .PlayerTournamentsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerTournamentFragment.PlayerTournamentsFragmentSubcomponent create(
        PlayerTournamentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerTournamentsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The subcomponent for PlayerLeaderboardFragment injects only the shared base fields.
   */
  private final class PlayerLeaderboardFragmentSubcomponentImpl
      implements FragmentsModule_ContributesPlayerLeaderboardFragment
          .PlayerLeaderboardFragmentSubcomponent {

    private PlayerLeaderboardFragmentSubcomponentImpl(PlayerLeaderboardFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    private PlayerLeaderboardFragment injectPlayerLeaderboardFragment(
        PlayerLeaderboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }

    @Override
    public void inject(PlayerLeaderboardFragment arg0) {
      injectPlayerLeaderboardFragment(arg0);
    }
  }

  private final class PlayerLeaderboardFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPlayerLeaderboardFragment
          .PlayerLeaderboardFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerLeaderboardFragment.PlayerLeaderboardFragmentSubcomponent create(
        PlayerLeaderboardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerLeaderboardFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * PlayerPracticeMatchesFragment also receives the current player as LiveData, on top of the base
   * fields.
   */
  private final class PlayerPracticeMatchesFragmentSubcomponentImpl
      implements FragmentsModule_ContributesPlayerPracticeMatchesFragment
          .PlayerPracticeMatchesFragmentSubcomponent {

    private PlayerPracticeMatchesFragmentSubcomponentImpl(PlayerPracticeMatchesFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * The current player is injected last, after all the BaseFragment fields are set.
     */
    private PlayerPracticeMatchesFragment injectPlayerPracticeMatchesFragment(
        PlayerPracticeMatchesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // getLiveDataOfPlayer() runs once per injection, so each fragment instance holds whatever
      // object that call returns.
      PlayerPracticeMatchesFragment_MembersInjector.injectCurrentPlayer(
          instance, getLiveDataOfPlayer());
      return instance;
    }

    @Override
    public void inject(PlayerPracticeMatchesFragment arg0) {
      injectPlayerPracticeMatchesFragment(arg0);
    }
  }

  /**
   * The same null check as the other factories applies: the fragment must be non-null before the
   * subcomponent is created.
   */
  private final class PlayerPracticeMatchesFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPlayerPracticeMatchesFragment
          .PlayerPracticeMatchesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerPracticeMatchesFragment.PlayerPracticeMatchesFragmentSubcomponent create(
        PlayerPracticeMatchesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerPracticeMatchesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The subcomponent for PlayerFitnessTestFragment builds its Android injector from the same
   * class-keyed map as the other fragments.
   */
  private final class PlayerFitnessTestFragmentSubcomponentImpl
      implements FragmentsModule_ContributesPlayerFitnessTestFragment
          .PlayerFitnessTestFragmentSubcomponent {

    private PlayerFitnessTestFragmentSubcomponentImpl(PlayerFitnessTestFragment arg0) {}

    /**
     * A new injector is made per call, with an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }
  }
}
