/*
 * Binds a PlayerQuickActionsDialog's player-name label and eight action views to its layout, and
 * clears all nine fields in unbind. Every lookup uses TextView, so the action entries in the
 * layout must be TextView or a subclass, and the bt-prefixed fields map to tv-prefixed ids.
 * Lookups run in order and the first missing id throws, leaving the earlier fields already set.
 */
package com.velvobex.tennislocker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerQuickActionsDialog_ViewBinding implements Unbinder {
  private PlayerQuickActionsDialog target;

  public PlayerQuickActionsDialog_ViewBinding(PlayerQuickActionsDialog target, View source) {
    this.target = target;

    target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tvPlayerName'", TextView.class);
    target.btGiveEval = Utils.findRequiredViewAsType(source, R.id.tv_give_eval, "field 'btGiveEval'", TextView.class);
    target.btTakeFitnessTest = Utils.findRequiredViewAsType(source, R.id.tv_take_fitness_test, "field 'btTakeFitnessTest'", TextView.class);
    target.btAssignGoal = Utils.findRequiredViewAsType(source, R.id.tv_assign_goal, "field 'btAssignGoal'", TextView.class);
    target.btAddNotes = Utils.findRequiredViewAsType(source, R.id.tv_add_notes, "field 'btAddNotes'", TextView.class);
    target.btShareAFile = Utils.findRequiredViewAsType(source, R.id.tv_share_a_file, "field 'btShareAFile'", TextView.class);
    target.btUpdateProfile = Utils.findRequiredViewAsType(source, R.id.tv_update_profile, "field 'btUpdateProfile'", TextView.class);
    target.btResendInvite = Utils.findRequiredViewAsType(source, R.id.tv_resend_invite, "field 'btResendInvite'", TextView.class);
    // The field btDeactive reads id tv_deactivate, and the error text quotes the field name as
    // written.
    target.btDeactive = Utils.findRequiredViewAsType(source, R.id.tv_deactivate, "field 'btDeactive'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerQuickActionsDialog target = this.target;
    // A cleared binding rejects a second unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlayerName = null;
    target.btGiveEval = null;
    target.btTakeFitnessTest = null;
    target.btAssignGoal = null;
    target.btAddNotes = null;
    target.btShareAFile = null;
    target.btUpdateProfile = null;
    target.btResendInvite = null;
    target.btDeactive = null;
  }
}
