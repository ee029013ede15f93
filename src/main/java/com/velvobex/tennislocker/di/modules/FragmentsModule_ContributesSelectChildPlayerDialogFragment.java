/*
 * Makes SelectChildPlayerDialogFragment from the filters dialogs package injectable by binding its
 * subcomponent factory into the dagger.android map under that class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.dialogs.filters.SelectChildPlayerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSelectChildPlayerDialogFragment.SelectChildPlayerDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesSelectChildPlayerDialogFragment {
  private FragmentsModule_ContributesSelectChildPlayerDialogFragment() {}

  /**
   * This key differs from SelectChildPlayerFragment's, so the dialog and the fragment each get
   * their own injector entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectChildPlayerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectChildPlayerDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectChildPlayerDialogFragmentSubcomponent extends AndroidInjector<SelectChildPlayerDialogFragment> {
    /**
     * One subcomponent is built for each dialog instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectChildPlayerDialogFragment> {}
  }
}
