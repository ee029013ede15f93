/*
 * Dagger members injector that gives TennisLockerPlayerParentApp four DispatchingAndroidInjector
 * fields, one each for activities, fragments, services and broadcast receivers. The constructor,
 * or the create factory method, stores one provider per field. injectMembers then calls each
 * provider's get once and hands the result to the matching static inject method, which writes the
 * field directly. The static methods can also be called alone to set a single field without
 * building this injector.
 */
package com.velvobex.tennislocker;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TennisLockerPlayerParentApp_MembersInjector implements MembersInjector<TennisLockerPlayerParentApp> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs, and
   * each run calls get again.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  /**
   * Parameters are stored in the order activity, fragment, service, broadcast receiver; create
   * passes its arguments through in that same order, so callers must match it.
   */
  public TennisLockerPlayerParentApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
  }

  public static MembersInjector<TennisLockerPlayerParentApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider) {
    return new TennisLockerPlayerParentApp_MembersInjector(dispatchingActivityInjectorProvider, dispatchingFragmentInjectorProvider, dispatchingServiceInjectorProvider, broadcastReceiverInjectorProvider);
  }

  /**
   * Fields are set in the fixed order activity, fragment, service, broadcast receiver; a provider
   * that throws in get leaves the later fields unset.
   */
  @Override
  public void injectMembers(TennisLockerPlayerParentApp instance) {
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
  }

  public static void injectDispatchingActivityInjector(TennisLockerPlayerParentApp instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    // Plain field assignment, so dispatchingActivityInjector must be accessible from this package
    // in TennisLockerPlayerParentApp; the other three inject methods follow the same rule.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingFragmentInjector(TennisLockerPlayerParentApp instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  public static void injectDispatchingServiceInjector(TennisLockerPlayerParentApp instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectBroadcastReceiverInjector(TennisLockerPlayerParentApp instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }
}
