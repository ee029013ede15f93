/*
 * Registers EditVideoAnalysisFragment for Dagger Android member injection, placing the nested
 * subcomponent's factory into the multibound injector map under the fragment's class key.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.EditVideoAnalysisFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesEditVideoAnalysisFragment.EditVideoAnalysisFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesEditVideoAnalysisFragment {
  private FragmentsModule_ContributesEditVideoAnalysisFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditVideoAnalysisFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditVideoAnalysisFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditVideoAnalysisFragmentSubcomponent extends AndroidInjector<EditVideoAnalysisFragment> {
    /**
     * Nothing is declared here because create(instance) is inherited from AndroidInjector.Factory;
     * Dagger supplies the implementation that builds the subcomponent for one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditVideoAnalysisFragment> {}
  }
}
