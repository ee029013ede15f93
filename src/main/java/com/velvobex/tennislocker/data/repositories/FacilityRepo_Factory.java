/*
 * Builds FacilityRepo objects from thirteen dependencies: a Context, a PrefHelper, AppExecutors,
 * four DAOs (coach, court, facility event and facility) and six remote services (sessions, files,
 * court, facility event, facility and coach). The constructor and create() only store the
 * providers. When get() runs, it pulls one value from each provider and passes all thirteen to
 * newInstance, which calls the FacilityRepo constructor. Because every argument is positional, the
 * order of the fields, constructor parameters, create() parameters, get() calls and newInstance
 * parameters must stay identical.
 */
package com.velvobex.tennislocker.data.repositories;

import android.content.Context;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.local.db.dao.CoachDao;
import com.velvobex.tennislocker.data.local.db.dao.CourtDao;
import com.velvobex.tennislocker.data.local.db.dao.FacilityDao;
import com.velvobex.tennislocker.data.local.db.dao.FacilityEventDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.CoachService;
import com.velvobex.tennislocker.data.remote.services.CourtService;
import com.velvobex.tennislocker.data.remote.services.FacilityEventService;
import com.velvobex.tennislocker.data.remote.services.FacilityService;
import com.velvobex.tennislocker.data.remote.services.FilesService;
import com.velvobex.tennislocker.data.remote.services.SessionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilityRepo_Factory implements Factory<FacilityRepo> {
  /**
   * The field order here mirrors the constructor parameters of FacilityRepo. It is not grouped by
   * kind.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CoachDao> coachDaoProvider;

  private final Provider<CourtDao> courtDaoProvider;

  private final Provider<FacilityEventDao> facilityEventDaoProvider;

  private final Provider<SessionsService> sessionsServiceProvider;

  /**
   * Typed as FilesService even though the field name uses the singular form. The same name appears
   * in the constructor, create() and newInstance.
   */
  private final Provider<FilesService> fileServiceProvider;

  private final Provider<CourtService> courtServiceProvider;

  private final Provider<FacilityEventService> facilityEventServiceProvider;

  private final Provider<FacilityService> facilityServiceProvider;

  /**
   * FacilityDao comes after three of the services rather than with the other DAOs. Its slot is
   * twelfth in every list and must stay there, because the repository constructor receives it in
   * that position.
   */
  private final Provider<FacilityDao> facilityDaoProvider;

  private final Provider<CoachService> coachServiceProvider;

  /**
   * Only stores the providers. No dependency is created until get() is called.
   */
  public FacilityRepo_Factory(Provider<Context> contextProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<CoachDao> coachDaoProvider, Provider<CourtDao> courtDaoProvider,
      Provider<FacilityEventDao> facilityEventDaoProvider,
      Provider<SessionsService> sessionsServiceProvider, Provider<FilesService> fileServiceProvider,
      Provider<CourtService> courtServiceProvider,
      Provider<FacilityEventService> facilityEventServiceProvider,
      Provider<FacilityService> facilityServiceProvider, Provider<FacilityDao> facilityDaoProvider,
      Provider<CoachService> coachServiceProvider) {
    this.contextProvider = contextProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.coachDaoProvider = coachDaoProvider;
    this.courtDaoProvider = courtDaoProvider;
    this.facilityEventDaoProvider = facilityEventDaoProvider;
    this.sessionsServiceProvider = sessionsServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.courtServiceProvider = courtServiceProvider;
    this.facilityEventServiceProvider = facilityEventServiceProvider;
    this.facilityServiceProvider = facilityServiceProvider;
    this.facilityDaoProvider = facilityDaoProvider;
    this.coachServiceProvider = coachServiceProvider;
  }

  @Override
  public FacilityRepo get() {
    // Java evaluates these arguments left to right, so each FacilityRepo costs thirteen provider
    // get() calls in exactly this order. Any provider that builds its value on demand does that
    // work here.
    return newInstance(contextProvider.get(), prefHelperProvider.get(), appExecutorsProvider.get(), coachDaoProvider.get(), courtDaoProvider.get(), facilityEventDaoProvider.get(), sessionsServiceProvider.get(), fileServiceProvider.get(), courtServiceProvider.get(), facilityEventServiceProvider.get(), facilityServiceProvider.get(), facilityDaoProvider.get(), coachServiceProvider.get());
  }

  /**
   * Static form of the constructor with the same positional list. Adding a dependency means
   * editing the fields, the constructor, this method, get() and newInstance together.
   */
  public static FacilityRepo_Factory create(Provider<Context> contextProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<CoachDao> coachDaoProvider, Provider<CourtDao> courtDaoProvider,
      Provider<FacilityEventDao> facilityEventDaoProvider,
      Provider<SessionsService> sessionsServiceProvider, Provider<FilesService> fileServiceProvider,
      Provider<CourtService> courtServiceProvider,
      Provider<FacilityEventService> facilityEventServiceProvider,
      Provider<FacilityService> facilityServiceProvider, Provider<FacilityDao> facilityDaoProvider,
      Provider<CoachService> coachServiceProvider) {
    return new FacilityRepo_Factory(contextProvider, prefHelperProvider, appExecutorsProvider, coachDaoProvider, courtDaoProvider, facilityEventDaoProvider, sessionsServiceProvider, fileServiceProvider, courtServiceProvider, facilityEventServiceProvider, facilityServiceProvider, facilityDaoProvider, coachServiceProvider);
  }

  /**
   * Builds a FacilityRepo directly from ready objects. It passes every argument through unchanged
   * in the constructor's order and does not check for null values.
   */
  public static FacilityRepo newInstance(Context context, PrefHelper prefHelper,
      AppExecutors appExecutors, CoachDao coachDao, CourtDao courtDao,
      FacilityEventDao facilityEventDao, SessionsService sessionsService, FilesService fileService,
      CourtService courtService, FacilityEventService facilityEventService,
      FacilityService facilityService, FacilityDao facilityDao, CoachService coachService) {
    return new FacilityRepo(context, prefHelper, appExecutors, coachDao, courtDao, facilityEventDao, sessionsService, fileService, courtService, facilityEventService, facilityService, facilityDao, coachService);
  }
}
