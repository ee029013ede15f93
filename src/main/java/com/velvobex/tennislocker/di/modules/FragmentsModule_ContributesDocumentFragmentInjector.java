/*
 * Makes DocPickerFragment injectable through Dagger Android: a subcomponent for it is declared,
 * and its factory is bound into the injector map with DocPickerFragment.class as the key.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.DocPickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesDocumentFragmentInjector.DocPickerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesDocumentFragmentInjector {
  private FragmentsModule_ContributesDocumentFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DocPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocPickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DocPickerFragmentSubcomponent extends AndroidInjector<DocPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocPickerFragment> {}
  }
}
