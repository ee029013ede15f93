/*
 * Lets Dagger Android inject CreateFacilityEventFragment: the module declares a subcomponent that
 * injects that fragment and contributes its factory to the multibound map of injector factories,
 * keyed by the fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.CreateFacilityEventFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesCreateFacilityEventFragmentInjector.CreateFacilityEventFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesCreateFacilityEventFragmentInjector {
  /**
   * Private, empty constructor; Dagger reads this abstract module's annotations and binding
   * methods without creating an instance.
   */
  private FragmentsModule_ContributesCreateFacilityEventFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CreateFacilityEventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateFacilityEventFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateFacilityEventFragmentSubcomponent extends AndroidInjector<CreateFacilityEventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateFacilityEventFragment> {}
  }
}
