/*
 * Shows a list of fitness test types broken up by category title rows, and reports taps and long
 * presses on the test rows to a listener. Each entry is either a `FitnessTitle` or some other
 * `FitnessTestModel`. `getItemViewType` picks a title or normal row from the entry's class,
 * `onCreateViewHolder` inflates the matching holder, and `onBindViewHolder` casts the holder back
 * according to the same class check. Those three methods must keep agreeing on that split, or the
 * casts fail. `setData` replaces all entries in place and redraws everything.
 */
package com.velvobex.tennislocker.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.TestCategory

/**
 * The list passed here is the one the adapter mutates, so `setData` also changes the caller's
 * list.
 */
class FitnessTestTypeAdapter( var testTypes: MutableList<FitnessTestModel> = mutableListOf()  ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_NORMAL = 2
        const val TYPE_TITLE = 1
    }

    /**
     * Optional; if it is null, taps are still consumed but nothing is reported.
     */
    var onFitnessTestClickListener: OnFitnessTestClickListener? = null

    /**
     * Marker type that lets title rows and test rows share one list.
     */
    interface FitnessTestModel

    class FitnessTitle(val category: TestCategory, val title: String) : FitnessTestModel

    fun setData(data: List<FitnessTestModel>) {
        // Clears and refills the existing list instead of replacing it, keeping the same instance
        // that the constructor received.
        testTypes.clear()
        testTypes.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NORMAL) {
            FitnessViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_fitness_test_type, parent, false)
            )
        } else {
            TitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fitness_test_title, parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a `FitnessTitle` gets the normal row type, including
        // `FitnessTestModel` types other than `FitnessTestType`.
        return if (testTypes[position] is FitnessTitle) {
            TYPE_TITLE
        } else {
            TYPE_NORMAL
        }
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(item: FitnessTitle) {
            with(itemView) {
                val imageGroup = findViewById<ImageView>(R.id.image_group)
                // The group icon is shown only for titles whose category is `TestCategory.GROUP`.
                imageGroup.setVisible(item.category == TestCategory.GROUP)
                findViewById<AppCompatTextView>(R.id.tv_fitness_test_).text = item.title
            }
        }
    }


    class FitnessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindItem(item: FitnessTestType) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_test_name).text = item.name
                findViewById<ImageView>(R.id.img_test_logo)
                    .setImageResource(item.drawableResource())
                findViewById<ImageView>(R.id.icon_fitness_unit)
                    .setImageResource(item.fitnessUnitType.iconResource)
                findViewById<AppCompatTextView>(R.id.tv_finess_unit)
                    .text = this@FitnessViewHolder.itemView.context?.getString(item.fitnessUnitType.stringResouce)
            }
        }
    }

    override fun getItemCount(): Int {
        return testTypes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = testTypes[position]
        if (model is FitnessTestType) {
            (holder as FitnessViewHolder).bindItem(model)
            // The listeners are set again on every bind so they capture the entry now at this
            // position, not the one bound before recycling.
            holder.itemView.setOnClickListener {
                onFitnessTestClickListener?.onFitnessTestClick(model)
            }
            holder.itemView.setOnLongClickListener {
                onFitnessTestClickListener?.onFitnessTestLongClick(model)
                // Returning true marks the long press as handled, so it does not also produce a
                // normal click.
                true
            }
        }
        // A row whose entry matches neither check gets nothing bound and no click listeners.
        if (model is FitnessTitle) {
            (holder as TitleViewHolder).bindData(model)
        }
    }

    interface OnFitnessTestClickListener {
        fun onFitnessTestClick(fitnessTest: FitnessTestType)

        fun onFitnessTestLongClick(fitnessTest: FitnessTestType)
    }
}
