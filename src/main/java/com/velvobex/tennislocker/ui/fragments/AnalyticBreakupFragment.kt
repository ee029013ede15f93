/*
 * Shows three buttons that each open the analytic selection destination, passing the chosen
 * breakup (facility, group or player) as a Parcelable enum under "extra-breakup". Views are bound
 * in onCreateView and wired in onViewCreated, which runs after it, so the lateinit button fields
 * are already set when the listeners are attached.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R

class AnalyticBreakupFragment : Fragment() {


    @BindView(R.id.bt_facility)
    lateinit var btFacility: View

    @BindView(R.id.bt_group)
    lateinit var btGroup: View

    @BindView(R.id.bt_player)
    lateinit var btPlayer: View

    /**
     * Looks up the controller on each call from the enclosing NavHostFragment. It throws
     * IllegalStateException if this fragment is not hosted in one.
     */
    fun navController(): NavController {
        return NavHostFragment.findNavController(this@AnalyticBreakupFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_analytic_breakup, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Navigates straight to the destination ID, not through an action ID.
        btFacility.setOnClickListener {
            val data = Bundle().apply {
                putParcelable("extra-breakup", AnalyticBreakup.FACILITY)
            }
            navController().navigate(R.id.analyticSelectionFragment, data)
        }
        btGroup.setOnClickListener {
            val data = Bundle().apply {
                putParcelable("extra-breakup", AnalyticBreakup.GROUP)
            }
            navController().navigate(R.id.analyticSelectionFragment, data)
        }
        btPlayer.setOnClickListener {
            val data = Bundle().apply {
                putParcelable("extra-breakup", AnalyticBreakup.PLAYER)
            }
            navController().navigate(R.id.analyticSelectionFragment, data)
        }
    }

    enum class AnalyticBreakup : Parcelable {

        FACILITY, GROUP, PLAYER;

        /**
         * Only the ordinal is written, so createFromParcel maps it back by position. PLAYER is
         * written as 2 and read as values()[2]. Reordering the constants changes what an existing
         * parcel decodes to.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ordinal)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AnalyticBreakup> {
            override fun createFromParcel(parcel: Parcel): AnalyticBreakup {
                return values()[parcel.readInt()]
            }

            override fun newArray(size: Int): Array<AnalyticBreakup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
