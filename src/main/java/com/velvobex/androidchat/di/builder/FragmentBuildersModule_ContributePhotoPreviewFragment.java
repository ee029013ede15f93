/*
 * Hooks PhotoPreviewFragment into dagger.android, registering under its class the factory of a
 * subcomponent whose injector sets the fragment's injected fields.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributePhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePhotoPreviewFragment {

  private FragmentBuildersModule_ContributePhotoPreviewFragment() {}

  /**
   * Binds with IntoMap adds one entry to a multibound map rather than a standalone binding, so
   * many such modules can contribute to the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoPreviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PhotoPreviewFragmentSubcomponent extends AndroidInjector<PhotoPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoPreviewFragment> {}
  }
}
