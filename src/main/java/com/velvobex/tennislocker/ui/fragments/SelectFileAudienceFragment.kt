/*
 * Second step of adding a locker file: the user picks exactly one of three audience cards and, on
 * Next, the pending file and the chosen FileAudience go to the next screen. The file arrives as a
 * fragment argument in onCreate. The cards are bound in onCreateView and wired in onViewCreated.
 * The single selection lives in checkedView, which both the card listener and the Next handler
 * read.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileAudience
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.views.CheckableCardView

class SelectFileAudienceFragment : Fragment(), CheckableCardView.OnCheckedChangeListener {

    @BindView(R.id.layout_facility)
    lateinit var checkableFacilityCard: CheckableCardView

    @BindView(R.id.layout_groups)
    lateinit var checkableGroupsCard: CheckableCardView

    @BindView(R.id.layout_players)
    lateinit var checkablePlayersCard: CheckableCardView

    @BindView(R.id.bt_next)
    lateinit var btNext: Button

    @BindView(R.id.bt_previous)
    lateinit var btPrevious: Button

    /**
     * The one card currently checked, or null when none is; it decides both whether Next is
     * enabled and which branch the Next handler takes.
     */
    private var checkedView: CheckableCardView? = null
    /**
     * Built in onViewCreated after ButterKnife has bound the cards, so it must not be used before
     * the view exists.
     */
    private lateinit var arrayOfCheckableCardViews: Array<CheckableCardView>
    private lateinit var tennisLockerFile: PendingTennisLockerFile

    /**
     * Keeps the cards mutually exclusive like radio buttons: checking one unchecks the other two
     * by comparing view ids, and unchecking the current card leaves nothing selected and disables
     * Next.
     */
    override fun onCheckedChange(checkableCardView: CheckableCardView, checked: Boolean) {
        if (checked) {
            arrayOfCheckableCardViews.forEach {
                if (it.id != checkableCardView.id) {
                    it.isChecked = false
                }
            }

            // Assigned after the loop so that the newly checked card is what remains, even if
            // unchecking another card reports back through this listener with false and clears
            // checkedView.
            checkedView = checkableCardView
        } else {
            checkedView = null
        }

        btNext.isEnabled = checkedView != null
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pending file is required; a missing argument fails here rather than later in
        // onResume or the Next handler.
        tennisLockerFile = arguments?.getParcelable(SelectFileTypeFragment.EXTRA_PENDING_FILE)
            ?: throw IllegalArgumentException("SelectFileAudienceFragment didn't receive a file")
    }

    /**
     * Sets the activity title from the file type's title string each time the screen resumes; a
     * host that is not MainActivity is left untouched.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setTitle(getString(R.string.format_file_audience_title, getString(tennisLockerFile.fileType.title)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_select_audience, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arrayOfCheckableCardViews = arrayOf(
            checkableFacilityCard,
            checkableGroupsCard,
            checkablePlayersCard
        )

        arrayOfCheckableCardViews.forEach {
            it.onCheckedChangeListener = this
        }

        btNext.setOnClickListener {
            // Every branch forwards the pending file under the same key the previous screen used,
            // so later screens can read it back.
            val forwardingArgs = Bundle()
            forwardingArgs.putParcelable(SelectFileTypeFragment.EXTRA_PENDING_FILE, tennisLockerFile)

            // With no card checked no branch matches, so a tap does nothing.
            when (checkedView?.id) {
                R.id.layout_facility -> {
                    forwardingArgs.putParcelable(EXTRA_FILE_AUDIENCE_TYPE, FileAudience.FACILITY)
                    // Facility needs no further selection, so the forwarded bundle is nested under
                    // this fragment's own key and sent straight to the details screen.
                    val bundle = bundleOf(EXTRA_FORWARDED_ARGS to forwardingArgs)

                    navController().navigate(R.id.addFileDetailsFragment, bundle)
                }
                R.id.layout_players -> {
                    forwardingArgs.putParcelable(EXTRA_FILE_AUDIENCE_TYPE, FileAudience.PLAYERS)
                    // Players and groups first pass through a selection screen. That screen is
                    // told where to go next, that several choices are allowed, and which bundle to
                    // pass along.
                    val bundle = bundleOf(
                        PlayerGroupSelectListFragment.EXTRA_DESTINATION to R.id.addFileDetailsFragment,
                        PlayerGroupSelectListFragment.EXTRA_ALLOW_MULTIPLE_SELECTION to true,
                        PlayerGroupSelectListFragment.EXTRA_FORWARDED_ARGS to forwardingArgs
                    )

                    // Players open a nested selection flow, whereas groups below open the list
                    // fragment directly.
                    navController().navigate(R.id.playerSelectionFlow, bundle)
                }
                R.id.layout_groups -> {
                    forwardingArgs.putParcelable(EXTRA_FILE_AUDIENCE_TYPE, FileAudience.GROUPS)
                    val bundle = bundleOf(
                        PlayerGroupSelectListFragment.EXTRA_DESTINATION to R.id.addFileDetailsFragment,
                        PlayerGroupSelectListFragment.EXTRA_ALLOW_MULTIPLE_SELECTION to true,
                        PlayerGroupSelectListFragment.EXTRA_FORWARDED_ARGS to forwardingArgs
                    )

                    navController().navigate(R.id.playerGroupSelectListFragment, bundle)
                }
            }
        }

        btPrevious.setOnClickListener {
            // Returns to the previous step; the pending file is not changed.
            navController().popBackStack()
        }
    }

    /**
     * Argument keys used by the screens that read what this one forwards.
     */
    companion object {
        @JvmStatic
        val EXTRA_FILE_AUDIENCE_TYPE = "extra-audience-type"
        val EXTRA_FORWARDED_ARGS = "extra-forwarded-arguments"
    }
}
