/*
 * Provides a LiveData<Player> by taking a PlayerDao from its provider and passing it to
 * AppModule.providesCurrentPlayer. The check guards only the LiveData reference; the Player it
 * emits can still be null, so observers must allow for that.
 */
package com.velvobex.tennislocker.di.modules;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.data.local.db.dao.PlayerDao;
import com.velvobex.tennislocker.models.Player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCurrentPlayerFactory implements Factory<LiveData<Player>> {
  private final AppModule module;

  private final Provider<PlayerDao> playerDaoProvider;

  public AppModule_ProvidesCurrentPlayerFactory(AppModule module,
      Provider<PlayerDao> playerDaoProvider) {
    this.module = module;
    this.playerDaoProvider = playerDaoProvider;
  }

  @Override
  public LiveData<Player> get() {
    // A new call to the module method happens on each get(), so two callers may receive different
    // LiveData objects unless the graph caches this binding.
    return providesCurrentPlayer(module, playerDaoProvider.get());
  }

  public static AppModule_ProvidesCurrentPlayerFactory create(AppModule module,
      Provider<PlayerDao> playerDaoProvider) {
    return new AppModule_ProvidesCurrentPlayerFactory(module, playerDaoProvider);
  }

  public static LiveData<Player> providesCurrentPlayer(AppModule instance, PlayerDao playerDao) {
    return Preconditions.checkNotNull(instance.providesCurrentPlayer(playerDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
