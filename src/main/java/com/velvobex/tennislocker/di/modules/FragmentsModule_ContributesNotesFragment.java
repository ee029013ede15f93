package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerNotesFragment;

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
 * public interface PlayerNotesFragmentSubcomponent extends AndroidInjector<PlayerNotesFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<PlayerNotesFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesNotesFragment.PlayerNotesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesNotesFragment {
  /**
   * Private so the abstract module is never constructed; Dagger only reads its declarations.
   */
  private FragmentsModule_ContributesNotesFragment() {}

  @Subcomponent
  public interface PlayerNotesFragmentSubcomponent extends AndroidInjector<PlayerNotesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerNotesFragment> {}
  }

  /**
   * Keyed by PlayerNotesFragment. NotesFragment has its own module and entry, and the two keys
   * must stay distinct classes for the map to build.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerNotesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerNotesFragmentSubcomponent.Factory factory);
}
