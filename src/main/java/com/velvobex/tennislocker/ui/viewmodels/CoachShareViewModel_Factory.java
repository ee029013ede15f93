/*
 * Supplies CoachShareViewModel objects, which need no dependencies. create always returns the
 * single static factory, and get or newInstance build a new view model on every call.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import dagger.internal.Factory;

public final class CoachShareViewModel_Factory implements Factory<CoachShareViewModel> {
  private static final CoachShareViewModel_Factory INSTANCE = new CoachShareViewModel_Factory();

  @Override
  public CoachShareViewModel get() {
    return new CoachShareViewModel();
  }

  public static CoachShareViewModel_Factory create() {
    return INSTANCE;
  }

  public static CoachShareViewModel newInstance() {
    return new CoachShareViewModel();
  }
}
