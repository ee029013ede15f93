/*
 * Supplies FacilityEventDetailsViewModel objects, which take no constructor arguments. create
 * hands back the one static factory instance, while get and newInstance build a new view model
 * each time they run.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import dagger.internal.Factory;

public final class FacilityEventDetailsViewModel_Factory implements Factory<FacilityEventDetailsViewModel> {
  private static final FacilityEventDetailsViewModel_Factory INSTANCE = new FacilityEventDetailsViewModel_Factory();

  @Override
  public FacilityEventDetailsViewModel get() {
    return new FacilityEventDetailsViewModel();
  }

  public static FacilityEventDetailsViewModel_Factory create() {
    return INSTANCE;
  }

  public static FacilityEventDetailsViewModel newInstance() {
    return new FacilityEventDetailsViewModel();
  }
}
