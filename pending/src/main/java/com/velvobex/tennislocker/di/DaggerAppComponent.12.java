package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesChangePassSuccessFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFirstWelcomeFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFullScreenTourneyAnalytic;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesH2HBottomSheetDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep1Fragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep2Fragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesOnboardingStep3Fragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRetroEvalMenuDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTermsAndConditionsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTourneyH2HFragment;
import com.velvobex.tennislocker.ui.dialogs.H2HBottomSheetDialog;
import com.velvobex.tennislocker.ui.dialogs.H2HBottomSheetDialog_MembersInjector;
import com.velvobex.tennislocker.ui.dialogs.RetroEvalMenuDialog;
import com.velvobex.tennislocker.ui.dialogs.RetroEvalMenuDialog_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ChangePassSuccessFragment;
import com.velvobex.tennislocker.ui.fragments.ChangePassSuccessFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ConfirmPlayerForFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.FirstWelcomeFragment;
import com.velvobex.tennislocker.ui.fragments.FullScreenTourneyAnalytic;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep1Fragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep1Fragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep2Fragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep2Fragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep3Fragment;
import com.velvobex.tennislocker.ui.fragments.OnboardingStep3Fragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.TermsAndConditionsFragment;
import com.velvobex.tennislocker.ui.fragments.TermsAndConditionsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.TourneyH2HFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each inner factory builds a new subcomponent for one fragment or dialog
 * instance. Every subcomponent reads the two shared providers below through the enclosing
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() on every injection that needs a PrefHelper, so it must be assigned before the
   * first inject call. A null field here makes injection throw NullPointerException.
   */
  private Provider<PrefHelper> providesPrefHelperProvider;
  /**
   * Read with get() once per injected fragment or dialog. Whether two fragments share one factory
   * depends on how this provider is bound.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class TermsAndConditionsFragmentSubcomponentFactory implements FragmentsModule_ContributesTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent create(
        TermsAndConditionsFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new TermsAndConditionsFragmentSubcomponentImpl(instance);
    }
  }

  private final class FirstWelcomeFragmentSubcomponentFactory implements FragmentsModule_ContributesFirstWelcomeFragment.FirstWelcomeFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesFirstWelcomeFragment.FirstWelcomeFragmentSubcomponent create(
        FirstWelcomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FirstWelcomeFragmentSubcomponentImpl(instance);
    }
  }

  private final class RetroEvalMenuDialogSubcomponentFactory implements FragmentsModule_ContributesRetroEvalMenuDialog.RetroEvalMenuDialogSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesRetroEvalMenuDialog.RetroEvalMenuDialogSubcomponent create(
        RetroEvalMenuDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RetroEvalMenuDialogSubcomponentImpl(instance);
    }
  }

  private final class ChangePassSuccessFragmentSubcomponentFactory implements FragmentsModule_ContributesChangePassSuccessFragment.ChangePassSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesChangePassSuccessFragment.ChangePassSuccessFragmentSubcomponent create(
        ChangePassSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChangePassSuccessFragmentSubcomponentImpl(instance);
    }
  }

  private final class OnboardingStep1FragmentSubcomponentFactory implements FragmentsModule_ContributesOnboardingStep1Fragment.OnboardingStep1FragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesOnboardingStep1Fragment.OnboardingStep1FragmentSubcomponent create(
        OnboardingStep1Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingStep1FragmentSubcomponentImpl(instance);
    }
  }

  private final class OnboardingStep2FragmentSubcomponentFactory implements FragmentsModule_ContributesOnboardingStep2Fragment.OnboardingStep2FragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesOnboardingStep2Fragment.OnboardingStep2FragmentSubcomponent create(
        OnboardingStep2Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingStep2FragmentSubcomponentImpl(instance);
    }
  }

  private final class OnboardingStep3FragmentSubcomponentFactory implements FragmentsModule_ContributesOnboardingStep3Fragment.OnboardingStep3FragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesOnboardingStep3Fragment.OnboardingStep3FragmentSubcomponent create(
        OnboardingStep3Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingStep3FragmentSubcomponentImpl(instance);
    }
  }

  private final class FullScreenTourneyAnalyticSubcomponentFactory implements FragmentsModule_ContributesFullScreenTourneyAnalytic.FullScreenTourneyAnalyticSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesFullScreenTourneyAnalytic.FullScreenTourneyAnalyticSubcomponent create(
        FullScreenTourneyAnalytic instance) {
      Preconditions.checkNotNull(instance);
      return new FullScreenTourneyAnalyticSubcomponentImpl(instance);
    }
  }

  private final class H2HBottomSheetDialogSubcomponentFactory implements FragmentsModule_ContributesH2HBottomSheetDialog.H2HBottomSheetDialogSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesH2HBottomSheetDialog.H2HBottomSheetDialogSubcomponent create(
        H2HBottomSheetDialog instance) {
      Preconditions.checkNotNull(instance);
      return new H2HBottomSheetDialogSubcomponentImpl(instance);
    }
  }

  private final class TourneyH2HFragmentSubcomponentFactory implements FragmentsModule_ContributesTourneyH2HFragment.TourneyH2HFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesTourneyH2HFragment.TourneyH2HFragmentSubcomponent create(
        TourneyH2HFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TourneyH2HFragmentSubcomponentImpl(instance);
    }
  }

  private final class TermsAndConditionsFragmentSubcomponentImpl implements FragmentsModule_ContributesTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent {
    /**
     * The instance is not stored. The subcomponent keeps no state and injects whatever object is
     * later passed to inject().
     */
    private TermsAndConditionsFragmentSubcomponentImpl(TermsAndConditionsFragment instance) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Builds a new DispatchingAndroidInjector on every call, so each injected fragment gets its
      // own. The second map is always empty, so only the class-keyed map from
      // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() can supply child injectors.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(TermsAndConditionsFragment instance) {
      injectTermsAndConditionsFragment(instance);
    }

    /**
     * Sets members from the outermost supertype inward: DaggerFragment first, then BaseFragment,
     * then the fragment's own fields. A setter that reads base-class fields therefore sees them
     * already set.
     */
    private TermsAndConditionsFragment injectTermsAndConditionsFragment(
        TermsAndConditionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // getLoggedUser() is called separately for the base field and the subclass field. The two
      // fields hold the same object only if that method returns one.
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      TermsAndConditionsFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      // This is the only subcomponent here that sets a PrefHelper.
      TermsAndConditionsFragment_MembersInjector.injectPrefHelper(instance, providesPrefHelperProvider.get());
      return instance;
    }
  }

  private final class ConfirmPlayerForFitnessTestFragmentSubcomponentImpl implements FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment.ConfirmPlayerForFitnessTestFragmentSubcomponent {
    /**
     * Takes the fragment but keeps nothing and sets no members.
     */
    private ConfirmPlayerForFitnessTestFragmentSubcomponentImpl(ConfirmPlayerForFitnessTestFragment instance) {
    }
  }

  private final class FirstWelcomeFragmentSubcomponentImpl implements FragmentsModule_ContributesFirstWelcomeFragment.FirstWelcomeFragmentSubcomponent {
    private FirstWelcomeFragmentSubcomponentImpl(FirstWelcomeFragment instance) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FirstWelcomeFragment instance) {
      injectFirstWelcomeFragment(instance);
    }

    /**
     * Sets only the three inherited members. This fragment's own class adds no injected fields.
     */
    private FirstWelcomeFragment injectFirstWelcomeFragment(FirstWelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class RetroEvalMenuDialogSubcomponentImpl implements FragmentsModule_ContributesRetroEvalMenuDialog.RetroEvalMenuDialogSubcomponent {
    private RetroEvalMenuDialogSubcomponentImpl(RetroEvalMenuDialog instance) {
    }

    @Override
    public void inject(RetroEvalMenuDialog instance) {
      injectRetroEvalMenuDialog(instance);
    }

    /**
     * Only the view-model factory is set on this dialog. It gets no Android injector and no
     * logged-in user from this subcomponent.
     */
    private RetroEvalMenuDialog injectRetroEvalMenuDialog(RetroEvalMenuDialog instance) {
      // get() is called at injection time, so a dialog injected later receives whatever the
      // provider returns then.
      RetroEvalMenuDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FullScreenTourneyAnalyticSubcomponentImpl implements FragmentsModule_ContributesFullScreenTourneyAnalytic.FullScreenTourneyAnalyticSubcomponent {
    private FullScreenTourneyAnalyticSubcomponentImpl(FullScreenTourneyAnalytic instance) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FullScreenTourneyAnalytic instance) {
      injectFullScreenTourneyAnalytic(instance);
    }

    /**
     * Same three inherited members as FirstWelcomeFragment, in the same supertype-first order.
     */
    private FullScreenTourneyAnalytic injectFullScreenTourneyAnalytic(FullScreenTourneyAnalytic instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class H2HBottomSheetDialogSubcomponentImpl implements FragmentsModule_ContributesH2HBottomSheetDialog.H2HBottomSheetDialogSubcomponent {
    private H2HBottomSheetDialogSubcomponentImpl(H2HBottomSheetDialog instance) {
    }

    @Override
    public void inject(H2HBottomSheetDialog instance) {
      injectH2HBottomSheetDialog(instance);
    }

    /**
     * Like RetroEvalMenuDialog, only the view-model factory is set here.
     */
    private H2HBottomSheetDialog injectH2HBottomSheetDialog(H2HBottomSheetDialog instance) {
      H2HBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TourneyH2HFragmentSubcomponentImpl implements FragmentsModule_ContributesTourneyH2HFragment.TourneyH2HFragmentSubcomponent {
    private TourneyH2HFragmentSubcomponentImpl(TourneyH2HFragment instance) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(TourneyH2HFragment instance) {
      injectTourneyH2HFragment(instance);
    }

    private TourneyH2HFragment injectTourneyH2HFragment(TourneyH2HFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class ChangePassSuccessFragmentSubcomponentImpl implements FragmentsModule_ContributesChangePassSuccessFragment.ChangePassSuccessFragmentSubcomponent {
    private ChangePassSuccessFragmentSubcomponentImpl(ChangePassSuccessFragment instance) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ChangePassSuccessFragment instance) {
      injectChangePassSuccessFragment(instance);
    }

    /**
     * Besides the inherited members, this sets its own logged user and current player.
     */
    private ChangePassSuccessFragment injectChangePassSuccessFragment(
        ChangePassSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // This is a second call to getLoggedUser(), separate from the one for the base field above.
      ChangePassSuccessFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      // The current player comes from getLiveDataOfPlayer() each time a fragment is injected, not
      // once per subcomponent.
      ChangePassSuccessFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      return instance;
    }
  }

  private final class OnboardingStep1FragmentSubcomponentImpl implements FragmentsModule_ContributesOnboardingStep1Fragment.OnboardingStep1FragmentSubcomponent {
    private OnboardingStep1FragmentSubcomponentImpl(OnboardingStep1Fragment instance) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OnboardingStep1Fragment instance) {
      injectOnboardingStep1Fragment(instance);
    }

    /**
     * Adds the current player after the inherited members. The base fields are set before it is
     * assigned.
     */
    private OnboardingStep1Fragment injectOnboardingStep1Fragment(OnboardingStep1Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      OnboardingStep1Fragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      return instance;
    }
  }

  private final class OnboardingStep2FragmentSubcomponentImpl implements FragmentsModule_ContributesOnboardingStep2Fragment.OnboardingStep2FragmentSubcomponent {
    private OnboardingStep2FragmentSubcomponentImpl(OnboardingStep2Fragment instance) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OnboardingStep2Fragment instance) {
      injectOnboardingStep2Fragment(instance);
    }

    /**
     * Sets the current player before the fragment's own logged user. Both are set after the
     * inherited BaseFragment members.
     */
    private OnboardingStep2Fragment injectOnboardingStep2Fragment(OnboardingStep2Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      OnboardingStep2Fragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      // This is a separate call to getLoggedUser() from the one used for the base field.
      OnboardingStep2Fragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class OnboardingStep3FragmentSubcomponentImpl implements FragmentsModule_ContributesOnboardingStep3Fragment.OnboardingStep3FragmentSubcomponent {
    private OnboardingStep3FragmentSubcomponentImpl(OnboardingStep3Fragment instance) {
    }

    @Override
    public void inject(OnboardingStep3Fragment instance) {
      injectOnboardingStep3Fragment(instance);
    }

    /**
     * Sets the same members as OnboardingStep1Fragment, in the same order.
     */
    private OnboardingStep3Fragment injectOnboardingStep3Fragment(OnboardingStep3Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      OnboardingStep3Fragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      return instance;
    }
  }
}
