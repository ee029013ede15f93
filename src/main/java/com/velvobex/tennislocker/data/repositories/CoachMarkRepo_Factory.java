/*
 * Supplies CoachMarkRepo objects whose only dependency is a SharedPreferences. get() fetches one
 * from the stored provider and passes it to newInstance.
 */
package com.velvobex.tennislocker.data.repositories;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachMarkRepo_Factory implements Factory<CoachMarkRepo> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CoachMarkRepo_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CoachMarkRepo get() {
    // A SharedPreferences is requested on every call, and a separate CoachMarkRepo is returned
    // each time.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CoachMarkRepo_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CoachMarkRepo_Factory(sharedPreferencesProvider);
  }

  public static CoachMarkRepo newInstance(SharedPreferences sharedPreferences) {
    return new CoachMarkRepo(sharedPreferences);
  }
}
