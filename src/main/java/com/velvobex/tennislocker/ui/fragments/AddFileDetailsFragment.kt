/*
 * Collects a title and description for a pending file, then submits it through FacilityViewModel
 * and leaves the screen once creation succeeds. onViewCreated first reads the pending file and its
 * audience from the arguments, using either a nested forwarded bundle or the top-level bundle
 * depending on the shared fromPlayer value. Two text watchers keep the Next button enabled only
 * while both fields hold non-blank text. Clicking Next copies the text into the pending file,
 * fills in the recipients for the chosen audience, and observes the creation result: loading locks
 * the form, success navigates or pops, and anything else unlocks the form and shows an error
 * toast.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import butterknife.BindView

import com.google.android.material.textfield.TextInputEditText
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.FileAudience
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel

/**
 * The bound views are lateinit, so they must already be bound when onViewCreated runs;
 * onViewCreated touches progress on its first line.
 */
class AddFileDetailsFragment : BaseFragment(), Injectable {

    @BindView(R.id.et_file_title)
    lateinit var etTitle: TextInputEditText

    @BindView(R.id.et_file_description)
    lateinit var etDescription: TextInputEditText

    @BindView(R.id.btNext)
    lateinit var btNext: Button

    @BindView(R.id.btPrevious)
    lateinit var btPrevious: Button

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    /**
     * Assigned in onViewCreated and then changed in place by the Next click, which adds title,
     * description and recipients before sending. Reading it before onViewCreated has run throws.
     */
    private lateinit var pendingTennisLockerFile: PendingTennisLockerFile
    /**
     * Decides which recipient branch the Next click takes. Like the pending file, it is only valid
     * after onViewCreated.
     */
    private lateinit var fileAudience: FileAudience
    /**
     * Obtained with the activity as scope, so its fromPlayer value is the one that other fragments
     * in the same activity see and set.
     */
    private lateinit var sharedFilesViewModel: SharedFilesViewModel
    /**
     * Scoped to this fragment. It is only used to call createNewFile.
     */
    private lateinit var facilityViewModel: FacilityViewModel

    override val layoutId: Int = R.layout.fragment_file_add_details

