/*
 * Provides the current Facility as LiveData by passing a FacilityDao and a PrefHelper, both taken
 * from their providers, to AppModule.getCurrentFacility. get() resolves both dependencies on every
 * call and hands them, with the held module instance, to the static helper, which rejects a null
 * result. Nothing is cached in this class, so each get() returns whatever the module method
 * returns for that call.
 */
package com.velvobex.tennislocker.di.modules;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.data.local.db.dao.FacilityDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.models.Facility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetCurrentFacilityFactory implements Factory<LiveData<Facility>> {
  /**
   * The module instance whose getCurrentFacility method builds the LiveData.
   */
  private final AppModule module;

  private final Provider<FacilityDao> facilityDaoProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public AppModule_GetCurrentFacilityFactory(AppModule module,
      Provider<FacilityDao> facilityDaoProvider, Provider<PrefHelper> prefHelperProvider) {
    this.module = module;
    this.facilityDaoProvider = facilityDaoProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  /**
   * The arguments are evaluated left to right, so the FacilityDao is resolved before the
   * PrefHelper, and both are resolved before the module method runs.
   */
  @Override
  public LiveData<Facility> get() {
    return getCurrentFacility(module, facilityDaoProvider.get(), prefHelperProvider.get());
  }

  public static AppModule_GetCurrentFacilityFactory create(AppModule module,
      Provider<FacilityDao> facilityDaoProvider, Provider<PrefHelper> prefHelperProvider) {
    return new AppModule_GetCurrentFacilityFactory(module, facilityDaoProvider, prefHelperProvider);
  }

  public static LiveData<Facility> getCurrentFacility(AppModule instance,
      FacilityDao facilityDao, PrefHelper prefHelper) {
    // A null LiveData from the module throws NullPointerException with this message; only the
    // wrapper is checked, so the value the LiveData holds may still be null.
    return Preconditions.checkNotNull(instance.getCurrentFacility(facilityDao, prefHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
