/*
 * Supplies AllChannelsViewModel instances, which take no constructor arguments; one shared factory
 * object serves every request.
 */
package com.velvobex.androidchat.ui.channel.all;

import dagger.internal.Factory;

public final class AllChannelsViewModel_Factory implements Factory<AllChannelsViewModel> {
  private static final AllChannelsViewModel_Factory INSTANCE = new AllChannelsViewModel_Factory();

  @Override
  public AllChannelsViewModel get() {
    return new AllChannelsViewModel();
  }

  /**
   * Always returns the single static instance, while get and newInstance build a new view model on
   * each call.
   */
  public static AllChannelsViewModel_Factory create() {
    return INSTANCE;
  }

  public static AllChannelsViewModel newInstance() {
    return new AllChannelsViewModel();
  }
}
