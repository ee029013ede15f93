/*
 * Supplies GroupDetailsViewModel objects, which need no dependencies. create returns the one
 * static factory, and get and newInstance each build a new view model when called.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import dagger.internal.Factory;

public final class GroupDetailsViewModel_Factory implements Factory<GroupDetailsViewModel> {
  private static final GroupDetailsViewModel_Factory INSTANCE = new GroupDetailsViewModel_Factory();

  @Override
  public GroupDetailsViewModel get() {
    return new GroupDetailsViewModel();
  }

  public static GroupDetailsViewModel_Factory create() {
    return INSTANCE;
  }

  public static GroupDetailsViewModel newInstance() {
    return new GroupDetailsViewModel();
  }
}
