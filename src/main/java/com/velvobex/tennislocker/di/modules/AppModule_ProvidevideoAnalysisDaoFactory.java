/*
 * Supplies a VideoAnalysisDao. get() fetches a TennisLockerDatabase from dbProvider and hands it
 * to AppModule.providevideoAnalysisDao, whose result is null-checked before it is returned. The
 * lower-case v in the method and class names must match the module method exactly for these calls
 * to resolve.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.VideoAnalysisDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidevideoAnalysisDaoFactory implements Factory<VideoAnalysisDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvidevideoAnalysisDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VideoAnalysisDao get() {
    // The database is requested here on each call, not held by the factory.
    return providevideoAnalysisDao(module, dbProvider.get());
  }

  public static AppModule_ProvidevideoAnalysisDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvidevideoAnalysisDaoFactory(module, dbProvider);
  }

  public static VideoAnalysisDao providevideoAnalysisDao(AppModule instance,
      TennisLockerDatabase db) {
    return Preconditions.checkNotNull(instance.providevideoAnalysisDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
