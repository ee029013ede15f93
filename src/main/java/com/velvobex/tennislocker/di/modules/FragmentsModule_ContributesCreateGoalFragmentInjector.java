/*
 * Wires CreateGoalFragment into Dagger Android injection; the nested subcomponent's factory
 * becomes the map value for the CreateGoalFragment.class key.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.CreateGoalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesCreateGoalFragmentInjector.CreateGoalFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesCreateGoalFragmentInjector {
  private FragmentsModule_ContributesCreateGoalFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CreateGoalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateGoalFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built by the factory below injects one CreateGoalFragment instance, drawing
   * on bindings of the parent component that installs this module.
   */
  @Subcomponent
  public interface CreateGoalFragmentSubcomponent extends AndroidInjector<CreateGoalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateGoalFragment> {}
  }
}
