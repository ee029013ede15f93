/*
 * Connects the leaderboard row holder to its five views. The constructor looks up the metric logo,
 * name, score, place text and arrow image in the row view, fails if any required one is missing,
 * and stores them on the holder. unbind nulls all five and the stored holder.
 */
package com.velvobex.tennislocker.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerLeaderboardAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PlayerLeaderboardAdapter.ViewHolder target;

    public PlayerLeaderboardAdapter$ViewHolder_ViewBinding(PlayerLeaderboardAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgMetricLogo = Utils.findRequiredViewAsType(source, R.id.img_metric_logo, "field 'imgMetricLogo'", ImageView.class);
        target.tvMetricName = Utils.findRequiredViewAsType(source, R.id.tv_metric_name, "field 'tvMetricName'", TextView.class);
        target.tvMetricScore = Utils.findRequiredViewAsType(source, R.id.tv_metric_score, "field 'tvMetricScore'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_metric_place, "field 'tvPlace'", TextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow_up_down, "field 'imgArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlayerLeaderboardAdapter.ViewHolder target = this.target;
        // The earlier call nulled the stored holder, so a repeated unbind throws rather than
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgMetricLogo = null;
        target.tvMetricName = null;
        target.tvMetricScore = null;
        target.tvPlace = null;
        target.imgArrow = null;
    }

}
