/*
 * Lists a player's ranking per metric. Each row shows the metric's icon, name, score and place
 * with an English ordinal suffix. One leaderboard type is shared by all rows and chooses which
 * icon set bindData uses, so changing it, or the items, redraws the whole list.
 */
package com.velvobex.tennislocker.ui.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.coachapp.lib.extension.formatFloatShort
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayerRankingItem
import com.velvobex.tennislocker.models.enums.LeaderboardType
import com.velvobex.tennislocker.util.Util

class PlayerLeaderboardAdapter(val layoutInflater: LayoutInflater): RecyclerView.Adapter<PlayerLeaderboardAdapter.ViewHolder>() {

    private val _items = mutableListOf<PlayerRankingItem>()

    var leaderBoardType = LeaderboardType.EVALS
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Reads return a copy, so callers cannot change the backing list except through the setter,
     * which notifies the adapter.
     */
    var items: List<PlayerRankingItem>
         get() = _items.toList()
    set(value) {
        _items.clear()
        _items.addAll(value)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_player_leaderboard, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = _items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = _items[position]
        holder.bindData(leaderBoardType, item)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.img_metric_logo)
        lateinit var imgMetricLogo: ImageView

        @BindView(R.id.tv_metric_name)
        lateinit var tvMetricName: TextView

        @BindView(R.id.tv_metric_score)
        lateinit var tvMetricScore: TextView

        @BindView(R.id.tv_metric_place)
        lateinit var tvPlace: TextView

        @BindView(R.id.img_arrow_up_down)
        lateinit var imgArrow: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindData(leaderBoardType: LeaderboardType, item: PlayerRankingItem) {
            val context = itemView.context
            // Evaluation boards look up the icon by metric name among the daily-eval icons. Every
            // other type uses the fitness-test icons.
            if(leaderBoardType == LeaderboardType.EVALS) {
                imgMetricLogo.setImageResource(Util.Misc.getIconForDailyEval(item.name()))
            } else {
                imgMetricLogo.setImageResource(Util.Misc.getIconForFitnessTest(item.name()))
            }
            tvMetricName.text = item.name()
            tvMetricScore.text = item.score().toString().formatFloatShort()

            val ranking = item.ranking()
            // 11th, 12th and 13th take "th" despite their last digit
            val lastDigit = if (ranking % 100 in 11..13) 0 else ranking % 10
            @StringRes
            val ordinalSuffix = when (lastDigit) {
                1 -> R.string.ordinal_st
                2 -> R.string.ordinal_nd
                3 -> R.string.ordinal_rd
                else -> R.string.ordinal_th
            }

            // place_format receives the ranking and the resolved suffix text. The result is parsed
            // as HTML, so markup in the format string is rendered rather than shown as text.
            tvPlace.text = Html.fromHtml(context.getString(R.string.place_format, ranking, context.getString(ordinalSuffix)))
        }
    }
}
