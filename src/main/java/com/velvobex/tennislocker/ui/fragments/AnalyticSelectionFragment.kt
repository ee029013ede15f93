/*
 * Shows a vertical list of analytics for one breakup (player, group or facility) read from the
 * fragment arguments, and navigates onward when the user picks one. onCreate reads the breakup.
 * onCreateView inflates the layout and binds the RecyclerView. onViewCreated then picks a slice of
 * the Analytic enum by ordinal and gives it to AnalyticSelectionAdapter along with a click
 * callback. Player analytics go through a multi-select player selection flow that carries the
 * presentation destination and the analytic as nested args. Group and facility analytics go
 * straight to the presentation destination. Analytic is parcelled by ordinal, so the enum's
 * declaration order matters both to the slices and to parcelling.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R

/**
 * Must be started with arguments that contain EXTRA_BREAKUP, or onCreate throws.
 */
class AnalyticSelectionFragment : Fragment() {
    /**
     * Set by ButterKnife.bind in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.rv_analytics)
    lateinit var rvAnalytics: RecyclerView

    /**
     * Set once in onCreate from the arguments. It decides which slice of Analytic is listed.
     */
    private lateinit var selectedBreakup: AnalyticBreakupFragment.AnalyticBreakup

    /**
     * Looks up the controller each time it is called. The fragment must sit inside a navigation
     * host, or the lookup throws IllegalStateException.
     */
    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelable returns null when the arguments are missing or have no value under
        // EXTRA_BREAKUP. The elvis operator turns that null into an IllegalArgumentException, so
        // the fragment fails at creation instead of later.
        selectedBreakup =
                arguments?.getParcelable<AnalyticBreakupFragment.AnalyticBreakup>(EXTRA_BREAKUP) ?: throw IllegalArgumentException("No breakup passed to AnalyticSelectionFragment")
    }

    /**
     * Inflates without attaching to the container (attachToRoot is false), because the fragment
     * manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_analytic_selection, container, false)
        // Fills the @BindView fields from the inflated view. This must happen before onViewCreated
        // uses rvAnalytics.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each breakup shows its own slice of the Analytic entries
        val analytics = when (selectedBreakup) {
            // sliceArray takes an inclusive range of ordinals, so 0..3 yields four entries,
            // PLAYER_ATTENDANCE through PLAYER_PRACTICE_MATCHES. Reordering or inserting enum
            // constants shifts what every slice contains.
            AnalyticBreakupFragment.AnalyticBreakup.PLAYER -> Analytic.values().sliceArray(
                    0..3
            )
            // 5..9 yields five entries, GROUP_GENDER_BREAKUP through GROUP_SHOE_BRAND.
            AnalyticBreakupFragment.AnalyticBreakup.GROUP -> Analytic.values().sliceArray(
                    5..9
            )
            // 10..15 yields six entries, FACILITY_GROUP_BREAKUP through FACILITY_SHOE_BRAND. 15 is
            // the last ordinal, so a higher end bound would throw IndexOutOfBoundsException.
            AnalyticBreakupFragment.AnalyticBreakup.FACILITY -> Analytic.values().sliceArray(
                    10..15
            )
        }
        // A vertical, non-reversed list, one row per Analytic in the slice.
        rvAnalytics.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // The lambda runs when a row's button is tapped. It gets the Analytic bound to that row
        // and chooses where to navigate.
        rvAnalytics.adapter = AnalyticSelectionAdapter(LayoutInflater.from(view.context), analytics, analytic@{ analytic ->
            when (analytic) {
                Analytic.PLAYER_ATTENDANCE -> {
                    // For player analytics the chosen analytic is not a top-level argument. It is
                    // wrapped in its own bundle under the key extra-selected-analytic, and that
                    // bundle is nested in the flow arguments below.
                    val forwardedArgs = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    // Arguments for the player selection flow: multiple players may be picked, the
                    // id of the screen to open afterwards, and the nested bundle to pass along to
                    // it.
                    val flowArgs = Bundle().apply {
                        putBoolean(
                                PlayerSelectListFragment.EXTRA_ALLOW_MULTIPLE_SELECTION,
                                true
                        )
                        // Passes a destination id as an int, not a navigation action, so the flow
                        // gets only where to go next.
                        putInt(
                                PlayerSelectListFragment.EXTRA_DESTINATION,
                                R.id.analyticPresentationActivity
                        )
                        // Nests forwardedArgs whole under EXTRA_FORWARDED_ARGS, so the analytic
                        // stays inside that bundle rather than mixing with the flow's own keys.
                        putBundle(
                                PlayerSelectListFragment.EXTRA_FORWARDED_ARGS,
                                forwardedArgs
                        )
                    }
                    // Opens the player selection flow instead of the presentation screen. The
                    // presentation screen is reached only through the destination id stored above.
                    navController().navigate(R.id.playerSelectionFlow, flowArgs)
                }
                // Builds the same two bundles as PLAYER_ATTENDANCE. Only the analytic value inside
                // the forwarded args differs.
                Analytic.PLAYER_EVALS -> {
                    val forwardedArgs = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    val flowArgs = Bundle().apply {
                        putBoolean(
                                PlayerSelectListFragment.EXTRA_ALLOW_MULTIPLE_SELECTION,
                                true
                        )
                        putInt(
                                PlayerSelectListFragment.EXTRA_DESTINATION,
                                R.id.analyticPresentationActivity
                        )
                        putBundle(
                                PlayerSelectListFragment.EXTRA_FORWARDED_ARGS,
                                forwardedArgs
                        )
                    }
                    navController().navigate(R.id.playerSelectionFlow, flowArgs)
                }
                // Same multi-select flow and destination again, with the fitness test analytic
                // forwarded.
                Analytic.PLAYER_FITNESS_TEST -> {
                    val forwardedArgs = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    val flowArgs = Bundle().apply {
                        putBoolean(
                                PlayerSelectListFragment.EXTRA_ALLOW_MULTIPLE_SELECTION,
                                true
                        )
                        putInt(
                                PlayerSelectListFragment.EXTRA_DESTINATION,
                                R.id.analyticPresentationActivity
                        )
                        putBundle(
                                PlayerSelectListFragment.EXTRA_FORWARDED_ARGS,
                                forwardedArgs
                        )
                    }
                    navController().navigate(R.id.playerSelectionFlow, flowArgs)
                }
                Analytic.PLAYER_PRACTICE_MATCHES -> {
                    val forwardedArgs = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    val flowArgs = Bundle().apply {
                        putBoolean(
                                PlayerSelectListFragment.EXTRA_ALLOW_MULTIPLE_SELECTION,
                                true
                        )
                        putInt(
                                PlayerSelectListFragment.EXTRA_DESTINATION,
                                R.id.analyticPresentationActivity
                        )
                        putBundle(
                                PlayerSelectListFragment.EXTRA_FORWARDED_ARGS,
                                forwardedArgs
                        )
                    }
                    navController().navigate(R.id.playerSelectionFlow, flowArgs)
                }
                Analytic.PLAYER_TOURNAMENTS -> {

                }
                // Group analytics need no player picking. The analytic goes at the top level of
                // the args under the same extra-selected-analytic key used in the forwarded
                // bundles.
                Analytic.GROUP_GENDER_BREAKUP -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    // Navigates straight to the presentation destination by id, and the args
                    // bundle becomes that destination's arguments.
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                Analytic.GROUP_ATTENDANCE -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                Analytic.GROUP_RACQUET_BRAND -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                Analytic.GROUP_STRING_BRAND -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                Analytic.GROUP_SHOE_BRAND -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                // Facility branches follow the group pattern exactly: one bundle holding the
                // analytic, then direct navigation to the presentation destination.
                Analytic.FACILITY_GROUP_BREAKUP -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                Analytic.FACILITY_GENDER_BREAKUP -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                Analytic.FACILITY_ATTENDANCE -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                Analytic.FACILITY_RACQUET_BRAND -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                Analytic.FACILITY_STRING_BRAND -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                Analytic.FACILITY_SHOE_BRAND -> {
                    val args = Bundle().apply {
                        putParcelable(
                                "extra-selected-analytic",
                                analytic
                        )
                    }
                    navController().navigate(R.id.analyticPresentationActivity, args)
                }
                else -> Unit
            }
        })
    }

    /**
     * Renders a fixed array of Analytic values and reports taps through listener. The array is
     * never changed after construction, so the item count stays the same.
     */
    class AnalyticSelectionAdapter(
            val layoutInflater: LayoutInflater,
            val items: Array<Analytic>,
            val listener: (Analytic) -> Unit
    ) :
            RecyclerView.Adapter<AnalyticSelectionAdapter.ViewHolder>() {
        /**
         * Declared inner so that bindData can reach the adapter's listener.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The three views are looked up once per holder, when it is created, not on every
             * bind.
             */
            val titleTv: TextView = itemView.findViewById(R.id.lbl_title)
            val imgIllustration: ImageView = itemView.findViewById(R.id.img_illustration)
            val btSelectAnalytic: View = itemView.findViewById(R.id.bt_select_analytic)

            /**
             * title and illustration are resource ids, so setText and setImageResource resolve
             * them from resources.
             */
            fun bindData(item: Analytic) {
                titleTv.setText(item.title)
                imgIllustration.setImageResource(item.illustration)
                // Each bind replaces the button's previous listener. When a recycled holder is
                // reused, a tap reports the newly bound item and not the old one.
                btSelectAnalytic.setOnClickListener {
                    listener(item)
                }
            }
        }

        /**
         * Every row uses the same item layout, so viewType is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                    layoutInflater.inflate(
                            R.layout.item_analytic,
                            parent,
                            false
                    )
            )
        }

        /**
         * The list size equals the slice length, for example 4 for PLAYER or 6 for FACILITY.
         */
        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * position runs from 0 to itemCount minus 1, so it always indexes items within bounds.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindData(items[position])
        }

    }

    /**
     * Each constant carries three Android resource ids: a title string, a description string and
     * an illustration drawable. The constants are grouped by prefix, and onViewCreated depends on
     * those groups sitting in contiguous ordinal ranges.
     */
    enum class Analytic(val title: Int, val description: Int, val illustration: Int) :
            Parcelable {
        /**
         * Ordinals 0 to 4 are the PLAYER_ constants.
         */
        PLAYER_ATTENDANCE(
                R.string.attendance,
                R.string.description_player_attendance,
                R.drawable.ic_analytics_attendance
        ),
        PLAYER_EVALS(
                R.string.evals,
                R.string.description_player_evals,
                R.drawable.ic_analytics_evals
        ),
        PLAYER_FITNESS_TEST(
                R.string.fitness_tests,
                R.string.description_player_fitness_test,
                R.drawable.ic_analytics_fitness_test
        ),
        PLAYER_PRACTICE_MATCHES(
                R.string.practice_matches,
                R.string.description_player_practice_matches,
                R.drawable.ic_analytics_practice_matches
        ),
        PLAYER_TOURNAMENTS(
                R.string.tournaments,
                R.string.description_player_tournaments,
                R.drawable.ic_analytics_tournaments
        ),

        /**
         * Ordinals 5 to 9 are the GROUP_ constants.
         */
        GROUP_GENDER_BREAKUP(
                R.string.gender_breakup,
                R.string.description_group_gender_breakup,
                R.drawable.ic_analytics_gender
        ),
        GROUP_ATTENDANCE(
                R.string.attendance,
                R.string.description_group_attendance,
                R.drawable.ic_analytics_attendance
        ),
        GROUP_RACQUET_BRAND(
                R.string.racquet_brands,
                R.string.description_group_racquet_brand,
                R.drawable.ic_analytics_racquet
        ),
        GROUP_STRING_BRAND(
                R.string.string_brands,
                R.string.description_group_string_brand,
                R.drawable.ic_analytics_string
        ),
        GROUP_SHOE_BRAND(
                R.string.shoe_brands,
                R.string.description_group_shoe_brand,
                R.drawable.ic_analytics_shoe
        ),


        /**
         * Ordinals 10 to 15 are the FACILITY_ constants.
         */
        FACILITY_GROUP_BREAKUP(
                R.string.group_breakup,
                R.string.description_facility_group_breakup,
                R.drawable.ic_analytics_group
        ),
        FACILITY_GENDER_BREAKUP(
                R.string.gender_breakup,
                R.string.description_facility_gender_breakup,
                R.drawable.ic_analytics_gender
        ),
        FACILITY_ATTENDANCE(
                R.string.attendance,
                R.string.description_facility_attendance,
                R.drawable.ic_analytics_attendance
        ),
        FACILITY_RACQUET_BRAND(
                R.string.racquet_brands,
                R.string.description_facility_racquet_brand,
                R.drawable.ic_analytics_racquet
        ),
        FACILITY_STRING_BRAND(
                R.string.string_brands,
                R.string.description_facility_string_brand,
                R.drawable.ic_analytics_string
        ),
        FACILITY_SHOE_BRAND(
                R.string.shoe_brands,
                R.string.description_facility_shoe_brand,
                R.drawable.ic_analytics_shoe
        );

        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the ordinal is written, one int. A parcel written by a build with a different
         * constant order would read back a different constant.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.ordinal)
        }

        /**
         * Naming the companion CREATOR gives the enum class the static CREATOR field that
         * Parcelable lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<Analytic> {
            override fun createFromParcel(parcel: Parcel): Analytic {
                // Reads the int written by writeToParcel and indexes values() with it. An
                // out-of-range value throws ArrayIndexOutOfBoundsException, for example 16 with
                // the current 16 constants (ordinals 0 to 15).
                return values()[parcel.readInt()]
            }

            /**
             * Returns an array of the requested size filled with nulls, which the
             * Parcelable.Creator contract allows.
             */
            override fun newArray(size: Int): Array<Analytic?> {
                return arrayOfNulls(size)
            }

        }
    }


    companion object {
        /**
         * Argument key under which callers must put an AnalyticBreakupFragment.AnalyticBreakup
         * parcelable. onCreate reads it from there.
         */
        const val EXTRA_BREAKUP = "extra-breakup"
    }
}
