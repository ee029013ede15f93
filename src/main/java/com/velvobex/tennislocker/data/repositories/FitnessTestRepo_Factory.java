/*
 * Supplies FitnessTestRepo objects that need a PrefHelper, AppExecutors, two DAOs for fitness test
 * types and fitness tests, and a FitnessTestService. The constructor and create() only keep the
 * five providers. get() asks each provider once, in declaration order, and passes the results to
 * newInstance, which constructs a new repository on every call.
 */
package com.velvobex.tennislocker.data.repositories;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestDao;
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestTypeDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.FitnessTestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitnessTestRepo_Factory implements Factory<FitnessTestRepo> {
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The two DAO providers sit next to each other, type DAO first and test DAO second. Their
   * positions must match the FitnessTestRepo constructor.
   */
  private final Provider<FitnessTestTypeDao> fitnessTestTypeDaoProvider;

  private final Provider<FitnessTestDao> fitnessTestDaoProvider;

  private final Provider<FitnessTestService> fitnessTestServiceProvider;

  public FitnessTestRepo_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FitnessTestTypeDao> fitnessTestTypeDaoProvider,
      Provider<FitnessTestDao> fitnessTestDaoProvider,
      Provider<FitnessTestService> fitnessTestServiceProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.fitnessTestTypeDaoProvider = fitnessTestTypeDaoProvider;
    this.fitnessTestDaoProvider = fitnessTestDaoProvider;
    this.fitnessTestServiceProvider = fitnessTestServiceProvider;
  }

  @Override
  public FitnessTestRepo get() {
    // Five provider calls per repository, evaluated left to right. The argument order must match
    // the FitnessTestRepo constructor exactly.
    return newInstance(prefHelperProvider.get(), appExecutorsProvider.get(), fitnessTestTypeDaoProvider.get(), fitnessTestDaoProvider.get(), fitnessTestServiceProvider.get());
  }

  public static FitnessTestRepo_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FitnessTestTypeDao> fitnessTestTypeDaoProvider,
      Provider<FitnessTestDao> fitnessTestDaoProvider,
      Provider<FitnessTestService> fitnessTestServiceProvider) {
    return new FitnessTestRepo_Factory(prefHelperProvider, appExecutorsProvider, fitnessTestTypeDaoProvider, fitnessTestDaoProvider, fitnessTestServiceProvider);
  }

  /**
   * Builds a FitnessTestRepo from objects the caller already holds. The arguments are passed
   * through in the same order, with no checks added.
   */
  public static FitnessTestRepo newInstance(PrefHelper prefHelper, AppExecutors appExecutors,
      FitnessTestTypeDao fitnessTestTypeDao, FitnessTestDao fitnessTestDao,
      FitnessTestService fitnessTestService) {
    return new FitnessTestRepo(prefHelper, appExecutors, fitnessTestTypeDao, fitnessTestDao, fitnessTestService);
  }
}
