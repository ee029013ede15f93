/*
 * Supplies ChannelsArchivedViewModel instances, which take no constructor arguments; a single
 * shared factory object serves every request.
 */
package com.velvobex.androidchat.ui.channel.archived.channels;

import dagger.internal.Factory;

public final class ChannelsArchivedViewModel_Factory implements Factory<ChannelsArchivedViewModel> {
  private static final ChannelsArchivedViewModel_Factory INSTANCE = new ChannelsArchivedViewModel_Factory();

  @Override
  public ChannelsArchivedViewModel get() {
    return new ChannelsArchivedViewModel();
  }

  /**
   * Always hands back the single static instance; get and newInstance each construct a new view
   * model.
   */
  public static ChannelsArchivedViewModel_Factory create() {
    return INSTANCE;
  }

  public static ChannelsArchivedViewModel newInstance() {
    return new ChannelsArchivedViewModel();
  }
}
