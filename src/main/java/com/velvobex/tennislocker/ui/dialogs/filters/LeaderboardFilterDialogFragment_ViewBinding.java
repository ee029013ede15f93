/*
 * Binds the widgets of a LeaderboardFilterDialogFragment from an inflated view: an evaluation-type
 * spinner, a group spinner, five AppCompatTextView toggles and the apply button. unbind detaches
 * the fragment and nulls all eight fields, in the same order as the constructor. The fragment must
 * not use these fields after unbind.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class LeaderboardFilterDialogFragment_ViewBinding implements Unbinder {
  private LeaderboardFilterDialogFragment target;

  public LeaderboardFilterDialogFragment_ViewBinding(LeaderboardFilterDialogFragment target,
      View source) {
    this.target = target;

    target.spEvaluationTypes = Utils.findRequiredViewAsType(source, R.id.sp_evaluation_types, "field 'spEvaluationTypes'", Spinner.class);
    // The bt-named fields other than btApplyFilter are bound as AppCompatTextView, not Button, so
    // the layout must hold text views of that type at these ids.
    target.btEvals = Utils.findRequiredViewAsType(source, R.id.bt_evals, "field 'btEvals'", AppCompatTextView.class);
    target.btFitnessTest = Utils.findRequiredViewAsType(source, R.id.bt_fitness_test, "field 'btFitnessTest'", AppCompatTextView.class);
    target.spAvailableGroups = Utils.findRequiredViewAsType(source, R.id.sp_available_groups, "field 'spAvailableGroups'", Spinner.class);
    // btAllPlayers is looked up under R.id.bt_acive_player, so renaming that id requires changing
    // this line as well.
    target.btAllPlayers = Utils.findRequiredViewAsType(source, R.id.bt_acive_player, "field 'btAllPlayers'", AppCompatTextView.class);
    target.btBoys = Utils.findRequiredViewAsType(source, R.id.bt_boys, "field 'btBoys'", AppCompatTextView.class);
    target.btGirls = Utils.findRequiredViewAsType(source, R.id.bt_girls, "field 'btGirls'", AppCompatTextView.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    LeaderboardFilterDialogFragment target = this.target;
    // A second unbind throws here, so callers must unbind each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so after unbind the fragment keeps no
    // references into the old layout.
    target.spEvaluationTypes = null;
    target.btEvals = null;
    target.btFitnessTest = null;
    target.spAvailableGroups = null;
    target.btAllPlayers = null;
    target.btBoys = null;
    target.btGirls = null;
    target.btApplyFilter = null;
  }
}
