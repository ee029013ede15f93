/*
 * Gives CreateOptionsDialogFragment dagger.android injection by declaring a subcomponent that
 * injects only that dialog fragment and publishing its factory in the class-keyed map of injector
 * factories.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.create.options.CreateOptionsDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      FragmentBuildersModule_ContributeCreateOptionsDialogFragment
          .CreateOptionsDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCreateOptionsDialogFragment {

  private FragmentBuildersModule_ContributeCreateOptionsDialogFragment() {}

  /**
   * Duplicate keys for one class across modules make the Dagger graph fail to compile.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateOptionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateOptionsDialogFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so it sees only what the parent component already binds.
   */
  @Subcomponent
  public interface CreateOptionsDialogFragmentSubcomponent
      extends AndroidInjector<CreateOptionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateOptionsDialogFragment> {}
  }
}
