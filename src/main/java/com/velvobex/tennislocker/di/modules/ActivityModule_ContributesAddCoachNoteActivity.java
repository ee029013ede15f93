/*
 * Gives AddOrUpdateCoachNoteActivity its own injector. The @Binds method puts the subcomponent
 * Factory into the class-keyed map of injector factories, and when an instance asks to be
 * injected, that Factory creates the subcomponent that fills its @Inject members.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.activities.AddOrUpdateCoachNoteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesAddCoachNoteActivity.AddOrUpdateCoachNoteActivitySubcomponent.class)
public abstract class ActivityModule_ContributesAddCoachNoteActivity {
  private ActivityModule_ContributesAddCoachNoteActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddOrUpdateCoachNoteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddOrUpdateCoachNoteActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddOrUpdateCoachNoteActivitySubcomponent extends AndroidInjector<AddOrUpdateCoachNoteActivity> {
    /**
     * Only the inherited create(instance) is offered; it takes the activity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddOrUpdateCoachNoteActivity> {}
  }
}
