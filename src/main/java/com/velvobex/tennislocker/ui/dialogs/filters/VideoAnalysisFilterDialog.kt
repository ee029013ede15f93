/*
 * Shows a bottom sheet of three rows (all, raw, analysed) and applies the tapped row at once, with
 * no separate confirm step. newInstance puts the starting VideoAnalysisApplyFilter in the
 * arguments and attaches the callback. onViewCreated loads that filter into currentFilter and
 * highlights the matching row. A row tap sets currentFilter.filterType, repaints through
 * updateUIFilter, reports the filter and closes the sheet.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.VideoAnalysisFilterType
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisApplyFilter

class VideoAnalysisFilterDialog: BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        const val EXTRA_FILTER = "extra_filter"

        fun newInstance(
                videoFilters: VideoAnalysisApplyFilter?,
                mFilterComplete: (VideoAnalysisApplyFilter) -> Unit
        ): VideoAnalysisFilterDialog {
            return VideoAnalysisFilterDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_FILTER, videoFilters)
                }
                filterComplete = mFilterComplete
            }
        }

    }

    /**
     * Working selection. It is replaced in onViewCreated when arguments exist and passed to
     * filterComplete on a row tap.
     */
    var currentFilter: VideoAnalysisApplyFilter = VideoAnalysisApplyFilter()
    /**
     * Set in newInstance rather than through the arguments, so a recreated instance has none and a
     * tapped row then only closes the sheet.
     */
    lateinit var filterComplete: (VideoAnalysisApplyFilter) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.dialog_filter_video_analysis, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the current filter is kept as it is
        arguments?.let {
            // A null filter given to newInstance ends up here as a fresh default. The object read
            // from the arguments is used without copying, so onClick sets filterType on that same
            // instance.
            currentFilter = it.getParcelable(EXTRA_FILTER) ?: VideoAnalysisApplyFilter()
        }

        requireView().findViewById<LinearLayout>(R.id.btnFilterAll).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnFilterRaw).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnFilterAnalysed).setOnClickListener(this)

        updateUIFilter()
    }

    /**
     * Every tap ends the dialog: it sets the type, repaints the rows, runs the callback if one is
     * present, then dismisses. Only the three rows registered above use this listener.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnFilterAll -> {
                currentFilter.filterType = VideoAnalysisFilterType.ALL
            }
            R.id.btnFilterRaw -> {
                currentFilter.filterType = VideoAnalysisFilterType.RAW
            }
            R.id.btnFilterAnalysed -> {
                currentFilter.filterType = VideoAnalysisFilterType.ANALYSED
            }
        }
        updateUIFilter()
        if (::filterComplete.isInitialized) filterComplete(currentFilter)
        dismiss()
    }

    /**
     * Selects only the row whose type matches currentFilter; RAW, for example, selects
     * btnFilterRaw alone. It calls requireView, so the view must already exist.
     */
    fun updateUIFilter() {
        requireView().findViewById<LinearLayout>(R.id.btnFilterAll).isSelected =
            currentFilter.filterType == VideoAnalysisFilterType.ALL
        requireView().findViewById<LinearLayout>(R.id.btnFilterRaw).isSelected =
            currentFilter.filterType == VideoAnalysisFilterType.RAW
        requireView().findViewById<LinearLayout>(R.id.btnFilterAnalysed).isSelected =
            currentFilter.filterType == VideoAnalysisFilterType.ANALYSED
    }
}
