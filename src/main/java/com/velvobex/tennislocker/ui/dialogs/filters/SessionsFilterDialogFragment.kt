/*
 * Shows a bottom-sheet filter for sessions with one spinner of session types, and returns the
 * chosen filter through a callback. newInstance puts the starting ApplyFilter in the arguments and
 * the callback in onFilter. onCreate reads the filter back, and onViewCreated gets the
 * LookupViewModel and starts loading types. When the types arrive, the spinner is filled and set
 * to the filter's type. Each selection writes into currentFilter, and the apply button passes
 * currentFilter to onFilter before dismissing.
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
import android.widget.Spinner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.SessionType
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import javax.inject.Inject

class SessionsFilterDialogFragment : BottomSheetDialogFragment(), Injectable {

    /**
     * Parcelable holder for the chosen session type, which stays null until a type is passed in or
     * picked.
     */
    class ApplyFilter(var sessionType: SessionType?) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 0/1 flag marks whether a session type follows
            val sessionType = this.sessionType
            if (sessionType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                sessionType.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ApplyFilter> {
            override fun createFromParcel(parcel: Parcel): ApplyFilter {
                // Reads in the same order as writeToParcel: a flag of 0 gives null, and any other
                // flag hands the rest of the parcel to SessionType.CREATOR.
                return ApplyFilter(
                    if (parcel.readInt() == 0) null else SessionType.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ApplyFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val FILTER = "extra-filter"

        fun newInstance(
            applyFilter: ApplyFilter,
            onFilterComplete: (applyFilter: ApplyFilter) -> Unit
        ): SessionsFilterDialogFragment {
            val sessionsFilterDialogFragment = SessionsFilterDialogFragment()
            // The callback is kept only on this instance, not in the arguments, so a fragment
            // created any other way has onFilter uninitialized.
            sessionsFilterDialogFragment.onFilter = onFilterComplete
            val args = Bundle()
            args.putParcelable(FILTER, applyFilter)
            sessionsFilterDialogFragment.arguments = args
            return sessionsFilterDialogFragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * Starts with no type and is replaced in onCreate by the filter from the arguments; the
     * spinner listener then changes it in place.
     */
    var currentFilter = ApplyFilter(null)
    lateinit var onFilter: (applyFilter: ApplyFilter) -> Unit
    lateinit var lookupViewModel: LookupViewModel
    /**
     * Backs the spinner adapter, so a spinner position indexes straight into this list, with the
     * "all sessions" entry at 0 once loaded.
     */
    val sessionTypes = mutableListOf<SessionType>()


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_filter_sessions, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! requires any arguments bundle to carry a filter under FILTER; a fragment with
            // no arguments keeps the empty default.
            currentFilter = it.getParcelable(FILTER)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must exist before loadSessionTypes, which calls it at once.
        lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)

        loadSessionTypes()

        requireView().findViewById<Spinner>(R.id.sp_session_type).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?,
                                            view: View?,
                                            position: Int,
                                            id: Long) {
                    // Picking the first entry stores the "all sessions" placeholder with id 0, not
                    // null.
                    currentFilter.sessionType = sessionTypes[position]
                }
            }

        requireView().findViewById<Button>(R.id.bt_apply_filter).setOnClickListener {
            // Checks whether the callback was ever set; if it was not, the button only dismisses.
            if (::onFilter.isInitialized) {
                onFilter(currentFilter)
            }
            dismiss()
        }
    }

    private fun loadSessionTypes() {
        // Only SUCCESS and ERROR act here; any other status leaves the spinner as it is.
        lookupViewModel.loadSessionTypes().observe(this, Observer { resource ->
            if (resource.status == Status.SUCCESS) {
                val spinner = requireView().findViewById<Spinner>(R.id.sp_session_type)
                if (resource.data.isNullOrEmpty()) {
                    // An empty or missing list leaves the spinner without an adapter, so nothing
                    // can be selected.
                    return@Observer
                }
                sessionTypes.addAll(resource.data)


                // The placeholder goes in after the loaded types, so it sits at position 0 and
                // moves each loaded type up by one.
                sessionTypes.add(0, SessionType.CREATOR.let { creator ->
                    SessionType(0L, spinner.context.getString(R.string.all_sessions), "")
                })
                spinner.adapter = ArrayAdapter(spinner.context,
                    android.R.layout.simple_list_item_1,
                    sessionTypes)

                if (currentFilter.sessionType != null) {
                    // Last entry with the filter's id wins; falls back to the first entry
                    var selectedIndex = 0
                    // For example, with [all(0), A(3), B(7)] and a filter id of 7 the index
                    // becomes 2, while an id that matches nothing keeps 0.
                    sessionTypes.forEachIndexed { index, sessionType ->
                        if (sessionType.id == currentFilter.sessionType!!.id) {
                            selectedIndex = index
                        }
                    }
                    spinner.setSelection(selectedIndex)
                }
            } else if (resource.status == Status.ERROR)
                showToast(resource.message)
        })
    }

}
