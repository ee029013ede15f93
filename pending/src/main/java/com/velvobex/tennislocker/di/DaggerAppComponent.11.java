package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesNotesFragments;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingFinalStepFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep3Fragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep4Fragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep5Fragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingDetailSubFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRankingTypeDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSessionsFilterDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.filters.SessionsFilterDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.filters.SessionsFilterDialogFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.AddOrUpdateCoachSimpleFragment;
import com.velvobex.tennislocker.ui.fragments.NotesFragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingFinalStepFragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep3Fragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep4Fragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep4Fragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep5Fragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep5Fragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.RankingDetailFragment;
import com.velvobex.tennislocker.ui.fragments.RankingDetailSubFragment;
import com.velvobex.tennislocker.ui.fragments.RankingFragment;
import com.velvobex.tennislocker.ui.fragments.RankingTypeDetailFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation. Each contributed fragment gets a Subcomponent.Factory that rejects a
 * null fragment and a SubcomponentImpl that fills that fragment's fields. All shared state lives
 * in the outer instance and is reached through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() once per injected fragment, so whether fragments share one ViewModelFactory
   * instance depends on how this provider is bound, not on the subcomponents.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds no fields. Everything it hands out comes from the outer component, so creating one per
   * fragment costs only the allocation.
   */
  private final class AddOrUpdateCoachSimpleFragmentSubcomponentImpl implements FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment.AddOrUpdateCoachSimpleFragmentSubcomponent {
    /**
     * The fragment argument is accepted but not stored, so the subcomponent keeps no reference to
     * the fragment once it is built.
     */
    private AddOrUpdateCoachSimpleFragmentSubcomponentImpl(AddOrUpdateCoachSimpleFragment fragment) {
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call rather than caching one. It receives
     * the outer component's class-keyed factory map and an empty string-keyed map, so children of
     * this fragment are resolved only by their class.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(AddOrUpdateCoachSimpleFragment fragment) {
      injectAddOrUpdateCoachSimpleFragment(fragment);
    }

    private AddOrUpdateCoachSimpleFragment injectAddOrUpdateCoachSimpleFragment(AddOrUpdateCoachSimpleFragment instance) {
      // Members are filled base class first: DaggerFragment's injector, then BaseFragment's
      // fields, then any subclass fields. By the time a subclass member is set, the base members
      // are already in place.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // The fragment keeps whatever getLoggedUser() returned at injection time. A later change
      // seen by getLoggedUser() reaches this fragment only if that same object is updated.
      BaseFragment_MembersInjector.injectLoggedInUser(instance, DaggerAppComponent.this.getLoggedUser());
      return instance;
    }
  }

  /**
   * create() is called with the fragment about to be injected and never returns null.
   */
  private final class AddOrUpdateCoachSimpleFragmentSubcomponentFactory implements FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment.AddOrUpdateCoachSimpleFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment.AddOrUpdateCoachSimpleFragmentSubcomponent create(
        AddOrUpdateCoachSimpleFragment fragment) {
      // A null fragment fails here with NullPointerException instead of yielding a subcomponent
      // whose inject would be handed null later.
      Preconditions.checkNotNull(fragment);
      return new AddOrUpdateCoachSimpleFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Unlike the other fragments here, this dialog receives only a ViewModelFactory. No
   * AndroidInjector and no logged-in user are set on it, so it cannot dispatch injection to
   * children through this component.
   */
  private final class SessionsFilterDialogFragmentSubcomponentImpl implements FragmentsModule_ContributesSessionsFilterDialogFragment.SessionsFilterDialogFragmentSubcomponent {
    private SessionsFilterDialogFragmentSubcomponentImpl(SessionsFilterDialogFragment fragment) {
    }

    @Override
    public void inject(SessionsFilterDialogFragment fragment) {
      injectSessionsFilterDialogFragment(fragment);
    }

    private SessionsFilterDialogFragment injectSessionsFilterDialogFragment(
        SessionsFilterDialogFragment instance) {
      SessionsFilterDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SessionsFilterDialogFragmentSubcomponentFactory implements FragmentsModule_ContributesSessionsFilterDialogFragment.SessionsFilterDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesSessionsFilterDialogFragment.SessionsFilterDialogFragmentSubcomponent create(
        SessionsFilterDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SessionsFilterDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The ranking, notes and onboarding subcomponents below repeat the same wiring as
   * AddOrUpdateCoachSimpleFragment. That wiring is an AndroidInjector, then the view model
   * factory, then the logged-in user. A change to these base members must be made in every copy.
   */
  private final class RankingDetailSubFragmentSubcomponentImpl implements FragmentsModule_ContributesRankingDetailSubFragment.RankingDetailSubFragmentSubcomponent {
    private RankingDetailSubFragmentSubcomponentImpl(RankingDetailSubFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RankingDetailSubFragment fragment) {
      injectRankingDetailSubFragment(fragment);
    }

    private RankingDetailSubFragment injectRankingDetailSubFragment(RankingDetailSubFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, DaggerAppComponent.this.getLoggedUser());
      return instance;
    }
  }

  private final class RankingDetailSubFragmentSubcomponentFactory implements FragmentsModule_ContributesRankingDetailSubFragment.RankingDetailSubFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesRankingDetailSubFragment.RankingDetailSubFragmentSubcomponent create(
        RankingDetailSubFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RankingDetailSubFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same base wiring as RankingDetailSubFragment. It has its own injector helper, so each fragment
   * type builds its own DispatchingAndroidInjector.
   */
  private final class RankingTypeDetailFragmentSubcomponentImpl implements FragmentsModule_ContributesRankingTypeDetailFragment.RankingTypeDetailFragmentSubcomponent {
    private RankingTypeDetailFragmentSubcomponentImpl(RankingTypeDetailFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RankingTypeDetailFragment fragment) {
      injectRankingTypeDetailFragment(fragment);
    }

    private RankingTypeDetailFragment injectRankingTypeDetailFragment(
        RankingTypeDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, DaggerAppComponent.this.getLoggedUser());
      return instance;
    }
  }

  private final class RankingTypeDetailFragmentSubcomponentFactory implements FragmentsModule_ContributesRankingTypeDetailFragment.RankingTypeDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesRankingTypeDetailFragment.RankingTypeDetailFragmentSubcomponent create(
        RankingTypeDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RankingTypeDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RankingDetailFragmentSubcomponentImpl implements FragmentsModule_ContributesRankingDetailFragment.RankingDetailFragmentSubcomponent {
    private RankingDetailFragmentSubcomponentImpl(RankingDetailFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RankingDetailFragment fragment) {
      injectRankingDetailFragment(fragment);
    }

    private RankingDetailFragment injectRankingDetailFragment(RankingDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, DaggerAppComponent.this.getLoggedUser());
      return instance;
    }
  }

  private final class RankingDetailFragmentSubcomponentFactory implements FragmentsModule_ContributesRankingDetailFragment.RankingDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesRankingDetailFragment.RankingDetailFragmentSubcomponent create(
        RankingDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RankingDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RankingFragmentSubcomponentImpl implements FragmentsModule_ContributesRankingFragment.RankingFragmentSubcomponent {
    private RankingFragmentSubcomponentImpl(RankingFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RankingFragment fragment) {
      injectRankingFragment(fragment);
    }

    private RankingFragment injectRankingFragment(RankingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, DaggerAppComponent.this.getLoggedUser());
      return instance;
    }
  }

  private final class RankingFragmentSubcomponentFactory implements FragmentsModule_ContributesRankingFragment.RankingFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesRankingFragment.RankingFragmentSubcomponent create(
        RankingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RankingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NotesFragmentSubcomponentImpl implements FragmentsModule_ContributesNotesFragments.NotesFragmentSubcomponent {
    private NotesFragmentSubcomponentImpl(NotesFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NotesFragment fragment) {
      injectNotesFragment(fragment);
    }

    private NotesFragment injectNotesFragment(NotesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, DaggerAppComponent.this.getLoggedUser());
      return instance;
    }
  }

  private final class NotesFragmentSubcomponentFactory implements FragmentsModule_ContributesNotesFragments.NotesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesNotesFragments.NotesFragmentSubcomponent create(
        NotesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NotesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The final onboarding step gets only the base members. Unlike steps 4 and 5, it receives no
   * current-player LiveData.
   */
  private final class OnboardingFinalStepFragmentSubcomponentImpl implements FragmentsModule_ContributesOnboardingFinalStepFragment.OnboardingFinalStepFragmentSubcomponent {
    private OnboardingFinalStepFragmentSubcomponentImpl(OnboardingFinalStepFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OnboardingFinalStepFragment fragment) {
      injectOnboardingFinalStepFragment(fragment);
    }

    private OnboardingFinalStepFragment injectOnboardingFinalStepFragment(
        OnboardingFinalStepFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, DaggerAppComponent.this.getLoggedUser());
      return instance;
    }
  }

  private final class OnboardingFinalStepFragmentSubcomponentFactory implements FragmentsModule_ContributesOnboardingFinalStepFragment.OnboardingFinalStepFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesOnboardingFinalStepFragment.OnboardingFinalStepFragmentSubcomponent create(
        OnboardingFinalStepFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingFinalStepFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OnboardingStep5FragmentSubcomponentImpl implements FragmentsModule_ContributesOnboardingStep5Fragment.OnboardingStep5FragmentSubcomponent {
    private OnboardingStep5FragmentSubcomponentImpl(OnboardingStep5Fragment fragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OnboardingStep5Fragment fragment) {
      injectOnboardingStep5Fragment(fragment);
    }

    private OnboardingStep5Fragment injectOnboardingStep5Fragment(OnboardingStep5Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, DaggerAppComponent.this.getLoggedUser());
      // Step 5 also receives the current player LiveData, set after the base members.
      // getLiveDataOfPlayer() is called once per injection, so whether steps 4 and 5 observe the
      // same LiveData depends on what that method returns.
      OnboardingStep5Fragment_MembersInjector.injectCurrentPlayer(instance, DaggerAppComponent.this.getLiveDataOfPlayer());
      return instance;
    }
  }

  private final class OnboardingStep5FragmentSubcomponentFactory implements FragmentsModule_ContributesOnboardingStep5Fragment.OnboardingStep5FragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesOnboardingStep5Fragment.OnboardingStep5FragmentSubcomponent create(
        OnboardingStep5Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingStep5FragmentSubcomponentImpl(fragment);
    }
  }

  private final class OnboardingStep4FragmentSubcomponentImpl implements FragmentsModule_ContributesOnboardingStep4Fragment.OnboardingStep4FragmentSubcomponent {
    private OnboardingStep4FragmentSubcomponentImpl(OnboardingStep4Fragment fragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OnboardingStep4Fragment fragment) {
      injectOnboardingStep4Fragment(fragment);
    }

    private OnboardingStep4Fragment injectOnboardingStep4Fragment(OnboardingStep4Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, DaggerAppComponent.this.getLoggedUser());
      // Same extra current-player injection as step 5, in the same position after the base
      // members.
      OnboardingStep4Fragment_MembersInjector.injectCurrentPlayer(instance, DaggerAppComponent.this.getLiveDataOfPlayer());
      return instance;
    }
  }

  private final class OnboardingStep4FragmentSubcomponentFactory implements FragmentsModule_ContributesOnboardingStep4Fragment.OnboardingStep4FragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesOnboardingStep4Fragment.OnboardingStep4FragmentSubcomponent create(
        OnboardingStep4Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingStep4FragmentSubcomponentImpl(fragment);
    }
  }

  private final class OnboardingStep3FragmentSubcomponentImpl implements FragmentsModule_ContributesOnboardingStep3Fragment.OnboardingStep3FragmentSubcomponent {
    private OnboardingStep3FragmentSubcomponentImpl(OnboardingStep3Fragment fragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OnboardingStep3Fragment fragment) {
      injectOnboardingStep3Fragment(fragment);
    }
  }

}
