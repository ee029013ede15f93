/*
 * Makes CreateSessionFragment injectable by Dagger Android by binding the nested subcomponent's
 * factory into the injector map keyed by CreateSessionFragment.class; the module class holds only
 * these declarations.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.CreateSessionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesCreatePracticeSessionFragmentInjector.CreateSessionFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesCreatePracticeSessionFragmentInjector {
  private FragmentsModule_ContributesCreatePracticeSessionFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CreateSessionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateSessionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateSessionFragmentSubcomponent extends AndroidInjector<CreateSessionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateSessionFragment> {}
  }
}
