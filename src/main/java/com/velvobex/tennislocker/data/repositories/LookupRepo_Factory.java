/*
 * Creates LookupRepo objects for Dagger from seven providers: preferences, executors, a Vimeo
 * client, the daily-eval and brands DAOs, a generic error message string and the lookup service.
 * The factory keeps only the providers. get resolves all seven in field order and forwards them to
 * newInstance, which calls the LookupRepo constructor, so each get produces a separate repository.
 */
package com.velvobex.tennislocker.data.repositories;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.local.db.dao.BrandsDao;
import com.velvobex.tennislocker.data.local.db.dao.DailyEvalDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.LookupService;
import com.vimeo.networking.VimeoClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LookupRepo_Factory implements Factory<LookupRepo> {
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VimeoClient> vimeoClientProvider;

  private final Provider<DailyEvalDao> dailyEvalDaoProvider;

  private final Provider<BrandsDao> brandsDaoProvider;

  // Its type alone does not identify which text it carries, so any Provider<String> passed here is
  // accepted.
  private final Provider<String> genericErrorStringProvider;

  private final Provider<LookupService> lookupServiceProvider;

  public LookupRepo_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<VimeoClient> vimeoClientProvider,
      Provider<DailyEvalDao> dailyEvalDaoProvider, Provider<BrandsDao> brandsDaoProvider,
      Provider<String> genericErrorStringProvider,
      Provider<LookupService> lookupServiceProvider) {
    // No argument is validated, and a null provider only fails when get dereferences it.
    this.prefHelperProvider = prefHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.vimeoClientProvider = vimeoClientProvider;
    this.dailyEvalDaoProvider = dailyEvalDaoProvider;
    this.brandsDaoProvider = brandsDaoProvider;
    this.genericErrorStringProvider = genericErrorStringProvider;
    this.lookupServiceProvider = lookupServiceProvider;
  }

  @Override
  public LookupRepo get() {
    // The order is positional and must track the LookupRepo constructor. A misplaced object
    // argument fails to compile, but a different String in the genericErrorString slot would not.
    return newInstance(prefHelperProvider.get(), appExecutorsProvider.get(), vimeoClientProvider.get(), dailyEvalDaoProvider.get(), brandsDaoProvider.get(), genericErrorStringProvider.get(), lookupServiceProvider.get());
  }

  public static LookupRepo_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<VimeoClient> vimeoClientProvider,
      Provider<DailyEvalDao> dailyEvalDaoProvider, Provider<BrandsDao> brandsDaoProvider,
      Provider<String> genericErrorStringProvider,
      Provider<LookupService> lookupServiceProvider) {
    return new LookupRepo_Factory(prefHelperProvider, appExecutorsProvider, vimeoClientProvider, dailyEvalDaoProvider, brandsDaoProvider, genericErrorStringProvider, lookupServiceProvider);
  }

  // Builds a LookupRepo from concrete values without any provider lookup.
  public static LookupRepo newInstance(PrefHelper prefHelper, AppExecutors appExecutors,
      VimeoClient vimeoClient, DailyEvalDao dailyEvalDao, BrandsDao brandsDao,
      String genericErrorString, LookupService lookupService) {
    return new LookupRepo(prefHelper, appExecutors, vimeoClient, dailyEvalDao, brandsDao, genericErrorString, lookupService);
  }
}
