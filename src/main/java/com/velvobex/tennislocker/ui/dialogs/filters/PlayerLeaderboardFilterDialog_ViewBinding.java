/*
 * Binds the single apply button of a PlayerLeaderboardFilterDialog from a source view and clears
 * it on unbind. The dialog is held only between construction and the first unbind, and a second
 * unbind throws.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerLeaderboardFilterDialog_ViewBinding implements Unbinder {
  private PlayerLeaderboardFilterDialog target;

  public PlayerLeaderboardFilterDialog_ViewBinding(PlayerLeaderboardFilterDialog target, View source) {
    this.target = target;

    // This is the dialog's only bound view, so the layout needs nothing beyond a Button with this
    // id.
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    PlayerLeaderboardFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btApplyFilter = null;
  }
}
