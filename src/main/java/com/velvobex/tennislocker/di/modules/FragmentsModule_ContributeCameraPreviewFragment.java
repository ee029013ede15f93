package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeCameraPreviewFragment.CameraPreviewFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeCameraPreviewFragment {
  /**
   * Never instantiated: only the abstract binding and nested interfaces below are read.
   */
  private FragmentsModule_ContributeCameraPreviewFragment() {}

  /**
   * Each key may appear only once in the map, so a second binding for CameraPreviewFragment.class
   * would make it fail.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraPreviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CameraPreviewFragmentSubcomponent
      extends AndroidInjector<CameraPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraPreviewFragment> {}
  }
}
