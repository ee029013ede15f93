/*
 * Lets RankingTimelineDetailDialog be injected through dagger.android by placing its subcomponent
 * factory in the injector map under the dialog's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.RankingTimelineDetailDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesRankingTimelineDetailDialog.RankingTimelineDetailDialogSubcomponent.class)
public abstract class FragmentsModule_ContributesRankingTimelineDetailDialog {
  private FragmentsModule_ContributesRankingTimelineDetailDialog() {}

  /**
   * This entry is found by the dialog's runtime class when the dialog requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(RankingTimelineDetailDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RankingTimelineDetailDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RankingTimelineDetailDialogSubcomponent extends AndroidInjector<RankingTimelineDetailDialog> {
    /**
     * The factory's create method takes the dialog instance and returns an injector for its
     * fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RankingTimelineDetailDialog> {}
  }
}
