/*
 * Makes NotificationListFragment injectable by binding its subcomponent factory into the
 * dagger.android injector map under NotificationListFragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.NotificationListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPushNotificationsFragmentInjector.NotificationListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPushNotificationsFragmentInjector {
  private FragmentsModule_ContributesPushNotificationsFragmentInjector() {}

  /**
   * The key is NotificationListFragment, so only instances whose runtime class is exactly that
   * class resolve through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationListFragmentSubcomponent extends AndroidInjector<NotificationListFragment> {
    /**
     * One subcomponent instance is created for each fragment injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationListFragment> {}
  }
}
