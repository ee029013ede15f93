/*
 * Looks up the player profile fragment's views inside an inflated layout and stores them in that
 * fragment's fields, then clears those fields again on unbind. The constructor binds all 23 fields
 * by resource id: first the three rating charts, then two images, then the text views. unbind
 * nulls the same fields. Each instance binds one fragment once; after unbind it holds no fragment,
 * and a second unbind throws.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;

public final class PlayerProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect that the
   * bindings were already cleared.
   */
  private PlayerProfileFragment target;

  /**
   * source must be the root of a layout that contains every id below. findRequiredViewAsType
   * throws if an id is absent or the view is not of the requested class, so a mismatched layout
   * fails here rather than later with a null field. The quoted string names the field in that
   * error message.
   */
  public PlayerProfileFragment_ViewBinding(PlayerProfileFragment target, View source) {
    this.target = target;

    // The three charts are the chart library's Cartesian chart views, typed as such so the
    // fragment can configure series and axes on them directly.
    target.utrRatingChart = Utils.findRequiredViewAsType(source, R.id.chart_utr_rating, "field 'utrRatingChart'", RadCartesianChartView.class);
    target.sectionalRatingChart = Utils.findRequiredViewAsType(source, R.id.chart_sectional_rating, "field 'sectionalRatingChart'", RadCartesianChartView.class);
    target.nationalRatingChart = Utils.findRequiredViewAsType(source, R.id.chart_national_rating, "field 'nationalRatingChart'", RadCartesianChartView.class);
    target.genderRepresentationImg = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'genderRepresentationImg'", ImageView.class);
    target.playerProfileImg = Utils.findRequiredViewAsType(source, R.id.img_profile_picture, "field 'playerProfileImg'", ImageView.class);
    target.playerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'playerNameTv'", TextView.class);
    target.playerGroupTv = Utils.findRequiredViewAsType(source, R.id.tv_player_group, "field 'playerGroupTv'", TextView.class);
    target.playerDobTv = Utils.findRequiredViewAsType(source, R.id.tv_player_dob, "field 'playerDobTv'", TextView.class);
    target.playerAvgTv = Utils.findRequiredViewAsType(source, R.id.tv_avg_score, "field 'playerAvgTv'", TextView.class);
    target.playerUtrRating = Utils.findRequiredViewAsType(source, R.id.tv_utr_rating, "field 'playerUtrRating'", TextView.class);
    target.playerSectionalRating = Utils.findRequiredViewAsType(source, R.id.tv_sectional_rating, "field 'playerSectionalRating'", TextView.class);
    // The id and the field name differ (tv_nation_rating feeds playerNationalRating), so renaming
    // one does not rename the other.
    target.playerNationalRating = Utils.findRequiredViewAsType(source, R.id.tv_nation_rating, "field 'playerNationalRating'", TextView.class);
    target.playerHeightTv = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'playerHeightTv'", TextView.class);
    target.playerWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'playerWeightTv'", TextView.class);
    target.playerShirtSizeTv = Utils.findRequiredViewAsType(source, R.id.tv_tshirt_size, "field 'playerShirtSizeTv'", TextView.class);
    target.playerShoeSizeTv = Utils.findRequiredViewAsType(source, R.id.tv_shoe_size, "field 'playerShoeSizeTv'", TextView.class);
    target.playerGameStyleTv = Utils.findRequiredViewAsType(source, R.id.tv_game_style, "field 'playerGameStyleTv'", TextView.class);
    target.playerDominantHandTv = Utils.findRequiredViewAsType(source, R.id.tv_dominant_hand, "field 'playerDominantHandTv'", TextView.class);
    target.playerBackHandTv = Utils.findRequiredViewAsType(source, R.id.tv_back_hand_style, "field 'playerBackHandTv'", TextView.class);
    // Another case where the id and the field differ: tv_racquet_brand is bound to
    // playerRacquetSponsorTv.
    target.playerRacquetSponsorTv = Utils.findRequiredViewAsType(source, R.id.tv_racquet_brand, "field 'playerRacquetSponsorTv'", TextView.class);
    target.playerStringBrandTv = Utils.findRequiredViewAsType(source, R.id.tv_string_brand, "field 'playerStringBrandTv'", TextView.class);
    target.playerShoeBrandTv = Utils.findRequiredViewAsType(source, R.id.tv_shoe_brand, "field 'playerShoeBrandTv'", TextView.class);
    target.playerEmail = Utils.findRequiredViewAsType(source, R.id.tv_player_email, "field 'playerEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before the views are released. A repeated call
    // therefore finds null and fails with IllegalStateException instead of silently clearing the
    // fields twice.
    PlayerProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to the old view hierarchy so it can
    // be collected. Fragment code that touches these fields after unbind sees null.
    target.utrRatingChart = null;
    target.sectionalRatingChart = null;
    target.nationalRatingChart = null;
    target.genderRepresentationImg = null;
    target.playerProfileImg = null;
    target.playerNameTv = null;
    target.playerGroupTv = null;
    target.playerDobTv = null;
    target.playerAvgTv = null;
    target.playerUtrRating = null;
    target.playerSectionalRating = null;
    target.playerNationalRating = null;
    target.playerHeightTv = null;
    target.playerWeightTv = null;
    target.playerShirtSizeTv = null;
    target.playerShoeSizeTv = null;
    target.playerGameStyleTv = null;
    target.playerDominantHandTv = null;
    target.playerBackHandTv = null;
    target.playerRacquetSponsorTv = null;
    target.playerStringBrandTv = null;
    target.playerShoeBrandTv = null;
    target.playerEmail = null;
  }
}
