package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputEditText
import com.velvobex.coachapp.lib.extension.invisible
import com.velvobex.coachapp.lib.extension.isValidWebLink
import com.velvobex.coachapp.lib.extension.visible
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.WebLinkContent
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.createAlertDialog
import com.velvobex.tennislocker.models.FileAudience
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_share_link.view.*
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class ShareWeblinkFragment : Fragment(), Injectable {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  internal lateinit var lookupViewModel: LookupViewModel

  private lateinit var sharedFilesViewModel: SharedFilesViewModel

  /**
   * SUCCESS shows the preview and hides the spinner, LOADING shows only the spinner, and any other
   * status (including a null result) hides all four views.
   */
  val observer = Observer<Resource<WebLinkContent>> { result ->
    when (result?.status) {
      Status.SUCCESS -> {
        requireView().img_link_preview.visible()
        requireView().tv_link_text_preview.visible()
        requireView().tv_link_title.visible()
        requireView().progress.invisible()

        // On SUCCESS with null data, the views are shown but keep whatever text and image they
        // already held.
        result.data?.let {
          // A null or blank image URL falls back to the bundled tennis-ball drawable, so the
          // preview never shows an empty image.
          if (it.imageUrl.isNullOrBlank())
            Picasso.get()
                .load(R.drawable.ic_tennis_ball_green)
                .into(requireView().img_link_preview)
          else
            Picasso.get()
                .load(it.imageUrl)
                .into(requireView().img_link_preview)

          requireView().tv_link_text_preview.text = it.textContent
          requireView().tv_link_title.text = it.title
        }

      }
      Status.LOADING -> {
        requireView().img_link_preview.invisible()
        requireView().tv_link_text_preview.invisible()
        requireView().tv_link_title.invisible()
        requireView().progress.visible()
      }
      else -> {
        requireView().img_link_preview.invisible()
        requireView().tv_link_text_preview.invisible()
        requireView().tv_link_title.invisible()
        requireView().progress.invisible()
      }
    }
  }

  fun navController(): NavController = NavHostFragment.findNavController(this)

  /**
   * Called to have the fragment instantiate its user interface view.
   * This will be called between [.onCreate] and
   * [.onViewCreated].
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the fragment,
   * @param container If non-null, this is the parent view that the fragment's
   * UI should be attached to.  The fragment should not add the view itself,
   * but this can be used to generate the LayoutParams of the view.
   * @param savedInstanceState If non-null, this fragment is being re-constructed
   * from a previous saved state as given here.
   *
   * @return Return the View for the fragment's UI.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_share_link, container, false)
  }

  /**
   * Called immediately after [.onCreateView]
   * has returned, but before any saved state has been restored in to the view.
   * This gives subclasses a chance to initialize themselves once
   * they know their view hierarchy has been completely created.  The fragment's
   * view hierarchy is not however attached to its parent at this point.
   *
   * @param view The View returned by [.onCreateView].
   * @param savedInstanceState If non-null, this fragment is being re-constructed
   * from a previous saved state as given here.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Scoped to this fragment, so each new instance gets its own LookupViewModel.
    lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)

    // Scoped to the activity, so fromPlayer and player are shared with the other fragments hosted
    // by the same activity.
    sharedFilesViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SharedFilesViewModel::class.java)

    (requireView().et_weblink as TextInputEditText).addTextChangedListener(object : TextWatcher {

      // Holds the pending check so that the next keystroke can cancel it in onTextChanged.
      var timer: Timer? = null

      // Each edit schedules a fresh check 2000 ms later. onTextChanged has already cancelled the
      // previous timer, so only the final pause runs a check.
      override fun afterTextChanged(s: Editable?) {
        // Validate and preview the link only after typing has paused
        timer = Timer().apply {
          schedule(object : TimerTask() {
            override fun run() {
              // This runs on the Timer's background thread, so all view changes below are posted
              // to the main thread through bt_next.
              val root = this@ShareWeblinkFragment.view ?: return
              val input: String? = root.et_weblink.text?.toString()?.trim()

              val weblink = input?.let {
                when (it.startsWith("http://", true) || it.startsWith("https://", true)) {
                  true -> it
                  else -> "http://$it"
                }
              }

              when {
                // An invalid link shows an alert and disables Next until a later check passes.
                weblink == null || !weblink.isValidWebLink() ->
                  root.bt_next.post {
                    this@ShareWeblinkFragment.createAlertDialog(R.string.empty_str, R.string.alert_not_valid_weblink, R.string.ok) {}.show()
                    requireView().bt_next.isEnabled = false
                  }
                else -> root.bt_next.post {
                  Util.Misc.hideSoftKeyboard(view)
                  requireView().bt_next.isEnabled = true
                  // Observed with the fragment as lifecycle owner, so updates stop reaching the
                  // observer once the fragment is destroyed.
                  lookupViewModel.loadWeblinkPreview(weblink).observe(this@ShareWeblinkFragment, observer)
                }
              }
            }
          }, 2000)
        }
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cancels the check scheduled by the previous edit.
        timer?.cancel()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }
    })

    // Enter only hides the soft keyboard; it does not trigger validation.
    requireView().et_weblink.setOnKeyListener { _, keyCode, _ ->
      if (keyCode == KeyEvent.KEYCODE_ENTER) Util.Misc.hideSoftKeyboard(view)
      keyCode == KeyEvent.KEYCODE_ENTER
    }

    requireView().bt_next.setOnClickListener {
      // The link as the text watcher validates it: the current text, with "http://" added when it
      // has no scheme.
      val weblink = requireView().et_weblink.text?.toString()?.trim()?.let {
        if (it.startsWith("http://", true) || it.startsWith("https://", true)) it else "http://$it"
      }
      // When fromPlayer is true, audience selection is skipped. A false or null value leads to the
      // audience screen.
      when (sharedFilesViewModel.fromPlayer.value) {
        true -> {
          navController().navigate(
              R.id.addFileDetailsFragment,
              Bundle().apply {
                putParcelable(SelectFileTypeFragment.EXTRA_PENDING_FILE, PendingTennisLockerFile(FileType.WEBLINK, remoteFileUrl = weblink))
                putParcelable(SelectFileAudienceFragment.EXTRA_FILE_AUDIENCE_TYPE, FileAudience.PLAYERS)
                // The list holds the current player, or stays empty if none is set.
                putParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS, arrayListOf<Player>().apply { sharedFilesViewModel.player.value?.let { add(it) } })
              },
              NavOptions.Builder()
                  .setEnterAnim(R.anim.slide_in_right)
                  .setExitAnim(R.anim.slide_out_left)
                  .setPopEnterAnim(R.anim.slide_in_left)
                  .setPopExitAnim(R.anim.slide_out_right)
                  .setPopUpTo(R.id.playerWorldFragment, false)
                  .build()
          )
        }
        else -> navController().navigate(
            R.id.selectFileAudienceFragment,
            Bundle().apply {
              putParcelable(SelectFileTypeFragment.EXTRA_PENDING_FILE, PendingTennisLockerFile(FileType.WEBLINK, remoteFileUrl = weblink))
            }

        )
      }
    }
  }
}
