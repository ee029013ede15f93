/*
 * Connects the four row views of a leaderboard ViewHolder to its fields, then clears them again.
 * The constructor looks each view up by id under the given root view and assigns it to the target;
 * unbind nulls the same fields and can run only once for each binding.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class LeaderboardsFragment$LeaderboardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LeaderboardsFragment.LeaderboardAdapter.ViewHolder target;

    public LeaderboardsFragment$LeaderboardAdapter$ViewHolder_ViewBinding(LeaderboardsFragment.LeaderboardAdapter.ViewHolder target,
            View source) {
        this.target = target;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing under source or the view is not of the requested class.
        target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
        target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile_picture, "field 'imgProfilePicture'",
                ImageView.class);
        target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tvPlayerName'", TextView.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaderboardsFragment.LeaderboardAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind call fails the null check above instead of
        // clearing the fields twice.
        this.target = null;

        target.tvRanking = null;
        target.imgProfilePicture = null;
        target.tvPlayerName = null;
        target.tvPoints = null;
    }
}
