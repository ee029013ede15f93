/*
 * Makes GrantAccessFragment injectable through Dagger Android. This subcomponent's factory is
 * bound into the class-keyed injector map, so the dispatching injector can find it for the
 * fragment, build a subcomponent and inject members from parent-component bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.GrantAccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesGrantAccessFragment.GrantAccessFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesGrantAccessFragment {
  private FragmentsModule_ContributesGrantAccessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GrantAccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GrantAccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GrantAccessFragmentSubcomponent extends AndroidInjector<GrantAccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GrantAccessFragment> {}
  }
}
