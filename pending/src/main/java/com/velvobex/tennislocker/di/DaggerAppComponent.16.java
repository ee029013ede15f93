package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddCoachFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddCourtFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddGroupFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddParentFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAnalyticPresentationFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCoachesManageListFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGroupFitnessTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesManageCourtsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesManageGroupsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesManageParentsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesParentFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPdfRendererFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharedFilesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTourneyAnalyticsFragment;
import com.velvobex.tennislocker.fragments.PdfRendererBasicFragment;
import com.velvobex.tennislocker.fragments.PdfRendererBasicFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.AddCoachFragment;
import com.velvobex.tennislocker.ui.fragments.AddCoachFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.AddCourtFragment;
import com.velvobex.tennislocker.ui.fragments.AddGroupFragment;
import com.velvobex.tennislocker.ui.fragments.AddGroupFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.AddParentFragment;
import com.velvobex.tennislocker.ui.fragments.AddParentFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.AnalyticPresentationFragment;
import com.velvobex.tennislocker.ui.fragments.AnalyticPresentationFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.GroupFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.ManageCoachesFragment;
import com.velvobex.tennislocker.ui.fragments.ManageCoachesFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ManageCourtsFragment;
import com.velvobex.tennislocker.ui.fragments.ManageCourtsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ManageGroupsFragment;
import com.velvobex.tennislocker.ui.fragments.ManageGroupsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ManageParentsFragment;
import com.velvobex.tennislocker.ui.fragments.ManageParentsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.PlayerParentsFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerParentsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.SharedFilesFragment;
import com.velvobex.tennislocker.ui.fragments.TourneyAnalyticsFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one subcomponent factory and implementation pair per fragment type. Each pair sets that
 * fragment's injected fields from the shared providers of this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() at every injection rather than once, so it must be assigned before any
   * fragment is injected. Otherwise inject fails with a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Rejects null, then creates a new subcomponent on every call. Nothing is cached between
   * fragments.
   */
  private final class AddCourtFragmentSubcomponentFactory implements FragmentsModule_ContributesAddCourtFragment.AddCourtFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAddCourtFragment.AddCourtFragmentSubcomponent create(AddCourtFragment arg0) {
      // Dagger's checkNotNull throws a NullPointerException on a null fragment. A null is
      // therefore rejected here, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AddCourtFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ManageCourtsFragmentSubcomponentImpl implements FragmentsModule_ContributesManageCourtsFragment.ManageCourtsFragmentSubcomponent {
    /**
     * The fragment passed at creation is not kept. Fields are written only to the instance given
     * to inject, which may be a different object.
     */
    private ManageCourtsFragmentSubcomponentImpl(
        ManageCourtsFragment manageCourtsFragment) {
    }

    @Override
    public void inject(ManageCourtsFragment arg0) {
      injectManageCourtsFragment(arg0);
    }

    private ManageCourtsFragment injectManageCourtsFragment(ManageCourtsFragment instance) {
      // Takes a value from the provider at injection time. A fragment recreated after a
      // configuration change gets whatever the provider returns at that moment, not the value from
      // the previous instance.
      ManageCourtsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ManageCourtsFragmentSubcomponentFactory implements FragmentsModule_ContributesManageCourtsFragment.ManageCourtsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesManageCourtsFragment.ManageCourtsFragmentSubcomponent create(ManageCourtsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManageCourtsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddGroupFragmentSubcomponentImpl implements FragmentsModule_ContributesAddGroupFragment.AddGroupFragmentSubcomponent {
    private AddGroupFragmentSubcomponentImpl(AddGroupFragment addGroupFragment) {
    }

    @Override
    public void inject(AddGroupFragment arg0) {
      injectAddGroupFragment(arg0);
    }

    private AddGroupFragment injectAddGroupFragment(AddGroupFragment instance) {
      // The only field this fragment receives is the view-model factory. It gets no logged user
      // and no child injector.
      AddGroupFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddGroupFragmentSubcomponentFactory implements FragmentsModule_ContributesAddGroupFragment.AddGroupFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAddGroupFragment.AddGroupFragmentSubcomponent create(AddGroupFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddGroupFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ManageGroupsFragmentSubcomponentImpl implements FragmentsModule_ContributesManageGroupsFragment.ManageGroupsFragmentSubcomponent {
    private ManageGroupsFragmentSubcomponentImpl(
        ManageGroupsFragment manageGroupsFragment) {
    }

    @Override
    public void inject(ManageGroupsFragment arg0) {
      injectManageGroupsFragment(arg0);
    }

    private ManageGroupsFragment injectManageGroupsFragment(ManageGroupsFragment instance) {
      ManageGroupsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ManageGroupsFragmentSubcomponentFactory implements FragmentsModule_ContributesManageGroupsFragment.ManageGroupsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesManageGroupsFragment.ManageGroupsFragmentSubcomponent create(ManageGroupsFragment arg0) {
      // Same null rule as every other factory: a null fragment fails here with a
      // NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ManageGroupsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddParentFragmentSubcomponentImpl implements FragmentsModule_ContributesAddParentFragment.AddParentFragmentSubcomponent {
    private AddParentFragmentSubcomponentImpl(AddParentFragment addParentFragment) {
    }

    @Override
    public void inject(AddParentFragment arg0) {
      injectAddParentFragment(arg0);
    }

    private AddParentFragment injectAddParentFragment(AddParentFragment instance) {
      // The add form receives the view-model factory alone, while ManageParentsFragment also gets
      // the logged user.
      AddParentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddParentFragmentSubcomponentFactory implements FragmentsModule_ContributesAddParentFragment.AddParentFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAddParentFragment.AddParentFragmentSubcomponent create(AddParentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddParentFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ManageParentsFragmentSubcomponentImpl implements FragmentsModule_ContributesManageParentsFragment.ManageParentsFragmentSubcomponent {
    private ManageParentsFragmentSubcomponentImpl(
        ManageParentsFragment manageParentsFragment) {
    }

    @Override
    public void inject(ManageParentsFragment arg0) {
      injectManageParentsFragment(arg0);
    }

    private ManageParentsFragment injectManageParentsFragment(ManageParentsFragment instance) {
      ManageParentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The logged user is set after the view-model factory, and both are set in one inject call.
      // Code that runs after injection can rely on both fields being non-null only if the
      // providers never return null.
      ManageParentsFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class ManageParentsFragmentSubcomponentFactory implements FragmentsModule_ContributesManageParentsFragment.ManageParentsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesManageParentsFragment.ManageParentsFragmentSubcomponent create(ManageParentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManageParentsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AnalyticPresentationFragmentSubcomponentImpl implements FragmentsModule_ContributesAnalyticPresentationFragment.AnalyticPresentationFragmentSubcomponent {
    private AnalyticPresentationFragmentSubcomponentImpl(
        AnalyticPresentationFragment analyticPresentationFragment) {
    }

    @Override
    public void inject(AnalyticPresentationFragment arg0) {
      injectAnalyticPresentationFragment(arg0);
    }

    private AnalyticPresentationFragment injectAnalyticPresentationFragment(
        AnalyticPresentationFragment instance) {
      // Only the view-model factory is injected, so all presentation data is expected to arrive
      // through view models.
      AnalyticPresentationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AnalyticPresentationFragmentSubcomponentFactory implements FragmentsModule_ContributesAnalyticPresentationFragment.AnalyticPresentationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAnalyticPresentationFragment.AnalyticPresentationFragmentSubcomponent create(AnalyticPresentationFragment arg0) {
      // Each create call returns a distinct subcomponent, even for the same fragment instance.
      Preconditions.checkNotNull(arg0);
      return new AnalyticPresentationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddCoachFragmentSubcomponentImpl implements FragmentsModule_ContributesAddCoachFragment.AddCoachFragmentSubcomponent {
    private AddCoachFragmentSubcomponentImpl(AddCoachFragment addCoachFragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Builds a new dispatching injector on each call. It takes the component's class-keyed
      // factory map and an empty string-keyed map, so child fragments can only be matched by
      // class, never by a string key.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(AddCoachFragment arg0) {
      injectAddCoachFragment(arg0);
    }

    private AddCoachFragment injectAddCoachFragment(AddCoachFragment instance) {
      // Fields are set from the base classes down: the DaggerFragment injector first, then
      // BaseFragment's fields, then this fragment's own. Keep that order when adding bindings, so
      // the subclass value is always the last one written.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // getLoggedUser() is called again here rather than reusing the value passed to BaseFragment.
      // Both fields refer to the same object only if that method always returns the same one.
      AddCoachFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class AddCoachFragmentSubcomponentFactory implements FragmentsModule_ContributesAddCoachFragment.AddCoachFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAddCoachFragment.AddCoachFragmentSubcomponent create(AddCoachFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddCoachFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ManageCoachesFragmentSubcomponentImpl implements FragmentsModule_ContributesCoachesManageListFragment.ManageCoachesFragmentSubcomponent {
    private ManageCoachesFragmentSubcomponentImpl(
        ManageCoachesFragment manageCoachesFragment) {
    }

    @Override
    public void inject(ManageCoachesFragment arg0) {
      injectManageCoachesFragment(arg0);
    }

    private ManageCoachesFragment injectManageCoachesFragment(ManageCoachesFragment instance) {
      // Unlike AddCoachFragment, this list fragment is not given the logged user. Any
      // user-specific data must come through its view models.
      ManageCoachesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ManageCoachesFragmentSubcomponentFactory implements FragmentsModule_ContributesCoachesManageListFragment.ManageCoachesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesCoachesManageListFragment.ManageCoachesFragmentSubcomponent create(ManageCoachesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManageCoachesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TourneyAnalyticsFragmentSubcomponentImpl implements FragmentsModule_ContributesTourneyAnalyticsFragment.TourneyAnalyticsFragmentSubcomponent {
    private TourneyAnalyticsFragmentSubcomponentImpl(
        TourneyAnalyticsFragment tourneyAnalyticsFragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Like the other child injectors, it is rebuilt on each call, so two fragments never share
      // an injector instance.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(TourneyAnalyticsFragment arg0) {
      injectTourneyAnalyticsFragment(arg0);
    }

    private TourneyAnalyticsFragment injectTourneyAnalyticsFragment(TourneyAnalyticsFragment instance) {
      // The child injector is set before the BaseFragment fields, matching the superclass-first
      // order used for every DaggerFragment subclass.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class TourneyAnalyticsFragmentSubcomponentFactory implements FragmentsModule_ContributesTourneyAnalyticsFragment.TourneyAnalyticsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesTourneyAnalyticsFragment.TourneyAnalyticsFragmentSubcomponent create(TourneyAnalyticsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TourneyAnalyticsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GroupFitnessTestFragmentSubcomponentImpl implements FragmentsModule_ContributesGroupFitnessTestFragment.GroupFitnessTestFragmentSubcomponent {
    private GroupFitnessTestFragmentSubcomponentImpl(
        GroupFitnessTestFragment groupFitnessTestFragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Uses the same class-keyed map as the other child injectors. A child fragment type with no
      // entry there cannot be injected through this fragment.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(GroupFitnessTestFragment arg0) {
      injectGroupFitnessTestFragment(arg0);
    }

    private GroupFitnessTestFragment injectGroupFitnessTestFragment(
        GroupFitnessTestFragment instance) {
      // Same three-step order as the other BaseFragment subclasses: injector, view-model factory,
      // then logged user.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class GroupFitnessTestFragmentSubcomponentFactory implements FragmentsModule_ContributesGroupFitnessTestFragment.GroupFitnessTestFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesGroupFitnessTestFragment.GroupFitnessTestFragmentSubcomponent create(GroupFitnessTestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupFitnessTestFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerParentsFragmentSubcomponentImpl implements FragmentsModule_ContributesParentFragment.PlayerParentsFragmentSubcomponent {
    private PlayerParentsFragmentSubcomponentImpl(
        PlayerParentsFragment playerParentsFragment) {
    }

    @Override
    public void inject(PlayerParentsFragment arg0) {
      injectPlayerParentsFragment(arg0);
    }

    private PlayerParentsFragment injectPlayerParentsFragment(PlayerParentsFragment instance) {
      // Only the view-model factory is set. Anything else the fragment needs must come from that
      // factory or from its arguments.
      PlayerParentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PlayerParentsFragmentSubcomponentFactory implements FragmentsModule_ContributesParentFragment.PlayerParentsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesParentFragment.PlayerParentsFragmentSubcomponent create(PlayerParentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerParentsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PdfRendererBasicFragmentSubcomponentImpl implements FragmentsModule_ContributesPdfRendererFragment.PdfRendererBasicFragmentSubcomponent {
    private PdfRendererBasicFragmentSubcomponentImpl(
        PdfRendererBasicFragment pdfRendererBasicFragment) {
    }

    @Override
    public void inject(PdfRendererBasicFragment arg0) {
      injectPdfRendererBasicFragment(arg0);
    }

    private PdfRendererBasicFragment injectPdfRendererBasicFragment(
        PdfRendererBasicFragment instance) {
      // The PDF fragment gets only the view-model factory. It has no logged user and no child
      // injector.
      PdfRendererBasicFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PdfRendererBasicFragmentSubcomponentFactory implements FragmentsModule_ContributesPdfRendererFragment.PdfRendererBasicFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPdfRendererFragment.PdfRendererBasicFragmentSubcomponent create(PdfRendererBasicFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PdfRendererBasicFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SharedFilesFragmentSubcomponentImpl implements FragmentsModule_ContributesSharedFilesFragment.SharedFilesFragmentSubcomponent {
    private SharedFilesFragmentSubcomponentImpl(SharedFilesFragment sharedFilesFragment) {
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Child injector for this fragment, built the same way as the others, with an empty
      // string-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SharedFilesFragment arg0) {
      // Delegates all field setting to the helper, so inject itself has no side effects of its
      // own.
      injectSharedFilesFragment(arg0);
    }
  }

}
