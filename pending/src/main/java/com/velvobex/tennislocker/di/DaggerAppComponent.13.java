package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAppTourFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesDirectPlayerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFileContentsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFitnessPlayerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGroupDetailsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerWorldFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharedFilesDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharedFilesDialogFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSharingSummaryFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVimeoPlayerFragment;
import com.velvobex.tennislocker.ui.dialogs.SharedFilesDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.SharedFilesDialogFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ConfirmPlayerForFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.DirectPlayerFragment;
import com.velvobex.tennislocker.ui.fragments.FileContentsFragment;
import com.velvobex.tennislocker.ui.fragments.FitnessPlayerFragment;
import com.velvobex.tennislocker.ui.fragments.FitnessPlayerFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.GroupDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerWorldFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerWorldFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.SharedFileDetailFragment;
import com.velvobex.tennislocker.ui.fragments.SharingSummaryFragment;
import com.velvobex.tennislocker.ui.fragments.TourFragment;
import com.velvobex.tennislocker.ui.fragments.TourFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.VimeoPlayerFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the injection wiring for each fragment type listed here. Every subcomponent and factory
 * below is a non-static inner class because each reads the outer component's view model factory
 * provider and its getLoggedUser(), getLiveDataOfPlayer() and injector map methods.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Must be assigned before any fragment is injected. Every inject path calls get() on it, so a
   * null provider would throw NullPointerException partway through injection and leave the
   * fragment with some fields set and others not.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class TourFragmentSubcomponentImpl
      implements FragmentsModule_ContributesAppTourFragment.TourFragmentSubcomponent {
    /**
     * The fragment argument is not stored. The subcomponent keeps no state and needs the fragment
     * again in inject().
     */
    private TourFragmentSubcomponentImpl(TourFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new DispatchingAndroidInjector is built on every injection and never cached. It
      // dispatches by class through the outer component's map, so child fragments of this fragment
      // can be injected. The second, string-keyed map is always empty, so no injector is found by
      // class name.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(TourFragment arg0) {
      injectTourFragment(arg0);
    }

    private TourFragment injectTourFragment(TourFragment instance) {
      // The order goes from the DaggerFragment field, to the BaseFragment fields, to the
      // TourFragment fields. Superclass members are set before subclass members, so a subclass
      // setter that reads a base field sees it already filled.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // getLoggedUser() runs once for the BaseFragment field and once for the TourFragment field.
      // Whether both fields hold the same object depends on how getLoggedUser() provides it, so
      // code that compares the two fields must not assume they are identical.
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      TourFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class PlayerWorldFragmentSubcomponentImpl
      implements FragmentsModule_ContributesPlayerWorldFragment.PlayerWorldFragmentSubcomponent {
    private PlayerWorldFragmentSubcomponentImpl(PlayerWorldFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PlayerWorldFragment arg0) {
      injectPlayerWorldFragment(arg0);
    }

    private PlayerWorldFragment injectPlayerWorldFragment(PlayerWorldFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // PlayerWorldFragment is the only fragment here that receives the current player LiveData.
      // It is injected before the fragment's own logged-user field, after all base fields.
      PlayerWorldFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      // This is a second getLoggedUser() call, separate from the one for the BaseFragment field
      // just above.
      PlayerWorldFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  /**
   * This factory is the entry point for PlayerWorldFragment. It makes a new subcomponent on each
   * create() call, one per fragment instance, and the other factories below behave the same way.
   */
  private final class PlayerWorldFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPlayerWorldFragment.PlayerWorldFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerWorldFragment.PlayerWorldFragmentSubcomponent create(
        PlayerWorldFragment arg0) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent
      // exists. inject() on the returned subcomponent can then rely on a fragment having been
      // supplied at creation.
      Preconditions.checkNotNull(arg0);
      return new PlayerWorldFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GroupDetailsFragmentSubcomponentImpl
      implements FragmentsModule_ContributesGroupDetailsFragment.GroupDetailsFragmentSubcomponent {
    private GroupDetailsFragmentSubcomponentImpl(GroupDetailsFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(GroupDetailsFragment arg0) {
      injectGroupDetailsFragment(arg0);
    }

    private GroupDetailsFragment injectGroupDetailsFragment(GroupDetailsFragment instance) {
      // Group details, file contents, shared file detail, direct player, Vimeo player, sharing
      // summary and fitness-test confirmation fragments get only the three base injections. A
      // field added to one of those fragment classes needs its own step added after these lines.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class GroupDetailsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesGroupDetailsFragment.GroupDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesGroupDetailsFragment.GroupDetailsFragmentSubcomponent create(
        GroupDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class FileContentsFragmentSubcomponentImpl
      implements FragmentsModule_ContributesFileContentsFragment.FileContentsFragmentSubcomponent {
    private FileContentsFragmentSubcomponentImpl(FileContentsFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FileContentsFragment arg0) {
      injectFileContentsFragment(arg0);
    }

    private FileContentsFragment injectFileContentsFragment(FileContentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class FileContentsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesFileContentsFragment.FileContentsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesFileContentsFragment.FileContentsFragmentSubcomponent create(
        FileContentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FileContentsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SharedFilesDialogFragmentSubcomponentImpl
      implements FragmentsModule_ContributesSharedFilesDialogFragment.SharedFilesDialogFragmentSubcomponent {
    /**
     * Unlike the other subcomponents, this one builds no DispatchingAndroidInjector, because
     * nothing in its inject path uses one.
     */
    private SharedFilesDialogFragmentSubcomponentImpl(SharedFilesDialogFragment arg0) {}

    @Override
    public void inject(SharedFilesDialogFragment arg0) {
      injectSharedFilesDialogFragment(arg0);
    }

    private SharedFilesDialogFragment injectSharedFilesDialogFragment(SharedFilesDialogFragment instance) {
      // Only the view model factory is set, through the dialog's own members injector. The dialog
      // gets no android injector and no logged-in user from this path, so code in it must not
      // expect the BaseFragment fields to be filled.
      SharedFilesDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SharedFilesDialogFragmentSubcomponentFactory
      implements FragmentsModule_ContributesSharedFilesDialogFragment.SharedFilesDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesSharedFilesDialogFragment.SharedFilesDialogFragmentSubcomponent create(
        SharedFilesDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SharedFilesDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SharedFileDetailFragmentSubcomponentImpl
      implements FragmentsModule_ContributesSharedFilesDetailFragment.SharedFileDetailFragmentSubcomponent {
    private SharedFileDetailFragmentSubcomponentImpl(SharedFileDetailFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SharedFileDetailFragment arg0) {
      injectSharedFileDetailFragment(arg0);
    }

    private SharedFileDetailFragment injectSharedFileDetailFragment(SharedFileDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class SharedFileDetailFragmentSubcomponentFactory
      implements FragmentsModule_ContributesSharedFilesDetailFragment.SharedFileDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesSharedFilesDetailFragment.SharedFileDetailFragmentSubcomponent create(
        SharedFileDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SharedFileDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DirectPlayerFragmentSubcomponentImpl
      implements FragmentsModule_ContributesDirectPlayerFragment.DirectPlayerFragmentSubcomponent {
    private DirectPlayerFragmentSubcomponentImpl(DirectPlayerFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(DirectPlayerFragment arg0) {
      injectDirectPlayerFragment(arg0);
    }

    private DirectPlayerFragment injectDirectPlayerFragment(DirectPlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class DirectPlayerFragmentSubcomponentFactory
      implements FragmentsModule_ContributesDirectPlayerFragment.DirectPlayerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesDirectPlayerFragment.DirectPlayerFragmentSubcomponent create(
        DirectPlayerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DirectPlayerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class VimeoPlayerFragmentSubcomponentImpl
      implements FragmentsModule_ContributesVimeoPlayerFragment.VimeoPlayerFragmentSubcomponent {
    private VimeoPlayerFragmentSubcomponentImpl(VimeoPlayerFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(VimeoPlayerFragment arg0) {
      injectVimeoPlayerFragment(arg0);
    }

    private VimeoPlayerFragment injectVimeoPlayerFragment(VimeoPlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class VimeoPlayerFragmentSubcomponentFactory
      implements FragmentsModule_ContributesVimeoPlayerFragment.VimeoPlayerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesVimeoPlayerFragment.VimeoPlayerFragmentSubcomponent create(
        VimeoPlayerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VimeoPlayerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SharingSummaryFragmentSubcomponentImpl
      implements FragmentsModule_ContributesSharingSummaryFragment.SharingSummaryFragmentSubcomponent {
    private SharingSummaryFragmentSubcomponentImpl(SharingSummaryFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SharingSummaryFragment arg0) {
      injectSharingSummaryFragment(arg0);
    }

    private SharingSummaryFragment injectSharingSummaryFragment(SharingSummaryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class SharingSummaryFragmentSubcomponentFactory
      implements FragmentsModule_ContributesSharingSummaryFragment.SharingSummaryFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesSharingSummaryFragment.SharingSummaryFragmentSubcomponent create(
        SharingSummaryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SharingSummaryFragmentSubcomponentImpl(arg0);
    }
  }

  private final class FitnessPlayerFragmentSubcomponentImpl
      implements FragmentsModule_ContributesFitnessPlayerFragment.FitnessPlayerFragmentSubcomponent {
    private FitnessPlayerFragmentSubcomponentImpl(FitnessPlayerFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FitnessPlayerFragment arg0) {
      injectFitnessPlayerFragment(arg0);
    }

    private FitnessPlayerFragment injectFitnessPlayerFragment(FitnessPlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // The logged user goes into both the BaseFragment field and the FitnessPlayerFragment field,
      // from two separate getLoggedUser() calls.
      FitnessPlayerFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class FitnessPlayerFragmentSubcomponentFactory
      implements FragmentsModule_ContributesFitnessPlayerFragment.FitnessPlayerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesFitnessPlayerFragment.FitnessPlayerFragmentSubcomponent create(
        FitnessPlayerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FitnessPlayerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ConfirmPlayerForFitnessTestFragmentSubcomponentImpl
      implements FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment.ConfirmPlayerForFitnessTestFragmentSubcomponent {
    private ConfirmPlayerForFitnessTestFragmentSubcomponentImpl(ConfirmPlayerForFitnessTestFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ConfirmPlayerForFitnessTestFragment arg0) {
      injectConfirmPlayerForFitnessTestFragment(arg0);
    }

    private ConfirmPlayerForFitnessTestFragment injectConfirmPlayerForFitnessTestFragment(
        ConfirmPlayerForFitnessTestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class ConfirmPlayerForFitnessTestFragmentSubcomponentFactory
      implements FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment.ConfirmPlayerForFitnessTestFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment.ConfirmPlayerForFitnessTestFragmentSubcomponent create(
        ConfirmPlayerForFitnessTestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmPlayerForFitnessTestFragmentSubcomponentImpl(arg0);
    }
  }
}
