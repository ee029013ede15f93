/*
 * Binds a player's timeline to a RecyclerView as one list: adapter position 0 is an image header,
 * the filtered timeline items come next, and a loading row is always last. filterData flattens
 * timelinePage, drops item kinds that the current filter turns off, keeps only the last of any run
 * of consecutive date strings, and removes a date string left at the end. It stores the result in
 * filterList, which every position lookup reads with an offset of one. Binding the loading row
 * asks fnLoadData for the next page, and addTimelinePage merges the page that comes back and
 * filters again. The sticky-header decoration calls getHeaderPositionForItem, isHeader and
 * bindHeaderData against that same list.
 */
package com.velvobex.tennislocker.ui.adapters

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.emredavarci.circleprogressbar.CircleProgressBar
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.coachapp.lib.extension.formatFloatShort
import com.velvobex.coachapp.lib.extension.tubeThumbnailUrl
import com.velvobex.coachapp.lib.utils.ThirdPartyVideoProvider
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.loadFromUrl
import com.velvobex.tennislocker.extension.loadFromWebsite
import com.velvobex.tennislocker.extension.loadVimeoInfo
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.models.CoachNote
import com.velvobex.tennislocker.models.DailyEval
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.FacilityEvent
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.FitnessTest
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PracticeMatch
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.models.TimeLineAttendance
import com.velvobex.tennislocker.models.TimeLineRanking
import com.velvobex.tennislocker.models.TimelineNotification
import com.velvobex.tennislocker.models.TimelinePage
import com.velvobex.tennislocker.models.enums.RankingType
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.ui.custom.charts.renderers.SinglePointBarRenderer
import com.velvobex.tennislocker.ui.custom.decorators.HeaderItemDecoration
import com.velvobex.tennislocker.util.Util
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView
import com.telerik.widget.chart.visualization.cartesianChart.axes.CategoricalAxis
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries
import com.telerik.widget.chart.visualization.pieChart.DoughnutSeries
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView
import com.telerik.widget.chart.visualization.pieChart.SliceStyle
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max

/**
 * Adapter positions map onto filterList as position - 1, with position 0 and position
 * filterList.size + 1 reserved for the header and loading rows. Any code that converts between the
 * two must keep that offset. The item holders are inner classes, so they read context,
 * timelinePage, needRetry and the shared animators straight from this adapter.
 */
