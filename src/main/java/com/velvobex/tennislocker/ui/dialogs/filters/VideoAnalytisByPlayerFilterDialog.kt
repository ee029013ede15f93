/*
 * A bottom sheet where the user picks a video-analysis filter: a type (all, raw or analysed), a
 * source (all, received or sent) and a stroke from a spinner. The result goes back through a
 * callback when the user applies it. newInstance puts the filter and the stroke list into the
 * arguments but keeps the callback only in a field. onViewCreated reads the arguments, makes a
 * private copy of the filter, wires every button to onClick and paints the selection. Each toggle
 * click changes one field of currentFilter and then repaints through updateUIFilter; apply reads
 * the spinner, calls the callback and closes the sheet.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.VideoAnalysisFilterFrom
import com.velvobex.tennislocker.models.VideoAnalysisFilterType
import com.velvobex.tennislocker.models.VideoStroke
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisApplyFilter

class VideoAnalytisByPlayerFilterDialog : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        const val EXTRA_FILTER = "extra_filter"
        const val EXTRA_STROKES = "extra_strokes"

        /**
         * A null videoFilters is stored as null, and onViewCreated then uses a default filter. The
         * callback does not go into the bundle, so a fragment rebuilt from its arguments alone has
         * no callback.
         */
        fun newInstance(
            strokes: ArrayList<VideoStroke>, videoFilters: VideoAnalysisApplyFilter?,
            mFilterComplete: (VideoAnalysisApplyFilter) -> Unit
        ): VideoAnalytisByPlayerFilterDialog {
            val f = VideoAnalytisByPlayerFilterDialog()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_FILTER, videoFilters)
            bundle.putParcelableArrayList(EXTRA_STROKES, strokes)
            f.arguments = bundle
            f.filterComplete = mFilterComplete
            return f
        }
    }

    /**
     * Filled from the arguments in onViewCreated; the spinner lists these strokes in the same
     * order, so a list index is also a spinner position.
     */
    lateinit var strokes: ArrayList<VideoStroke>
    lateinit var filterComplete: ((VideoAnalysisApplyFilter) -> Unit)

    /**
     * Starts as a default filter, is replaced by the copy in onViewCreated, and is then changed in
     * place by each toggle click.
     */
    var currentFilter: VideoAnalysisApplyFilter = VideoAnalysisApplyFilter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return LayoutInflater.from(context)
            .inflate(R.layout.dialog_filter_video_analytic_player_world, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The parcel round-trip gives the dialog its own instance, so toggle clicks change
            // that copy and not the object put into the arguments.
            currentFilter = it.getParcelable<VideoAnalysisApplyFilter>(EXTRA_FILTER)?.let { f -> copyFilter(f) }
                ?: VideoAnalysisApplyFilter()
            // A missing list becomes an empty list, so the spinner shows no items.
            strokes = it.getParcelableArrayList(EXTRA_STROKES) ?: ArrayList()
        }

        requireView().findViewById<AppCompatTextView>(R.id.bt_player_both)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.bt_player_raw)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.bt_player_analytic)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.bt_player_from_all)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.bt_player_from_received)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.bt_player_from_sent)
            .setOnClickListener(this)

        requireView().findViewById<Button>(R.id.bt_apply_filter)
            .setOnClickListener(this)
        // Paints the starting selection from the copied filter; it calls requireView, so it can
        // only run once the view exists.
        updateUIFilter()

        requireView().findViewById<Spinner>(R.id.sp_stroke_type).adapter = TennisLockerSpinnerAdapter(
            view.context, R.layout.spinner_list_item, R.id.text,
            strokes.toList()
        )

        currentFilter.videoStroke?.let {
            // Matched by getId because the filter's stroke is a separate instance from the list
            // entries. For example, with ids [3, 7, 9] and a filter stroke of id 7, index 1 is
            // selected; with no match, indexOfFirst gives -1.
            val index = strokes.indexOfFirst { element -> element.getId() == it.getId() }
            requireView().findViewById<Spinner>(R.id.sp_stroke_type).setSelection(index)
        }
    }

    /**
     * Writes the filter into a pooled Parcel and reads it back as a new object, with a default
     * filter if the read yields null. The finally block returns the parcel to the pool even if the
     * read throws.
     */
    private fun copyFilter(filter: VideoAnalysisApplyFilter): VideoAnalysisApplyFilter {
        val parcel = Parcel.obtain()
        return try {
            parcel.writeParcelable(filter, 0)
            // Rewinds to the start; without this, the read would begin after the data just
            // written.
            parcel.setDataPosition(0)
            parcel.readParcelable<VideoAnalysisApplyFilter>(VideoAnalysisApplyFilter::class.java.classLoader)
                ?: VideoAnalysisApplyFilter()
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Each group of buttons works as a single choice: a click sets that group's field and
     * repaints. A null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_player_both -> {
                currentFilter.filterType = VideoAnalysisFilterType.ALL
                updateUIFilter()
            }
            R.id.bt_player_raw -> {
                currentFilter.filterType = VideoAnalysisFilterType.RAW
                updateUIFilter()
            }

            R.id.bt_player_analytic -> {
                currentFilter.filterType = VideoAnalysisFilterType.ANALYSED
                updateUIFilter()
            }

            R.id.bt_player_from_all -> {
                currentFilter.filterFrom = VideoAnalysisFilterFrom.ALL
                updateUIFilter()
            }

            R.id.bt_player_from_received -> {
                currentFilter.filterFrom = VideoAnalysisFilterFrom.RECEIVED
                updateUIFilter()
            }

            R.id.bt_player_from_sent -> {
                currentFilter.filterFrom = VideoAnalysisFilterFrom.SENT
                updateUIFilter()
            }

            R.id.bt_apply_filter -> {
                // selectedItem is null when the spinner is empty, so the cast is nullable and the
                // filter's stroke becomes null.
                currentFilter.videoStroke = requireView().findViewById<Spinner>(R.id.sp_stroke_type)
                    .selectedItem as VideoStroke?
                // The caller gets this dialog's own copy of the filter, with the chosen values.
                if (::filterComplete.isInitialized) filterComplete.invoke(currentFilter)
                dismiss()
            }
        }
    }


    /**
     * Within each group, only the button whose value equals the current field is marked selected;
     * for example, filterType RAW selects raw and clears both and analytic.
     */
    fun updateUIFilter() {
        requireView().findViewById<AppCompatTextView>(R.id.bt_player_both).isSelected =
            currentFilter.filterType == VideoAnalysisFilterType.ALL
        requireView().findViewById<AppCompatTextView>(R.id.bt_player_raw).isSelected =
            currentFilter.filterType == VideoAnalysisFilterType.RAW
        requireView().findViewById<AppCompatTextView>(R.id.bt_player_analytic).isSelected =
            currentFilter.filterType == VideoAnalysisFilterType.ANALYSED


        requireView().findViewById<AppCompatTextView>(R.id.bt_player_from_all).isSelected =
            currentFilter.filterFrom == VideoAnalysisFilterFrom.ALL
        requireView().findViewById<AppCompatTextView>(R.id.bt_player_from_received).isSelected =
            currentFilter.filterFrom == VideoAnalysisFilterFrom.RECEIVED
        requireView().findViewById<AppCompatTextView>(R.id.bt_player_from_sent).isSelected =
            currentFilter.filterFrom == VideoAnalysisFilterFrom.SENT
    }

}
