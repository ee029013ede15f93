/*
 * Registers a dedicated injector for MainActivity with Dagger's Android support. The module
 * declares a child subcomponent and binds its Factory into the injector-factory map under
 * MainActivity.class, so a lookup by the activity's class finds this factory and builds the
 * subcomponent that injects the activity.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.activities.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivityInjector {
    private ActivityModule_ContributeMainActivityInjector() {}

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);


}
