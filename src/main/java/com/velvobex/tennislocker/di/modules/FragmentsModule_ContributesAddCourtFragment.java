/*
 * Lets dagger.android inject AddCourtFragment: the AddCourtFragmentSubcomponent factory is added
 * to the injector map under AddCourtFragment.class and used to build a subcomponent for each
 * fragment injected.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AddCourtFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddCourtFragment.AddCourtFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAddCourtFragment {
  private FragmentsModule_ContributesAddCourtFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddCourtFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCourtFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddCourtFragmentSubcomponent extends AndroidInjector<AddCourtFragment> {
    /**
     * Factory.create takes the fragment instance and returns the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCourtFragment> {}
  }
}
