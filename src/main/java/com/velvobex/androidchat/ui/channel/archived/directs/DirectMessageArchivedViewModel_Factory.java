/*
 * Supplies DirectMessageArchivedViewModel instances, which take no constructor arguments; one
 * shared factory object answers every request for them.
 */
package com.velvobex.androidchat.ui.channel.archived.directs;

import dagger.internal.Factory;

public final class DirectMessageArchivedViewModel_Factory implements Factory<DirectMessageArchivedViewModel> {
  private static final DirectMessageArchivedViewModel_Factory INSTANCE = new DirectMessageArchivedViewModel_Factory();

  @Override
  public DirectMessageArchivedViewModel get() {
    return new DirectMessageArchivedViewModel();
  }

  /**
   * Always returns the single static instance, whereas get and newInstance each build a new view
   * model.
   */
  public static DirectMessageArchivedViewModel_Factory create() {
    return INSTANCE;
  }

  public static DirectMessageArchivedViewModel newInstance() {
    return new DirectMessageArchivedViewModel();
  }
}
