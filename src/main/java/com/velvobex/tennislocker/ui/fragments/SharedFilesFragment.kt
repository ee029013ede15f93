/*
 * Shows the files shared with a player, in four sections: documents, photos, links and videos,
 * each backed by its own RecyclerView and adapter. The fromPlayer flag, read from the navigation
 * arguments into the activity-scoped SharedFilesViewModel, picks the data source, the filter the
 * dialog offers and whether taps open SharedFilesDialogFragment or navigate to another
 * destination. Data flows from the view model's LiveData into the subscriberUI observer, which
 * filters by owner, splits by type, sorts newest first and hands each list to an adapter, hiding
 * empty sections. The filter dialog writes scope and owner back into the view model, keeps the
 * file type in this fragment and then re-runs subscriberUI. onCreate must run before
 * onViewCreated, because it creates the view model that the view setup reads.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.TennisLockerPlayerParentApp
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.extension.getNavOptionsDefault
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.FileOwner
import com.velvobex.tennislocker.models.FileScope
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.adapters.DocumentAdapter
import com.velvobex.tennislocker.ui.adapters.LinkAdapter
import com.velvobex.tennislocker.ui.adapters.PhotoAdapter
import com.velvobex.tennislocker.ui.adapters.VideoAdapter
import com.velvobex.tennislocker.ui.dialogs.SharedFilesDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.SharedFilesFilterDialog
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel
import com.velvobex.tennislocker.ui.views.DividerItemDecoration
import com.velvobex.tennislocker.ui.views.GridSpacingItemDecoration
import com.velvobex.tennislocker.util.Util
import javax.inject.Inject
import kotlin.comparisons.compareValues

class SharedFilesFragment : BaseFragment(), PlayerFilterableScreen, ICoachMarkScreen {

  /**
   * Returns early while guideView is set, so a second guide is never stacked on the first. If no
   * toolbar button has the filter content description, the let block ends and nothing is shown.
   */
  override fun showCoachMarkIfNeeded() {
    if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_FILE_SHARE)) {
      if (guideView != null) {
        return
      }
      activity?.let { activity ->
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The array must hold at least two entries: index 0 is shown on the filter button, and
        // index 1 is published when that guide is dismissed.
        val coachMarkTexts = requireActivity().resources.getStringArray(R.array.coach_mark_screen_27)
        val toolbarButtonViewWithContentDescription =
          Util.Misc.getToolbarButtonViewWithContentDescription(toolbar, getString(R.string.filter))
            ?: return@let

        guideView =
          Util.Misc.showCoachMarkOnView(activity, toolbarButtonViewWithContentDescription, coachMarkTexts[0]) {
            saveStateCoachMark()
            // The second coach mark text goes out through the shared CoachMarkViewModel, for
            // whichever observer shows the next step.
            coachMarkViewModel.showCoachMarkFilterFromFileShare.value = coachMarkTexts[1]
          }
      }
    }

  }

  /**
   * Runs the base-class handling first, then records PLAYER_WORLD_FILE_SHARE as shown in the view
   * model.
   */
  override fun saveStateCoachMark() {
    super.saveStateCoachMark()
    coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_FILE_SHARE)
  }

  companion object {
    /**
     * Builds the fragment outside the navigation graph, with fromPlayer set to true and the given
     * player as arguments. onCreate later copies these into the view model.
     */
    fun newInstance(p: Player): SharedFilesFragment {
      return SharedFilesFragment().apply {
        this.arguments =
          SharedFilesFragmentArgs(true, p).toBundle()
      }
    }
  }

  override val layoutId: Int = R.layout.fragment_shared_files

  /**
   * Holds the filter banner text. It is set once after the view is built and again after each
   * applied filter, and it is observed here only in non-player mode.
   */
  private val filterState = MutableLiveData<FilterState>()
  override fun getFilterBannerState(): LiveData<FilterState> {
    return filterState
  }

  private lateinit var sharedFilesViewModel: SharedFilesViewModel
  private lateinit var coachMarkViewModel: CoachMarkViewModel

  /**
   * Kept in the fragment, not in the view model, so a new fragment instance starts again at ALL.
   */
  private var selectedFileType = FileType.ALL

  private lateinit var documentAdapter: DocumentAdapter
  private lateinit var photoAdapter: PhotoAdapter
  private lateinit var linkAdapter: LinkAdapter
  private lateinit var videoAdapter: VideoAdapter

  @Inject
  lateinit var loggedUser: LoggedUser

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the activity, so fileScope, fileOwner, files and file are shared with other
    // screens that fetch the same view model from this activity.
    sharedFilesViewModel = ViewModelProviders.of(
      requireActivity(),
      viewModelFactory
    ).get(SharedFilesViewModel::class.java)
    setHasOptionsMenu(true)

    // Copies the arguments into the view model; player is written only when the argument is
    // non-null.
    arguments?.let {
      with(SharedFilesFragmentArgs.fromBundle(it)) {
        sharedFilesViewModel.fromPlayer.value = fromPlayer
        player?.let {
          sharedFilesViewModel.player.value = it as Player
        }
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.shared_files, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_filter -> {
        // Only an explicit false gives the owner-based dialog. True or an unset value gives the
        // scope-based one, with scope falling back to PLAYER.
        val filterDialog = if (sharedFilesViewModel.fromPlayer.value == false) {
          SharedFilesFilterDialog.newInstance(
            selectedFileType,
            sharedFilesViewModel.fileOwner.value
          )
        } else {
          val value = sharedFilesViewModel.fileScope.value ?: FileScope.PLAYER
          SharedFilesFilterDialog.newInstance(
           selectedFileType,
            value
          )
        }
        filterDialog.onFilterAppliedListener = object : SharedFilesFilterDialog.OnFilterAppliedListener{
          override fun onFilterApplied(appliedFilter: SharedFilesFilterDialog.AppliedFilter) {
            // Each LiveData is assigned only when its value differs, because setValue notifies
            // observers even for an equal value.
            if (sharedFilesViewModel.fileScope.value != appliedFilter.fileScope)
              sharedFilesViewModel.fileScope.value = appliedFilter.fileScope
            if (sharedFilesViewModel.fileOwner.value != appliedFilter.fileOwner)
              sharedFilesViewModel.fileOwner.value = appliedFilter.fileOwner
            selectedFileType = appliedFilter.fileType
            filterState.value =
              FilterState(getFilterState(), this@SharedFilesFragment.javaClass.name, true)

            // Observes the data again with the new filter. Each call attaches another observer to
            // the LiveData the view model returns.
            subscriberUI()
          }

        }
        filterDialog.show(childFragmentManager, "dialog")
        true
      }
      R.id.action_add -> {
        findNavController().navigate(R.id.shareFilesFlow, Bundle(), getNavOptionsDefault())
        true
      }
      else -> return super.onOptionsItemSelected(item)
    }
  }

  private fun updateFileType() {
    // A section is visible when the selected type is ALL or matches it; for example, IMAGE leaves
    // only photos_layout visible.
    requireView().findViewById<ConstraintLayout>(R.id.documents_layout).setVisible(selectedFileType == FileType.ALL || selectedFileType == FileType.DOC)
    requireView().findViewById<ConstraintLayout>(R.id.photos_layout).setVisible(selectedFileType == FileType.ALL || selectedFileType == FileType.IMAGE)
    requireView().findViewById<ConstraintLayout>(R.id.links_layout).setVisible(selectedFileType == FileType.ALL || selectedFileType == FileType.WEBLINK)
    requireView().findViewById<ConstraintLayout>(R.id.videos_layout).setVisible(selectedFileType == FileType.ALL || selectedFileType == FileType.VIDEO)
  }

  /**
   * Hides all four sections while the data is loading or has failed.
   */
  private fun hideFileType() {
    requireView().findViewById<ConstraintLayout>(R.id.documents_layout).setVisible(false)
    requireView().findViewById<ConstraintLayout>(R.id.photos_layout).setVisible(false)
    requireView().findViewById<ConstraintLayout>(R.id.links_layout).setVisible(false)
    requireView().findViewById<ConstraintLayout>(R.id.videos_layout).setVisible(false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Sets the activity title only in non-player mode.
    if (sharedFilesViewModel.fromPlayer.value == false) {
      activity?.title = getString(R.string.files)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Fetched here rather than in onCreate, so showCoachMarkIfNeeded depends on the view already
    // having been created.
    coachMarkViewModel = ViewModelProviders.of(
      requireActivity(),
      viewModelFactory
    ).get(CoachMarkViewModel::class.java)

    TennisLockerPlayerParentApp.seft().setupInstaBugWithScreenshot()
    // Html.fromHtml renders any markup in the formatted banner string; the banner is wired up only
    // in non-player mode.
    if (sharedFilesViewModel.fromPlayer.value == false) {
      filterState.observe(viewLifecycleOwner) {
        requireView().findViewById<TextView>(R.id.tv_filter_banner)
          .setVisible(true)
        requireView().findViewById<TextView>(R.id.tv_filter_banner).text =
          Html.fromHtml(it.text)
      }
    }
    // A pull to refresh re-runs subscriberUI, and the observer there clears the refreshing flag.
    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
      subscriberUI()
    }
    documentAdapter = DocumentAdapter { onFileSelected(it) }

    with(requireView().findViewById<RecyclerView>(R.id.documents_content)) {
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(true)
      isNestedScrollingEnabled = false

      addItemDecoration(
        DividerItemDecoration(
          context,
          R.drawable.custom_document_divider
        )
      )
      adapter = documentAdapter
    }


    photoAdapter = PhotoAdapter { onFileSelected(it) }

    with(requireView().findViewById<RecyclerView>(R.id.photos_content)) {
      // The photo grid has three columns, and numOfItem in the spacing decoration below must match
      // that span count.
      layoutManager = GridLayoutManager(context, 3)
      setHasFixedSize(true)
      isNestedScrollingEnabled = false

      val spaceDeco = resources.getDimensionPixelOffset(R.dimen.dp_16)
      addItemDecoration(
        GridSpacingItemDecoration(
          numOfItem = 3,
          spacing = spaceDeco,
          includeEdge = false
        )
      )


      adapter = photoAdapter
    }



    linkAdapter = LinkAdapter { onFileSelected(it) }
    with(requireView().findViewById<RecyclerView>(R.id.links_content)) {
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(true)
      isNestedScrollingEnabled = false

      adapter = linkAdapter
    }

    videoAdapter = VideoAdapter { onFileSelected(it) }
    with(requireView().findViewById<RecyclerView>(R.id.videos_content)) {
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(true)
      isNestedScrollingEnabled = false

      adapter = videoAdapter
    }

    // In player mode, the adapter's current list and its type go into the view model, and the
    // dialog opens with 1; onFileSelected uses 2 for a single file. Otherwise the list is passed
    // as an array to the file content destination.
    requireView().findViewById<AppCompatTextView>(R.id.document_title).setOnClickListener {
      if (sharedFilesViewModel.fromPlayer.value == true) {
        sharedFilesViewModel.files.value = documentAdapter.files
        sharedFilesViewModel.contentType.value = FileType.DOC.apiValue
        val openDialog = SharedFilesDialogFragment.newInstance(1)
        openDialog.show(fragmentManager)
      } else {
        findNavController().navigate(
          SharedFilesFragmentDirections.actionSharedFilesFragmentToFileContentFragment(
            FileType.DOC.apiValue, documentAdapter.files.toTypedArray(), false
          )
        )
      }
    }

    // Same pattern as the document header, for images.
    requireView().findViewById<TextView>(R.id.photo_title).setOnClickListener {
      if (sharedFilesViewModel.fromPlayer.value == true) {
        sharedFilesViewModel.files.value = photoAdapter.files
        sharedFilesViewModel.contentType.value = FileType.IMAGE.apiValue
        val openDialog = SharedFilesDialogFragment.newInstance(1)
        openDialog.show(fragmentManager)
      } else {
        findNavController().navigate(
          SharedFilesFragmentDirections.actionSharedFilesFragmentToFileContentFragment(
            FileType.IMAGE.apiValue, photoAdapter.files.toTypedArray(), false
          )
        )
      }
    }

    // Same pattern, for web links.
    requireView().findViewById<TextView>(R.id.link_title).setOnClickListener {
      if (sharedFilesViewModel.fromPlayer.value == true) {
        sharedFilesViewModel.files.value = linkAdapter.files
        sharedFilesViewModel.contentType.value = FileType.WEBLINK.apiValue
        val openDialog = SharedFilesDialogFragment.newInstance(1)
        openDialog.show(fragmentManager)
      } else {
        findNavController().navigate(
          SharedFilesFragmentDirections.actionSharedFilesFragmentToFileContentFragment(
            FileType.WEBLINK.apiValue, linkAdapter.files.toTypedArray(), false
          )
        )
      }
    }

    // Same pattern, for videos.
    requireView().findViewById<TextView>(R.id.video_title).setOnClickListener {
      if (sharedFilesViewModel.fromPlayer.value == true) {
        sharedFilesViewModel.files.value = videoAdapter.files
        sharedFilesViewModel.contentType.value = FileType.VIDEO.apiValue
        val openDialog = SharedFilesDialogFragment.newInstance(1)
        openDialog.show(fragmentManager)
      } else {
        findNavController().navigate(
          SharedFilesFragmentDirections.actionSharedFilesFragmentToFileContentFragment(
            FileType.VIDEO.apiValue, videoAdapter.files.toTypedArray(), false
          )
        )
      }
    }
    // The observer does not fire before the view lifecycle starts, so updateFileType sets the
    // first section visibility. getFilterState may give an empty string if scope or owner is still
    // null.
    subscriberUI()
    updateFileType()
    filterState.value = FilterState(getFilterState(), this.javaClass.name, true)
  }

  private fun subscriberUI() {
    // True reads getAllFile; false or unset reads getAllFile2.
    val data =
      if (sharedFilesViewModel.fromPlayer.value == true) sharedFilesViewModel.getAllFile() else sharedFilesViewModel.getAllFile2()

    data.observe(
      viewLifecycleOwner
    ) { resource ->
      if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
          .isRefreshing = false
      }
      if (resource != null && resource.status == Status.SUCCESS) {
        // Restores visibility for the selected type before the empty sections below are hidden
        // again; without it, a section hidden once would stay hidden.
        updateFileType()
        // In non-player mode with MY_FILES, only files whose createdById equals loggedUser.coachId
        // are kept; every other case keeps all files.
        val files = resource.data?.filter {

          if (sharedFilesViewModel.fromPlayer.value == false) {
            if (sharedFilesViewModel.fileOwner.value == FileOwner.MY_FILES)
              it.createdById == loggedUser.coachId
            else true
          } else true

        }

        files?.let {
          // loading(false) sits in this block, so it runs only when files is non-null. If
          // resource.data is null, none of these blocks run and the progress bar keeps its state.
          val docList = it.filter { it.fileType == FileType.DOC }
          loading(false)
          if (docList.isNotEmpty()) {

            // compareValues(b, a) sorts by createdDate in descending order. Kotlin ranks null
            // below any value, so undated files go last: dates 1, 3 and null become 3, 1, null.
            documentAdapter.submitList(
              docList.sortedWith { a: TennisLockerFile, b: TennisLockerFile ->
                compareValues(
                  b.createdDate,
                  a.createdDate
                )
              })
          } else {
            // An empty list hides the section without calling submitList, so the adapter keeps the
            // items it was last given.
            requireView().findViewById<ConstraintLayout>(R.id.documents_layout)
              .setVisible(false)
          }
        }
        // Same split and newest-first sort for images.
        files?.let {
          val photoList = it.filter { it.fileType == FileType.IMAGE }
          if (photoList.isNotEmpty()) {
            photoAdapter.submitList(
              photoList.sortedWith { a: TennisLockerFile, b: TennisLockerFile ->
                compareValues(
                  b.createdDate,
                  a.createdDate
                )
              })
          } else {
            requireView().findViewById<ConstraintLayout>(R.id.photos_layout)
              .setVisible(false)
          }
        }
        // Same split and sort for web links.
        files?.let {
          val linkList = it.filter { it.fileType == FileType.WEBLINK }
          if (linkList.isNotEmpty()) {
            linkAdapter.submitList(
              linkList.sortedWith { a: TennisLockerFile, b: TennisLockerFile ->
                compareValues(
                  b.createdDate,
                  a.createdDate
                )
              })
          } else {
            requireView().findViewById<ConstraintLayout>(R.id.links_layout)
              .setVisible(false)
          }
        }
        // Same split and sort for videos.
        files?.let {
          val videoList = it.filter { it.fileType == FileType.VIDEO }
          if (videoList.isNotEmpty()) {
            videoAdapter.submitList(
              videoList.sortedWith { a: TennisLockerFile, b: TennisLockerFile ->
                compareValues(
                  b.createdDate,
                  a.createdDate
                )
              })
          } else {
            requireView().findViewById<ConstraintLayout>(R.id.videos_layout)
              .setVisible(false)
          }
        }
      } else {
        // Any status other than SUCCESS, or a null resource, shows the progress bar and hides
        // every section.
        loading(true)
        hideFileType()

      }
    }
  }

  private fun loading(enable: Boolean) {
    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(enable)
  }

  /**
   * Fills the filter_banner_files format with the type title and either the scope string (player
   * mode) or the owner string. A null scope or owner makes !! throw, which the catch turns into an
   * empty string.
   */
  private fun getFilterState(): String {
    return try {
      String.format(
        getString(R.string.filter_banner_files),
        getString(selectedFileType.title),
        getString(
          if (sharedFilesViewModel.fromPlayer.value == true) sharedFilesViewModel.fileScope.value!!.stringRes else
            sharedFilesViewModel.fileOwner.value!!.stringResource()
        )
      )
    } catch (e: Exception) {

      ""
    }
  }

  /**
   * In player mode, the chosen file is stored in the view model and the dialog opens with 2.
   * Otherwise the fragment navigates to sharedFileDetailFragment with the file as its argument.
   */
  private fun onFileSelected(file: TennisLockerFile) {
    if (sharedFilesViewModel.fromPlayer.value == true) {
      sharedFilesViewModel.file.value = file
      val openDialog = SharedFilesDialogFragment.newInstance(2)
      openDialog.show(fragmentManager)
    } else {
      val args = SharedFileDetailFragmentArgs(file).toBundle()
      findNavController().navigate(R.id.sharedFileDetailFragment, args)
    }
  }
}
