/*
 * Makes VideoEditorActivity injectable through Dagger's Android injection. A subcomponent
 * extending AndroidInjector<VideoEditorActivity> is declared, and its Factory is placed into the
 * multibound map of injector factories under the VideoEditorActivity.class key.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.analysis.VideoEditorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeVideoEditorActivityInjector.VideoEditorActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVideoEditorActivityInjector {
    private ActivityModule_ContributeVideoEditorActivityInjector() {}

    @Subcomponent
    public interface VideoEditorActivitySubcomponent extends AndroidInjector<VideoEditorActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoEditorActivity> { }
    }

    /**
     * The map value is the subcomponent Factory itself, widened to AndroidInjector.Factory<?>; a
     * second binding with the same class key would stop the graph from building.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoEditorActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(VideoEditorActivitySubcomponent.Factory factory);
}
