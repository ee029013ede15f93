/*
 * Produces NotificationRepo instances for Dagger from three providers: executors, the notification
 * DAO and the push-notification service. Both construction and create just store the providers.
 * get resolves each provider at call time and passes the results to newInstance. Every call
 * therefore returns a new NotificationRepo built from whatever the providers hand back at that
 * moment.
 */
package com.velvobex.tennislocker.data.repositories;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.local.db.dao.NotificationDao;
import com.velvobex.tennislocker.data.remote.services.PushNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationRepo_Factory implements Factory<NotificationRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  // The field type, not the name, decides what is injected here: a PushNotificationService.
  private final Provider<PushNotificationService> notificationsServiceProvider;

  public NotificationRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<PushNotificationService> notificationsServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public NotificationRepo get() {
    // Executors, DAO and service are requested in that order, which matches the positional
    // parameters of the NotificationRepo constructor.
    return newInstance(appExecutorsProvider.get(), notificationDaoProvider.get(), notificationsServiceProvider.get());
  }

  public static NotificationRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<PushNotificationService> notificationsServiceProvider) {
    return new NotificationRepo_Factory(appExecutorsProvider, notificationDaoProvider, notificationsServiceProvider);
  }

  // Static path that skips the providers and constructs the repository from resolved values.
  public static NotificationRepo newInstance(AppExecutors appExecutors,
      NotificationDao notificationDao, PushNotificationService notificationsService) {
    return new NotificationRepo(appExecutors, notificationDao, notificationsService);
  }
}
