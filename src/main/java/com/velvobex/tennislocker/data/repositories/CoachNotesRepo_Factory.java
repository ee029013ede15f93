/*
 * Supplies CoachNotesRepo objects that need a CoachNotesService, a PrefHelper and a Context. The
 * constructor only keeps the three providers. get() asks each of them once, in that order, and
 * passes the results to newInstance, which calls the repository constructor.
 */
package com.velvobex.tennislocker.data.repositories;

import android.content.Context;

import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.CoachNotesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachNotesRepo_Factory implements Factory<CoachNotesRepo> {
  private final Provider<CoachNotesService> coachNotesServiceProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<Context> contextProvider;

  public CoachNotesRepo_Factory(Provider<CoachNotesService> coachNotesServiceProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<Context> contextProvider) {
    this.coachNotesServiceProvider = coachNotesServiceProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachNotesRepo get() {
    // The argument order (service, PrefHelper, Context) must match the CoachNotesRepo constructor.
    // Each call builds a new repository from freshly requested values.
    return newInstance(coachNotesServiceProvider.get(), prefHelperProvider.get(), contextProvider.get());
  }

  public static CoachNotesRepo_Factory create(
      Provider<CoachNotesService> coachNotesServiceProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<Context> contextProvider) {
    return new CoachNotesRepo_Factory(coachNotesServiceProvider, prefHelperProvider, contextProvider);
  }

  /**
   * Builds a CoachNotesRepo from objects the caller already holds, bypassing the providers
   * entirely.
   */
  public static CoachNotesRepo newInstance(CoachNotesService coachNotesService,
      PrefHelper prefHelper, Context context) {
    return new CoachNotesRepo(coachNotesService, prefHelper, context);
  }
}