    /**
     * Looked up on each call rather than cached, so it resolves against this fragment's current
     * NavHost.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps the spinner hidden until a submission reports LOADING.
        progress.visibility = View.GONE
        sharedFilesViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(SharedFilesViewModel::class.java)
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(FacilityViewModel::class.java)
        // Only an explicit false takes the nested-bundle path. A null value, such as one never
        // set, falls through to the top-level arguments in the else branch.
        if (sharedFilesViewModel.fromPlayer.value == false) {
            // Tries three forwarding keys in order and keeps the first bundle that is present. For
            // example, when only the audience screen forwarded its bundle, the first two lookups
            // return null and the third one wins. If none is present, the fragment throws instead
            // of opening with no data.
            val argsFromPlayer = arguments?.getBundle(PlayerSelectListFragment.EXTRA_FORWARDED_ARGS)
                ?: arguments?.getBundle(PlayerGroupSelectListFragment.EXTRA_FORWARDED_ARGS)
                ?: arguments?.getBundle(SelectFileAudienceFragment.EXTRA_FORWARDED_ARGS)
                ?: throw IllegalArgumentException("AddFileDetailsFragment didn't receive arguments")

            // The pending file and the audience both come from the same forwarded bundle, not from
            // the top-level arguments.
            pendingTennisLockerFile = argsFromPlayer.getParcelable(SelectFileTypeFragment.EXTRA_PENDING_FILE)
                ?: throw IllegalArgumentException("AddFileDetailsFragment didn't receive a file to send")

            fileAudience = argsFromPlayer.getParcelable(SelectFileAudienceFragment.EXTRA_FILE_AUDIENCE_TYPE)
                ?: throw IllegalArgumentException("AddFileDetailsFragment didn't receive an audience")
        } else {
            // In this path both values are expected directly in the top-level arguments, and a
            // missing one throws the same errors as the nested path.
            pendingTennisLockerFile = arguments?.getParcelable(SelectFileTypeFragment.EXTRA_PENDING_FILE)
                ?: throw IllegalArgumentException("AddFileDetailsFragment didn't receive a file to send")

            fileAudience = arguments?.getParcelable(SelectFileAudienceFragment.EXTRA_FILE_AUDIENCE_TYPE)
                ?: throw IllegalArgumentException("AddFileDetailsFragment didn't receive an audience")
        }

        // Re-validates after every edit to the title, so the Next state follows the current text.
        // Until the first edit in either field, Next keeps the enabled state it has from the
        // layout.
        etTitle.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                this@AddFileDetailsFragment.validateInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Mirrors the title watcher, because the check needs both fields.
        etDescription.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                this@AddFileDetailsFragment.validateInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        btPrevious.setOnClickListener {
        }

        // Each click builds a new request from the current field values and starts a new
        // observation of its result.
        btNext.setOnClickListener {
            // A null Editable becomes an empty string, so the file always gets a non-null title
            // and description.
            val fileTitle = etTitle.text?.toString() ?: ""
            val fileDescription = etDescription.text?.toString() ?: ""
            pendingTennisLockerFile.title = fileTitle
            pendingTennisLockerFile.description = fileDescription

            // Each audience sets a different recipient field before the same createNewFile call.
            // An audience not listed here does nothing.
            when (fileAudience) {
                FileAudience.GROUPS -> {
                    // The selected groups are always read from the top-level arguments, even when
                    // the file and audience came from a forwarded bundle. A missing list throws
                    // when the button is clicked.
                    val playerGroups =
                        arguments?.getParcelableArrayList<PlayersGroup>(PlayerGroupSelectListFragment.EXTRA_SELECTED_GROUPS)
                            ?: throw IllegalArgumentException("AddFileDetailsFragment didn't receive groups to send the file")

                    // Only the group ids are sent. An empty selection gives an empty list and is
                    // still submitted.
                    pendingTennisLockerFile.sharedWithGroups = playerGroups.map { it.groupId }
                    // The fragment is the lifecycle owner, so the observer stays attached for the
                    // fragment's lifetime and reacts to every status the returned LiveData emits.
                    facilityViewModel.createNewFile(pendingTennisLockerFile).observe(this) {
                        // A null resource, or any status other than SUCCESS or LOADING, goes to
                        // the error branch.
                        when(it?.status) {
                            Status.SUCCESS -> {
                                // When fromPlayer is true, a toast is shown and the fragment pops
                                // itself. Otherwise it navigates to fileContentFlow, using
                                // single-top launch and popping back to that destination, which is
                                // kept on the stack, so repeated submissions do not stack copies
                                // of it.
                                if (sharedFilesViewModel.fromPlayer.value == true) {
                                    showToast(getString(R.string.file_created))
                                    navController().popBackStack()
                                } else {
                                    navController().navigate(
                                        R.id.fileContentFlow, null, NavOptions.Builder()
                                            .setEnterAnim(R.anim.slide_in_left)
                                            .setExitAnim(R.anim.slide_out_left)
                                            .setLaunchSingleTop(true)
                                            .setPopUpTo(R.id.fileContentFlow, false)
                                            .build()
                                    )
                                }
                            }

                            // Locks every input while the request runs so the fields cannot change
                            // and Next cannot start a second request.
                            Status.LOADING -> {
                                etTitle.isEnabled = false
                                etDescription.isEnabled = false
                                btPrevious.isEnabled = false
                                btNext.isEnabled = false
                                progress.visibility = View.VISIBLE
                            }
                            else -> {
                                // Re-enables everything, including Next, without calling
                                // validateInput, so the user can retry right away with the
                                // unchanged text.
                                etTitle.isEnabled = true
                                etDescription.isEnabled = true
                                btPrevious.isEnabled = true
                                btNext.isEnabled = true
                                progress.visibility = View.GONE
                                Toast.makeText(
                                    view.context,
                                    R.string.error_retry_later,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }

                // Same flow as the groups branch, but it reads the selected players and sends
                // their player ids.
                FileAudience.PLAYERS -> {
                    val players =
                        arguments?.getParcelableArrayList<Player>(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS)
                            ?: throw IllegalArgumentException("AddFileDetailsFragment didn't receive players to send the file")

                    // An empty player list is submitted as an empty list of ids.
                    pendingTennisLockerFile.sharedWithPlayers = players.map { it.playerId }
                    facilityViewModel.createNewFile(pendingTennisLockerFile).observe(this) {
                        when(it?.status) {
                            Status.SUCCESS -> {
                                if (sharedFilesViewModel.fromPlayer.value == true) {
                                    showToast(getString(R.string.file_created))
                                    navController().popBackStack()
                                } else {
                                    navController().navigate(
                                        R.id.fileContentFlow, null, NavOptions.Builder()
                                            .setEnterAnim(R.anim.slide_in_left)
                                            .setExitAnim(R.anim.slide_out_left)
                                            .setLaunchSingleTop(true)
                                            .setPopUpTo(R.id.fileContentFlow, false)
                                            .build()
                                    )
                                }
                            }

                            Status.LOADING -> {
                                etTitle.isEnabled = false
                                etDescription.isEnabled = false
                                btPrevious.isEnabled = false
                                btNext.isEnabled = false
                                progress.visibility = View.VISIBLE
                            }
                            else -> {
                                etTitle.isEnabled = true
                                etDescription.isEnabled = true
                                btPrevious.isEnabled = true
                                btNext.isEnabled = true
                                progress.visibility = View.GONE
                                Toast.makeText(
                                    view.context,
                                    R.string.error_retry_later,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }

                // No recipient list is read for this audience. Setting the facility flag is the
                // only change before sending.
                FileAudience.FACILITY -> {
                    pendingTennisLockerFile.sharedWithFacility = true
                    facilityViewModel.createNewFile(pendingTennisLockerFile).observe(this) {
                        when(it?.status) {
                            Status.SUCCESS -> {
                                if (sharedFilesViewModel.fromPlayer.value == true) {
                                    showToast(getString(R.string.file_created))
                                    navController().popBackStack()
                                } else {
                                    navController().navigate(
                                        R.id.fileContentFlow, null, NavOptions.Builder()
                                            .setEnterAnim(R.anim.slide_in_left)
                                            .setExitAnim(R.anim.slide_out_left)
                                            .setLaunchSingleTop(true)
                                            .setPopUpTo(R.id.fileContentFlow, false)
                                            .build()
                                    )
                                }
                            }

                            Status.LOADING -> {
                                etTitle.isEnabled = false
                                etDescription.isEnabled = false
                                btPrevious.isEnabled = false
                                btNext.isEnabled = false
                                progress.visibility = View.VISIBLE
                            }
                            else -> {
                                etTitle.isEnabled = true
                                etDescription.isEnabled = true
                                btPrevious.isEnabled = true
                                btNext.isEnabled = true
                                progress.visibility = View.GONE
                                Toast.makeText(
                                    view.context,
                                    R.string.error_retry_later,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Enables Next only when both fields contain a non-whitespace character. For example, title
     * "Serve" with description "   " disables it, and adding "drill" to the description enables
     * it.
     */
    private fun validateInput() {
        // Falls back to an empty string when a field has no Editable, which counts as blank and
        // keeps Next disabled.
        val title = etTitle.text ?: ""
        val description = etDescription.text ?: ""

        btNext.isEnabled = description.isNotBlank() && title.isNotBlank()
    }

}
