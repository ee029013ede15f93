/*
 * Shows one category of shared files (documents, photos, links or videos) in a single
 * RecyclerView, choosing the layout, decoration and adapter from the content type passed in the
 * navigation arguments. onCreate copies those arguments into a fragment-scoped
 * FileContentsViewModel and fetches an activity-scoped SharedFilesViewModel that carries state
 * shared with other screens. subscriberUI, run from onViewCreated, binds the file list LiveData to
 * the chosen adapter. Text from the in-layout search field or the toolbar SearchView goes through
 * search to the adapter's filter. Tapping an item opens SharedFileDetailFragment, either by a
 * manual fragment transaction when fromDialog is true or through the navigation graph otherwise.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.addOnTextChanged
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.ui.adapters.DocumentAdapter
import com.velvobex.tennislocker.ui.adapters.LinkAdapter
import com.velvobex.tennislocker.ui.adapters.PhotoAdapter
import com.velvobex.tennislocker.ui.adapters.VideoAdapter
import com.velvobex.tennislocker.ui.viewmodels.FileContentsViewModel
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel
import com.velvobex.tennislocker.ui.views.DividerItemDecoration
import com.velvobex.tennislocker.ui.views.GridSpacingItemDecoration

class FileContentsFragment : BaseFragment() {

    /**
     * Activity-scoped, so title, player and back-press flags written here are seen by the
     * activity's other fragments; it stays null before onCreate, which is why every use goes
     * through a safe call.
     */
    private var sharedFilesViewModel : SharedFilesViewModel? = null
    /**
     * Kept so subscriberUI can disable toolbar search for videos; it stays null when
     * onCreateOptionsMenu has not run, for example when the options menu was never enabled.
     */
    private var menuItemSearch : MenuItem? = null

    companion object {
        fun newInstance() = FileContentsFragment()
        const val TAG: String = "FileContentsFragment"
    }

    override val layoutId: Int = R.layout.fragment_file_contents

    /**
     * Each call asks the provider again, but with the same owner it returns the instance held in
     * this fragment's ViewModelStore, so the repeated calls below all share one state.
     */
    private fun getFileContentsViewModel() : FileContentsViewModel {
        return ViewModelProviders.of(this, getViewModelFactory())
            .get(FileContentsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedFilesViewModel = ViewModelProviders
            .of(requireActivity(), getViewModelFactory()).get(SharedFilesViewModel::class.java)

        // Without an arguments bundle nothing below runs and the view model fields keep whatever
        // values they already had.
        val arg = arguments?.let{FileContentsFragmentArgs.fromBundle(it)}

        arg?.let {
            getFileContentsViewModel().contentType.value = it.contentType
            // Copied into a List because submitList takes a list.
            getFileContentsViewModel().files.value = it.files.toList()
            // Treated as false when the bundle does not contain the fromDialog key.
            getFileContentsViewModel().fromDialog.value = if (arguments!!.containsKey("fromDialog")) arg.fromDialog else false
        }

        // The toolbar search menu is offered only when fromPlayer is exactly false; null or true
        // leaves the menu off and menuItemSearch null.
        if (sharedFilesViewModel?.fromPlayer?.value == false){
           setHasOptionsMenu(true)
        }

    }

    /**
     * Every query change filters the current adapter; submit returns true so it is consumed
     * without further action.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_file_contents, menu)
        menuItemSearch = menu.findItem(R.id.searchView)
        val searchView = menuItemSearch?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                search(newText)
                return false
            }
        })

        // Closing the SearchView clears the filter by passing an empty query; search returns
        // false, so the SearchView's default close handling still runs.
        searchView.setOnCloseListener {
            search("")
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resets the shared back-press flag each time this screen's activity creation completes.
        sharedFilesViewModel?.hasBackPressed?.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFileContentsViewModel().fromDialog.value == false
        subscriberUI()
    }

    private fun subscriberUI() {

        // Only these four content types are handled; any other value leaves the list with no
        // layout manager and no adapter.
        if (getFileContentsViewModel().contentType.value == FileType.DOC.apiValue){

            sharedFilesViewModel?.currentScreenTitle?.value = getString(R.string.documents_title)

            val documentRecyclerView = requireView().findViewById<RecyclerView>(R.id.contents)
            documentRecyclerView.layoutManager = LinearLayoutManager(documentRecyclerView.context)
            documentRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    documentRecyclerView.context,
                    R.drawable.custom_document_divider
                )
            )

            // Each branch's adapter routes taps to itemClicked, so all four types share one
            // navigation path.
            val adapter = DocumentAdapter{ documentItem ->
                itemClicked(documentItem)
            }

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and added again when the view is recreated.
            getFileContentsViewModel().files.observe(viewLifecycleOwner, Observer { listFiles ->
                adapter.submitList(listFiles)
            })

            adapter.expanded = true

            documentRecyclerView.adapter = adapter
            val searchEditText = requireView().findViewById<EditText>(R.id.search)

            searchEditText.addOnTextChanged { text ->
                search(text.toString())
            }

        }else if (getFileContentsViewModel().contentType.value == FileType.IMAGE.apiValue){

            sharedFilesViewModel?.currentScreenTitle?.value = getString(R.string.photos_title)
            val photoRecyclerView = requireView().findViewById<RecyclerView>(R.id.contents)
            // The spacing decoration is given the same column count of 3; the two must match for
            // the offsets to line up with the grid.
            photoRecyclerView.layoutManager = GridLayoutManager(photoRecyclerView.context, 3)
            val largePadding = photoRecyclerView.resources.getDimensionPixelOffset(R.dimen.dp_16)
            photoRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, largePadding, true))

            val adapter = PhotoAdapter { file->
                itemClicked(file)
            }

            getFileContentsViewModel().files.observe(viewLifecycleOwner, Observer { listFiles ->
                adapter.submitList(listFiles)
            })

            adapter.expanded = true
            photoRecyclerView.adapter = adapter
            val searchEditText = requireView().findViewById<EditText>(R.id.search)

            searchEditText.addOnTextChanged { text ->
                search(text.toString())
            }
        }else if (getFileContentsViewModel().contentType.value == FileType.WEBLINK.apiValue){

            sharedFilesViewModel?.currentScreenTitle?.value = getString(R.string.links_title)
            val linkRecyclerView = requireView().findViewById<RecyclerView>(R.id.contents)
            linkRecyclerView.layoutManager = LinearLayoutManager(linkRecyclerView.context)

            val adapter = LinkAdapter{ link ->
                itemClicked(link)
            }

            getFileContentsViewModel().files.observe(viewLifecycleOwner, Observer { listFiles ->
                adapter.submitList(listFiles)
            })

            adapter.expanded = true
            linkRecyclerView.adapter = adapter
            val searchEditText = requireView().findViewById<EditText>(R.id.search)

            searchEditText.addOnTextChanged { text ->
                search(text.toString())
            }
        } else if (getFileContentsViewModel().contentType.value == FileType.VIDEO.apiValue){

            // Videos get no search at all: the field is hidden, the toolbar item is disabled, and
            // search has no VideoAdapter case either.
            requireView().findViewById<RelativeLayout>(R.id.search_layout).setVisible(false)

            sharedFilesViewModel?.currentScreenTitle?.value = getString(R.string.videos_title)

            menuItemSearch?.isEnabled = false
            val videoRecyclerView = requireView().findViewById<RecyclerView>(R.id.contents)
            videoRecyclerView.layoutManager = LinearLayoutManager(videoRecyclerView.context)

            val adapter = VideoAdapter{ video->
                itemClicked(video)
            }

            getFileContentsViewModel().files.observe(viewLifecycleOwner, Observer { listFiles ->
                adapter.submitList(listFiles)
            })

            adapter.expanded = true
            videoRecyclerView.adapter = adapter
        }

        if (sharedFilesViewModel?.fromPlayer?.value == false){
            // Uses the title just written above; if no branch set it and the value is null,
            // toString yields the text "null".
            activity?.title = sharedFilesViewModel?.currentScreenTitle?.value.toString()
        }

        // Runs after the branch above and fires at once with the current value, so the search
        // field is shown only for dialog-opened, non-video lists and hidden otherwise.
        getFileContentsViewModel().fromDialog.observe(viewLifecycleOwner, Observer { fromDialog ->
            requireView().findViewById<RelativeLayout>(R.id.search_layout).setVisible(
                fromDialog == true && getFileContentsViewModel().contentType.value != FileType.VIDEO.apiValue)
        })
    }

    /**
     * Picks the filter by adapter type; with a VideoAdapter or no adapter attached the call does
     * nothing. Android's Filter.filter runs asynchronously and publishes results to the adapter
     * later.
     */
    private fun search(text: String?) : Boolean {

        when (val adapter = requireView().findViewById<RecyclerView>(R.id.contents).adapter) {
            is DocumentAdapter -> adapter.filter.filter(text)
            is PhotoAdapter -> adapter.filter.filter(text)
            is LinkAdapter -> adapter.filter.filter(text)
        }

        return false
    }

    /**
     * Opens the detail screen for the tapped file, by fragment transaction when the list was
     * opened from a dialog and by the navigation graph otherwise.
     */
    private fun itemClicked(tennisLockerFile: TennisLockerFile) {

        if (getFileContentsViewModel().fromDialog.value == true) {

            val detailArgs = SharedFileDetailFragmentArgs(tennisLockerFile).toBundle()

            // The container id comes from the shared view model; when it is null the tap does
            // nothing.
            val containerId = sharedFilesViewModel?.layoutContainer?.value
            if (containerId != null) {
                // The four animations are enter, exit, pop-enter and pop-exit, and the back stack
                // entry lets Back return to this list.
                this.fragmentManager?.beginTransaction()
                    ?.setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    ?.replace(
                        containerId,
                        SharedFileDetailFragment.newInstance().apply { arguments = detailArgs }
                    )
                    ?.addToBackStack("SharedFileDetailFragment")
                    ?.commit()
            }

        }else{
            // Passes the file through the generated navigation action as the detail screen's
            // argument.
            val directions = FileContentsFragmentDirections.actionFileContentFragmentToSharedFileDetailFragment(tennisLockerFile)
            findNavController().navigate(directions)
        }
    }
}
