/*
 * Binds the fragment's player list and start-test button from its inflated view and nulls both on
 * unbind; calling unbind twice throws.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ConfirmPlayerForFitnessTestFragment_ViewBinding implements Unbinder {
  private ConfirmPlayerForFitnessTestFragment target;

  public ConfirmPlayerForFitnessTestFragment_ViewBinding(
      ConfirmPlayerForFitnessTestFragment target, View source) {
    this.target = target;

    // Checked as a RecyclerView; the fragment gets the view, but no adapter or layout manager is
    // set here.
    target.rvPlayers = Utils.findRequiredViewAsType(source, R.id.rv_players, "field 'rvPlayers'", RecyclerView.class);
    target.btStartTest = Utils.findRequiredViewAsType(source, R.id.bt_start_test, "field 'btStartTest'", Button.class);
  }

  @Override
  public void unbind() {
    ConfirmPlayerForFitnessTestFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayers = null;
    target.btStartTest = null;
  }
}
