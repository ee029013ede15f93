/*
 * Lets Dagger Android inject FileContentsFragment: a subcomponent for it is listed in the module
 * annotation, and its factory goes into the injector map under the fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.FileContentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFileContentsFragment.FileContentsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesFileContentsFragment {
  private FragmentsModule_ContributesFileContentsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FileContentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileContentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FileContentsFragmentSubcomponent extends AndroidInjector<FileContentsFragment> {
    /**
     * Empty body: create(instance) comes from AndroidInjector.Factory and Dagger generates it; it
     * returns the subcomponent that injects that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FileContentsFragment> {}
  }
}
