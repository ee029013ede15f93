/*
 * Shows one coach's profile. On creation it reads a coach id and a my-profile flag from the
 * arguments, gets a view model shared with the host activity and one scoped to this fragment, and
 * registers its observers. Once the view exists it loads the coach by id. A successful load pushes
 * the coach into the shared model, whose observer fills the text fields, picture and role label,
 * then copies the certifications into a second shared value that rebuilds the footer list. A true
 * update-success flag in the shared model closes the activity.
 */
package com.velvobex.tennislocker.ui.fragments

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.os.Bundle
import androidx.core.text.util.LinkifyCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.enums.Gender
import com.velvobex.tennislocker.ui.activities.CoachProfileActivity
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.viewmodels.CoachShareViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import javax.inject.Inject

class CoachProfileFragment : BaseFragment() {
    lateinit var facilityViewModel: FacilityViewModel
    /**
     * Obtained from the activity's store, so its coach, certifications and update flag stay alive
     * while this fragment is recreated inside the same activity.
     */
    lateinit var coachShareViewModel: CoachShareViewModel
    @Inject
    lateinit var loggedUser: LoggedUser
    /**
     * Null only when the fragment has no arguments, and updateUi then loads nothing; arguments
     * without the id key give -1, which updateUi rejects.
     */
    var coachId: Long? = null
    var isMyProfile = false
    @BindView(R.id.layout_root)
    lateinit var layoutRoot: LinearLayout
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar
    @BindView(R.id.tv_coach_name)
    lateinit var coachNameTv: TextView
    @BindView(R.id.tv_coach_email)
    lateinit var coachEmailTv: TextView
    @BindView(R.id.tv_coach_phone)
    lateinit var coachPhoneTv: TextView
    @BindView(R.id.iv_coach_profile_picture)
    lateinit var coachProfilePicture: ImageView

    @BindView(R.id.tv_coach_age)
    lateinit var coachAgeTv: TextView

    @BindView(R.id.tv_coach_since)
    lateinit var coachSinceTv: TextView

    @BindView(R.id.tv_backhand)
    lateinit var backhandTv: TextView

    @BindView(R.id.tv_dominant_hand)
    lateinit var dominantHandTv: TextView

    @BindView(R.id.tv_shoe_brand)
    lateinit var shoeBrandTv: TextView

    @BindView(R.id.tv_racquet_brand)
    lateinit var racquetBrandTv: TextView

    @BindView(R.id.tv_clothing_sponsor)
    lateinit var clothingSponsorTv: TextView

