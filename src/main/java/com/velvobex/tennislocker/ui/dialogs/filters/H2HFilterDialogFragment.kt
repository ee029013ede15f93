/*
 * Shows a bottom sheet where the user picks a head-to-head filter: a match count from 1 to 5 and a
 * result type. newInstance stores the callback and puts the starting filter in the arguments, and
 * onCreate copies that filter into currentFilter. onViewCreated wires the spinner and the three
 * result rows so each choice changes currentFilter directly. The apply button then hands
 * currentFilter to onFilter and dismisses. ApplyFilter travels through the Bundle as an Int
 * followed by the enum's name.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.enums.ResultMatchType

class H2HFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only by newInstance and kept only as a field, never in the arguments.
     */
    lateinit var onFilter: (ApplyFilter) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_filter_h2h, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the fields into a new instance, so edits made in the dialog do not reach the
        // object the caller put in the arguments. Without arguments, currentFilter keeps its
        // defaults: count 0, ALL.
        arguments?.getParcelable<ApplyFilter>(FILTER)
            ?.let {
                currentFilter = ApplyFilter(it.countMatch, it.resultMatchType)
            }

    }

    /**
     * Property initializers run at construction, before onCreate, so the copy made in onCreate
     * replaces this default even though it is declared below.
     */
    var currentFilter: ApplyFilter =
        ApplyFilter()

    /**
     * Position i in the spinner maps to countMatchs[i], which is i + 1.
     */
    val countMatchs = listOf(1, 2, 3, 4, 5)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A global layout listener fires after every layout pass, not once. The sheet is therefore
        // forced back to expanded, with zero peek height, each time its views are laid out.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.peekHeight = 0
        }

        requireView().findViewById<Spinner>(R.id.sp_count_match).adapter =
            ArrayAdapter(
                requireView().findViewById<Spinner>(R.id.sp_count_match).context,
                android.R.layout.simple_list_item_1,
                countMatchs
            )

        requireView().findViewById<Spinner>(R.id.sp_count_match).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position indexes countMatchs directly, so position 2 stores 3.
                    currentFilter.countMatch = countMatchs[position]
                }

                // Leaves countMatch as it was.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        // Each row sets the type and then refreshes the check marks. ly_never_lost sets WON, and
        // ly_never_won sets LOST.
        requireView().findViewById<ConstraintLayout>(R.id.ly_all).setOnClickListener {
            currentFilter.resultMatchType = ResultMatchType.ALL
            changeStatusResultType(currentFilter.resultMatchType)
        }

        requireView().findViewById<ConstraintLayout>(R.id.ly_never_lost).setOnClickListener {
            currentFilter.resultMatchType = ResultMatchType.WON
            changeStatusResultType(currentFilter.resultMatchType)
        }

        requireView().findViewById<ConstraintLayout>(R.id.ly_never_won).setOnClickListener {
            currentFilter.resultMatchType = ResultMatchType.LOST
            changeStatusResultType(currentFilter.resultMatchType)
        }

        // The callback receives this same mutable instance, not a copy. When onFilter was never
        // set (the fragment was recreated by the system), the dialog just closes.
        requireView().findViewById<Button>(R.id.bt_apply_filter).setOnClickListener {
            if (::onFilter.isInitialized) onFilter(currentFilter)
            dismiss()
        }

        // These two tabs switch between the count panel and the result panel.
        requireView().findViewById<AppCompatTextView>(R.id.bt_number_match).setOnClickListener {
            showHideType(true)
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_result_type).setOnClickListener {
            showHideType(false)
        }

        // The dialog always opens on the count panel.
        showHideType(true)

        // This reverses the position mapping, so countMatch 3 selects position 2. Selecting fires
        // onItemSelected, which writes back the same value. countMatch 0 (no filter yet) selects
        // the first count, as the spinner itself does when asked for no position.
        requireView().findViewById<Spinner>(R.id.sp_count_match).setSelection(maxOf(currentFilter.countMatch - 1, 0))

        // Shows the check mark for the type that came in with the arguments.
        changeStatusResultType(currentFilter.resultMatchType)
    }

    /**
     * The two tabs always get opposite selected states, and exactly one panel is visible. GONE
     * removes the hidden panel from the layout.
     */
    fun showHideType(isNumberMatch: Boolean) {
        //Types
        requireView().findViewById<AppCompatTextView>(R.id.bt_number_match).isSelected =
            isNumberMatch
        requireView().findViewById<AppCompatTextView>(R.id.btn_result_type).isSelected =
            !isNumberMatch

        requireView().findViewById<LinearLayout>(R.id.ly_number_match).visibility =
            if (isNumberMatch) View.VISIBLE else View.GONE

        requireView().findViewById<LinearLayout>(R.id.ly_result).visibility =
            if (isNumberMatch) View.GONE else View.VISIBLE
    }

    /**
     * Leaves exactly one of the three check marks visible. WON shows im_check_never_lost, LOST
     * shows im_check_never_won, and ALL shows im_check_all.
     */
    fun changeStatusResultType(type: ResultMatchType) {
        when (type) {
            ResultMatchType.ALL -> {
                requireView().findViewById<ImageView>(R.id.im_check_never_lost).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.im_check_never_won).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.im_check_all).visibility = View.VISIBLE
            }
            ResultMatchType.LOST -> {
                requireView().findViewById<ImageView>(R.id.im_check_never_lost).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.im_check_never_won).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.im_check_all).visibility = View.GONE
            }
            ResultMatchType.WON -> {
                requireView().findViewById<ImageView>(R.id.im_check_never_lost).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.im_check_never_won).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.im_check_all).visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Sets both the callback and the arguments before the fragment is shown. A plain
         * constructor call would leave onFilter uninitialized and currentFilter at its defaults.
         */
        fun newInstance(
            applyFilter: ApplyFilter,
            onFilterComplete: (ApplyFilter) -> Unit
        ): H2HFilterDialogFragment {
            val dialog = H2HFilterDialogFragment()
            dialog.onFilter = onFilterComplete

            dialog.arguments = Bundle().apply {
                putParcelable(FILTER, applyFilter)
            }

            return dialog
        }

        /**
         * Bundle key under which newInstance stores the filter and onCreate reads it.
         */
        const val FILTER = "extra-filter"
    }

    /**
     * Both fields are mutable, and the dialog edits them in place. The instance passed to onFilter
     * is the one the dialog kept changing.
     */
    class ApplyFilter constructor(
        var countMatch: Int = 0,
        var resultMatchType: ResultMatchType = ResultMatchType.ALL
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order (Int, then the enum name) must match the read order in createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(countMatch)
            out.writeString(resultMatchType.name)
        }

        companion object CREATOR : Parcelable.Creator<ApplyFilter> {
            override fun createFromParcel(parcel: Parcel): ApplyFilter {
                // The !! and valueOf throw if the string is missing or names no constant.
                // writeToParcel always writes a constant's name.
                return ApplyFilter(parcel.readInt(), ResultMatchType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ApplyFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
