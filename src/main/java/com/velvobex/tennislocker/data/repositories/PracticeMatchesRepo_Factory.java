/*
 * Builds PracticeMatchesRepo instances for Dagger from six providers: preferences, executors, the
 * practice-session, practice-match and year DAOs, and the practice-matches remote service. The
 * constructor and create only store these providers. get resolves them at call time in declaration
 * order and forwards them to newInstance, which calls the PracticeMatchesRepo constructor. Each
 * call therefore yields a new repository built from the providers' current results.
 */
package com.velvobex.tennislocker.data.repositories;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.local.db.dao.PracticeMatchDao;
import com.velvobex.tennislocker.data.local.db.dao.PracticeSessionDao;
import com.velvobex.tennislocker.data.local.db.dao.YearDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.PracticeMatchesService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PracticeMatchesRepo_Factory implements Factory<PracticeMatchesRepo> {
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  // The session DAO and the match DAO are separate dependencies and are passed as distinct
  // arguments in that order.
  private final Provider<PracticeSessionDao> practiceSessionDaoProvider;

  private final Provider<PracticeMatchDao> practiceMatchDaoProvider;

  private final Provider<YearDao> yearDaoProvider;

  private final Provider<PracticeMatchesService> practiceMatchesServiceProvider;

  public PracticeMatchesRepo_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PracticeSessionDao> practiceSessionDaoProvider,
      Provider<PracticeMatchDao> practiceMatchDaoProvider, Provider<YearDao> yearDaoProvider,
      Provider<PracticeMatchesService> practiceMatchesServiceProvider) {
    // Nothing is resolved or checked at this point, and a null provider only fails once get
    // dereferences it.
    this.prefHelperProvider = prefHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.practiceSessionDaoProvider = practiceSessionDaoProvider;
    this.practiceMatchDaoProvider = practiceMatchDaoProvider;
    this.yearDaoProvider = yearDaoProvider;
    this.practiceMatchesServiceProvider = practiceMatchesServiceProvider;
  }

  @Override
  public PracticeMatchesRepo get() {
    // The positional order must follow the PracticeMatchesRepo constructor. Because the three DAOs
    // have distinct types, the compiler would reject any reordering among them.
    return newInstance(prefHelperProvider.get(), appExecutorsProvider.get(), practiceSessionDaoProvider.get(), practiceMatchDaoProvider.get(), yearDaoProvider.get(), practiceMatchesServiceProvider.get());
  }

  public static PracticeMatchesRepo_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PracticeSessionDao> practiceSessionDaoProvider,
      Provider<PracticeMatchDao> practiceMatchDaoProvider, Provider<YearDao> yearDaoProvider,
      Provider<PracticeMatchesService> practiceMatchesServiceProvider) {
    return new PracticeMatchesRepo_Factory(prefHelperProvider, appExecutorsProvider, practiceSessionDaoProvider, practiceMatchDaoProvider, yearDaoProvider, practiceMatchesServiceProvider);
  }

  // Builds the repository from concrete values and skips the providers entirely.
  public static PracticeMatchesRepo newInstance(PrefHelper prefHelper, AppExecutors appExecutors,
      PracticeSessionDao practiceSessionDao, PracticeMatchDao practiceMatchDao, YearDao yearDao,
      PracticeMatchesService practiceMatchesService) {
    return new PracticeMatchesRepo(prefHelper, appExecutors, practiceSessionDao, practiceMatchDao, yearDao, practiceMatchesService);
  }
}
