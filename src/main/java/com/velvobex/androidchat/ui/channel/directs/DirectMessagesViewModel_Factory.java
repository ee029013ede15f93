/*
 * Supplies DirectMessagesViewModel instances to Dagger without dependencies; create always returns
 * the single static factory, while get and newInstance each build a new view model.
 */
package com.velvobex.androidchat.ui.channel.directs;

import dagger.internal.Factory;

public final class DirectMessagesViewModel_Factory implements Factory<DirectMessagesViewModel> {
  private static final DirectMessagesViewModel_Factory INSTANCE = new DirectMessagesViewModel_Factory();

  @Override
  public DirectMessagesViewModel get() {
    return new DirectMessagesViewModel();
  }

  public static DirectMessagesViewModel_Factory create() {
    return INSTANCE;
  }

  public static DirectMessagesViewModel newInstance() {
    return new DirectMessagesViewModel();
  }
}
