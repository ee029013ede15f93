/*
 * Binds the three views of a player-test row holder by id when constructed, and clears them on
 * unbind. A required view that is missing from the row, or of the wrong type, makes construction
 * throw with a message naming the field.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class GroupFitnessTestFragment$GroupFitnessTestAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GroupFitnessTestFragment.GroupFitnessTestAdapter.ViewHolder target;

    public GroupFitnessTestFragment$GroupFitnessTestAdapter$ViewHolder_ViewBinding(GroupFitnessTestFragment.GroupFitnessTestAdapter.ViewHolder target,
            View source) {
        this.target = target;
        target.viewTicker = Utils.findRequiredView(source, R.id.view_ticker, "field 'viewTicker'");
        target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tvPlayerName'", TextView.class);
        target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'tvTestTime'",
                TextView.class);
    }

    @Override
    public void unbind() {
        GroupFitnessTestFragment.GroupFitnessTestAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call throw; after it, the holder's
        // lateinit view fields read as uninitialized.
        this.target = null;
        target.viewTicker = null;
        target.tvPlayerName = null;
        target.tvTestTime = null;
    }
}
