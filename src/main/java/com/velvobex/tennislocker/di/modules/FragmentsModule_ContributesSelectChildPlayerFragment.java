/*
 * Gives SelectChildPlayerFragment an injector by declaring a subcomponent for it and publishing
 * the subcomponent's factory in the injector map keyed by its class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.SelectChildPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSelectChildPlayerFragment.SelectChildPlayerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesSelectChildPlayerFragment {
  private FragmentsModule_ContributesSelectChildPlayerFragment() {}

  /**
   * This entry sits beside the one for SelectChildPlayerDialogFragment, and the two keys must
   * remain distinct.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectChildPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectChildPlayerFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent's bindings, so the fragment can receive anything the
   * installing component provides.
   */
  @Subcomponent
  public interface SelectChildPlayerFragmentSubcomponent extends AndroidInjector<SelectChildPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectChildPlayerFragment> {}
  }
}
