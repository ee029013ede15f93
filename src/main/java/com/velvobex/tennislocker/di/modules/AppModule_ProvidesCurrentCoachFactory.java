/*
 * Supplies a LiveData<Coach> built from a CoachDao and a PrefHelper, both pulled from their
 * providers and passed to AppModule.providesCurrentCoach. The null check covers only the LiveData
 * object itself; the value it later holds may still be null, so observers must handle that.
 */
package com.velvobex.tennislocker.di.modules;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.data.local.db.dao.CoachDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.models.Coach;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCurrentCoachFactory implements Factory<LiveData<Coach>> {
  private final AppModule module;

  private final Provider<CoachDao> coachDaoProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public AppModule_ProvidesCurrentCoachFactory(AppModule module,
      Provider<CoachDao> coachDaoProvider, Provider<PrefHelper> prefHelperProvider) {
    this.module = module;
    this.coachDaoProvider = coachDaoProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public LiveData<Coach> get() {
    // Java evaluates arguments left to right, so the CoachDao provider is called before the
    // PrefHelper provider, and a failure in the first stops the second from running.
    return providesCurrentCoach(module, coachDaoProvider.get(), prefHelperProvider.get());
  }

  public static AppModule_ProvidesCurrentCoachFactory create(AppModule module,
      Provider<CoachDao> coachDaoProvider, Provider<PrefHelper> prefHelperProvider) {
    return new AppModule_ProvidesCurrentCoachFactory(module, coachDaoProvider, prefHelperProvider);
  }

  public static LiveData<Coach> providesCurrentCoach(AppModule instance, CoachDao coachDao,
      PrefHelper prefHelper) {
    // Rejects a null LiveData, not a LiveData whose current value is null.
    return Preconditions.checkNotNull(instance.providesCurrentCoach(coachDao, prefHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
