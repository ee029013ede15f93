/*
 * Binds the VideoEditorFeature interface to a VideoEditorFeatureImpl. get() obtains the
 * implementation from its provider and passes it to AppModule.providesVideoFeature, which returns
 * it as the interface type. Dependents then ask for VideoEditorFeature and never name the
 * implementation class, so changing implementations means changing this provider's source.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.analysis.VideoEditorFeatureImpl;
import com.velvobex.tennislocker.ui.features.VideoEditorFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVideoFeatureFactory implements Factory<VideoEditorFeature> {
  private final AppModule module;

  private final Provider<VideoEditorFeatureImpl> videoEditorFeatureImplProvider;

  public AppModule_ProvidesVideoFeatureFactory(AppModule module,
      Provider<VideoEditorFeatureImpl> videoEditorFeatureImplProvider) {
    this.module = module;
    this.videoEditorFeatureImplProvider = videoEditorFeatureImplProvider;
  }

  @Override
  public VideoEditorFeature get() {
    // The implementation is resolved at each get(), so its lifetime follows how the
    // VideoEditorFeatureImpl provider is bound.
    return providesVideoFeature(module, videoEditorFeatureImplProvider.get());
  }

  public static AppModule_ProvidesVideoFeatureFactory create(AppModule module,
      Provider<VideoEditorFeatureImpl> videoEditorFeatureImplProvider) {
    return new AppModule_ProvidesVideoFeatureFactory(module, videoEditorFeatureImplProvider);
  }

  public static VideoEditorFeature providesVideoFeature(AppModule instance,
      VideoEditorFeatureImpl videoEditorFeatureImpl) {
    // A null feature from the module causes a NullPointerException instead of an empty injection.
    return Preconditions.checkNotNull(instance.providesVideoFeature(videoEditorFeatureImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
