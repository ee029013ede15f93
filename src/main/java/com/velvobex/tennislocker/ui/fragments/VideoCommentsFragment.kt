/*
 * Shows and posts comments for a video through the activity-scoped VideoAnalysisViewModel, so
 * which video's comments appear depends on what that shared model holds. onViewCreated wires the
 * input, the send button and pull-to-refresh, then calls loadComment. loadComment observes the
 * model's comment stream and drives the progress bar, the refresh spinner and the list. addComment
 * posts the typed text and, on success, clears the input and calls loadComment again.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.hideKeyboard
import com.velvobex.tennislocker.extension.addOnTextChanged
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.VideoComment
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import kotlinx.android.synthetic.main.fragment_video_comments.*
import javax.inject.Inject

class VideoCommentsFragment : BaseFragment() {

    lateinit var videoAnalysisViewModel: VideoAnalysisViewModel
    override val layoutId = R.layout.fragment_video_comments
    internal lateinit var videoCommentAdapter: VideoCommentAdapter

    private val parentViewModel: ParentViewModel by viewModels { viewModelFactory }
    private val parent: LiveData<PlayerParent> by lazy { parentViewModel.getSavedParent() }

    @Inject
    lateinit var player: LiveData<Player>

    @Inject
    lateinit var coach: LiveData<Coach>

    @Inject
    lateinit var loggedUser: LoggedUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_none, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(getString(R.string.comments)) // MainActivity overrides setTitle

        // Scoped to the activity rather than the fragment, so this is the same instance any other
        // caller in the activity gets from this factory.
        videoAnalysisViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory
        ).get(VideoAnalysisViewModel::class.java)

        // Depending on the logged user's role, either the saved parent or the injected player is
        // observed with an empty observer.
        if (loggedUser.isParent())
            parent.observe(this) {}
        else
            player.observe(this) {}
        videoCommentAdapter = VideoCommentAdapter(false) {
        }
        input_comment.addOnTextChanged {
            // The button is enabled only when the text has a non-whitespace character, so "  "
            // keeps it disabled.
            btnSendComment.isEnabled = !it.isBlank()
        }
        list_comments.adapter = videoCommentAdapter
        swipeRefreshLayout.setOnRefreshListener {
            loadComment()
        }
        loadComment()
        btnSendComment.setOnClickListener {
            addComment()
        }
        // Starts disabled because the text listener runs only when the text changes, and the field
        // starts untouched.
        btnSendComment.isEnabled = false
    }

    fun loadComment() {
        // If the model returns null, nothing is observed and the list stays as it is; otherwise
        // each call adds an observer bound to this fragment's lifecycle.
        videoAnalysisViewModel.getCommentByVideoId()?.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    progress.setVisible(true)
                }
                Status.SUCCESS -> {
                    val list: List<VideoComment>? = it.data
                    list?.let {
                        videoCommentAdapter.submitList(it)
                        // The scroll to the top is delayed 200 ms so the submitted list has time
                        // to be applied. The view check skips the scroll if the view was destroyed
                        // in the meantime.
                        Handler().postDelayed({
                            if (view != null) list_comments.layoutManager?.scrollToPosition(0)
                        }, 200)
                    }
                    progress.setVisible(false)
                    swipeRefreshLayout.isRefreshing = false
                }
                else -> {
                    progress.setVisible(false)
                    swipeRefreshLayout.isRefreshing = false
                    showToast(it.message)
                }
            }
        }
    }

    private fun addComment() {
        // Whitespace-only text passes this check, but the send button stays disabled for such
        // text.
        if (input_comment.text.isNullOrEmpty()) {
            showToast(getString(R.string.please_enter_your_comment))
        } else {
            videoAnalysisViewModel.addComment(input_comment.text.toString())?.let { data ->
                data.observe(this) {
                    when (it.status) {
                        Status.LOADING -> {
                            progress.setVisible(true)
                        }
                        Status.SUCCESS -> {
                            input_comment.setText("")
                            // Progress stays visible here; the reload's own success or failure
                            // branch hides it.
                            loadComment()
                            // Observers are detached after a final status, so later emissions from
                            // this same LiveData don't clear the input or reload again.
                            data.removeObservers(this)
                        }
                        else -> {
                            progress.setVisible(false)
                            showToast(it.message)
                            data.removeObservers(this)
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes the soft keyboard whenever the fragment stops, for example when the user leaves
        // the screen.
        hideKeyboard()
    }
}
