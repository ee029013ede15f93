/*
 * Wires seven views from the player-select filter layout into fields of
 * PlayerSelectFilterDialogFragment and nulls them again in unbind, following the ButterKnife
 * Unbinder contract. The constructor needs a source view that already holds every listed id, and
 * unbind may run only once.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerSelectFilterDialogFragment_ViewBinding implements Unbinder {
  private PlayerSelectFilterDialogFragment target;

  public PlayerSelectFilterDialogFragment_ViewBinding(PlayerSelectFilterDialogFragment target,
      View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, if its id is missing from source or the view has
    // another class, so layout edits fail here instead of later.
    target.lblStatus = Utils.findRequiredViewAsType(source, R.id.lbl_status, "field 'lblStatus'", TextView.class);
    // There is no class check here, so layoutStatus accepts any View type.
    target.layoutStatus = Utils.findRequiredView(source, R.id.layout_player_status, "field 'layoutStatus'");
    target.btActivePlayer = Utils.findRequiredViewAsType(source, R.id.bt_acive_player, "field 'btActivePlayer'", TextView.class);
    target.btMyPlayers = Utils.findRequiredViewAsType(source, R.id.bt_my_players, "field 'btMyPlayers'", TextView.class);
    target.btInactivePlayers = Utils.findRequiredViewAsType(source, R.id.bt_inactive_players, "field 'btInactivePlayers'", TextView.class);
    target.spAvailableGroups = Utils.findRequiredViewAsType(source, R.id.sp_available_groups, "field 'spAvailableGroups'", Spinner.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    PlayerSelectFilterDialogFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblStatus = null;
    target.layoutStatus = null;
    target.btActivePlayer = null;
    target.btMyPlayers = null;
    target.btInactivePlayers = null;
    target.spAvailableGroups = null;
    target.btApplyFilter = null;
  }
}
