/*
 * Declares a Dagger module that makes VideoAnalyticUploadService injectable through
 * dagger.android. It registers a subcomponent factory in a map keyed by the service's class, so an
 * AndroidInjector can be found for that service at run time.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.service.VideoAnalyticUploadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_ContributeVideoAnalyticUploadServiceInjector.VideoAnalyticUploadServiceSubcomponent.class)
public abstract class ServiceModule_ContributeVideoAnalyticUploadServiceInjector {
    private ServiceModule_ContributeVideoAnalyticUploadServiceInjector() {
    }

    /**
     * Puts the subcomponent factory into the multibound map under the key
     * VideoAnalyticUploadService.class.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoAnalyticUploadService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoAnalyticUploadServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface VideoAnalyticUploadServiceSubcomponent extends AndroidInjector<VideoAnalyticUploadService> {
        /**
         * Dagger uses this factory to create one subcomponent per service instance it injects.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoAnalyticUploadService> {
        }
    }
}
