package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddFileDetailsFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddPlayerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCreateFacilityEventFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesDocumentFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesHowToVideosFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesManagePlayersFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerEvalsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerFitnessTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerGroupSelectFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerProfileFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesShareWeblinkFragmentInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoLinkFragmentInjector;
import com.velvobex.tennislocker.ui.fragments.AddFileDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.AddPlayerFragment;
import com.velvobex.tennislocker.ui.fragments.AddPlayerFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.CalendarEvalsFragment;
import com.velvobex.tennislocker.ui.fragments.CreateFacilityEventFragment;
import com.velvobex.tennislocker.ui.fragments.DocPickerFragment;
import com.velvobex.tennislocker.ui.fragments.HowToVideosFragment;
import com.velvobex.tennislocker.ui.fragments.HowToVideosFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ManagePlayersListFragment;
import com.velvobex.tennislocker.ui.fragments.ManagePlayersListFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.PlayerFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerGroupSelectListFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerProfileFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerProfileFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ShareWeblinkFragment;
import com.velvobex.tennislocker.ui.fragments.ShareWeblinkFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.VideoLinkFragment;
import com.velvobex.tennislocker.ui.fragments.VideoLinkFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated component class. The subcomponent implementations and factories
// below perform member injection for one fragment type each.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() on every injection and never kept by a subcomponent, so whether fragments
   * share one factory depends on how the provider is bound. It is not final, so it must be
   * assigned before any inject call runs or that call fails with a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each create call builds a new subcomponent for the fragment passed in. Every fragment type
   * below follows this same factory and implementation pattern.
   */
  private final class PlayerFitnessTestFragmentSubcomponentFactory implements FragmentsModule_ContributesPlayerFitnessTestFragment.PlayerFitnessTestFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerFitnessTestFragment.PlayerFitnessTestFragmentSubcomponent create(PlayerFitnessTestFragment arg0) {
      // A null fragment throws here, before any subcomponent exists, so inject never receives a
      // subcomponent made for null.
      Preconditions.checkNotNull(arg0);
      return new PlayerFitnessTestFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerFitnessTestFragmentSubcomponentImpl implements FragmentsModule_ContributesPlayerFitnessTestFragment.PlayerFitnessTestFragmentSubcomponent {
    /**
     * The fragment passed to the constructor is not stored. inject must be given the instance
     * again.
     */
    private PlayerFitnessTestFragmentSubcomponentImpl(PlayerFitnessTestFragment arg0) {
    }

    /**
     * The helper returns the instance it fills, but inject drops that value. Callers only see the
     * fields set on the object they passed.
     */
    @Override
    public void inject(PlayerFitnessTestFragment arg0) {
      injectPlayerFitnessTestFragment(arg0);
    }

    /**
     * Order matters: the DaggerFragment field comes first, then the BaseFragment fields, so
     * supertype members are set before any subtype members. A new field in a subclass goes after
     * these lines.
     */
    private PlayerFitnessTestFragment injectPlayerFitnessTestFragment(PlayerFitnessTestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class AddPlayerFragmentSubcomponentFactory implements FragmentsModule_ContributesAddPlayerFragment.AddPlayerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAddPlayerFragment.AddPlayerFragmentSubcomponent create(AddPlayerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddPlayerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddPlayerFragmentSubcomponentImpl implements FragmentsModule_ContributesAddPlayerFragment.AddPlayerFragmentSubcomponent {
    private AddPlayerFragmentSubcomponentImpl(AddPlayerFragment arg0) {
    }

    @Override
    public void inject(AddPlayerFragment arg0) {
      injectAddPlayerFragment(arg0);
    }

    /**
     * Only this fragment's own members injector runs. No android injector and no BaseFragment
     * fields are set for this type.
     */
    private AddPlayerFragment injectAddPlayerFragment(AddPlayerFragment instance) {
      AddPlayerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AddPlayerFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  /**
   * The contributing module is named for player evals, while the fragment is
   * CalendarEvalsFragment. Search by either name when tracing this binding.
   */
  private final class CalendarEvalsFragmentSubcomponentFactory implements FragmentsModule_ContributesPlayerEvalsFragment.CalendarEvalsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerEvalsFragment.CalendarEvalsFragmentSubcomponent create(CalendarEvalsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CalendarEvalsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CalendarEvalsFragmentSubcomponentImpl implements FragmentsModule_ContributesPlayerEvalsFragment.CalendarEvalsFragmentSubcomponent {
    private CalendarEvalsFragmentSubcomponentImpl(CalendarEvalsFragment arg0) {
    }

    @Override
    public void inject(CalendarEvalsFragment arg0) {
      injectCalendarEvalsFragment(arg0);
    }

    private CalendarEvalsFragment injectCalendarEvalsFragment(CalendarEvalsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }

    /**
     * A new DispatchingAndroidInjector is built on every call and never cached, so each injected
     * fragment holds its own instance. The second map is empty, so only the class-keyed factory
     * map can supply child injectors.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  private final class PlayerProfileFragmentSubcomponentFactory implements FragmentsModule_ContributesPlayerProfileFragment.PlayerProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerProfileFragment.PlayerProfileFragmentSubcomponent create(PlayerProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerProfileFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerProfileFragmentSubcomponentImpl implements FragmentsModule_ContributesPlayerProfileFragment.PlayerProfileFragmentSubcomponent {
    private PlayerProfileFragmentSubcomponentImpl(PlayerProfileFragment arg0) {
    }

    @Override
    public void inject(PlayerProfileFragment arg0) {
      injectPlayerProfileFragment(arg0);
    }

    /**
     * This type sets the logged user before the view model factory and sets nothing from
     * DaggerFragment or BaseFragment. Keep any further members in this fragment's own injector.
     */
    private PlayerProfileFragment injectPlayerProfileFragment(PlayerProfileFragment instance) {
      PlayerProfileFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      PlayerProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ManagePlayersListFragmentSubcomponentFactory implements FragmentsModule_ContributesManagePlayersFragment.ManagePlayersListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesManagePlayersFragment.ManagePlayersListFragmentSubcomponent create(ManagePlayersListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManagePlayersListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ManagePlayersListFragmentSubcomponentImpl implements FragmentsModule_ContributesManagePlayersFragment.ManagePlayersListFragmentSubcomponent {
    private ManagePlayersListFragmentSubcomponentImpl(ManagePlayersListFragment arg0) {
    }

    @Override
    public void inject(ManagePlayersListFragment arg0) {
      injectManagePlayersListFragment(arg0);
    }

    /**
     * This fragment receives the BaseFragment fields and also its own logged-user field.
     */
    private ManagePlayersListFragment injectManagePlayersListFragment(ManagePlayersListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // getLoggedUser() is called a second time here instead of reusing the value from the line
      // above. The two fields hold the same object only if that binding returns the same object on
      // each call.
      ManagePlayersListFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }

    /**
     * Same per-call construction as the other subcomponents. Changing it in one place does not
     * change the others, because each implementation builds its own copy.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  private final class HowToVideosFragmentSubcomponentFactory implements FragmentsModule_ContributesHowToVideosFragment.HowToVideosFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesHowToVideosFragment.HowToVideosFragmentSubcomponent create(HowToVideosFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HowToVideosFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HowToVideosFragmentSubcomponentImpl implements FragmentsModule_ContributesHowToVideosFragment.HowToVideosFragmentSubcomponent {
    private HowToVideosFragmentSubcomponentImpl(HowToVideosFragment arg0) {
    }

    @Override
    public void inject(HowToVideosFragment arg0) {
      injectHowToVideosFragment(arg0);
    }

    /**
     * Only the view model factory is set. This fragment gets no logged user and no android
     * injector.
     */
    private HowToVideosFragment injectHowToVideosFragment(HowToVideosFragment instance) {
      HowToVideosFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddFileDetailsFragmentSubcomponentFactory implements FragmentsModule_ContributesAddFileDetailsFragmentInjector.AddFileDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAddFileDetailsFragmentInjector.AddFileDetailsFragmentSubcomponent create(AddFileDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddFileDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddFileDetailsFragmentSubcomponentImpl implements FragmentsModule_ContributesAddFileDetailsFragmentInjector.AddFileDetailsFragmentSubcomponent {
    private AddFileDetailsFragmentSubcomponentImpl(AddFileDetailsFragment arg0) {
    }

    @Override
    public void inject(AddFileDetailsFragment arg0) {
      injectAddFileDetailsFragment(arg0);
    }

    private AddFileDetailsFragment injectAddFileDetailsFragment(AddFileDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * The contributing module is named for documents, while the fragment is DocPickerFragment.
   */
  private final class DocPickerFragmentSubcomponentFactory implements FragmentsModule_ContributesDocumentFragmentInjector.DocPickerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesDocumentFragmentInjector.DocPickerFragmentSubcomponent create(DocPickerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocPickerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DocPickerFragmentSubcomponentImpl implements FragmentsModule_ContributesDocumentFragmentInjector.DocPickerFragmentSubcomponent {
    private DocPickerFragmentSubcomponentImpl(DocPickerFragment arg0) {
    }

    @Override
    public void inject(DocPickerFragment arg0) {
      injectDocPickerFragment(arg0);
    }

    /**
     * Same three-step order as the other BaseFragment types: android injector, then view model
     * factory, then logged user.
     */
    private DocPickerFragment injectDocPickerFragment(DocPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  private final class VideoLinkFragmentSubcomponentFactory implements FragmentsModule_ContributesVideoLinkFragmentInjector.VideoLinkFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesVideoLinkFragmentInjector.VideoLinkFragmentSubcomponent create(VideoLinkFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoLinkFragmentSubcomponentImpl(arg0);
    }
  }

  private final class VideoLinkFragmentSubcomponentImpl implements FragmentsModule_ContributesVideoLinkFragmentInjector.VideoLinkFragmentSubcomponent {
    private VideoLinkFragmentSubcomponentImpl(VideoLinkFragment arg0) {
    }

    @Override
    public void inject(VideoLinkFragment arg0) {
      injectVideoLinkFragment(arg0);
    }

    /**
     * Only the view model factory is set, through this fragment's own members injector.
     */
    private VideoLinkFragment injectVideoLinkFragment(VideoLinkFragment instance) {
      VideoLinkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PlayerGroupSelectListFragmentSubcomponentFactory implements FragmentsModule_ContributesPlayerGroupSelectFragmentInjector.PlayerGroupSelectListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerGroupSelectFragmentInjector.PlayerGroupSelectListFragmentSubcomponent create(PlayerGroupSelectListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerGroupSelectListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerGroupSelectListFragmentSubcomponentImpl implements FragmentsModule_ContributesPlayerGroupSelectFragmentInjector.PlayerGroupSelectListFragmentSubcomponent {
    private PlayerGroupSelectListFragmentSubcomponentImpl(PlayerGroupSelectListFragment arg0) {
    }

    @Override
    public void inject(PlayerGroupSelectListFragment arg0) {
      injectPlayerGroupSelectListFragment(arg0);
    }

    /**
     * Same order as the other BaseFragment types. The dispatching injector passed in comes from
     * this subcomponent's own builder below.
     */
    private PlayerGroupSelectListFragment injectPlayerGroupSelectListFragment(PlayerGroupSelectListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  private final class ShareWeblinkFragmentSubcomponentFactory implements FragmentsModule_ContributesShareWeblinkFragmentInjector.ShareWeblinkFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesShareWeblinkFragmentInjector.ShareWeblinkFragmentSubcomponent create(ShareWeblinkFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShareWeblinkFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ShareWeblinkFragmentSubcomponentImpl implements FragmentsModule_ContributesShareWeblinkFragmentInjector.ShareWeblinkFragmentSubcomponent {
    private ShareWeblinkFragmentSubcomponentImpl(ShareWeblinkFragment arg0) {
    }

    @Override
    public void inject(ShareWeblinkFragment arg0) {
      injectShareWeblinkFragment(arg0);
    }

    private ShareWeblinkFragment injectShareWeblinkFragment(ShareWeblinkFragment instance) {
      // Only the view model factory is set. Any other member this fragment declares for injection
      // would stay unset.
      ShareWeblinkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * As in the other implementations, the fragment given to the constructor is ignored, and inject
   * does the work.
   */
  private final class CreateFacilityEventFragmentSubcomponentImpl implements FragmentsModule_ContributesCreateFacilityEventFragmentInjector.CreateFacilityEventFragmentSubcomponent {
    private CreateFacilityEventFragmentSubcomponentImpl(CreateFacilityEventFragment arg0) {
    }

    /**
     * Each call builds a fresh dispatching injector with an empty string-keyed map, the same as in
     * the other subcomponents.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreateFacilityEventFragment arg0) {
      injectCreateFacilityEventFragment(arg0);
    }
  }
}
