package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.CoachNoteDetailsFragment;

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
 * public interface CoachNoteDetailsFragmentSubcomponent extends AndroidInjector<CoachNoteDetailsFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<CoachNoteDetailsFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesNoteDetailsFragment.CoachNoteDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesNoteDetailsFragment {
  private FragmentsModule_ContributesNoteDetailsFragment() {}

  @Subcomponent
  public interface CoachNoteDetailsFragmentSubcomponent extends AndroidInjector<CoachNoteDetailsFragment> {
    /**
     * Dagger binds the instance passed to this factory's create, so the fragment itself is
     * available in its own graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoachNoteDetailsFragment> {}
  }

  /**
   * Keyed by CoachNoteDetailsFragment even though the module name says NoteDetailsFragment.
   * Renaming or moving that class must keep this key in step.
   */
  @Binds
  @IntoMap
  @ClassKey(CoachNoteDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoachNoteDetailsFragmentSubcomponent.Factory factory);
}
