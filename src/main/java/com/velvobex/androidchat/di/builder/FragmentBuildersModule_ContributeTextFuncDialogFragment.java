/*
 * Wires FuncDialogFragment into dagger.android member injection by putting its subcomponent's
 * factory into the injector map under FuncDialogFragment's class.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.chat.func.FuncDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeTextFuncDialogFragment.FuncDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTextFuncDialogFragment {

  private FragmentBuildersModule_ContributeTextFuncDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FuncDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FuncDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent exists only to inject FuncDialogFragment and, having no modules, draws its
   * dependencies from the parent.
   */
  @Subcomponent
  public interface FuncDialogFragmentSubcomponent extends AndroidInjector<FuncDialogFragment> {
    /**
     * create binds the given dialog fragment into a new subcomponent instance and returns it as
     * the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuncDialogFragment> {}
  }
}
