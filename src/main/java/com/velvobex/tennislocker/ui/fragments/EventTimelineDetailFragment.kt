/*
 * Shows one FacilityEvent passed through the fragment arguments, filling its title, description, a
 * formatted address and the coordinator into text views once the view exists.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.FacilityEvent

class EventTimelineDetailFragment : BaseFragment() {

    var event: FacilityEvent? = null

    override val layoutId: Int
        get() = R.layout.fragment_event_timeline_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            event = it.getParcelable(EXTRA_EVENT)
        }

        // Without an event in the arguments, the text views keep their layout defaults.
        event?.let { ev ->
            requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = ev.name
            requireView().findViewById<AppCompatTextView>(R.id.tv_description).text = ev.description
            // Null address parts become empty strings so the format resource never prints "null";
            // a missing venueStreet2, for example, fills its slot with nothing.
            val address = getString(
                R.string.format_event_address2,
                ev.venueStreet1 ?: "",
                ev.venueStreet2 ?: "",
                ev.city ?: "",
                ev.venueZip ?: ""
            )
            requireView().findViewById<AppCompatTextView>(R.id.tv_address).text = address
            requireView().findViewById<AppCompatTextView>(R.id.tv_coordinator).text = ev.coordinator
        }

    }

    companion object {

        const val EXTRA_EVENT = "extra-event"

        /**
         * The event goes into the arguments as a Parcelable under EXTRA_EVENT and is read back in
         * onViewCreated.
         */
        fun newInstance(event: FacilityEvent): EventTimelineDetailFragment {
            return EventTimelineDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_EVENT, event)
                }
            }
        }

    }

}
