/*
 * Declares a Dagger subcomponent for FirestorageUploadService and binds its factory into the
 * class-keyed injector map. This lets dagger.android look up the service's injector by its class
 * and inject its fields.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.service.FirestorageUploadService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuildersModule_ContributeFirestorageUploadService.FirestorageUploadServiceSubcomponent.class)
public abstract class ServiceBuildersModule_ContributeFirestorageUploadService {

  /**
   * The private constructor forbids instances; only the abstract binding matters.
   */
  private ServiceBuildersModule_ContributeFirestorageUploadService() {}

  /**
   * Adds the map entry under FirestorageUploadService.class. A duplicate key in the same component
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(FirestorageUploadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirestorageUploadServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FirestorageUploadServiceSubcomponent extends AndroidInjector<FirestorageUploadService> {

    /**
     * Given a service instance, this factory creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirestorageUploadService> {}
  }
}
