/*
 * Registers VideoPickerDialogFragment with dagger.android: the @IntoMap binding puts the
 * subcomponent's factory into the injector map under the fragment's class, so injecting that
 * fragment creates a VideoPickerDialogFragmentSubcomponent for it.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.analysis.preview.video.VideoPickerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeVideoPickerDialogFragment.VideoPickerDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeVideoPickerDialogFragment {
  /**
   * Private so the module is never instantiated; Dagger only reads its declarations.
   */
  private FragmentsModule_ContributeVideoPickerDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideoPickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoPickerDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoPickerDialogFragmentSubcomponent extends AndroidInjector<VideoPickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPickerDialogFragment> {}
  }
}
