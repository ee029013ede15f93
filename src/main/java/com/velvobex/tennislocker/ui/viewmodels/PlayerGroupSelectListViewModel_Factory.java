/*
 * Creates PlayerGroupSelectListViewModel objects, which take no dependencies, so the factory holds
 * no state.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import dagger.internal.Factory;

public final class PlayerGroupSelectListViewModel_Factory implements Factory<PlayerGroupSelectListViewModel> {
  /**
   * With nothing to store, one shared factory serves every create() call.
   */
  private static final PlayerGroupSelectListViewModel_Factory INSTANCE = new PlayerGroupSelectListViewModel_Factory();

  @Override
  public PlayerGroupSelectListViewModel get() {
    // Still a new view model on each call; only the factory is shared.
    return new PlayerGroupSelectListViewModel();
  }

  public static PlayerGroupSelectListViewModel_Factory create() {
    return INSTANCE;
  }

  public static PlayerGroupSelectListViewModel newInstance() {
    return new PlayerGroupSelectListViewModel();
  }
}
