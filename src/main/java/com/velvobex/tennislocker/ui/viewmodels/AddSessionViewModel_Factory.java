/*
 * Creates AddSessionViewModel objects, which take no dependencies. create returns one shared
 * stateless factory, while get and newInstance each build a new view model.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import dagger.internal.Factory;

public final class AddSessionViewModel_Factory implements Factory<AddSessionViewModel> {
  private static final AddSessionViewModel_Factory INSTANCE = new AddSessionViewModel_Factory();

  @Override
  public AddSessionViewModel get() {
    return new AddSessionViewModel();
  }

  public static AddSessionViewModel_Factory create() {
    return INSTANCE;
  }

  public static AddSessionViewModel newInstance() {
    return new AddSessionViewModel();
  }
}
