/*
 * Supplies MutedSelectionViewModel, which takes no dependencies, so one shared INSTANCE serves
 * every create call while each get still builds a new view model.
 */
package com.velvobex.androidchat.ui.channel.settings;

import dagger.internal.Factory;

public final class MutedSelectionViewModel_Factory implements Factory<MutedSelectionViewModel> {
  private static final MutedSelectionViewModel_Factory INSTANCE = new MutedSelectionViewModel_Factory();

  @Override
  public MutedSelectionViewModel get() {
    return newInstance();
  }

  public static MutedSelectionViewModel_Factory create() {
    return INSTANCE;
  }

  public static MutedSelectionViewModel newInstance() {
    return new MutedSelectionViewModel();
  }
}
