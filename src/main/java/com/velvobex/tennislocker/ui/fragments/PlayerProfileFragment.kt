/*
 * Shows one player's profile (ratings, bio, play style, gear and rating trend charts) and offers
 * an edit menu that sends each profile section to a dialog or an onboarding screen. The Player in
 * the arguments supplies the id, and loadPlayerDetail writes the fetched player into the
 * activity-scoped PlayerViewModel.player. That LiveData's observer calls updateUi, which fills the
 * views and requests trend data for the charts. A true needUpdatePlayer flag or a pull-to-refresh
 * runs the same load again. The facility is taken from cache, or fetched by id, into
 * FacilityViewModel.facility, and a nested ListAdapter binds parent entries to rows.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.util.LinkifyCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.coachapp.lib.extension.formatFloatShort
import com.velvobex.coachapp.lib.extension.isValidEmailSystem
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.PlayerRankingsTrend
import com.velvobex.tennislocker.models.enums.Gender
import com.velvobex.tennislocker.models.enums.ProfileSection
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.PhotoSourceBottomsheetDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerEmailEditDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerPhoneEditDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerUstaNumberEditDialog
import com.velvobex.tennislocker.ui.dialogs.ProfileEditMenuBottomSheetDialog
import com.velvobex.tennislocker.ui.dialogs.ProgressDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView

import javax.inject.Inject

/**
 * Implements IOnEditSectionListener so the edit bottom sheet can call back onEditSection with the
 * section the user chose.
 */
