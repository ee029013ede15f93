/*
 * Creates PlayerRepo instances for Dagger from fifteen providers: Context, preferences and
 * executors; six DAOs (group, player, file, attendance, daily eval, roll call); four remote
 * services (account, calendar, files, player); and two message strings. Each provider is stored in
 * its own field and stays unresolved until get, which asks all fifteen in declaration order and
 * hands the results to newInstance. newInstance is a thin positional wrapper over the PlayerRepo
 * constructor, so every get returns a new repository. When adding or removing a dependency, the
 * main rule is to keep the field, constructor, create and newInstance parameter orders aligned.
 */
package com.velvobex.tennislocker.data.repositories;

import android.content.Context;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.local.db.dao.AttendanceDao;
import com.velvobex.tennislocker.data.local.db.dao.DailyEvalDao;
import com.velvobex.tennislocker.data.local.db.dao.FileDao;
import com.velvobex.tennislocker.data.local.db.dao.GroupDao;
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao;
import com.velvobex.tennislocker.data.local.db.dao.PlayerRollCallDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.AccountService;
import com.velvobex.tennislocker.data.remote.services.FilesService;
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService;
import com.velvobex.tennislocker.data.remote.services.PlayerService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerRepo_Factory implements Factory<PlayerRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PlayerDao> playerDaoProvider;

  // Holds a FileDao provider and feeds the filesDao parameter of newInstance.
  private final Provider<FileDao> filesDaoProvider;

  private final Provider<AttendanceDao> attendanceDaoProvider;

  private final Provider<DailyEvalDao> dailyEvalDaoProvider;

  private final Provider<PlayerRollCallDao> playerRollCallDaoProvider;

  private final Provider<PlayerCalendarService> playerCalendarServiceProvider;

  private final Provider<FilesService> filesServiceProvider;

  // This field and emailTakenStringProvider share the type Provider<String>, so the compiler
  // cannot catch the two being swapped wherever they are passed. Only their position keeps them
  // apart.
  private final Provider<String> genericErrorStringProvider;

  private final Provider<PlayerService> playerServiceProvider;

  // Second String dependency; in the get call it is the last argument, after the player service.
  private final Provider<String> emailTakenStringProvider;

  public PlayerRepo_Factory(Provider<Context> contextProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<GroupDao> groupDaoProvider, Provider<AccountService> accountServiceProvider,
      Provider<PlayerDao> playerDaoProvider, Provider<FileDao> filesDaoProvider,
      Provider<AttendanceDao> attendanceDaoProvider, Provider<DailyEvalDao> dailyEvalDaoProvider,
      Provider<PlayerRollCallDao> playerRollCallDaoProvider,
      Provider<PlayerCalendarService> playerCalendarServiceProvider,
      Provider<FilesService> filesServiceProvider,
      Provider<String> genericErrorStringProvider, Provider<PlayerService> playerServiceProvider,
      Provider<String> emailTakenStringProvider) {
    // The assignments mirror the parameter list one to one, and no provider is resolved or
    // null-checked here.
    this.contextProvider = contextProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.playerDaoProvider = playerDaoProvider;
    this.filesDaoProvider = filesDaoProvider;
    this.attendanceDaoProvider = attendanceDaoProvider;
    this.dailyEvalDaoProvider = dailyEvalDaoProvider;
    this.playerRollCallDaoProvider = playerRollCallDaoProvider;
    this.playerCalendarServiceProvider = playerCalendarServiceProvider;
    this.filesServiceProvider = filesServiceProvider;
    this.genericErrorStringProvider = genericErrorStringProvider;
    this.playerServiceProvider = playerServiceProvider;
    this.emailTakenStringProvider = emailTakenStringProvider;
  }

  @Override
  public PlayerRepo get() {
    // Evaluation runs left to right, so context is requested first and emailTakenString last. With
    // fifteen positional arguments, reordering same-typed values such as the two Strings still
    // compiles but builds a PlayerRepo with the wrong messages.
    return newInstance(contextProvider.get(), prefHelperProvider.get(), appExecutorsProvider.get(), groupDaoProvider.get(), accountServiceProvider.get(), playerDaoProvider.get(), filesDaoProvider.get(), attendanceDaoProvider.get(), dailyEvalDaoProvider.get(), playerRollCallDaoProvider.get(), playerCalendarServiceProvider.get(), filesServiceProvider.get(), genericErrorStringProvider.get(), playerServiceProvider.get(), emailTakenStringProvider.get());
  }

  // Takes the same parameter order as the constructor and only wraps new, so callers need not
  // reference the constructor directly.
  public static PlayerRepo_Factory create(Provider<Context> contextProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<GroupDao> groupDaoProvider, Provider<AccountService> accountServiceProvider,
      Provider<PlayerDao> playerDaoProvider, Provider<FileDao> filesDaoProvider,
      Provider<AttendanceDao> attendanceDaoProvider, Provider<DailyEvalDao> dailyEvalDaoProvider,
      Provider<PlayerRollCallDao> playerRollCallDaoProvider,
      Provider<PlayerCalendarService> playerCalendarServiceProvider,
      Provider<FilesService> filesServiceProvider, Provider<String> genericErrorStringProvider,
      Provider<PlayerService> playerServiceProvider,
      Provider<String> emailTakenStringProvider) {
    return new PlayerRepo_Factory(contextProvider, prefHelperProvider, appExecutorsProvider, groupDaoProvider, accountServiceProvider, playerDaoProvider, filesDaoProvider, attendanceDaoProvider, dailyEvalDaoProvider, playerRollCallDaoProvider, playerCalendarServiceProvider, filesServiceProvider, genericErrorStringProvider, playerServiceProvider, emailTakenStringProvider);
  }

  // Direct construction from resolved values. get relies on it, so this parameter list is the
  // point that must line up with PlayerRepo's constructor.
  public static PlayerRepo newInstance(Context context, PrefHelper prefHelper,
      AppExecutors appExecutors, GroupDao groupDao, AccountService accountService,
      PlayerDao playerDao, FileDao filesDao, AttendanceDao attendanceDao,
      DailyEvalDao dailyEvalDao, PlayerRollCallDao playerRollCallDao,
      PlayerCalendarService playerCalendarService, FilesService filesService,
      String genericErrorString, PlayerService playerService, String emailTakenString) {
    return new PlayerRepo(context, prefHelper, appExecutors, groupDao, accountService, playerDao, filesDao, attendanceDao, dailyEvalDao, playerRollCallDao, playerCalendarService, filesService, genericErrorString, playerService, emailTakenString);
  }
}
