package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.NotesFragment;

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
 * public interface NotesFragmentSubcomponent extends AndroidInjector<NotesFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<NotesFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesNotesFragments.NotesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesNotesFragments {
  private FragmentsModule_ContributesNotesFragments() {}

  /**
   * Listed in the module's subcomponents attribute, which makes it a child of any component that
   * installs this module.
   */
  @Subcomponent
  public interface NotesFragmentSubcomponent extends AndroidInjector<NotesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotesFragment> {}
  }

  /**
   * Keyed by NotesFragment alone. PlayerNotesFragment is registered separately, so one entry never
   * covers the other.
   */
  @Binds
  @IntoMap
  @ClassKey(NotesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotesFragmentSubcomponent.Factory factory);
}