@Suppress("UNCHECKED_CAST")
class TimelineAdapter(val context: Context, var player: Player, var timelinePage: TimelinePage = TimelinePage(), val fnLoadData: (page: Int) -> Unit) : RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>(),
    HeaderItemDecoration.StickyHeaderInterface {
    /**
     * Date strings and timeline model objects are stored in display order. It is rebuilt only by
     * filterData, and every structural change to it is followed by notifyDataSetChanged.
     */
    val filterList = mutableListOf<Any>()

    /**
     * Set from outside the adapter. onBindViewHolder reads it when a row is clicked, so swapping
     * it takes effect without rebinding.
     */
    var onTimelineItemClickListener: OnTimelineItemClickListener? = null

    /**
     * Assigning a new filter rebuilds filterList at once. Changing flags inside the current filter
     * object does not, unless filterData is called afterwards.
     */
    var filter: TimelineFilter = TimelineFilter()
        set(value) {
            field = value
            // Refilters the pages already held; it does not reload anything.
            filterData()
        }

    /**
     * Both sets are loaded once per adapter and shared by every practice-match holder. Each flip
     * click re-targets them to the clicked row's two card faces before starting them.
     */
    private val setFlipIn: AnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
    private val setFlipOut: AnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet

    /**
     * These SimpleDateFormat instances use the default locale and are reused across binds. They
     * are only touched from bind calls on the main thread.
     */
    private val monthOnlyFormat = SimpleDateFormat("MMM")
    private val dayOnlyFormat = SimpleDateFormat("dd")
    private val timeOnlyFormat = SimpleDateFormat("hh:mm a")
    private val timeOnlyFormat2 = SimpleDateFormat("hh:mm")
    private val fullDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a")
    private val monthDayFormat = SimpleDateFormat("MMM dd")
    private val fullDateFormat2 = SimpleDateFormat("EEE MMM dd, yyyy")

    /**
     * Created from the adapter context and reused for every row that onCreateViewHolder inflates.
     */
    private val layoutInflater = LayoutInflater.from(context)

    /**
     * True while a page load has failed. It pauses automatic loading in onBindViewHolder and makes
     * the loading row show the error layout.
     */
    var needRetry: Boolean = false
        set(value) {
            field = value
            // filterList.size + 1 is the loading row's position, so only that row is redrawn when
            // the flag changes.
            notifyItemChanged(filterList.size + 1)
        }
    /**
     * Invoked by the loading row's retry button. The adapter itself does not change needRetry or
     * call fnLoadData when it runs.
     */
    var retryClick: (() -> Unit)? = null

    /**
     * Non-data rows use negative ids (UNKNOWN, GROUP_HEADER, IMAGE_HEADER). Each timeline model
     * class maps to one id in getItemViewType, except that singles and doubles matches share a
     * holder.
     */
    object ViewTypes {
        const val DAILY_EVAL = 0
        const val UNKNOWN = -3
        const val GROUP_HEADER = -2
        const val IMAGE_HEADER = -1
        const val EVENT = 1
        const val FITNESS_TEST = 2
        const val GOAL = 3
        const val NOTIFICATION = 4
        const val PRACTICE_MATCH_DOUBLES = 5
        const val PRACTICE_MATCH_SINGLES = 6
        const val TOURNAMENT = 7
        const val LOADING = 8
        const val COACH_NOTES = 9
        const val FILE = 10
        const val ATTENDANCE= 11
        const val RANKING=12
    }

    /**
     * Receives the row's view type together with the raw filterList element, so the receiver can
     * cast data to the class that matches that type.
     */
    interface OnTimelineItemClickListener {
        fun onTimelineItemClick(viewType: Int, data: Any)
    }

    /**
     * Only replaces the player and redraws position 0. filterList and the rest of the rows are
     * left as they are.
     */
    fun setPlayerChanged(mPlayer: Player) {
        this.player = mPlayer
        notifyItemChanged(0)
    }

    /**
     * Walks back from itemPosition to the closest date-string row at or above it. With filterList
     * ["A", e1, e2, "B", n], positions 1 and 4 are headers, so position 3 returns 1 and position 5
     * returns 4.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int? {
        // The image header row has no sticky header above it.
        if (itemPosition == 0) {
            return null
        }

        // Stops at position 1, the first possible list row. If no header is found there, 1 is
        // returned anyway.
        var tempPosition = itemPosition
        var headerPosition: Int? = null
        // The loop runs once even for itemPosition 1, which then returns 1 if that row is a
        // header.
        do {
            if (isHeader(tempPosition)) {
                headerPosition = tempPosition
                break
            }
            tempPosition -= 1
        } while (tempPosition >= 1)
        // The fallback keeps the decoration supplied with a position whenever filterList has no
        // leading date string.
        if (headerPosition == null
        ) headerPosition = 1
        return headerPosition
    }

    /**
     * Rebuilds filterList from scratch on every call, so it may be called repeatedly. Strings are
     * always kept by the type filter, and the loop below then removes date headers whose group
     * became empty. For example, ["A", eval, "B", "C", note] with evals hidden becomes ["A", "B",
     * "C", note] and then ["C", note].
     */
    fun filterData() {
        // Cleared first because filterList is appended to below. Skipping this would duplicate
        // every row.
        filterList.clear()

        val allItems = mutableListOf<Any>()
        // With showAll set, every flag is ignored. Otherwise classes not named in the when are
        // dropped, because of the else branch.
        if (filter.showAll) allItems.addAll(timelinePage.getAsFlatList())
        else allItems.addAll(timelinePage.getAsFlatList().filter {
            when (it) {
                is String -> true
                is DailyEval -> filter.showEvals
                is FacilityEvent -> filter.showEvent
                is FitnessTest -> filter.showFitnessTest
                is AssignedGoalItem -> filter.showGoal
                is TimelineNotification -> filter.showNotifications
                is DoublesPracticeMatch -> filter.showPracticeMatch
                is SinglesPracticeMatch -> filter.showPracticeMatch
                is TennisTournament -> filter.showTournament
                is TennisLockerFile -> filter.showFiles
                is CoachNote -> filter.showCoachNote
                is TimeLineRanking -> filter.showRanking
                is TimeLineAttendance -> filter.showAttendance
                else -> false
            }
        })
        // A string that directly follows another string replaces it, so only the last date of a
        // run stays. This drops dates whose items were all filtered out.
        for (item in allItems) {
            // Any String in the flat list counts as a date header. The same is true in
            // getItemViewType.
            if (item is String) {
                if (filterList.isEmpty())
                    filterList.add(item)
                else {
                    // Checking only the previous element is enough, because the loop never lets
                    // two strings sit next to each other.
                    if (filterList[filterList.size - 1] is String) {
                        filterList.removeAt(filterList.size - 1)
                    }
                    filterList.add(item)
                }
            } else {
                filterList.add(item)
            }
        }

        // A date string left at the end has no items under it, so it is removed. An empty list
        // skips this step.
        if (filterList.isNotEmpty()) {
            if (filterList[filterList.size - 1] is String) {
                filterList.removeAt(filterList.size - 1)
            }
        }

        // The whole list can change shape, so every row is rebound. This includes the loading row,
        // whose bind may call fnLoadData.
        notifyDataSetChanged()
    }

    /**
     * Fills the sticky header view for the header at an adapter position. The date string sits at
     * filterList[headerPosition - 1], and the guard rejects position 0 and positions from
     * filterList.size upward.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        if (headerPosition <= 0 || headerPosition >= filterList.size) return
        // The cast holds because getHeaderPositionForItem only returns rows that isHeader
        // confirmed as strings, apart from its fallback of 1.
        val data = filterList[headerPosition - 1] as String
        // Dates are expected as month/day/year and parsed with the US locale. Anything unparseable
        // shows the current date instead of failing.
        val date = try {
            SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(data)!!
        } catch (e: Exception) {
            Date()
        }

        // The view is made visible here because the decoration may have hidden it for an earlier
        // position.
        header.visibility = View.VISIBLE
        header.findViewById<TextView>(R.id.timeline_group_header_tv).text = fullDateFormat2.format(date)
    }

    /**
     * A row counts as a header only when its filterList element is a String. Positions 0 and the
     * loading row never qualify.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        return getItemViewType(itemPosition) == ViewTypes.GROUP_HEADER
    }

    /**
     * Merges the new page into the existing one through join and refilters, so the new items
     * appear in order under their dates.
     */
    fun addTimelinePage(page: TimelinePage) {
        // Replacing timelinePage also updates currentPageIndex. The loading row reads that value
        // to decide whether to request another page or stop at END_OF_FEED.
        this.timelinePage = this.timelinePage.join(page)
        filterData()
    }

    /**
     * Every sticky header uses the same layout. It needs a timeline_group_header_tv view for
     * bindHeaderData.
     */
    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_timeline_groupheader
    }

    /**
     * With three filtered items, position 0 is IMAGE_HEADER, positions 1 to 3 come from the items,
     * and position 4 is LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return ViewTypes.IMAGE_HEADER
        } else if (position >= filterList.size + 1) {
            return ViewTypes.LOADING
        } else {
            // Shifted by one to skip the image header row.
            val data = filterList[position - 1]

            // The order of the is checks only matters if a model class extends another one listed
            // here. The first match wins.
            return when (data) {
                is String -> ViewTypes.GROUP_HEADER
                is DailyEval -> ViewTypes.DAILY_EVAL
                is FacilityEvent -> ViewTypes.EVENT
                is FitnessTest -> ViewTypes.FITNESS_TEST
                is AssignedGoalItem -> ViewTypes.GOAL
                is TimelineNotification -> ViewTypes.NOTIFICATION
                is DoublesPracticeMatch -> ViewTypes.PRACTICE_MATCH_DOUBLES
                is SinglesPracticeMatch -> ViewTypes.PRACTICE_MATCH_SINGLES
                is TennisTournament -> ViewTypes.TOURNAMENT
                is TennisLockerFile -> ViewTypes.FILE
                is CoachNote -> ViewTypes.COACH_NOTES
                is TimeLineRanking->ViewTypes.RANKING
                is TimeLineAttendance->ViewTypes.ATTENDANCE
                else -> ViewTypes.UNKNOWN
            }
        }
    }

    /**
     * Types without a branch here, such as IMAGE_HEADER and UNKNOWN, get the empty layout, whose
     * bindData does nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        when (viewType) {
            ViewTypes.GROUP_HEADER -> return DateViewHolder(layoutInflater.inflate(R.layout.item_timeline_date, parent, false))
            ViewTypes.DAILY_EVAL -> return DailyEvalViewHolder(layoutInflater.inflate(R.layout.item_timeline_daily_eval, parent, false))
            ViewTypes.EVENT -> return EventViewHolder(layoutInflater.inflate(R.layout.item_timeline_event, parent, false))
            ViewTypes.FITNESS_TEST -> return FitnessTestViewHolder(layoutInflater.inflate(R.layout.item_timeline_fitness_test, parent, false))
            ViewTypes.GOAL -> return GoalViewHolder(layoutInflater.inflate(R.layout.item_timeline_goal, parent, false))
            ViewTypes.NOTIFICATION -> return NotificationViewHolder(layoutInflater.inflate(R.layout.item_timeline_notification, parent, false))
            // Singles and doubles matches share one layout and holder, which tells them apart
            // inside bindData.
            ViewTypes.PRACTICE_MATCH_DOUBLES, ViewTypes.PRACTICE_MATCH_SINGLES -> return PracticeMatchViewHolder(layoutInflater.inflate(R.layout.item_timeline_practice_match, parent, false))
            ViewTypes.TOURNAMENT -> return TournamentViewHolder(layoutInflater.inflate(R.layout.item_timeline_tournament, parent, false))
            ViewTypes.LOADING -> return LoadingViewHolder(layoutInflater.inflate(R.layout.item_timeline_loading, parent, false))
            ViewTypes.COACH_NOTES -> return CoachNotesViewHolder(layoutInflater.inflate(R.layout.item_timeline_coach_notes, parent, false))
            ViewTypes.FILE -> return FileViewHolder(layoutInflater.inflate(R.layout.item_timeline_file, parent, false))
            ViewTypes.RANKING->return RankingViewHolder(layoutInflater.inflate(R.layout.item_timeline_rate_ranking, parent, false))
            ViewTypes.ATTENDANCE->return AttendanceViewHolder(layoutInflater.inflate(R.layout.item_timeline_attendancel, parent, false))
        }

        // Reached only when no branch above returned.
        return EmptyViewHolder(layoutInflater.inflate(R.layout.item_timeline_empty, parent, false))

    }

    /**
     * Splits positions into the header row, filtered items and the loading row, in the same way as
     * getItemViewType.
     */
    override fun onBindViewHolder(holderTimeline: TimelineViewHolder, position: Int) {
        if (position == 0) {
            // The header holder gets a placeholder object, so type checks inside bindData fail and
            // return early.
            holderTimeline.bindData(Any())
        } else if (position - 1 < filterList.size) {
            val data = filterList[position - 1]
            // The listener is set on every bind, so a reused view never keeps a click target from
            // its earlier row. getItemViewType is evaluated when the click happens.
            holderTimeline.itemView.setOnClickListener {
                onTimelineItemClickListener?.onTimelineItemClick(getItemViewType(position), data)
            }
            holderTimeline.bindData(data)
        } else {
            // A page index that is still null is treated as page 1.
            val page = timelinePage.currentPageIndex ?: 1

            // This runs on every bind of the loading row, except while a retry is pending; the
            // retry button then asks for the page again.
            if (!needRetry && timelinePage.currentPageIndex != TimelinePage.END_OF_FEED) fnLoadData(page)

            // Bound after the load request, so the row reflects needRetry and END_OF_FEED as they
            // stand at this moment.
            holderTimeline.bindData(Any())
        }
    }

    // One image header and one loading row around the filtered items
    override fun getItemCount(): Int {
        // Both branches give the same count when filterList is empty, so this always equals
        // filterList.size + 2.
        return if (filterList.isNotEmpty()) 2 + filterList.size else 2
    }

    /**
     * Base for every row holder. bindData takes Any, and each subclass checks the class it expects
     * and returns early on anything else.
     */
    abstract class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindData(item: Any)
    }

    /**
     * Used for the image header and for unknown types. Binding leaves its inflated layout
     * unchanged.
     */
    inner class EmptyViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        override fun bindData(item: Any) {
        }
    }

    /**
     * Draws an in-list date row from a month/day/year string. It uses the default locale, unlike
     * the sticky header, which parses with the US locale.
     */
    inner class DateViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        private val dateTextView = itemView.findViewById<TextView>(R.id.timeline_group_header_tv)

        override fun bindData(item: Any) {
            if (item !is String) return

            // An unparseable string shows the current date.
            val date = try {
                SimpleDateFormat("MM/dd/yyyy").parse(item)
            } catch (e: Exception) {
                Date()
            }

            dateTextView.text = fullDateFormat2.format(date)
        }
    }

    /**
     * Shows one daily evaluation as a doughnut of four scores and four one-bar charts, with a text
     * label beside each bar and an average in the middle.
     */
    inner class DailyEvalViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        val chart = itemView.findViewById<RadPieChartView>(R.id.chart_daily_evals)
        val tvEvalsAvg = itemView.findViewById<TextView>(R.id.tv_evals_avg)
        val tvCoachComments = itemView.findViewById<TextView>(R.id.tv_coach_comments)
        val barEffor = itemView.findViewById<RadCartesianChartView>(R.id.chart_bar_effort)
        val barcompetitiveness = itemView.findViewById<RadCartesianChartView>(R.id.chart_bar_competitiveness)
        val barEngagement = itemView.findViewById<RadCartesianChartView>(R.id.chart_bar_engagement)
        val barAttitube = itemView.findViewById<RadCartesianChartView>(R.id.chart_bar_attitude)

        val tvbarEffor = itemView.findViewById<TextView>(R.id.tv_effort_index)
        val tvbarcompetitiveness = itemView.findViewById<TextView>(R.id.tv_competitiveness_index)
        val tvbarEngagement = itemView.findViewById<TextView>(R.id.tv_engagement_index)
        val tvbarAttitube = itemView.findViewById<TextView>(R.id.tv_attitude_index)

        val tvCategory = itemView.findViewById<TextView>(R.id.tv_category)

        /**
         * Remembers the doughnut added on the last bind, so a reused holder can remove it before
         * adding the new one.
         */
        private var doughnutSeries: DoughnutSeries? = null

        /**
         * Every chart is rebuilt on each bind, because holders are recycled across different
         * evaluations.
         */
        override fun bindData(item: Any) {
            if (item !is DailyEval) return

            val dailyEval = item

            // An average of exactly 0.0 is treated as missing and recomputed with calculateAvg.
            val avg = if (dailyEval.average == 0.0) dailyEval.calculateAvg() else dailyEval.average
            // "#.0" keeps one decimal and drops a leading zero: 3.46 becomes "3.5" and 0.5 becomes
            // ".5".
            tvEvalsAvg.text = DecimalFormat("#.0").format(avg)
            tvCoachComments.setVisible(false)
            // The category label depends on coachComments being non-empty. The comment text view
            // itself is always hidden.
            tvCategory.setVisible(!dailyEval.coachComments.isNullOrEmpty())



            // Without this removal, each rebind would stack one more doughnut series on the chart.
            doughnutSeries?.apply { chart.series.remove(this) }

            // This local shadows the field, and the next line stores the new series in the field
            // for the next rebind.
            val doughnutSeries = DoughnutSeries()
            this.doughnutSeries = doughnutSeries
            doughnutSeries.valueBinding = FieldNameDataPointBinding("value")
            doughnutSeries.nameBinding = FieldNameDataPointBinding("category")
            doughnutSeries.data = getDoughnutChartData(dailyEval)
            // Sets the hole to 78% of the radius, which leaves a thin ring.
            doughnutSeries.innerRadiusFactor = 0.78f

            chart.series.add(doughnutSeries)

            // The four styles are listed in the same order as the data points from
            // getDoughnutChartData: effort, engagement, compete level, attitude.
            val sliceStyles = mutableListOf<SliceStyle>()

            var sliceStyle = SliceStyle()
            sliceStyle.fillColor = context.resources.getColor(R.color.red_chart)
            sliceStyle.strokeColor = context.resources.getColor(R.color.transparent)
            sliceStyles.add(sliceStyle)

            sliceStyle = SliceStyle()
            sliceStyle.fillColor = context.resources.getColor(R.color.yellow_chart)
            sliceStyle.strokeColor = context.resources.getColor(R.color.transparent)
            sliceStyles.add(sliceStyle)

            sliceStyle = SliceStyle()
            sliceStyle.fillColor = context.resources.getColor(R.color.blue_chart)
            sliceStyle.strokeColor = context.resources.getColor(R.color.transparent)
            sliceStyles.add(sliceStyle)

            sliceStyle = SliceStyle()
            sliceStyle.fillColor = context.resources.getColor(R.color.green_chart)
            sliceStyle.strokeColor = context.resources.getColor(R.color.transparent)
            sliceStyles.add(sliceStyle)

            // Slice strokes use a transparent color, so the slices meet without a visible border.
            doughnutSeries.sliceStyles = sliceStyles

            chart.setChartPadding(0f, 0f, 0f, 0f)

            // Old series are cleared first, so each bar chart holds exactly one series after
            // binding.
            barEffor.series.clear()
            barEngagement.series.clear()
            barcompetitiveness.series.clear()
            barAttitube.series.clear()


            //for effort bar1
            var horizontalBar = LinearAxis()
            // This CategoricalAxis is assigned as the vertical axis and the LinearAxis as the
            // horizontal one, so the bar grows horizontally. Both axes are hidden.
            val horizontalAxis = CategoricalAxis()
            horizontalAxis.showLabels = false
            horizontalAxis.showLine = false
            horizontalAxis.isVisible = false
            horizontalBar.showLabels = false
            horizontalBar.showLine = false
            // A step of 6.0 is set on the value axis, which is hidden.
            horizontalBar.majorStep = 6.0
            horizontalBar.isVisible = false
            // Each of the four charts gets its own new axis objects.
            barEffor.horizontalAxis = horizontalBar
            barEffor.verticalAxis = horizontalAxis
            barEffor.setChartPadding(0f)
            var rodeBarSeries = BarSeries()
            rodeBarSeries.areBarsRounded = true
            rodeBarSeries.roundBarsRadius = 20f
            var barColor = context.resources.getColor(R.color.light_red)
            // Each bar series is drawn by SinglePointBarRenderer with that series' own color.
            rodeBarSeries.dataPointRenderer = SinglePointBarRenderer(rodeBarSeries, barColor)
            rodeBarSeries.showLabels = false
            //assign value
            rodeBarSeries.valueBinding = FieldNameDataPointBinding("value")
            // Each bar chart holds a single data point whose value is the matching DailyEval score
            // converted to Double.
            val rode1arrayList = ArrayList<DoubleDataClass>()
            val name1: String = context.getString(R.string.effort)
            val value1: Double =  dailyEval.effort.toDouble()
            rode1arrayList.add(DoubleDataClass(name1, value1))
            rodeBarSeries.data = rode1arrayList
            barEffor.series.add(rodeBarSeries)


            //for engagement bar1
            var horizontalAxis1 = LinearAxis()
            // The engagement chart follows the same recipe as effort, with a yellow bar and the
            // engagement score.
            val verticalAxis1 = CategoricalAxis()
            verticalAxis1.showLabels = false
            verticalAxis1.showLine = false
            verticalAxis1.isVisible = false
            horizontalAxis1.showLabels = false
            horizontalAxis1.showLine = false
            horizontalAxis1.majorStep = 6.0
            horizontalAxis1.isVisible = false
            rodeBarSeries = BarSeries()
            rodeBarSeries.areBarsRounded = true
            rodeBarSeries.roundBarsRadius = 20f
            barColor = context.resources.getColor(R.color.light_yellow)
            rodeBarSeries.dataPointRenderer = SinglePointBarRenderer(rodeBarSeries, barColor)
            // Axes are assigned to this chart's own axis objects, and none are shared between
            // charts.
            barEngagement.horizontalAxis = horizontalAxis1
            barEngagement.verticalAxis = verticalAxis1
            barEngagement.setChartPadding(0f)
            rodeBarSeries.showLabels = false
            //assign value
            rodeBarSeries.valueBinding = FieldNameDataPointBinding("value")
            // The list's one point carries the engagement score.
            val rode3arrayList = ArrayList<DoubleDataClass>()
            val name3: String = context.getString(R.string.engagement)
            val value3: Double = dailyEval.engagement.toDouble()
            rode3arrayList.add(DoubleDataClass(name3, value3))
            rodeBarSeries.data = rode3arrayList
            barEngagement.series.add(rodeBarSeries)


            //for compete bar1
            horizontalBar = LinearAxis()
            // The competitiveness chart plots competeLevel with a blue bar.
            val horizontalAxis6 = CategoricalAxis()
            horizontalAxis6.showLabels = false
            horizontalAxis6.showLine = false
            horizontalAxis6.isVisible = false
            horizontalBar.showLabels = false
            horizontalBar.showLine = false
            horizontalBar.majorStep = 6.0
            horizontalBar.isVisible = false
            rodeBarSeries = BarSeries()
            rodeBarSeries.areBarsRounded = true
            rodeBarSeries.roundBarsRadius = 20f
            barColor = context.resources.getColor(R.color.light_blue)
            rodeBarSeries.dataPointRenderer = SinglePointBarRenderer(rodeBarSeries, barColor)
            // The LinearAxis is again the horizontal axis, so this bar also runs horizontally.
            barcompetitiveness.horizontalAxis = horizontalBar
            barcompetitiveness.verticalAxis = horizontalAxis6
            barcompetitiveness.setChartPadding(0f)
            rodeBarSeries.showLabels = false
            //assign value
            rodeBarSeries.valueBinding = FieldNameDataPointBinding("value")
            val rode4arrayList = ArrayList<DoubleDataClass>()
            val name4: String = context.getString(R.string.competitiveness)
            val value4: Double = dailyEval.competeLevel.toDouble()
            rode4arrayList.add(DoubleDataClass(name4, value4))
            rodeBarSeries.data = rode4arrayList
            barcompetitiveness.series.add(rodeBarSeries)


            //for attitude bar1
            horizontalBar = LinearAxis()
            // The attitude chart repeats the recipe with a green bar and the attitude score.
            val horizontalAxis7 = CategoricalAxis()
            horizontalAxis7.showLabels = false
            horizontalAxis7.showLine = false
            horizontalAxis7.isVisible = false
            horizontalBar.showLabels = false
            horizontalBar.showLine = false
            horizontalBar.majorStep = 6.0
            horizontalBar.isVisible = false
            rodeBarSeries = BarSeries()
            rodeBarSeries.areBarsRounded = true
            rodeBarSeries.roundBarsRadius = 20f
            barColor = context.resources.getColor(R.color.light_green)
            rodeBarSeries.dataPointRenderer = SinglePointBarRenderer(rodeBarSeries, barColor)
            // The last of the four charts, with its axes set up the same way as the others.
            barAttitube.horizontalAxis = horizontalBar
            barAttitube.verticalAxis = horizontalAxis7
            barAttitube.setChartPadding(0f)
            rodeBarSeries.showLabels = false
            //assign value
            rodeBarSeries.valueBinding = FieldNameDataPointBinding("value")
            val rode5arrayList = ArrayList<DoubleDataClass>()
            val name5: String = context.getString(R.string.attitude)
            val value5: Double = dailyEval.attitude.toDouble()
            rode5arrayList.add(DoubleDataClass(name5, value5))
            rodeBarSeries.data = rode5arrayList
            barAttitube.series.add(rodeBarSeries)

            //set values for labels
            tvbarEffor.text = dailyEval.effort.toString().formatFloatShort()
            // The labels pass each score's string form through formatFloatShort, so the text
            // matches what that extension returns, not the raw number.
            tvbarEngagement.text = dailyEval.engagement.toString().formatFloatShort()
            tvbarcompetitiveness.text = dailyEval.competeLevel.toString().formatFloatShort()
            tvbarAttitube.text = dailyEval.attitude.toString().formatFloatShort()
        }

        /**
         * Builds the four doughnut points in the order that the slice styles rely on. The "value"
         * and "category" bindings in bindData read from these DoubleDataClass objects.
         */
        private fun getDoughnutChartData(dailyEval: DailyEval): Iterable<*> {
            val list = mutableListOf<DoubleDataClass>()

            // The name for each point comes from string resources, so the slice names follow the
            // app's language.
            var name: String = context.getString(R.string.effort)
            var value: Double = dailyEval.effort.toDouble()
            list += DoubleDataClass(name, value)

            name = context.getString(R.string.engagement)
            value = dailyEval.engagement.toDouble()
            list += DoubleDataClass(name, value)

            // The doughnut uses the compete_level string, while the bar chart for the same score
            // uses competitiveness.
            name = context.getString(R.string.compete_level)
            value = dailyEval.competeLevel.toDouble()
            list += DoubleDataClass(name, value)

            name = context.getString(R.string.attitude)
            value = dailyEval.attitude.toDouble()
            list += DoubleDataClass(name, value)

            // Always exactly four points.
            return list
        }
    }

    /**
     * Shows a facility event with its title, type, coordinator and a date and time range.
     */
    inner class EventViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        val tvEventType = itemView.findViewById<TextView>(R.id.tv_category)
        val tvEventTitle = itemView.findViewById<TextView>(R.id.tv_title)
        val tvEventCreatedBy = itemView.findViewById<TextView>(R.id.tv_created_by)
        val tvEventDate = itemView.findViewById<TextView>(R.id.tv_date)
        val tvEventTime = itemView.findViewById<TextView>(R.id.tv_time)

        /**
         * Missing type or coordinator become empty text. The type label is hidden when it is
         * empty.
         */
        override fun bindData(item: Any) {
            if (item !is FacilityEvent) {
                return
            }

            val facilityEvent = item

            tvEventTitle.text = facilityEvent.name
            tvEventType.text = facilityEvent.eventTypeName ?: ""
            tvEventCreatedBy.text = facilityEvent.coordinator ?: ""

            tvEventType.setVisible(!facilityEvent.eventTypeName.isNullOrEmpty())

            // Dates are only written when both ends are present. Otherwise both fields are cleared.
            if (facilityEvent.startDate != null && facilityEvent.endDate != null) {
                // Both values were checked for null just above, so each fallback is never used.
                val startDate = facilityEvent.startDate ?: Calendar.getInstance()
                val endDate = facilityEvent.endDate ?: Calendar.getInstance()
                // Equal year, month and day mean the same calendar day. The date is then shown
                // once, and only the times form a range.
                if (startDate[Calendar.YEAR] == endDate[Calendar.YEAR] &&
                    startDate[Calendar.MONTH] == endDate[Calendar.MONTH] &&
                    startDate[Calendar.DAY_OF_MONTH] == endDate[Calendar.DAY_OF_MONTH]
                ) {
                    // For a morning event the time line reads like "09:00 AM - 11:30 AM".
                    tvEventDate.text = fullDateFormat2.format(startDate.time)
                    // timeOnlyFormat is a 12-hour clock with an AM or PM marker.
                    tvEventTime.text = String.format(
                        "%s - %s",
                        timeOnlyFormat.format(startDate.time),
                        timeOnlyFormat.format(endDate.time)
                    )
                } else {
                    // Multi-day events show both full dates, and the times still form their own
                    // range on the second line.
                    tvEventDate.text = String.format(
                        "%s - %s",
                        fullDateFormat2.format(startDate.time),
                        fullDateFormat2.format(endDate.time)
                    )
                    tvEventTime.text = String.format(
                        "%s - %s",
                        timeOnlyFormat.format(startDate.time),
                        timeOnlyFormat.format(endDate.time)
                    )
                }
            } else {
                // Both fields are cleared, so a reused row does not keep dates from an earlier
                // event.
                tvEventDate.text = ""
                tvEventTime.text = ""
            }


        }
    }

    /**
     * Shows a fitness test by name and formatted completion time.
     */
    inner class FitnessTestViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        val tvTestName = itemView.findViewById<TextView>(R.id.tv_category)
        val tvTestTime = itemView.findViewById<TextView>(R.id.tv_test_completion_time)
        val tvTestSummary = itemView.findViewById<TextView>(R.id.tv_test_summary)
        val imvDown = itemView.findViewById<AppCompatImageView>(R.id.imv_down)

        /**
         * Returns early for any other class.
         */
        override fun bindData(item: Any) {
            if (item !is FitnessTest) {
                return
            }

            val test = item

            tvTestName.text = test.testName
            tvTestName.setVisible(!test.testName.isNullOrEmpty())
            // A null test time is passed as 0 to formatTimeminisecond.
            tvTestTime.text = test.formatTimeminisecond(test.testTime ?: 0)
        }
    }

    /**
     * Shows an assigned goal with its title, due or completion line, assigner, description, icon
     * and a ring showing the share of time left.
     */
    inner class GoalViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        val tvGoalTitle = itemView.findViewById<TextView>(R.id.tv_category)
        val tvGoalTimeLeft = itemView.findViewById<TextView>(R.id.tv_goal_time_left)
        val tvGoalAssignedBy = itemView.findViewById<TextView>(R.id.tv_goal_assigned_by)
        val tvGoalDescription = itemView.findViewById<TextView>(R.id.tv_goal_description)
        val imageGoalIcon = itemView.findViewById<ImageView>(R.id.icon_goal)
        val progress = itemView.findViewById<CircleProgressBar>(R.id.progress_goal)

        val imageCheckComplete = itemView.findViewById<ImageView>(R.id.img_checkmark_completed)

        /**
         * The ring colour bands come from the percentage of time left. For example, 40% of time
         * passed gives 60 and yellow, and 80% passed gives 20 and red.
         */
        override fun bindData(item: Any) {
            if (item !is AssignedGoalItem) {
                return
            }

            val goal = item

            // The goal's title text comes from its stringResource id, not from its title field,
            // which fills the description.
            tvGoalTitle.text = context.getString(goal.stringResource)

            // Active goals show the due date and hide the checkmark. Inactive goals show the
            // checkmark with the same dueDate formatted as a completion date.
            val timeLeft = if (goal.isActive) {
                // Visibility is set on both branches, so a recycled row never keeps the checkmark
                // from another goal.
                imageCheckComplete.visibility = View.GONE
                context.getString(R.string.format_due_date, goal.dueDate?.dateTimeToString("MMM dd, yyyy"))
            } else {
                imageCheckComplete.visibility = View.VISIBLE
                context.getString(R.string.format_completed_on, goal.dueDate?.dateTimeToString("MMM dd, yyyy"))
            }

            tvGoalTimeLeft.text = timeLeft
            tvGoalAssignedBy.text = String.format(context.getString(R.string.person_name_format), goal.assignedByFirstName, goal.assignedByLastName)
            tvGoalDescription.text = goal.title

            imageGoalIcon.setImageResource(goal.illustrationResource)

            // Time left is clamped at 0, so an overdue goal shows an empty ring instead of a
            // negative value.
            val percent = max(0, 100 - goal.percentOfTimePassed())

            // Set before the colors so the ring shows this goal's value.
            progress.setProgress(percent)

            // Bands: 66 and up is green, 33 to 65 yellow, 1 to 32 red, and exactly 0 grey.
            if (percent >= 66) {
                progress.setProgressColor(ContextCompat.getColor(context, R.color.light_green))
                progress.setBackgroundColor(ContextCompat.getColor(context, R.color.light_green_secondary))
            } else if (percent in 33..65) {
                progress.setProgressColor(ContextCompat.getColor(context, R.color.light_yellow_progress))
                progress.setBackgroundColor(ContextCompat.getColor(context, R.color.light_yellow_progress_secondary))
            } else if (percent in 1..32) {
                progress.setProgressColor(ContextCompat.getColor(context, R.color.light_red_progress))
                progress.setBackgroundColor(ContextCompat.getColor(context, R.color.light_red_progress_secondary))
            } else {
                // At 0 only the background is changed to grey.
                progress.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
            }
        }
    }

    /**
     * Shows a notification message, an optional attached image and its author.
     */
    inner class NotificationViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        val tvDescription = itemView.findViewById<TextView>(R.id.tv_notification_description)
        val tvCreatedBy = itemView.findViewById<TextView>(R.id.tv_notification_by)
        val imgAttached = itemView.findViewById<ImageView>(R.id.img_notification)

        /**
         * Returns early for any other class.
         */
        override fun bindData(item: Any) {
            if (item !is TimelineNotification) {
                return
            }

            val notification = item

            tvDescription.text = notification.message

            // The image view is shown only for a non-empty URL.
            imgAttached.visibility = if (!notification.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Glide shows the avatar drawable while loading and if the load fails.
            notification.imageUrl?.apply {
                Glide.with(context).load(this).placeholder(R.drawable.ic_no_avatar).error(R.drawable.ic_no_avatar).into(imgAttached)
            }

            val byText = context.getString(R.string.by_person_format)
            // Missing author names become empty strings, so the format never prints "null".
            tvCreatedBy.text = String.format(byText, notification.authorFirstName ?: "", notification.authorLastName ?: "")
        }
    }

    /**
     * Shows a singles or doubles practice match on a two-sided card. The front holds names and set
     * scores, the back holds the coach comments, and the buttons flip between them.
     */
    inner class PracticeMatchViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        val playerOneName = itemView.findViewById<TextView>(R.id.tv_player_this)
        val playerTwoName = itemView.findViewById<TextView>(R.id.tv_player_that)

        val playerOneSetOne = itemView.findViewById<TextView>(R.id.tv_player_this_set_1)
        val playerOneSetTwo = itemView.findViewById<TextView>(R.id.tv_player_this_set_2)
        val playerOneSetThree = itemView.findViewById<TextView>(R.id.tv_player_this_set_3)

        val playerTwoSetOne = itemView.findViewById<TextView>(R.id.tv_player_that_set_1)
        val playerTwoSetTwo = itemView.findViewById<TextView>(R.id.tv_player_that_set_2)
        val playerTwoSetThree = itemView.findViewById<TextView>(R.id.tv_player_that_set_3)

        val flipCardToBackBt = itemView.findViewById<ImageButton>(R.id.bt_flip_card_to_back)
        val flipCardToFrontBt = itemView.findViewById<ImageButton>(R.id.bt_flip_card_to_front)

        val cardBack = itemView.findViewById<ConstraintLayout>(R.id.ly_back)
        val cardFront = itemView.findViewById<ConstraintLayout>(R.id.ly_font)
        val coachCommentsTv = itemView.findViewById<TextView>(R.id.tv_coach_comments)
        val courtTv = itemView.findViewById<TextView>(R.id.tv_match_court)
        val tvCategory = itemView.findViewById<TextView>(R.id.tv_category)
        val tvMatchStatus = itemView.findViewById<TextView>(R.id.tv_match_state)

        /**
         * Runs once per created holder. bindData later sets button visibility again for each
         * match.
         */
        init {
            flipCardToBackBt.visibility = View.VISIBLE
            flipCardToFrontBt.visibility = View.VISIBLE
            // A no-op listener: it reacts to none of start, end, cancel or repeat.
            setFlipIn.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            // Must run after cardFront and cardBack are looked up, since it writes to both.
            changeCameraDistance()
        }

        /**
         * Scales the camera distance with screen density, so a density of 2.0 gives 30000. A
         * larger distance reduces the perspective stretching while the cards rotate around Y.
         */
        private fun changeCameraDistance() {
            // get the right distance for the camera
            val scale = context.resources.displayMetrics.density * 15000

            // change the camera distance
            cardFront.cameraDistance = scale
            // Both faces use the same distance, so they look alike while flipping.
            cardBack.cameraDistance = scale
        }

        /**
         * Each branch first restores the card face from the item's isFlipped flag, because a
         * recycled view may still show another match's side.
         */
        override fun bindData(item: Any) {
            // Singles and doubles share this layout but read names, comments, scores and the
            // winner from different fields.
            if (item is SinglesPracticeMatch) {
                tvCategory.text = context.getString(R.string.singles)
                // Flipped shows the back: the front is transparent and turned 180 degrees, and the
                // back faces forward.
                if (item.isFlipped) {
                    cardFront.alpha = 0f
                    cardFront.rotationY = 180f
                    cardBack.alpha = 1f
                    cardBack.rotationY = 0f
                } else {
                    cardFront.alpha = 1f
                    cardFront.rotationY = 0f
                    cardBack.alpha = 0f
                    cardBack.rotationY = 180f
                }

                // DEFAULT: Front animation
                flipCardToBackBt.setOnClickListener {
                    // The shared animator sets are pointed at this row's cards right before they
                    // start, so one pair serves every row.
                    setFlipOut.setTarget(cardFront)
                    setFlipIn.setTarget(cardBack)

                    setFlipOut.start()
                    setFlipIn.start()
                    // The flag is toggled on the model, so after scrolling away and back the
                    // restore block above shows the same side.
                    item.isFlipped = !item.isFlipped
                }
                // The reverse flip swaps the targets: the back animates out and the front animates
                // in.
                flipCardToFrontBt.setOnClickListener {
                    setFlipOut.setTarget(cardBack)
                    setFlipIn.setTarget(cardFront)

                    setFlipOut.start()
                    setFlipIn.start()

                    // This toggles the same flag as the forward flip, so alternating clicks keep
                    // the flag in step with the visible face.
                    item.isFlipped = !item.isFlipped
                }

                // Without comments the back shows a "no comments" string. The flip buttons are
                // hidden in that case, so the back cannot be reached.
                coachCommentsTv.text = if (!item.coachComments.isNullOrEmpty()) {
                    item.coachComments
                } else {
                    context.getString(R.string.no_coach_comments)
                }

                // One visibility value drives both flip buttons.
                val coachCommentsVisibility = if (!item.coachComments.isNullOrEmpty()) View.VISIBLE else View.GONE
                flipCardToFrontBt.visibility = coachCommentsVisibility
                flipCardToBackBt.visibility = coachCommentsVisibility

                // Singles show full names through the person name format. Doubles further down
                // show two last names joined by a slash.
                playerOneName.text = String.format(context.getString(R.string.person_name_format), item.playerOneFirstName, item.playerOneLastName)
                playerTwoName.text = String.format(context.getString(R.string.person_name_format), item.playerTwoFirstName, item.playerTwoLastName)

                // A null set score gives null text, which clears that cell.
                playerOneSetOne.text = item.playerOneSetOneScore?.toString()
                playerOneSetTwo.text = item.playerOneSetTwoScore?.toString()
                playerOneSetThree.text = item.playerOneSetThreeScore?.toString()

                playerTwoSetOne.text = item.playerTwoSetOneScore?.toString()
                playerTwoSetTwo.text = item.playerTwoSetTwoScore?.toString()
                playerTwoSetThree.text = item.playerTwoSetThreeScore?.toString()

                // The court line needs both a number and a type. Otherwise it is hidden.
                if (item.courtNumber != null && item.courtType != null) {
                    courtTv.text = String.format(context.getString(R.string.timeline_court_format), item.courtNumber, item.courtType)
                    courtTv.setVisible(true)
                } else {
                    courtTv.setVisible(false)
                }

                // The winner gets a checkmark at the end of its name, and the other name's
                // drawables are cleared so a recycled row keeps no old mark.
                if (item.getWinner() == PracticeMatch.Team.TEAM_ONE) {
                    playerOneName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        context.getDrawable(R.drawable.green_checkmark),
                        null
                    )
                    playerTwoName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else if (item.getWinner() == PracticeMatch.Team.TEAM_TWO) {
                    playerOneName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    playerTwoName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        context.getDrawable(R.drawable.green_checkmark),
                        null
                    )
                } else {
                    playerOneName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    playerTwoName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }

                // The status shows "did not finish" for an UNKNOWN winner and "complete" when
                // either team won.
                tvMatchStatus.setVisible(true)
                // Only UNKNOWN, TEAM_ONE and TEAM_TWO are handled here. For any other value the
                // text keeps what it had before.
                when (item.getWinner()) {
                    PracticeMatch.Team.UNKNOWN -> {
                        tvMatchStatus.text = itemView.context.getString(R.string.did_not_finish)
                    }
                    PracticeMatch.Team.TEAM_ONE, PracticeMatch.Team.TEAM_TWO -> {
                        tvMatchStatus.text = itemView.context.getString(R.string.complete)
                    }
                }
            } else if (item is DoublesPracticeMatch) {
                // The doubles branch applies the same flip and restore logic to the
                // DoublesPracticeMatch flag.
                tvCategory.text = context.getString(R.string.doubles)

                // This restores the face from this match's flag, as the singles branch does.
                if (item.isFlipped) {
                    cardFront.alpha = 0f
                    cardFront.rotationY = 180f
                    cardBack.alpha = 1f
                    cardBack.rotationY = 0f
                } else {
                    cardFront.alpha = 1f
                    cardFront.rotationY = 0f
                    cardBack.alpha = 0f
                    cardBack.rotationY = 180f
                }

                // DEFAULT: Front animation
                flipCardToBackBt.setOnClickListener {
                    // Same re-targeting of the shared animators as in the singles branch.
                    setFlipOut.setTarget(cardFront)
                    setFlipIn.setTarget(cardBack)

                    setFlipOut.start()
                    setFlipIn.start()
                    item.isFlipped = !item.isFlipped
                }
                flipCardToFrontBt.setOnClickListener {
                    setFlipOut.setTarget(cardBack)
                    setFlipIn.setTarget(cardFront)

                    setFlipOut.start()
                    setFlipIn.start()

                    item.isFlipped = !item.isFlipped
                }

                // The court line again needs both a court number and a court type.
                if (item.courtNumber != null && item.courtType != null) {
                    courtTv.text = String.format(context.getString(R.string.timeline_court_format), item.courtNumber, item.courtType)
                    courtTv.setVisible(true)
                } else {
                    courtTv.setVisible(false)
                }

                // Doubles comments come from comments, not coachComments.
                coachCommentsTv.text = if (!item.comments.isNullOrEmpty()) {
                    item.comments
                } else {
                    context.getString(R.string.no_coach_comments)
                }

                val coachCommentsVisibility = if (!item.comments.isNullOrEmpty()) View.VISIBLE else View.GONE
                flipCardToFrontBt.visibility = coachCommentsVisibility
                flipCardToBackBt.visibility = coachCommentsVisibility

                // Each side shows its two players' last names, for example "Lee/Park".
                playerOneName.text = String.format("%s/%s", item.teamOnePlayerOneLastName, item.teamOnePlayerTwoLastName)
                playerTwoName.text = String.format("%s/%s", item.teamTwoPlayerOneLastName, item.teamTwoPlayerTwoLastName)

                // Team set scores come from getter methods, and a null clears the cell.
                playerOneSetOne.text = item.getTeamOneSetOneScore()?.toString()
                playerOneSetTwo.text = item.getTeamOneSetTwoScore()?.toString()
                playerOneSetThree.text = item.getTeamOneSetThreeScore()?.toString()

                playerTwoSetOne.text = item.getTeamTwoSetOneScore()?.toString()
                playerTwoSetTwo.text = item.getTeamTwoSetTwoScore()?.toString()
                playerTwoSetThree.text = item.getTeamTwoSetThreeScore()?.toString()

                // The checkmark here compares winnerId with the team ids, while the status text
                // below uses getWinner.
                if (item.winnerId == item.teamOneId) {
                    playerOneName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.green_checkmark), null)
                    playerTwoName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else if (item.winnerId == item.teamTwoId) {
                    playerOneName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    playerTwoName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.green_checkmark), null)
                } else {
                    playerOneName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    playerTwoName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }

                // The status line is always shown for doubles too, with text chosen by getWinner.
                tvMatchStatus.setVisible(true)
                // Same three-way status mapping as singles.
                when (item.getWinner()) {
                    PracticeMatch.Team.UNKNOWN -> {
                        tvMatchStatus.text = itemView.context.getString(R.string.did_not_finish)
                    }
                    PracticeMatch.Team.TEAM_ONE, PracticeMatch.Team.TEAM_TWO -> {
                        tvMatchStatus.text = itemView.context.getString(R.string.complete)
                    }
                }
            }
        }
    }

    /**
     * Shows a tournament's name and its start and end moments.
     */
    inner class TournamentViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        /**
         * English month names with a 24-hour clock, for example "Mar 03, 2024 at 14:05".
         */
        val DATE_FORMAT = SimpleDateFormat("MMM dd, yyyy 'at' HH:mm", Locale.ENGLISH)
        val tvTournamentName: TextView = itemView.findViewById(R.id.tv_tournament_name)
        val tvTournamentDate: TextView = itemView.findViewById(R.id.tv_tournament_date)

        /**
         * Returns early for any other class.
         */
        override fun bindData(item: Any) {
            if (item !is TennisTournament) {
                return
            }

            tvTournamentName.text = item.name
            val startDate = item.startDate
            val endDate = item.endDate

            // A missing start or end prints "??" in its place, so the dash and both sides always
            // appear.
            tvTournamentDate.text = "${startDate?.run { DATE_FORMAT.format(Date(timeInMillis)) } ?: "??"} - ${endDate?.run { DATE_FORMAT.format(Date(timeInMillis)) } ?: "??"}"
        }
    }

    /**
     * The last row shows a spinner while more pages may come, and an error layout with a retry
     * button after a failed load.
     */
    inner class LoadingViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progress)
        val layoutError = itemView.findViewById<LinearLayout>(R.id.layout_error)
        val btnRetry = itemView.findViewById<AppCompatButton>(R.id.btn_retry)
        /**
         * bindData ignores its argument and reads END_OF_FEED and needRetry from the adapter.
         */
        override fun bindData(item: Any) {
            // At the end of the feed the spinner is hidden and nothing more is shown.
            if (timelinePage.currentPageIndex == TimelinePage.END_OF_FEED) {
                progressBar.visibility = View.GONE
            } else {
                progressBar.visibility = View.VISIBLE
            }

            // needRetry overrides the spinner check above, so the error layout replaces the
            // spinner.
            if (needRetry) {
                progressBar.setVisible(false)
                layoutError.setVisible(true)
            } else {
                layoutError.setVisible(false)
            }

            // The click only swaps the visible parts and calls retryClick. needRetry is not reset
            // here, so automatic loading stays paused until something clears it.
            btnRetry.setOnClickListener {
                retryClick?.invoke()
                layoutError.setVisible(false)
                progressBar.setVisible(true)
            }
        }
    }

    /**
     * Shows a coach note's type, content title and coach name.
     */
    inner class CoachNotesViewHolder(itemView: View) : TimelineViewHolder(itemView) {

        /**
         * Views are looked up on each bind, not cached in fields.
         */
        override fun bindData(item: Any) {
            if (item !is CoachNote) {
                return
            }

            itemView.findViewById<AppCompatTextView>(R.id.tv_category_coach_note).text = item.noteType
            itemView.findViewById<TextView>(R.id.tv_note_content).text = item.title
            // The attachment label is always hidden.
            itemView.findViewById<TextView>(R.id.tv_attach).setVisible(false)
            itemView.findViewById<TextView>(R.id.tv_created_by).text = item.coachName

        }
    }

    /**
     * Shows a file entry whose preview depends on its FileType: an image, a video thumbnail with a
     * play button, a document icon or a website preview.
     */
    inner class FileViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        /**
         * Returns early for any other class.
         */
        override fun bindData(item: Any) {
            if (item !is TennisLockerFile) {
                return
            }

            // The category label comes from the file type's string id, and a missing coach name
            // shows as empty text.
            itemView.findViewById<AppCompatTextView>(R.id.tv_category_file).text = itemView.context.getString(item.fileTypeStringId)
            itemView.findViewById<TextView>(R.id.tv_created_by_file).text = item.coachName ?: ""
            // Every branch sets the scale type, because a recycled row may still have the previous
            // file's setting.
            when (item.fileType) {
                // Images load their own URL cropped to fill, and the play overlay is hidden.
                FileType.IMAGE -> {
                    itemView.findViewById<ImageView>(R.id.imv_photo).scaleType = ImageView.ScaleType.CENTER_CROP
                    itemView.findViewById<ImageView>(R.id.imv_photo).loadFromUrl(item.fileUrl)
                    itemView.findViewById<ImageView>(R.id.btn_player).setVisible(false)
                }
                // Videos fit the thumbnail inside the view and show the play overlay.
                FileType.VIDEO -> {
                    itemView.findViewById<ImageView>(R.id.imv_photo).scaleType = ImageView.ScaleType.FIT_CENTER
                    itemView.findViewById<ImageView>(R.id.btn_player).setVisible(true)
                    // The thumbnail source depends on the provider that Util.Misc detects for the
                    // link.
                    item.fileUrl?.let {
                        val provider = Util.Misc.getVideoProviderForLink(it)
                        when (provider) {
                            ThirdPartyVideoProvider.YOUTUBE -> {
                                // A null thumbnail URL skips loading.
                                val url = it.tubeThumbnailUrl()
                                url?.let { it1 ->
                                    itemView.findViewById<ImageView>(R.id.imv_photo).loadFromUrl(it1)
                                }
                            }
                            // Vimeo thumbnails are fetched by loadVimeoInfo from the video link.
                            ThirdPartyVideoProvider.VIMEO -> {
                                itemView.findViewById<ImageView>(R.id.imv_photo).loadVimeoInfo(it)
                            }
                            // For an unknown provider the link itself is loaded as the image.
                            ThirdPartyVideoProvider.UNKNOWN -> {
                                itemView.findViewById<ImageView>(R.id.imv_photo).loadFromUrl(it)
                            }
                        }
                    }
                }
                // Documents show a local drawable, sized by Glide to 100 by 100 and centered
                // without cropping.
                FileType.DOC -> {
                    itemView.findViewById<ImageView>(R.id.imv_photo).scaleType = ImageView.ScaleType.CENTER_INSIDE
                    // The target is found again by id, so the ImageView type is inferred from
                    // into.
                    Glide.with(itemView.context).load(R.drawable.ic_documents_blue).override(100, 100).into(itemView.findViewById(R.id.imv_photo))
                    itemView.findViewById<ImageView>(R.id.btn_player).setVisible(false)
                }
                // Web links show a preview from the website, cropped to fill, and the play overlay
                // is hidden.
                FileType.WEBLINK -> {
                    itemView.findViewById<ImageView>(R.id.imv_photo).scaleType = ImageView.ScaleType.CENTER_CROP
                    itemView.findViewById<ImageView>(R.id.btn_player).setVisible(false)
                    // A null link skips loading.
                    item.fileUrl?.let {
                        val imvPhoto = itemView.findViewById<ImageView>(R.id.imv_photo)
                        // No-op callback: the boolean result is ignored, nothing happens for true or false.
                        imvPhoto.loadFromWebsite(it) { }
                    }
                }
                else -> {
                    // Other file types only reset the scale type.
                    itemView.findViewById<ImageView>(R.id.imv_photo).scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        }
    }
    /**
     * Shows an attendance record: an icon, the session name with its type in brackets, and
     * lateness or early-leaving details.
     */
    inner class AttendanceViewHolder(itemView: View)  : TimelineViewHolder(itemView) {
        /**
         * Returns early for any other class.
         */
        override fun bindData(item: Any) {
            if (item !is TimeLineAttendance) {
                return
            }
            // The icon resource comes from the record's getIconAttendance.
            itemView.findViewById<AppCompatImageView>(R.id.icon_attendance).setImageResource(item.getIconAttendance())
            // Reads as "Practice (Group)" for a session named Practice of type Group.
            itemView.findViewById<AppCompatTextView>(R.id.tv_attendance_description).setText(item.sessionName + " (" + item.sessionTypeName + ")")
            // Both texts are built on every bind. Missing minute counts become 0 before
            // formatting.
            var leftEarlyBy =
                String.format(itemView.context.getString(R.string.timeline_attendance_leftEarlyFormat, item.leftEarlyByMinutes ?: 0))
            var wasLate =
                String.format(itemView.context.getString(R.string.timeline_attendance_wasLateFormat, item.lateByMinutes ?: 0))
            // The category label is shown only when at least one of the two flags is exactly true.
            // A null flag counts as false.
            if (item.leftEarly == true || item.wasLate == true) {
                itemView.findViewById<AppCompatTextView>(R.id.tv_category_attendance).setVisible(true)
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tv_category_attendance).setVisible(false)
            }
            // When both flags are set, the two texts go on separate lines and the category joins
            // both labels in upper case.
            if (item.leftEarly == true && item.wasLate == true) {
                itemView.findViewById<AppCompatTextView>(R.id.tv_attendance_time_left).text = wasLate + " \n" + leftEarlyBy
                itemView.findViewById<AppCompatTextView>(R.id.tv_category_attendance).text =
                    itemView.context.getString(R.string.was_late).uppercase() + " & " + itemView.context.getString(R.string.left_early).uppercase()
            }else {
                // With one flag set, that flag's text and label are used. When neither is set, the
                // time text is cleared.
                if (item.leftEarly == true) {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_attendance_time_left).text = leftEarlyBy
                    itemView.findViewById<AppCompatTextView>(R.id.tv_category_attendance).text =
                        itemView.context.getString(R.string.left_early).uppercase()
                } else {
                    // Cleared so a recycled row does not show another record's minutes.
                    itemView.findViewById<AppCompatTextView>(R.id.tv_attendance_time_left).text = ""
                }
                // Checked after leftEarly, so only the late case writes here when leftEarly is not
                // true.
                if (item.wasLate == true) {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_attendance_time_left).text = wasLate
                    itemView.findViewById<AppCompatTextView>(R.id.tv_category_attendance).text =
                        itemView.context.getString(R.string.was_late).uppercase()
                } else if (item.leftEarly != true) {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_attendance_time_left).text = ""
                }
            }
        }
    }
    /**
     * Shows a ranking entry's division, points and position, plus a type label and background
     * chosen by rankingTypeId.
     */
    inner class RankingViewHolder(itemView: View) : TimelineViewHolder(itemView) {
        override fun bindData(item: Any) {
            if (item !is TimeLineRanking) {
                return
            }
            // These three fields are set for every ranking type before the type-specific styling.
            itemView.findViewById<AppCompatTextView>(R.id.tv_division).setText(item.divisionName)
            itemView.findViewById<AppCompatTextView>(R.id.tv_ranking_point).setText(item.points.toString())
            itemView.findViewById<AppCompatTextView>(R.id.tv_ranking_position).setText(item.ranking.toString())
            // An id that matches none of the three RankingType values leaves type text, category,
            // background and point visibility as the previous bind set them.
            when (item.rankingTypeId) {
                // UTR entries hide both the point label and the value.
                RankingType.UTR.value -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_ranking_type).setText(itemView.context.getString(R.string.utr))
                    itemView.findViewById<AppCompatTextView>(R.id.tv_category).setText(itemView.context.getString(R.string.utr))
                    itemView.findViewById<ConstraintLayout>(R.id.layout_bg).background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_ranking_utr)
                    //hide point
                    itemView.findViewById<AppCompatTextView>(R.id.lbl_ranking_point).setVisible(false, true)
                    // Both point views are hidden for UTR, label and value alike.
                    itemView.findViewById<AppCompatTextView>(R.id.tv_ranking_point).setVisible(false, true)
                }
                // Sectional entries show the points and set the value again after making it
                // visible.
                RankingType.SECTIONAL.value -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_ranking_type).setText(itemView.context.getString(R.string.sectional))
                    itemView.findViewById<AppCompatTextView>(R.id.tv_category).setText(itemView.context.getString(R.string.sectional))
                    itemView.findViewById<ConstraintLayout>(R.id.layout_bg).background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_ranking_sectional)
                    //show point
                    itemView.findViewById<AppCompatTextView>(R.id.lbl_ranking_point).setVisible(true, true)
                    // The point views are made visible again, since a recycled row may come from a
                    // UTR entry.
                    itemView.findViewById<AppCompatTextView>(R.id.tv_ranking_point).setVisible(true, true)
                    itemView.findViewById<AppCompatTextView>(R.id.tv_ranking_point).setText(item.points.toString())
                }
                // National entries use the same point handling as sectional, with their own label
                // and background.
                RankingType.NATIONAL.value -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_ranking_type).setText(itemView.context.getString(R.string.national))
                    itemView.findViewById<AppCompatTextView>(R.id.tv_category).setText(itemView.context.getString(R.string.national))
                    itemView.findViewById<ConstraintLayout>(R.id.layout_bg).background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_ranking_national)
                    //show point
                    itemView.findViewById<AppCompatTextView>(R.id.lbl_ranking_point).setVisible(true, true)
                    itemView.findViewById<AppCompatTextView>(R.id.tv_ranking_point).setVisible(true, true)
                    itemView.findViewById<AppCompatTextView>(R.id.tv_ranking_point).setText(item.points.toString())
                }
            }
        }
    }

}
