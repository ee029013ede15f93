/*
 * Shows a list of fitness test results as rows, each with the test date, its completion time and a
 * summary line comparing it with other times. The `fitnessTests` setter replaces the backing list
 * and redraws every row, while the getter hands out a copy. The view holder reads that backing
 * list through `onBindViewHolder` and styles the summary arrow according to whether the test
 * equals the best time.
 */
package com.velvobex.tennislocker.ui.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.FitnessTest

class FitnessTestAdapter(private val context: Context) : RecyclerView.Adapter<FitnessTestAdapter.ViewHolderItem>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Backing store for the rows, read by position in `onBindViewHolder` and `getItemCount`, so it
     * must only change through the setter that notifies the view.
     */
    private val _fitnessTests: MutableList<FitnessTest> = mutableListOf()

    var fitnessTests: List<FitnessTest>
        get() = _fitnessTests.toList()
        set(value) {
            _fitnessTests.clear()
            _fitnessTests.addAll(value)
            // A full refresh is used because the whole list may differ in length and order from
            // the previous one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItem {
        val view = inflater.inflate(R.layout.item_fitness_test, parent, false)
        return ViewHolderItem(view)
    }

    override fun onBindViewHolder(holder: ViewHolderItem, position: Int) {
        holder.setData(_fitnessTests[position])
    }

    override fun getItemCount(): Int {
        return _fitnessTests.size
    }

    inner class ViewHolderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val testDateTv: TextView = itemView.findViewById(R.id.tv_test_date)
        private val testHourTv: TextView = itemView.findViewById(R.id.tv_test_hour)
        private val testCompletionTimeTv: TextView = itemView.findViewById(R.id.tv_test_completion_time)
        private val testSummaryTv: TextView = itemView.findViewById(R.id.tv_test_summary)
        private val testPlaceTv: TextView = itemView.findViewById(R.id.tv_place)
        private val imageDown: AppCompatImageView = itemView.findViewById(R.id.imv_down)

        fun setData(test: FitnessTest) {
            testDateTv.text = test.createdDate
            // A missing test time is formatted as 0 rather than left blank.
            testCompletionTimeTv.text = test.formatTimeminisecond(test.testTime ?: 0L)

            imageDown.setVisible(true)

            // Clears any background a recycled row might have carried.
            testSummaryTv.background = null

            // A test whose time string equals the best time string counts as the best result, so
            // its summary compares it with the previous test rather than with the best.
            if (test.testTimeString == test.bestTimeString) {
                val fmtString: String = context.getString(R.string.faster_than_format2)
                // The format string is filled with the shortened delta and then parsed as HTML, so
                // the string resource may carry markup.
                val summaryString: String = String.format(fmtString, test.convertTimeTestStandardShort(test.deltaBetweenPreviousString, true))

                imageDown.setColorFilter(
                    ContextCompat.getColor(context, R.color.green2),
                    PorterDuff.Mode.SRC_ATOP
                )
                testSummaryTv.text = Html.fromHtml(summaryString)
                // The same arrow image serves both cases: -90 degrees with a green tint for the
                // best result, and 0 degrees with a red tint otherwise.
                imageDown.rotation = -90F
            } else {
                val fmtString: String = context.getString(R.string.slower_than_format2)
                val summaryString: String = String.format(fmtString, test.convertTimeTestStandardShort(test.deltaBetweenBestString, true))

                imageDown.setColorFilter(
                    ContextCompat.getColor(context, R.color.red1),
                    PorterDuff.Mode.SRC_ATOP
                )
                testSummaryTv.text = Html.fromHtml(summaryString)
                // Rotation and tint are set in both branches because rows are recycled, and a
                // value left over from an earlier item would otherwise persist.
                imageDown.rotation = 0F
            }

            testSummaryTv.setTextColor(
                context.resources.getColor(R.color.blackish_text)
            )
        }
    }
}
