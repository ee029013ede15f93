package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributeLoginFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCreatePracticeSessionFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGiveEvalFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesIndividualTestFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesMatchesFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerListEvalFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerSelectionFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPracticeSessionMatchesFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPracticeSessionsFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSplashFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTakeAttendanceFragmentInjector;
import com.velvobex.tennislocker.ui.fragments.CreateSessionFragment;
import com.velvobex.tennislocker.ui.fragments.GiveEvalFragment;
import com.velvobex.tennislocker.ui.fragments.GiveEvalFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.IndividualFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.LoginFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerListForEvalFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerListForEvalFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.PlayerSelectListFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerSelectListFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesFragment;
import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesFragment_MatchesFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.PracticeSessionsFragment;
import com.velvobex.tennislocker.ui.fragments.PracticeSessionsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.SplashFragment;
import com.velvobex.tennislocker.ui.fragments.SplashFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.TakeAttendanceFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app's fragment injection. Each fragment type has a Factory that rejects a
 * null fragment and an Impl whose inject method fills that fragment's fields. All Impls read the
 * shared viewModelFactoryProvider and the outer helper getters, so one binding change here reaches
 * every fragment listed.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method dereferences this provider, so it must be set before any fragment is
   * injected or the first injection throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The factory only checks for null and wraps the fragment. All field writes happen later, when
   * inject is called on the returned subcomponent.
   */
  private final class CreateSessionFragmentSubcomponentFactory implements FragmentsModule_ContributesCreatePracticeSessionFragmentInjector.CreateSessionFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesCreatePracticeSessionFragmentInjector.CreateSessionFragmentSubcomponent create(CreateSessionFragment arg0) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment, so no
      // subcomponent is ever built for null.
      Preconditions.checkNotNull(arg0);
      return new CreateSessionFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MatchesFragmentSubcomponentImpl implements FragmentsModule_ContributesMatchesFragmentInjector.MatchesFragmentSubcomponent {
    /**
     * The fragment argument is not stored. Nothing in this subcomponent binds the instance itself,
     * and injection uses the object passed to inject.
     */
    private MatchesFragmentSubcomponentImpl(PracticeSessionMatchesFragment.MatchesFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new DispatchingAndroidInjector is built on every call, so each injected fragment gets
      // its own dispatcher over the outer component's class-keyed factory map. The second map
      // holds string-keyed factories and is always empty here, so only class keys can be resolved.
      return DispatchingAndroidInjector_Factory
          .newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.of());
    }

    @Override
    public void inject(PracticeSessionMatchesFragment.MatchesFragment arg0) {
      // The instance returned by the helper is dropped because inject returns void. The helper
      // returns it only so it can be chained.
      injectMatchesFragment(arg0);
    }

    private PracticeSessionMatchesFragment.MatchesFragment injectMatchesFragment(PracticeSessionMatchesFragment.MatchesFragment instance) {
      // The Android injector is set first and the BaseFragment fields after it; all three are
      // plain field writes, so each must be in place before the fragment reads it, not during this
      // call.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // Only this nested fragment and SplashFragment receive the current-player LiveData. Adding
      // the field to another fragment needs a matching line in its inject method.
      PracticeSessionMatchesFragment_MatchesFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      return instance;
    }
  }

  private final class MatchesFragmentSubcomponentFactory implements FragmentsModule_ContributesMatchesFragmentInjector.MatchesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesMatchesFragmentInjector.MatchesFragmentSubcomponent create(PracticeSessionMatchesFragment.MatchesFragment arg0) {
      // Same null rule as the other factories: a null MatchesFragment fails here before any
      // subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new MatchesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PracticeSessionMatchesFragmentSubcomponentImpl implements FragmentsModule_ContributesPracticeSessionMatchesFragmentInjector.PracticeSessionMatchesFragmentSubcomponent {
    private PracticeSessionMatchesFragmentSubcomponentImpl(PracticeSessionMatchesFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.of());
    }

    @Override
    public void inject(PracticeSessionMatchesFragment arg0) {
      injectPracticeSessionMatchesFragment(arg0);
    }

    private PracticeSessionMatchesFragment injectPracticeSessionMatchesFragment(PracticeSessionMatchesFragment instance) {
      // This subcomponent writes only the three base fields. PracticeSessionMatchesFragment gets
      // no current-player field, unlike its nested MatchesFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class PracticeSessionMatchesFragmentSubcomponentFactory implements FragmentsModule_ContributesPracticeSessionMatchesFragmentInjector.PracticeSessionMatchesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPracticeSessionMatchesFragmentInjector.PracticeSessionMatchesFragmentSubcomponent create(PracticeSessionMatchesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PracticeSessionMatchesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PracticeSessionsFragmentSubcomponentImpl implements FragmentsModule_ContributesPracticeSessionsFragmentInjector.PracticeSessionsFragmentSubcomponent {
    private PracticeSessionsFragmentSubcomponentImpl(PracticeSessionsFragment arg0) {}

    /**
     * Rebuilt per call, like the other Impls, so nested fragments of this screen resolve through
     * the same class-keyed map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.of());
    }

    @Override
    public void inject(PracticeSessionsFragment arg0) {
      injectPracticeSessionsFragment(arg0);
    }

    private PracticeSessionsFragment injectPracticeSessionsFragment(PracticeSessionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // getLoggedUser() is called a second time rather than reusing the first result. The base
      // field and this subclass field hold the same object only if that getter returns a single
      // instance.
      PracticeSessionsFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class PracticeSessionsFragmentSubcomponentFactory implements FragmentsModule_ContributesPracticeSessionsFragmentInjector.PracticeSessionsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPracticeSessionsFragmentInjector.PracticeSessionsFragmentSubcomponent create(PracticeSessionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PracticeSessionsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GiveEvalFragmentSubcomponentImpl implements FragmentsModule_ContributesGiveEvalFragmentInjector.GiveEvalFragmentSubcomponent {
    private GiveEvalFragmentSubcomponentImpl(GiveEvalFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.of());
    }

    @Override
    public void inject(GiveEvalFragment arg0) {
      injectGiveEvalFragment(arg0);
    }

    private GiveEvalFragment injectGiveEvalFragment(GiveEvalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // As with PracticeSessionsFragment, the logged user is written to both the BaseFragment
      // field and this fragment's own field through separate getter calls.
      GiveEvalFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class GiveEvalFragmentSubcomponentFactory implements FragmentsModule_ContributesGiveEvalFragmentInjector.GiveEvalFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesGiveEvalFragmentInjector.GiveEvalFragmentSubcomponent create(GiveEvalFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GiveEvalFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerListForEvalFragmentSubcomponentImpl implements FragmentsModule_ContributesPlayerListEvalFragmentInjector.PlayerListForEvalFragmentSubcomponent {
    private PlayerListForEvalFragmentSubcomponentImpl(PlayerListForEvalFragment arg0) {}

    @Override
    public void inject(PlayerListForEvalFragment arg0) {
      injectPlayerListForEvalFragment(arg0);
    }

    private PlayerListForEvalFragment injectPlayerListForEvalFragment(PlayerListForEvalFragment instance) {
      // This fragment gets no Android injector and no BaseFragment fields, only its own view-model
      // factory and logged user. It can't inject child fragments through this component.
      PlayerListForEvalFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PlayerListForEvalFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class PlayerListForEvalFragmentSubcomponentFactory implements FragmentsModule_ContributesPlayerListEvalFragmentInjector.PlayerListForEvalFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerListEvalFragmentInjector.PlayerListForEvalFragmentSubcomponent create(PlayerListForEvalFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerListForEvalFragmentSubcomponentImpl(arg0);
    }
  }

  private final class IndividualFitnessTestFragmentSubcomponentImpl implements FragmentsModule_ContributesIndividualTestFragmentInjector.IndividualFitnessTestFragmentSubcomponent {
    private IndividualFitnessTestFragmentSubcomponentImpl(IndividualFitnessTestFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.of());
    }

    @Override
    public void inject(IndividualFitnessTestFragment arg0) {
      injectIndividualFitnessTestFragment(arg0);
    }

    private IndividualFitnessTestFragment injectIndividualFitnessTestFragment(IndividualFitnessTestFragment instance) {
      // Same three base fields as LoginFragment and TakeAttendanceFragment, and no
      // fragment-specific members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class IndividualFitnessTestFragmentSubcomponentFactory implements FragmentsModule_ContributesIndividualTestFragmentInjector.IndividualFitnessTestFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesIndividualTestFragmentInjector.IndividualFitnessTestFragmentSubcomponent create(IndividualFitnessTestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new IndividualFitnessTestFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerSelectListFragmentSubcomponentImpl implements FragmentsModule_ContributesPlayerSelectionFragmentInjector.PlayerSelectListFragmentSubcomponent {
    private PlayerSelectListFragmentSubcomponentImpl(PlayerSelectListFragment arg0) {}

    @Override
    public void inject(PlayerSelectListFragment arg0) {
      injectPlayerSelectListFragment(arg0);
    }

    private PlayerSelectListFragment injectPlayerSelectListFragment(PlayerSelectListFragment instance) {
      // Like PlayerListForEvalFragment, this fragment is filled only through its own members
      // injector, with no DispatchingAndroidInjector built.
      PlayerSelectListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PlayerSelectListFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class PlayerSelectListFragmentSubcomponentFactory implements FragmentsModule_ContributesPlayerSelectionFragmentInjector.PlayerSelectListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerSelectionFragmentInjector.PlayerSelectListFragmentSubcomponent create(PlayerSelectListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerSelectListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class LoginFragmentSubcomponentImpl implements FragmentsModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.of());
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    /**
     * Login screen injection still sets the logged-in user field. Whatever getLoggedUser() returns
     * at this point is written as-is, before any sign-in has completed.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentFactory implements FragmentsModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent create(LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TakeAttendanceFragmentSubcomponentImpl implements FragmentsModule_ContributesTakeAttendanceFragmentInjector.TakeAttendanceFragmentSubcomponent {
    private TakeAttendanceFragmentSubcomponentImpl(TakeAttendanceFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.of());
    }

    @Override
    public void inject(TakeAttendanceFragment arg0) {
      injectTakeAttendanceFragment(arg0);
    }

    private TakeAttendanceFragment injectTakeAttendanceFragment(TakeAttendanceFragment instance) {
      // Attendance fragment gets only the base fields; any other dependency it needs must come
      // through the view-model factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class TakeAttendanceFragmentSubcomponentFactory implements FragmentsModule_ContributesTakeAttendanceFragmentInjector.TakeAttendanceFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesTakeAttendanceFragmentInjector.TakeAttendanceFragmentSubcomponent create(TakeAttendanceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TakeAttendanceFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SplashFragmentSubcomponentImpl implements FragmentsModule_ContributesSplashFragmentInjector.SplashFragmentSubcomponent {
    private SplashFragmentSubcomponentImpl(SplashFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.of());
    }

    @Override
    public void inject(SplashFragment arg0) {
      injectSplashFragment(arg0);
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // SplashFragment receives the most fields: the base pair, its own logged-user copy, the
      // current-player LiveData and the video analytic repository. Each comes from a fresh getter
      // call.
      SplashFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      SplashFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      SplashFragment_MembersInjector.injectVideoAnalyticRepo(instance, getVideoAnalyticRepo());
      return instance;
    }
  }

  private final class SplashFragmentSubcomponentFactory implements FragmentsModule_ContributesSplashFragmentInjector.SplashFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesSplashFragmentInjector.SplashFragmentSubcomponent create(SplashFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashFragmentSubcomponentImpl(arg0);
    }
  }
}
