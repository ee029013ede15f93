package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.NotificationContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as follows:
 *
 * <pre>
 * <code>
 *
 * {@literal @}Subcomponent
 * public interface NotificationContainerFragmentSubcomponent extends AndroidInjector<NotificationContainerFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<NotificationContainerFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesNotificationContainerFragment.NotificationContainerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesNotificationContainerFragment {
  /**
   * The module is abstract and never constructed.
   */
  private FragmentsModule_ContributesNotificationContainerFragment() {}

  @Subcomponent
  public interface NotificationContainerFragmentSubcomponent extends AndroidInjector<NotificationContainerFragment> {
    /**
     * Each injection of a NotificationContainerFragment goes through this factory, which produces
     * a new subcomponent bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationContainerFragment> {}
  }

  /**
   * The key is an exact class, so a fragment extending NotificationContainerFragment would not
   * match this entry and needs its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationContainerFragmentSubcomponent.Factory factory);
}
