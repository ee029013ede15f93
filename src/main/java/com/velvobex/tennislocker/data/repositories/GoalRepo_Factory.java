/*
 * Builds GoalRepo instances for Dagger's object graph from five dependency providers: preferences,
 * executors, the assigned-goal service, the player service and the goals DAO. The providers are
 * captured at construction, either directly or through create, and are only resolved when get
 * runs. get unwraps each provider and hands the values to newInstance, which calls the GoalRepo
 * constructor. Each get call therefore constructs a fresh GoalRepo.
 */
package com.velvobex.tennislocker.data.repositories;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.local.db.dao.GoalsDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.AssignedGoalService;
import com.velvobex.tennislocker.data.remote.services.PlayerService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal warnings for the whole class, so the provider
 * wiring compiles without warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoalRepo_Factory implements Factory<GoalRepo> {
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AssignedGoalService> goalsServiceProvider;

  private final Provider<PlayerService> playersServiceProvider;

  private final Provider<GoalsDao> goalsDaoProvider;

  public GoalRepo_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AssignedGoalService> goalsServiceProvider,
      Provider<PlayerService> playersServiceProvider, Provider<GoalsDao> goalsDaoProvider) {
    // Only stores the providers and neither resolves nor checks them here, so a null provider
    // surfaces as a NullPointerException on the first get.
    this.prefHelperProvider = prefHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.goalsServiceProvider = goalsServiceProvider;
    this.playersServiceProvider = playersServiceProvider;
    this.goalsDaoProvider = goalsDaoProvider;
  }

  @Override
  public GoalRepo get() {
    // Java evaluates arguments left to right, so the providers are asked in field order; this
    // positional order must match the GoalRepo constructor.
    return newInstance(prefHelperProvider.get(), appExecutorsProvider.get(), goalsServiceProvider.get(), playersServiceProvider.get(), goalsDaoProvider.get());
  }

  public static GoalRepo_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AssignedGoalService> goalsServiceProvider,
      Provider<PlayerService> playersServiceProvider, Provider<GoalsDao> goalsDaoProvider) {
    return new GoalRepo_Factory(prefHelperProvider, appExecutorsProvider, goalsServiceProvider, playersServiceProvider, goalsDaoProvider);
  }

  // Builds a GoalRepo from already-resolved dependencies without touching any provider; get
  // delegates here.
  public static GoalRepo newInstance(PrefHelper prefHelper, AppExecutors appExecutors,
      AssignedGoalService goalsService, PlayerService playersService, GoalsDao goalsDao) {
    return new GoalRepo(prefHelper, appExecutors, goalsService, playersService, goalsDao);
  }
}
