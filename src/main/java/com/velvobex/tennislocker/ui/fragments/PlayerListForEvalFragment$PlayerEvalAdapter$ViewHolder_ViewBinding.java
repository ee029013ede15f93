/*
 * Fills the five view fields of the evaluation row holder by finding each id in the row view and
 * casting it to that field's type, and clears them again on unbind. The constructor does every
 * lookup at once, so the holder is ready as soon as it returns. unbind may run only once for each
 * binding.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView;

public final class PlayerListForEvalFragment$PlayerEvalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlayerListForEvalFragment.PlayerEvalAdapter.ViewHolder target;

    public PlayerListForEvalFragment$PlayerEvalAdapter$ViewHolder_ViewBinding(PlayerListForEvalFragment.PlayerEvalAdapter.ViewHolder target,
            View source) {
        this.target = target;
        // Each lookup throws an exception naming the field when the view is missing or has another
        // type, rather than leaving the field unset.
        target.imgProfilePicture = Utils.findRequiredViewAsType(source, 2131362970, "field 'imgProfilePicture'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, 2131364293, "field 'tvUserName'", TextView.class);
        target.doughnutChart = Utils.findRequiredViewAsType(source, R.id.chart_pie_view, "field 'doughnutChart'", RadPieChartView.class);
        target.tvAverageScore = Utils.findRequiredViewAsType(source, R.id.tv_avg_score, "field 'tvAverageScore'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, 2131363580, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PlayerListForEvalFragment.PlayerEvalAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared first, so a second unbind call fails the check above.
        this.target = null;

        target.imgProfilePicture = null;
        target.tvUserName = null;
        target.doughnutChart = null;
        target.tvAverageScore = null;
        target.progressBar = null;
    }
}
