package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddCustomFitnessTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFitnessTestListTabFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesGroupRepsTestFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPhotoPickerFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesShareVideoFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisGridFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisListFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesVideoAnalysisPlayerStrokeFragment;
import com.velvobex.tennislocker.ui.features.VideoEditorFeature;
import com.velvobex.tennislocker.ui.fragments.AddCustomFitnessTestFragment;
import com.velvobex.tennislocker.ui.fragments.AddCustomFitnessTestFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.AddOrUpdateCoachSimpleFragment;
import com.velvobex.tennislocker.ui.fragments.FitnessTestListTabFragment;
import com.velvobex.tennislocker.ui.fragments.GroupRepsTestFragment;
import com.velvobex.tennislocker.ui.fragments.PhotoPickerFragment;
import com.velvobex.tennislocker.ui.fragments.ShareVideoFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisByPlayerStrokeDetailFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisByPlayerStrokeDetailFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisGridFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisGridFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisListFragment;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisListFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisPlayerStrokeFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that owns the providers shared by every fragment subcomponent below. The
 * subcomponents declare no bindings of their own; they only pass these values into fragment
 * fields.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read through get() on each injection. Whether a fragment receives a fresh object or a shared
     * one depends on the provider assigned to this field.
     */
    private Provider<VideoEditorFeature> providesVideoFeatureProvider;

    /**
     * Every fragment's BaseFragment view model factory comes from here, with one get() call per
     * injection.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * This factory is a non-static inner class, so the subcomponent it creates can reach the outer
     * component's providers and helper methods. Each contributed fragment type has one factory and
     * one Impl class.
     */
    private final class VideoAnalysisByPlayerStrokeDetailFragmentSubcomponentFactory
            implements FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment.VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment.VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent create(
                VideoAnalysisByPlayerStrokeDetailFragment arg0) {
            // A null fragment fails here with NullPointerException, before any subcomponent is
            // created.
            Preconditions.checkNotNull(arg0);
            return new VideoAnalysisByPlayerStrokeDetailFragmentSubcomponentImpl(arg0);
        }
    }

    private final class VideoAnalysisPlayerStrokeFragmentSubcomponentFactory
            implements FragmentsModule_ContributesVideoAnalysisPlayerStrokeFragment.VideoAnalysisPlayerStrokeFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_ContributesVideoAnalysisPlayerStrokeFragment.VideoAnalysisPlayerStrokeFragmentSubcomponent create(
                VideoAnalysisPlayerStrokeFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new VideoAnalysisPlayerStrokeFragmentSubcomponentImpl(arg0);
        }
    }

    private final class VideoAnalysisGridFragmentSubcomponentFactory
            implements FragmentsModule_ContributesVideoAnalysisGridFragment.VideoAnalysisGridFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_ContributesVideoAnalysisGridFragment.VideoAnalysisGridFragmentSubcomponent create(
                VideoAnalysisGridFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new VideoAnalysisGridFragmentSubcomponentImpl(arg0);
        }
    }

    private final class VideoAnalysisListFragmentSubcomponentFactory
            implements FragmentsModule_ContributesVideoAnalysisListFragment.VideoAnalysisListFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_ContributesVideoAnalysisListFragment.VideoAnalysisListFragmentSubcomponent create(
                VideoAnalysisListFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new VideoAnalysisListFragmentSubcomponentImpl(arg0);
        }
    }

    private final class ShareVideoFragmentSubcomponentFactory
            implements FragmentsModule_ContributesShareVideoFragment.ShareVideoFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_ContributesShareVideoFragment.ShareVideoFragmentSubcomponent create(
                ShareVideoFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ShareVideoFragmentSubcomponentImpl(arg0);
        }
    }

    private final class PhotoPickerFragmentSubcomponentFactory
            implements FragmentsModule_ContributesPhotoPickerFragment.PhotoPickerFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_ContributesPhotoPickerFragment.PhotoPickerFragmentSubcomponent create(
                PhotoPickerFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PhotoPickerFragmentSubcomponentImpl(arg0);
        }
    }

    private final class GroupRepsTestFragmentSubcomponentFactory
            implements FragmentsModule_ContributesGroupRepsTestFragment.GroupRepsTestFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_ContributesGroupRepsTestFragment.GroupRepsTestFragmentSubcomponent create(
                GroupRepsTestFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new GroupRepsTestFragmentSubcomponentImpl(arg0);
        }
    }

    private final class AddCustomFitnessTestFragmentSubcomponentFactory
            implements FragmentsModule_ContributesAddCustomFitnessTestFragment.AddCustomFitnessTestFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_ContributesAddCustomFitnessTestFragment.AddCustomFitnessTestFragmentSubcomponent create(
                AddCustomFitnessTestFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new AddCustomFitnessTestFragmentSubcomponentImpl(arg0);
        }
    }

    private final class FitnessTestListTabFragmentSubcomponentFactory
            implements FragmentsModule_ContributesFitnessTestListTabFragment.FitnessTestListTabFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_ContributesFitnessTestListTabFragment.FitnessTestListTabFragmentSubcomponent create(
                FitnessTestListTabFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new FitnessTestListTabFragmentSubcomponentImpl(arg0);
        }
    }

    private final class VideoAnalysisByPlayerStrokeDetailFragmentSubcomponentImpl
            implements FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment.VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent {
        /**
         * The fragment argument is not stored, so the subcomponent holds no reference to it once
         * construction returns.
         */
        private VideoAnalysisByPlayerStrokeDetailFragmentSubcomponentImpl(VideoAnalysisByPlayerStrokeDetailFragment arg0) {}

        /**
         * The private helper returns the fragment, but that value is ignored here because all
         * fields are set on the instance in place.
         */
        @Override
        public void inject(VideoAnalysisByPlayerStrokeDetailFragment arg0) {
            injectVideoAnalysisByPlayerStrokeDetailFragment(arg0);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // A new DispatchingAndroidInjector is built on every call, so each injected fragment
            // gets its own instance. The class-keyed map comes from the outer component, and the
            // string-keyed map is always empty here, so lookups through this injector can only
            // match by class.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Returns the same instance it was given, with all fields set.
         */
        private VideoAnalysisByPlayerStrokeDetailFragment injectVideoAnalysisByPlayerStrokeDetailFragment(
                VideoAnalysisByPlayerStrokeDetailFragment instance) {
            // Fields are set from the top of the fragment hierarchy down: first the DaggerFragment
            // injector, then the BaseFragment fields, then those of the concrete fragment class.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The outer provider fields are read when a fragment is injected, not when the
            // subcomponent is created. They must be assigned before the first injection, because
            // calling get() on a null field throws NullPointerException.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
            // getLoggedUser() is called again for the subclass field instead of reusing the value
            // passed to the base field. Both fields hold the same object only if that method hands
            // back one shared instance.
            VideoAnalysisByPlayerStrokeDetailFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
            // The player LiveData is requested from the outer component on each injection; this is
            // the only fragment here given it.
            VideoAnalysisByPlayerStrokeDetailFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
            // Of the fragments in this component, only this one and VideoAnalysisListFragment
            // receive the video editor feature.
            VideoAnalysisByPlayerStrokeDetailFragment_MembersInjector.injectVideoEditorFeature(instance, providesVideoFeatureProvider.get());
            return instance;
        }
    }

    private final class VideoAnalysisPlayerStrokeFragmentSubcomponentImpl
            implements FragmentsModule_ContributesVideoAnalysisPlayerStrokeFragment.VideoAnalysisPlayerStrokeFragmentSubcomponent {
        private VideoAnalysisPlayerStrokeFragmentSubcomponentImpl(VideoAnalysisPlayerStrokeFragment arg0) {}

        @Override
        public void inject(VideoAnalysisPlayerStrokeFragment arg0) {
            injectVideoAnalysisPlayerStrokeFragment(arg0);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private VideoAnalysisPlayerStrokeFragment injectVideoAnalysisPlayerStrokeFragment(
                VideoAnalysisPlayerStrokeFragment instance) {
            // No subclass-specific members injector is called here, so only the inherited
            // DaggerFragment and BaseFragment fields are set.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
            return instance;
        }
    }

    private final class VideoAnalysisGridFragmentSubcomponentImpl
            implements FragmentsModule_ContributesVideoAnalysisGridFragment.VideoAnalysisGridFragmentSubcomponent {
        private VideoAnalysisGridFragmentSubcomponentImpl(VideoAnalysisGridFragment arg0) {}

        @Override
        public void inject(VideoAnalysisGridFragment arg0) {
            injectVideoAnalysisGridFragment(arg0);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private VideoAnalysisGridFragment injectVideoAnalysisGridFragment(VideoAnalysisGridFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
            // As with the stroke detail fragment, the logged user is fetched separately for the
            // base field and for this class's own field.
            VideoAnalysisGridFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
            return instance;
        }
    }

    private final class VideoAnalysisListFragmentSubcomponentImpl
            implements FragmentsModule_ContributesVideoAnalysisListFragment.VideoAnalysisListFragmentSubcomponent {
        private VideoAnalysisListFragmentSubcomponentImpl(VideoAnalysisListFragment arg0) {}

        @Override
        public void inject(VideoAnalysisListFragment arg0) {
            injectVideoAnalysisListFragment(arg0);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private VideoAnalysisListFragment injectVideoAnalysisListFragment(VideoAnalysisListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
            // The coach LiveData is requested from the outer component on each injection; this is
            // the only fragment here given it.
            VideoAnalysisListFragment_MembersInjector.injectCoach(instance, getLiveDataOfCoach());
            // Each call to get() may yield a different object, depending on the provider the outer
            // component was given.
            VideoAnalysisListFragment_MembersInjector.injectVideoEditorFeature(instance, providesVideoFeatureProvider.get());
            return instance;
        }
    }

    private final class ShareVideoFragmentSubcomponentImpl
            implements FragmentsModule_ContributesShareVideoFragment.ShareVideoFragmentSubcomponent {
        private ShareVideoFragmentSubcomponentImpl(ShareVideoFragment arg0) {}

        @Override
        public void inject(ShareVideoFragment arg0) {
            injectShareVideoFragment(arg0);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private ShareVideoFragment injectShareVideoFragment(ShareVideoFragment instance) {
            // Only the inherited fields are set for this fragment; no subclass-specific members
            // injector is called.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
            return instance;
        }
    }

    private final class PhotoPickerFragmentSubcomponentImpl
            implements FragmentsModule_ContributesPhotoPickerFragment.PhotoPickerFragmentSubcomponent {
        private PhotoPickerFragmentSubcomponentImpl(PhotoPickerFragment arg0) {}

        @Override
        public void inject(PhotoPickerFragment arg0) {
            injectPhotoPickerFragment(arg0);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private PhotoPickerFragment injectPhotoPickerFragment(PhotoPickerFragment instance) {
            // Only the inherited fields are set for this fragment; no subclass-specific members
            // injector is called.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
            return instance;
        }
    }

    private final class GroupRepsTestFragmentSubcomponentImpl
            implements FragmentsModule_ContributesGroupRepsTestFragment.GroupRepsTestFragmentSubcomponent {
        private GroupRepsTestFragmentSubcomponentImpl(GroupRepsTestFragment arg0) {}

        @Override
        public void inject(GroupRepsTestFragment arg0) {
            injectGroupRepsTestFragment(arg0);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private GroupRepsTestFragment injectGroupRepsTestFragment(GroupRepsTestFragment instance) {
            // Only the inherited fields are set for this fragment; no subclass-specific members
            // injector is called.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
            return instance;
        }
    }

    private final class AddCustomFitnessTestFragmentSubcomponentImpl
            implements FragmentsModule_ContributesAddCustomFitnessTestFragment.AddCustomFitnessTestFragmentSubcomponent {
        private AddCustomFitnessTestFragmentSubcomponentImpl(AddCustomFitnessTestFragment arg0) {}

        @Override
        public void inject(AddCustomFitnessTestFragment arg0) {
            injectAddCustomFitnessTestFragment(arg0);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private AddCustomFitnessTestFragment injectAddCustomFitnessTestFragment(
                AddCustomFitnessTestFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
            // The logged user is fetched a second time for this class's own field, separately from
            // the BaseFragment one.
            AddCustomFitnessTestFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
            return instance;
        }
    }

    private final class FitnessTestListTabFragmentSubcomponentImpl
            implements FragmentsModule_ContributesFitnessTestListTabFragment.FitnessTestListTabFragmentSubcomponent {
        private FitnessTestListTabFragmentSubcomponentImpl(FitnessTestListTabFragment arg0) {}

        @Override
        public void inject(FitnessTestListTabFragment arg0) {
            injectFitnessTestListTabFragment(arg0);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private FitnessTestListTabFragment injectFitnessTestListTabFragment(
                FitnessTestListTabFragment instance) {
            // Only the inherited fields are set for this fragment; no subclass-specific members
            // injector is called.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
            return instance;
        }
    }

    private final class AddOrUpdateCoachSimpleFragmentSubcomponentImpl
            implements FragmentsModule_ContributesAddOrUpdateCoachSimpleFragment.AddOrUpdateCoachSimpleFragmentSubcomponent {
        private AddOrUpdateCoachSimpleFragmentSubcomponentImpl(AddOrUpdateCoachSimpleFragment arg0) {}
    }
}