    override val layoutId: Int = R.layout.fragment_coach_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.let {
            // Throws when the fragment is not attached, because the shared view model needs the
            // activity as its owner.
            coachShareViewModel = ViewModelProviders.of(it, viewModelFactory).get(CoachShareViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)
        coachId = arguments?.getLong(CoachProfileActivity.EXTRA_COACH_ID, -1)
        isMyProfile = arguments?.getBoolean(CoachProfileActivity.EXTRA_IS_MY_PROFILE, false) ?: false

        // Observed with the fragment as owner; LiveData delivers only once the fragment is
        // started, which comes after onViewCreated, so the bound views exist here.
        coachShareViewModel.coach.observe(this) {
            if (it == null) {
                return@observe
            }
            // Assigning this triggers the certifications observer below, so the footer is rebuilt
            // each time a coach arrives.
            coachShareViewModel.certifications.value = it.certifications
            coachNameTv.text = getString(R.string.format_fullname, it.firstName, it.lastName)
            // Any gender other than MALE, null included, shows the female string.
            coachAgeTv.text = getString(R.string.coach_description_format,
                    getString(it.coachType.value),
                    getString(if (it.gender == Gender.MALE) R.string.male else R.string.female))

            // A null or blank phone shows the placeholder text; otherwise the number is linkified
            // so tapping it can dial.
            if (it.phoneNumber.isNullOrBlank()) coachPhoneTv.text = getText(R.string.none_default_6)
            else {
                coachPhoneTv.text = it.phoneNumber
                LinkifyCompat.addLinks(coachPhoneTv, Linkify.PHONE_NUMBERS)
            }
            if (it.email.isNullOrBlank()) coachEmailTv.text = getText(R.string.none_default_6)
            else {
                coachEmailTv.text = it.email
                Linkify.addLinks(coachEmailTv, Linkify.EMAIL_ADDRESSES)
            }
            // A null start year sets null text and clears the field.
            coachSinceTv.text = it.coachingSince?.toString()

            if (it.backhand == null) backhandTv.text = getText(R.string.none_default_4)
            else backhandTv.setText(it.backhand?.stringId!!)
            if (it.dominantHand == null) dominantHandTv.text = getText(R.string.none_default_4)
            else dominantHandTv.setText(it.dominantHand?.stringId!!)
            shoeBrandTv.text = if (it.shoeBrandName.isNullOrBlank()) getText(R.string.none_default_4) else it.shoeBrandName
            racquetBrandTv.text = if (it.racquetBrandName.isNullOrBlank()) getText(R.string.none_default_4) else it.racquetBrandName
            clothingSponsorTv.text = if (it.clothingBrandName.isNullOrBlank()) getText(R.string.none_default_4) else it.clothingBrandName

            if (it.pictureUrl.isNullOrBlank()) coachProfilePicture.setImageResource(R.drawable.ic_no_avatar)
            else Picasso.get().load(it.pictureUrl).error(R.drawable.ic_no_avatar)
                    .placeholder(R.drawable.ic_no_avatar).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .transform(CircleTransformation())
                    .into(coachProfilePicture)
            
            view!!.findViewById<TextView>(R.id.tv_role).setText(getString(it.coachType.display))
            // Reveals the layout even when the coach came from the shared model rather than from a
            // load started here.
            progress.visibility = View.GONE
            layoutRoot.visibility = View.VISIBLE
        }

        coachShareViewModel.updateCoachSuccess.observe(this, {
            if (it) {
                // Reset before finishing, so a redelivered true cannot finish the activity a
                // second time.
                coachShareViewModel.updateCoachSuccess.value = false
                activity?.finish()
            }
        })
        coachShareViewModel.certifications.observe(this, {
            // Skips the rebuild when the fragment has no activity to inflate with.
            val inflater = activity?.let { context -> LayoutInflater.from(context) } ?: return@observe
            // Clearing first keeps repeated emissions from stacking duplicate certification rows.
            view!!.findViewById<LinearLayout>(R.id.layout_footer).removeAllViews()
            it.forEach { certification ->
                val certificationView = inflater.inflate(R.layout.item_certification, view!!.findViewById<LinearLayout>(R.id.layout_footer),
                        false)
                certificationView.findViewById<TextView>(R.id.tv_certification_name)?.text = certification.certificationName
                view!!.findViewById<LinearLayout>(R.id.layout_footer).addView(certificationView)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The edit menu appears when the user may edit other coaches or when the shown coach id
        // equals the user's own coach id.
        if (loggedUser.canEditOtherCoachProfile() || loggedUser.coachId == this.coachId)
            inflater.inflate(R.menu.coach_profile, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_edit) {
            // Opens the add-coach destination with the boolean argument true.
            findNavController().navigate(CoachProfileFragmentDirections.actionCoachProfileToAddCoachFragment(true))
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner shows before the load so the user sees progress straight away.
        progress.visibility = View.VISIBLE
        updateUi()
    }

    private fun updateUi() {
        coachId?.let { id ->
            if (id == -1L) throw IllegalArgumentException("CoachProfileActivity didn't receive a coach")
            // Uses viewLifecycleOwner so the observer goes away with the view; each new view
            // starts a fresh load.
            facilityViewModel.loadCoachById(coachId!!).observe(viewLifecycleOwner)
            {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A success without data still swaps the spinner for the layout, leaving
                        // the fields as they were.
                        it.data?.let { coach: Coach -> coachShareViewModel.setCoach(coach) }
                        progress.setVisible(false)
                        layoutRoot.setVisible(true)
                    }
                    Status.LOADING -> {
                        progress.setVisible(true)
                        layoutRoot.setVisible(false)
                    }
                    else -> {
                        // Any other status hides both views and shows the resource's message as a
                        // toast.
                        layoutRoot.setVisible(false)
                        progress.setVisible(false)
                        showToast(it.message)
                    }
                }
            }
        }
    }
}
