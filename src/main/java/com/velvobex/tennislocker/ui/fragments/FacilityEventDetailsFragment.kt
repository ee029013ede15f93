/*
 * Shows one facility event passed in as a Parcelable argument and makes its phone, email, address
 * and website fields tappable, opening a dialer, mail composer, directions or browser through
 * context extensions. onCreate must run first: it creates the view models and pushes the argument
 * event into the activity-scoped view model. onViewCreated then observes that view model's event
 * and fills every field on each emission.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.composeEmail
import com.velvobex.tennislocker.extension.dialPhoneNumber
import com.velvobex.tennislocker.extension.directLocation
import com.velvobex.tennislocker.extension.openWebsiteUrl
import com.velvobex.tennislocker.models.FacilityEvent
import com.velvobex.tennislocker.ui.viewmodels.FacilityEventDetailsViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel

class FacilityEventDetailsFragment : BaseFragment() {

    lateinit var viewModel: FacilityEventDetailsViewModel
    lateinit var facilityViewModel: FacilityViewModel

    override val layoutId: Int = R.layout.fragment_event_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

        activity?.let {
            // Scoped to the activity, so the same instance, and the event it holds, outlives this
            // fragment and is shared with other fragments of that activity.
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(FacilityEventDetailsViewModel::class.java)
            facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)
        }

        // If there are no arguments or no event under EXTRA_EVENT, the view model keeps whatever
        // event it already held.
        arguments?.let {
            it.getParcelable<FacilityEvent>(EXTRA_EVENT)?.let { event ->
                viewModel.setEventValue(event)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.event_detail_title)

        subscriberUI()



    }

    private fun subscriberUI() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // returning from the back stack does not stack duplicate observers; each emission rewrites
        // all fields.
        viewModel.facilityEvent.observe(viewLifecycleOwner) {

            view!!.findViewById<TextView>(R.id.event_title_content).text = it.name
            // A null start or end date yields null text, which leaves the TextView empty.
            view!!.findViewById<TextView>(R.id.event_start_date_content).text = it.startDate?.dateTimeToString("EEE, MMM dd, yyyy hh:mm aaa")
            view!!.findViewById<TextView>(R.id.event_end_date_cotnent).text = it.endDate?.dateTimeToString("EEE, MMM dd, yyyy hh:mm aaa")
            view!!.findViewById<TextView>(R.id.event_des_content).text = it.description
            view!!.findViewById<TextView>(R.id.event_coordinator_content).text = getString(R.string.format_facility_event_coordinator_name, it.coordinator)

            view!!.findViewById<TextView>(R.id.event_phone_content).apply {
                text = it.phone

                // The listener uses the event from this emission, so a later emission replaces it;
                // a null phone makes the tap do nothing.
                this.setOnClickListener { _ ->
                    it.phone?.let { phone ->
                        context?.dialPhoneNumber(phone)
                    }
                }
            }

            view!!.findViewById<TextView>(R.id.event_email_content).apply {
                text = it.email

                this.setOnClickListener { _ ->
                    it.email?.let { email ->
                        context?.composeEmail(email)
                    }
                }
            }


            // Null address parts become empty strings so the format never prints "null", and the
            // same string is both shown and handed to directLocation.
            val addressString = getString(R.string.format_event_address, it.venueStreet1 ?: "", it.venueStreet2 ?: "", it.city ?: "", it.venueZip ?: "")

            view!!.findViewById<TextView>(R.id.event_address_content).apply {
                text = addressString

                this.setOnClickListener { _ ->
                    context?.directLocation(addressString)
                }
            }

            view!!.findViewById<TextView>(R.id.event_web_content).apply {
                text = it.websiteUrl

                this.setOnClickListener { _ ->
                    it.websiteUrl?.let { url ->
                        context?.openWebsiteUrl(url)
                    }
                }
            }



        }


    }

    companion object {
        /**
         * Bundle key under which callers must put the FacilityEvent Parcelable that onCreate
         * reads.
         */
        @JvmStatic
        val EXTRA_EVENT = "extra-event"
    }

}