class PlayerProfileFragment : Fragment(), Injectable,
    ProfileEditMenuBottomSheetDialog.IOnEditSectionListener {

    @BindView(R.id.tv_player_email)
    lateinit var playerEmail: TextView

    @BindView(R.id.img_profile_picture)
    lateinit var playerProfileImg: ImageView

    @BindView(R.id.tv_player_group)
    lateinit var playerGroupTv: TextView

    @BindView(R.id.tv_avg_score)
    lateinit var playerAvgTv: TextView

    @BindView(R.id.tv_player_dob)
    lateinit var playerDobTv: TextView

    @BindView(R.id.tv_utr_rating)
    lateinit var playerUtrRating: TextView

    @BindView(R.id.tv_sectional_rating)
    lateinit var playerSectionalRating: TextView

    @BindView(R.id.tv_national_rating)
    lateinit var playerNationalRating: TextView

    @BindView(R.id.tv_height)
    lateinit var playerHeightTv: TextView

    @BindView(R.id.tv_weight)
    lateinit var playerWeightTv: TextView

    @BindView(R.id.tv_tshirt_size)
    lateinit var playerShirtSizeTv: TextView

    @BindView(R.id.tv_shoe_size)
    lateinit var playerShoeSizeTv: TextView

    @BindView(R.id.img_gender)
    lateinit var genderRepresentationImg: ImageView

    @BindView(R.id.tv_player_name)
    lateinit var playerNameTv: TextView

    @BindView(R.id.tv_game_style)
    lateinit var playerGameStyleTv: TextView

    @BindView(R.id.tv_dominant_hand)
    lateinit var playerDominantHandTv: TextView

    @BindView(R.id.tv_back_hand_style)
    lateinit var playerBackHandTv: TextView

    @BindView(R.id.tv_racquet_brand)
    lateinit var playerRacquetSponsorTv: TextView

    @BindView(R.id.tv_string_brand)
    lateinit var playerStringBrandTv: TextView

    @BindView(R.id.tv_shoe_brand)
    lateinit var playerShoeBrandTv: TextView

    /**
     * The three trend charts are hidden while trends load and shown again only on a successful
     * result.
     */
    @BindView(R.id.chart_utr_rating)
    lateinit var utrRatingChart: RadCartesianChartView

    @BindView(R.id.chart_sectional_rating)
    lateinit var sectionalRatingChart: RadCartesianChartView

    @BindView(R.id.chart_national_rating)
    lateinit var nationalRatingChart: RadCartesianChartView

    /**
     * Injected through Injectable; it must be set before onViewCreated builds the view models.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggedUser: LoggedUser

    private var parentAdapter: PlayerParentsAdapter? = null

    private lateinit var playerViewModel: PlayerViewModel

    private lateinit var parentViewModel: ParentViewModel

    lateinit var facilityViewModel: FacilityViewModel

    lateinit var onboardingViewModel: OnboardingViewModel

    /**
     * Set in onCreate from the arguments. Its playerId drives every load, it is handed to the edit
     * dialogs, and its pictureUrl is replaced after a photo upload.
     */
    private lateinit var currentPlayer: Player

    private var isITA: Boolean = false
    /**
     * Read from EXTRA_SHOW_EDIT_MENU and cleared after the first showing, so the edit menu opens
     * only once even if the view is created again.
     */
    private var showMenuOnStartup: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or absent Player argument throws here; newInstance builds the required bundle.
        currentPlayer = arguments?.getParcelable<Player>(EXTRA_PLAYER)
            ?: throw IllegalArgumentException("PlayerProfileFragment didn't receive a player")
        showMenuOnStartup = arguments?.getBoolean(EXTRA_SHOW_EDIT_MENU) ?: false
        // Without this call the fragment would receive neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true) // Enable the options menu
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_profile, menu) // Inflate the fragment-specific menu
    }

    /**
     * Returns true for the edit item to mark it handled; any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_edit_player -> {
            showEditDialog()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showEditDialog() {
        // The listener is set on the new sheet so its choice comes back to onEditSection.
        ProfileEditMenuBottomSheetDialog().apply {
            onProfileSectionEditListener = this@PlayerProfileFragment
        }.show(childFragmentManager, PROFILE_EDIT_TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_player_profile, container, false)
        // Fills every @BindView field from the inflated layout, which updateUi and the charts rely
        // on.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // PlayerViewModel and OnboardingViewModel are scoped to the activity, so other fragments
        // of the same activity that request them share these instances. ParentViewModel and
        // FacilityViewModel are scoped to this fragment only.
        playerViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(PlayerViewModel::class.java)

        parentViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ParentViewModel::class.java)

        facilityViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)

        onboardingViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)

        // Opens the edit menu once when requested through EXTRA_SHOW_EDIT_MENU, then clears the
        // flag.
        if(showMenuOnStartup) {
            showEditDialog()
            showMenuOnStartup = false
        }

        // Starts the first load; its result reaches the UI through the player observer registered
        // below.
        loadPlayerDetail(currentPlayer.playerId)

        // These observers use viewLifecycleOwner, so they detach when the view is destroyed; null
        // players are skipped.
        playerViewModel.player.observe(viewLifecycleOwner,
            Observer<Player> {
                it?.let { updateUi(it) }
            })

        // The flag is reset to false after reloading. LiveData hands its last value to new
        // observers, so a value left at true would trigger another reload when the view is
        // recreated.
        playerViewModel.needUpdatePlayer.observe(viewLifecycleOwner,
            Observer<Boolean> { needUpdatePlayer ->
                if (needUpdatePlayer == true) {
                    loadPlayerDetail(currentPlayer.playerId)
                    playerViewModel.needUpdatePlayer.value = false
                }
            })

        // Load the facility from the server when it isn't cached
        facilityViewModel.getFacilityCache(loggedUser.userId)
            .observe(viewLifecycleOwner, Observer {
                // A null cache entry for the user leads to a fetch by facility id. Only a SUCCESS
                // result is written into facility, so loading and error results leave it
                // unchanged.
                if (it == null) {
                    facilityViewModel.getFacilityById(loggedUser.facilityId)
                        .observe(viewLifecycleOwner,
                            Observer { resource ->
                                if (resource.status === Status.SUCCESS) {
                                    facilityViewModel.facility.value = resource.data
                                }
                            })
                } else {
                    facilityViewModel.facility.value = it
                }
            })

        // The spinner is stopped inside loadPlayerDetail once a load is no longer in progress.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutProfile).setOnRefreshListener {
            loadPlayerDetail(currentPlayer.playerId)
        }

    }


    override fun onResume() {
        super.onResume()
    }

    private fun loadPlayerDetail(playerId: Long) {
        // The result is written to both PlayerViewModel and OnboardingViewModel so the onboarding
        // screens see the same player. The spinner stops on success and on any status other than
        // LOADING. For example, LOADING changes nothing, while an error stops the spinner and
        // leaves the displayed player as it was.
        playerViewModel.loadPlayerById2(playerId).observe(this@PlayerProfileFragment, Observer {
            if (it.status === Status.SUCCESS) {
                playerViewModel.player.value = it.data
                onboardingViewModel.player.value = it.data
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutProfile).isRefreshing = false
            } else if (it.status !== Status.LOADING) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutProfile).isRefreshing = false
            }
        })
    }

    /**
     * Runs on every emission of PlayerViewModel.player. It requests the trends again and rewrites
     * every field, so no view keeps data from a previous player.
     */
    private fun updateUi(player: Player) {

        /**
         * Load the charts
         */
        playerViewModel
            .loadPlayerTrends(player.playerId)
            .observe(this, Observer {
                // A null resource or status falls through to the empty branch. After an error the
                // charts therefore stay hidden from the preceding LOADING state.
                when (it?.status) {
                    Status.SUCCESS -> {
                        utrRatingChart.visibility = View.VISIBLE
                        sectionalRatingChart.visibility = View.VISIBLE
                        nationalRatingChart.visibility = View.VISIBLE
                        updateCharts(it?.data)
                    }
                    Status.LOADING -> {
                        // Hide the charts while the trends are loading
                        utrRatingChart.visibility = View.GONE
                        sectionalRatingChart.visibility = View.GONE
                        nationalRatingChart.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            })

        /***
         * PLAYER PROFILE INFORMATION
         */
        Picasso.get().load(player.pictureUrl)
            .transform(CircleTransformation())
            .error(R.drawable.ic_no_avatar)
            .placeholder(R.drawable.ic_no_avatar).into(playerProfileImg)

        playerProfileImg.setOnClickListener {
        }

        playerEmail.text = player.email
        // The text is always set, but the view is hidden when the email is null or fails
        // isValidEmailSystem. Linkify then makes a shown address tappable.
        playerEmail.setVisible(player.email != null && player.email!!.isValidEmailSystem())

        LinkifyCompat.addLinks(playerEmail, Linkify.EMAIL_ADDRESSES)

        playerNameTv.text = String.format("%s %s", player.firstName, player.lastName)

        playerGroupTv.text = getString(R.string.player_profile_group_format, player.groupName)
        /**
         * SET UP THE PLAYER'S BIO INFORMATION (AGE, HEIGHT, WEIGHT)
         */
        if (player.dateOfBirth != null)
            // The age comes from player.age() through a string resource; a missing date of birth
            // shows "--".
            playerDobTv.text = getString(R.string.player_profile_age_format, player.age())
        else
            playerDobTv.text = "--"

        /**
         * Player Avg
         */
        if (player.weekAvg() < 0)
            playerAvgTv.text = "--"
        else
            playerAvgTv.text = String.format("%.2f", player.weekAvg())

        /**
         * Player ratings
         */
        playerUtrRating.text = player.utrRating.toString()
        playerSectionalRating.text = player.ustaSectionalRanking.toString()
        playerNationalRating.text = player.nationalRanking.toString()

        // Height is held as a string. Null or empty shows "--"; otherwise formatFloatShort's
        // output is followed by " cm". Weight below follows the same rule with " kg".
        if (player.height == null || player.height?.isEmpty() == true)
            playerHeightTv.text = "--"
        else
            playerHeightTv.text = String.format("%s cm", player.height?.formatFloatShort())

        if (player.weight == null || player.weight?.isEmpty() == true)
            playerWeightTv.text = "--"
        else
            playerWeightTv.text = String.format("%s kg", player.weight?.formatFloatShort())

        if (player.tShirtSize == null || player.tShirtSize?.isEmpty() == true)
            playerShirtSizeTv.text = "--"
        else
            playerShirtSizeTv.text = player.tShirtSize

        // Shoe size is a float. Null or negative shows "--"; otherwise, e.g. 9.5 becomes "9.5" and
        // is then passed through formatFloatShort.
        if (player.shoeSize == null || (player.shoeSize ?: -1f) < 0)
            playerShoeSizeTv.text = "--"
        else
            playerShoeSizeTv.text = player.shoeSize.toString().formatFloatShort()

        // Only FEMALE selects the woman image; every other value, null included, shows the man
        // image.
        val gender = player.gender
        if (gender == Gender.FEMALE) {
            genderRepresentationImg.setImageResource(R.drawable.img_woman_body)
        } else {
            genderRepresentationImg.setImageResource(R.drawable.img_man_body)
        }


        /**
         * Player plays style information
         */
        if (player.gameStyleDescription == null || (player.gameStyleDescription ?: "").isEmpty())
            playerGameStyleTv.text = "--"
        else
            playerGameStyleTv.text = player.gameStyleDescription

        // dominantHand and backhand carry a string resource id, so the text comes from resources
        // rather than from the value's name.
        if (player.dominantHand == null)
            playerDominantHandTv.text = "--"
        else
            playerDominantHandTv.setText(player.dominantHand!!.stringId)

        if (player.backhand == null)
            playerBackHandTv.text = "--"
        else
            playerBackHandTv.setText(player.backhand!!.stringId)

        /**
         * Player gear information
         */
        if (player.racquetBrandName == null || (player.racquetBrandName ?: "").isEmpty())
            playerRacquetSponsorTv.text = "--"
        else
            playerRacquetSponsorTv.text = player.racquetBrandName

        if (player.stringBrandName == null || (player.stringBrandName ?: "").isEmpty())
            playerStringBrandTv.text = "--"
        else
            playerStringBrandTv.text = player.stringBrandName

        if (player.shoeBrandName == null || (player.shoeBrandName ?: "").isEmpty())
            playerShoeBrandTv.text = "--"
        else
            playerShoeBrandTv.text = player.shoeBrandName
    }

    /**
     * Each trend list may be null when playerTrends is null. It goes to Util.Chart.setDataForChart
     * with a line colour and its transparent variant for one chart.
     */
    private fun updateCharts(playerTrends: PlayerRankingsTrend?) {
        Util.Chart.setDataForChart(
            playerTrends?.playerUtrRatings,
            R.color.light_green,
            R.color.light_green_transparent,
            utrRatingChart
        )
        Util.Chart.setDataForChart(
            playerTrends?.ustaSectionalRanking,
            R.color.light_red,
            R.color.light_red_transparent,
            sectionalRatingChart
        )
        Util.Chart.setDataForChart(
            playerTrends?.ustaNationalRanking,
            R.color.light_blue_chart,
            R.color.light_blue_chart_transparent,
            nationalRatingChart
        )
    }

    /**
     * PICTURE opens a photo source sheet. USTA_NUMBER, PHONE_NUMBER and EMAIL open dialogs built
     * from currentPlayer. BIOS, MY_GAME, DRINK and BAG_CHECK navigate to onboarding steps 1, 2, 4
     * and 3 respectively, passing true to getBundle. Any other section does nothing.
     */
    override fun onEditSection(section: ProfileSection) {
        when (section) {
            ProfileSection.PICTURE -> {
                PhotoSourceBottomsheetDialog().apply {
                    listener = object : PhotoSourceBottomsheetDialog.IPhotoDialogListener {
                        override fun onPhotoPicked(uri: Uri) {
                            // One progress dialog is created per picked photo. It is shown on
                            // LOADING and dismissed on success or failure.
                            val progressDialog = ProgressDialogFragment()
                            playerViewModel.updatePlayerPhoto(currentPlayer, uri)
                                .observe(this@PlayerProfileFragment, Observer {
                                    when (it?.status) {
                                        Status.SUCCESS -> {
                                            // The new picture URL from the response is stored on
                                            // currentPlayer and loaded straight into the image,
                                            // without a full reload of the player.
                                            currentPlayer.pictureUrl = it?.data
                                            Picasso.get().load(currentPlayer.pictureUrl)
                                                .transform(
                                                    CircleTransformation()
                                                )
                                                .placeholder(R.drawable.ic_account_circle_24px)
                                                .error(R.drawable.ic_account_circle_24px)
                                                .into(playerProfileImg)
                                            progressDialog.dismiss()

                                        }
                                        Status.LOADING -> {
                                            // Shown under the same tag as the edit sheets in the
                                            // child fragment manager.
                                            progressDialog.show(this@PlayerProfileFragment.childFragmentManager, PROFILE_EDIT_TAG)
                                        }
                                        else -> {
                                            // Every status that is neither SUCCESS nor LOADING,
                                            // null included, shows the error toast.
                                            Toast.makeText(
                                                this@PlayerProfileFragment.requireContext(),
                                                R.string.error_updating_photo,
                                                Toast.LENGTH_LONG
                                            ).show()
                                            progressDialog.dismiss()
                                        }
                                    }
                                })
                        }

                        override fun onPhotoCanceled() {

                        }
                    }
                }.show(childFragmentManager, PROFILE_EDIT_TAG)
            }
            ProfileSection.USTA_NUMBER -> {
                // Each of these dialogs receives currentPlayer through its own newInstance and is
                // shown under PROFILE_EDIT_TAG.
                PlayerUstaNumberEditDialog.newInstance(currentPlayer).show(childFragmentManager, PROFILE_EDIT_TAG)

            }
            ProfileSection.PHONE_NUMBER -> {
                PlayerPhoneEditDialog.newInstance(currentPlayer).show(childFragmentManager, PROFILE_EDIT_TAG)
            }
            ProfileSection.EMAIL -> {
                PlayerEmailEditDialog.newInstance(currentPlayer).show(childFragmentManager, PROFILE_EDIT_TAG)
            }
            ProfileSection.BIOS -> {
                findNavController().navigate(R.id.onboardingStep1Fragment, OnboardingStep1Fragment.getBundle(true), navOption())
            }
            ProfileSection.MY_GAME -> {
                findNavController().navigate(R.id.onboardingStep2Fragment, OnboardingStep2Fragment.getBundle(true), navOption())
            }
            ProfileSection.DRINK -> {
                findNavController().navigate(R.id.onboardingStep4Fragment, OnboardingStep4Fragment.getBundle(true), navOption())
            }
            ProfileSection.BAG_CHECK -> {
                findNavController().navigate(R.id.onboardingStep3Fragment, OnboardingStep3Fragment.getBundle(true), navOption())
            }
            else -> {
            }
        }

    }

    /**
     * Argument keys shared by newInstance and onCreate; the tag is used for every dialog this
     * fragment shows.
     */
    companion object {
        const val EXTRA_PLAYER: String = "extra-player"
        const val EXTRA_SHOW_EDIT_MENU: String = "extra-show-menu"
        private const val PROFILE_EDIT_TAG = "profile-edit"

        @JvmStatic
        fun newInstance(player: Player): PlayerProfileFragment = newInstance(player, false)

        @JvmStatic
        fun newInstance(player: Player, openProfileEdit: Boolean): PlayerProfileFragment =
            PlayerProfileFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PLAYER, player)
                    putBoolean(EXTRA_SHOW_EDIT_MENU, openProfileEdit)
                }
            }
    }

    /**
     * Binds PlayerParent rows. DiffUtil treats items as the same when parentId matches, and as
     * unchanged when parentId, firstName and lastName all match. A change only to phone, email or
     * picture therefore does not rebind the row.
     */
    class PlayerParentsAdapter(private val context: Context) :
        ListAdapter<PlayerParent, PlayerParentsAdapter.PlayerParentsViewHolder>(object : DiffUtil.ItemCallback<PlayerParent>() {
            override fun areItemsTheSame(oldItem: PlayerParent, newItem: PlayerParent): Boolean {
                return oldItem.parentId == newItem.parentId
            }

            override fun areContentsTheSame(oldItem: PlayerParent, newItem: PlayerParent): Boolean {
                return oldItem.parentId == newItem.parentId && oldItem.firstName == newItem.firstName
                        && oldItem.lastName == newItem.lastName
            }
        }) {

        // Inflates each row with the context passed to the adapter.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerParentsViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_parent_info, parent, false)
            return PlayerParentsViewHolder(
                view
            )
        }

        override fun onBindViewHolder(holder: PlayerParentsViewHolder, position: Int) {
            holder.bindData(getItem(position))
        }

        class PlayerParentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


            fun bindData(data: PlayerParent) {
                // Picasso is called only when the picture URL is neither null nor empty.
                if (!data.pictureUrl.isNullOrEmpty()) {
                    Picasso.get().load(data.pictureUrl).transform(
                        CircleTransformation()
                    )
                        .error(R.drawable.ic_no_avatar)
                        .placeholder(R.drawable.ic_no_avatar).into(itemView.findViewById<ImageView>(R.id.img_profile_parent))
                }
                // The name is the first and last name joined by one space; phone and email are set
                // as given.
                itemView.findViewById<TextView>(R.id.tv_parent_name).text = "${data.firstName} ${data.lastName}"
                itemView.findViewById<AppCompatTextView>(R.id.tv_parent_phone).text = data.phoneNumber
                itemView.findViewById<AppCompatTextView>(R.id.tv_parent_email).text = data.email

            }

        }
    }
}
