package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesConsentFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesEditVideoAnalysisFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGrantAccessFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesInviteFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPhotoPreviewFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesRetroAttendanceFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSelectChildPlayerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTimeLineFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoCommentsFragment;
import com.velvobex.tennislocker.ui.features.VideoEditorFeature;
import com.velvobex.tennislocker.ui.fragments.ConsentFragment;
import com.velvobex.tennislocker.ui.fragments.ConsentFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.EditVideoAnalysisFragment;
import com.velvobex.tennislocker.ui.fragments.GrantAccessFragment;
import com.velvobex.tennislocker.ui.fragments.GrantAccessFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.InviteFragment;
import com.velvobex.tennislocker.ui.fragments.PhotoPreviewFragment;
import com.velvobex.tennislocker.ui.fragments.RetroAttendanceFragment;
import com.velvobex.tennislocker.ui.fragments.RetroAttendanceFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.SelectChildPlayerFragment;
import com.velvobex.tennislocker.ui.fragments.SelectChildPlayerFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.TimeLineFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisByPlayerStrokeDetailFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisDetailFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisDetailFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.VideoCommentsFragment;
import com.velvobex.tennislocker.ui.fragments.VideoCommentsFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that creates one subcomponent per fragment type. Each subcomponent fills a
 * fragment's injected fields in a fixed order. The inner classes reach this outer instance for the
 * shared providers and the getters they call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by the video analysis detail subcomponent. It must be assigned before that
   * subcomponent injects, because get() runs on every injection.
   */
  private Provider<VideoEditorFeature> providesVideoFeatureProvider;
  /**
   * Read by every fragment subcomponent. It must be assigned before the first injection, because a
   * still-unset provider fails on get().
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each factory call builds a new subcomponent for the single fragment instance passed in.
   * Subcomponents are not reused across fragments.
   */
  private final class InviteFragmentSubcomponentFactory
      implements FragmentsModule_ContributesInviteFragment.InviteFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesInviteFragment.InviteFragmentSubcomponent create(
        InviteFragment instance) {
      // Throws NullPointerException here on a null fragment, so the failure comes from create()
      // and not from deep inside injection.
      Preconditions.checkNotNull(instance);
      return new InviteFragmentSubcomponentImpl(instance);
    }
  }

  private final class GrantAccessFragmentSubcomponentImpl
      implements FragmentsModule_ContributesGrantAccessFragment.GrantAccessFragmentSubcomponent {
    /**
     * The fragment is accepted but not stored. No field injected here is derived from the fragment
     * itself, so the subcomponent keeps no reference to it.
     */
    private GrantAccessFragmentSubcomponentImpl(GrantAccessFragment instance) {}

    /**
     * A new dispatching injector is built on every call, so each injected fragment gets its own.
     * The empty second map means no string-keyed injector factories are registered, and lookups
     * are by class only.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(GrantAccessFragment instance) {
      injectGrantAccessFragment(instance);
    }

    /**
     * Fields are set from the topmost base type down: the dispatching injector, then the base
     * fragment's fields, then this fragment's own. A later step may overwrite a field an earlier
     * one already set, so keep this order when adding members.
     */
    private GrantAccessFragment injectGrantAccessFragment(GrantAccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // get() is called once per injection. Whether fragments share one factory depends on how the
      // provider is scoped, not on this line.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      // getLoggedUser() is called here for the base field and again for the fragment's own field.
      // Nothing in this method makes the two calls return one shared object.
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // Only some fragments receive the current player. This one and the consent fragment take it
      // before the logged user; the select child player fragment takes no player at all.
      GrantAccessFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      GrantAccessFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class GrantAccessFragmentSubcomponentFactory
      implements FragmentsModule_ContributesGrantAccessFragment.GrantAccessFragmentSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesGrantAccessFragment.GrantAccessFragmentSubcomponent create(
        GrantAccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GrantAccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same injection shape as the grant access subcomponent: base fields first, then current player
   * and logged user.
   */
  private final class ConsentFragmentSubcomponentImpl
      implements FragmentsModule_ContributesConsentFragment.ConsentFragmentSubcomponent {
    private ConsentFragmentSubcomponentImpl(ConsentFragment instance) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ConsentFragment instance) {
      injectConsentFragment(instance);
    }

    private ConsentFragment injectConsentFragment(ConsentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      ConsentFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      ConsentFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class ConsentFragmentSubcomponentFactory
      implements FragmentsModule_ContributesConsentFragment.ConsentFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesConsentFragment.ConsentFragmentSubcomponent create(
        ConsentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConsentFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Injects the logged user on top of the base fields and no player, unlike the grant access and
   * consent subcomponents.
   */
  private final class SelectChildPlayerFragmentSubcomponentImpl
      implements FragmentsModule_ContributesSelectChildPlayerFragment
          .SelectChildPlayerFragmentSubcomponent {
    private SelectChildPlayerFragmentSubcomponentImpl(SelectChildPlayerFragment instance) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SelectChildPlayerFragment instance) {
      injectSelectChildPlayerFragment(instance);
    }

    /**
     * The returned instance is the same one passed in. inject() ignores it, so the return value is
     * only for chaining.
     */
    private SelectChildPlayerFragment injectSelectChildPlayerFragment(
        SelectChildPlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      SelectChildPlayerFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class SelectChildPlayerFragmentSubcomponentFactory
      implements FragmentsModule_ContributesSelectChildPlayerFragment
          .SelectChildPlayerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesSelectChildPlayerFragment.SelectChildPlayerFragmentSubcomponent create(
        SelectChildPlayerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectChildPlayerFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Only the base fields are injected here. The timeline and edit video analysis subcomponents
   * have the same shape.
   */
  private final class PhotoPreviewFragmentSubcomponentImpl
      implements FragmentsModule_ContributesPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent {
    private PhotoPreviewFragmentSubcomponentImpl(PhotoPreviewFragment instance) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PhotoPreviewFragment instance) {
      injectPhotoPreviewFragment(instance);
    }

    private PhotoPreviewFragment injectPhotoPreviewFragment(PhotoPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class PhotoPreviewFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent create(
        PhotoPreviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PhotoPreviewFragmentSubcomponentImpl(instance);
    }
  }

  private final class TimeLineFragmentSubcomponentImpl
      implements FragmentsModule_ContributesTimeLineFragment.TimeLineFragmentSubcomponent {
    private TimeLineFragmentSubcomponentImpl(TimeLineFragment instance) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(TimeLineFragment instance) {
      injectTimeLineFragment(instance);
    }

    private TimeLineFragment injectTimeLineFragment(TimeLineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class TimeLineFragmentSubcomponentFactory
      implements FragmentsModule_ContributesTimeLineFragment.TimeLineFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesTimeLineFragment.TimeLineFragmentSubcomponent create(
        TimeLineFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TimeLineFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Adds only the fragment's own logged user field on top of the base fields.
   */
  private final class RetroAttendanceFragmentSubcomponentImpl
      implements FragmentsModule_ContributesRetroAttendanceFragment.RetroAttendanceFragmentSubcomponent {
    private RetroAttendanceFragmentSubcomponentImpl(RetroAttendanceFragment instance) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RetroAttendanceFragment instance) {
      injectRetroAttendanceFragment(instance);
    }

    private RetroAttendanceFragment injectRetroAttendanceFragment(
        RetroAttendanceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      RetroAttendanceFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class RetroAttendanceFragmentSubcomponentFactory
      implements FragmentsModule_ContributesRetroAttendanceFragment.RetroAttendanceFragmentSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesRetroAttendanceFragment.RetroAttendanceFragmentSubcomponent create(
        RetroAttendanceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RetroAttendanceFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The widest injection of the fragment-specific fields: logged user, player and coach, each
   * fetched through its own getter call.
   */
  private final class VideoCommentsFragmentSubcomponentImpl
      implements FragmentsModule_ContributesVideoCommentsFragment.VideoCommentsFragmentSubcomponent {
    private VideoCommentsFragmentSubcomponentImpl(VideoCommentsFragment instance) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(VideoCommentsFragment instance) {
      injectVideoCommentsFragment(instance);
    }

    private VideoCommentsFragment injectVideoCommentsFragment(VideoCommentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      VideoCommentsFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      VideoCommentsFragment_MembersInjector.injectPlayer(instance, getLiveDataOfPlayer());
      // Only this subcomponent asks for the coach, so a change to getLiveDataOfCoach() affects the
      // comments fragment alone.
      VideoCommentsFragment_MembersInjector.injectCoach(instance, getLiveDataOfCoach());
      return instance;
    }
  }

  private final class VideoCommentsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesVideoCommentsFragment.VideoCommentsFragmentSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesVideoCommentsFragment.VideoCommentsFragmentSubcomponent create(
        VideoCommentsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VideoCommentsFragmentSubcomponentImpl(instance);
    }
  }

  private final class EditVideoAnalysisFragmentSubcomponentImpl
      implements FragmentsModule_ContributesEditVideoAnalysisFragment.EditVideoAnalysisFragmentSubcomponent {
    private EditVideoAnalysisFragmentSubcomponentImpl(EditVideoAnalysisFragment instance) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(EditVideoAnalysisFragment instance) {
      injectEditVideoAnalysisFragment(instance);
    }

    private EditVideoAnalysisFragment injectEditVideoAnalysisFragment(
        EditVideoAnalysisFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class EditVideoAnalysisFragmentSubcomponentFactory
      implements FragmentsModule_ContributesEditVideoAnalysisFragment.EditVideoAnalysisFragmentSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesEditVideoAnalysisFragment.EditVideoAnalysisFragmentSubcomponent create(
        EditVideoAnalysisFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditVideoAnalysisFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The only subcomponent that hands out a video editor feature, besides the logged user and
   * player.
   */
  private final class VideoAnalysisDetailFragmentSubcomponentImpl
      implements FragmentsModule_ContributesVideoAnalysisDetailFragment.VideoAnalysisDetailFragmentSubcomponent {
    private VideoAnalysisDetailFragmentSubcomponentImpl(VideoAnalysisDetailFragment instance) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(VideoAnalysisDetailFragment instance) {
      injectVideoAnalysisDetailFragment(instance);
    }

    private VideoAnalysisDetailFragment injectVideoAnalysisDetailFragment(
        VideoAnalysisDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      VideoAnalysisDetailFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      VideoAnalysisDetailFragment_MembersInjector.injectPlayer(instance, getLiveDataOfPlayer());
      // get() runs on each injection of this fragment. A second injection receives whatever the
      // provider returns at that moment.
      VideoAnalysisDetailFragment_MembersInjector.injectVideoEditorFeature(instance, providesVideoFeatureProvider.get());
      return instance;
    }
  }

  private final class VideoAnalysisDetailFragmentSubcomponentFactory
      implements FragmentsModule_ContributesVideoAnalysisDetailFragment.VideoAnalysisDetailFragmentSubcomponent
          .Factory {
    @Override
    public FragmentsModule_ContributesVideoAnalysisDetailFragment.VideoAnalysisDetailFragmentSubcomponent create(
        VideoAnalysisDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VideoAnalysisDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class VideoAnalysisByPlayerStrokeDetailFragmentSubcomponentImpl
      implements FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment.VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent {
    private VideoAnalysisByPlayerStrokeDetailFragmentSubcomponentImpl(
        VideoAnalysisByPlayerStrokeDetailFragment instance) {
    }
  }
}
