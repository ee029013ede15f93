/*
 * Supplies AddMemberViewModel instances to Dagger with no dependencies; create hands back one
 * shared factory, while get and newInstance each construct a fresh view model.
 */
package com.velvobex.androidchat.ui.channel.create.members;

import dagger.internal.Factory;

public final class AddMemberViewModel_Factory implements Factory<AddMemberViewModel> {
  private static final AddMemberViewModel_Factory INSTANCE = new AddMemberViewModel_Factory();

  @Override
  public AddMemberViewModel get() {
    return new AddMemberViewModel();
  }

  public static AddMemberViewModel_Factory create() {
    return INSTANCE;
  }

  public static AddMemberViewModel newInstance() {
    return new AddMemberViewModel();
  }
}
