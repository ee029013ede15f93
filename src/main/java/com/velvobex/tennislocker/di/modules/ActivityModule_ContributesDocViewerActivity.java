/*
 * Registers DocViewerActivity for Dagger Android injection. A subcomponent extending
 * AndroidInjector<DocViewerActivity> is declared as a child, and its Factory is bound into the
 * class-keyed map of injector factories under DocViewerActivity.class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.activities.DocViewerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesDocViewerActivity.DocViewerActivitySubcomponent.class)
public abstract class ActivityModule_ContributesDocViewerActivity {
  private ActivityModule_ContributesDocViewerActivity() {}

  /**
   * An entry missing from this map makes injecting the activity fail at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(DocViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocViewerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DocViewerActivitySubcomponent extends AndroidInjector<DocViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocViewerActivity> {}
  }
}
