/*
 * Registers an injector for CertificationsSelectionActivity. Listing the subcomponent in the
 * module's subcomponents attribute makes it a child of whichever component installs this module,
 * so it can use the parent's bindings, and the @Binds entry exposes its Factory in the map keyed
 * by CertificationsSelectionActivity.class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.CertificationsSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesCertificationsSelectionActivityInjector.CertificationsSelectionActivitySubcomponent.class)
public abstract class ActivityModule_ContributesCertificationsSelectionActivityInjector {
  private ActivityModule_ContributesCertificationsSelectionActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CertificationsSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CertificationsSelectionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CertificationsSelectionActivitySubcomponent extends AndroidInjector<CertificationsSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CertificationsSelectionActivity> {}
  }
}
