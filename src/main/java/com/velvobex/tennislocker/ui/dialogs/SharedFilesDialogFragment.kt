/*
 * Shows a bottom sheet that hosts one child screen: a list of file contents or the detail of a
 * single shared file, chosen by the "home" argument. The data comes from a SharedFilesViewModel
 * scoped to the activity, so the caller fills it before showing the sheet. The view model is
 * fetched in onCreate. onViewCreated then binds the toolbar title and back icon to the view
 * model's LiveData and adds the child fragment on first creation only. The hardware back key and
 * the toolbar arrow both pop the child back stack before they dismiss. setupDialog makes the sheet
 * as tall as the screen minus the action bar and sets the peek height to the measured content
 * height.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.getActionBarSize
import com.velvobex.tennislocker.ui.fragments.FileContentsFragment
import com.velvobex.tennislocker.ui.fragments.FileContentsFragmentArgs
import com.velvobex.tennislocker.ui.fragments.SharedFileDetailFragment
import com.velvobex.tennislocker.ui.fragments.SharedFileDetailFragmentArgs
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class SharedFilesDialogFragment : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Null until onCreate. Because the instance is scoped to the activity, values set earlier by
     * other screens (contentType, files, file) can be read here.
     */
    private var sharedFilesViewModel: SharedFilesViewModel? = null

    companion object {

        private const val TAG = "SharedFilesDialogFragment"
        private const val HOME = "home"

        /**
         * A home value of 1 opens the file contents list; any other value opens the single file
         * detail (see subscriberUI).
         */
        fun newInstance(home: Int): SharedFilesDialogFragment {
            return SharedFilesDialogFragment().apply {
                arguments = Bundle().also {
                    it.putInt(HOME, home)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_shared_files, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit viewModelFactory is set before it is used below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so this returns the same instance the caller populated.
        sharedFilesViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SharedFilesViewModel::class.java)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The view is attached only once the dialog is shown, so the height and peek setup waits
        // for that.
        dialog.setOnShowListener {
        val parent = view?.parent
        if (parent is View) {
            // The cast throws if the sheet's parent does not carry CoordinatorLayout params.
            val parentLayoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
            // Example: a 1920 px screen with a 168 px action bar gives a 1752 px tall sheet.
            parentLayoutParams.height = resources.displayMetrics.heightPixels -
                requireContext().getActionBarSize()
            parent.layoutParams = parentLayoutParams

            val behavior = parentLayoutParams.behavior
            if (behavior is BottomSheetBehavior<*>) {
                val view = view
                if (view != null) {
                    // Once the content is measured, use its height as the sheet's peek height
                    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Global layout can fire before measurement. Zero-size passes are
                            // skipped, and the listener removes itself on the first real pass, so
                            // the peek height is set once.
                            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                this@SharedFilesDialogFragment.view?.let {
                                    behavior.peekHeight = it.measuredHeight
                                }
                            }
                        }
                    })
                }
            }
        }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both the down and up events of back are consumed, but only the down event acts, so one
        // press pops or dismisses exactly once. Returning true stops the dialog's default back
        // handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Example: with a detail screen pushed over the list, the first back press
                    // returns to the list and the second closes the sheet.
                    if (childFragmentManager.backStackEntryCount >= 1) {
                        childFragmentManager.popBackStack()
                    } else {
                        dismiss()
                    }
                }
                true
            } else false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before subscriberUI adds the child fragment into this same container.
        sharedFilesViewModel?.layoutContainer?.value = R.id.dialog_shared_file_container
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.dialog_shared_file)
        // Returns true for every item, so all menu clicks count as handled; only action_close does
        // anything.
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            if (item?.itemId == R.id.action_close) {
                dismiss()
            }
            true
        }
        sharedFilesViewModel?.apply {
            currentScreenTitle.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<Toolbar>(R.id.toolbar).title = it
            })
            // A null or false value hides the navigation icon. When the icon is shown, its click
            // follows the same pop-or-dismiss rule as the back key.
            hasBackPressed.observe(viewLifecycleOwner, Observer {
                if (it == true) {
                    requireView().findViewById<Toolbar>(R.id.toolbar)
                        .setNavigationIcon(R.drawable.ic_dialog_action_bar_back)
                    requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                        if (childFragmentManager.backStackEntryCount > 0) {
                            childFragmentManager.popBackStack()
                        } else {
                            dismiss()
                        }
                    }
                } else {
                    requireView().findViewById<Toolbar>(R.id.toolbar).navigationIcon = null
                }
            })
        }
        // After recreation the child fragment manager restores the existing child, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            subscriberUI()
        }
    }

    private fun subscriberUI() {
        // Missing arguments fall back to 1, the list screen.
        val type = arguments?.getInt(HOME) ?: 1
        if (type == 1) {
            // contentType and files must both be non-null; otherwise no child is added and the
            // sheet stays empty below the toolbar.
            sharedFilesViewModel?.contentType?.value?.let {
                sharedFilesViewModel?.files?.value?.let {
                    val bundle = FileContentsFragmentArgs(
                        sharedFilesViewModel?.contentType?.value ?: 0,
                        sharedFilesViewModel?.files?.value?.toTypedArray() ?: emptyArray(),
                        true
                    ).toBundle()
                    childFragmentManager.beginTransaction().add(
                        R.id.dialog_shared_file_container,
                        FileContentsFragment.newInstance().apply {
                            arguments = bundle
                        },
                        "FileContentsFragment"
                    ).commit()
                }
            }
        } else {
            sharedFilesViewModel?.file?.value?.let {
                // The file is put under key "file" and run through
                // SharedFileDetailFragmentArgs.fromBundle before being turned back into a bundle.
                // If file is null, nothing is added.
                val bundle = SharedFileDetailFragmentArgs.fromBundle(Bundle().also {
                    it.putParcelable("file", sharedFilesViewModel?.file?.value)
                }).toBundle()
                childFragmentManager.beginTransaction().add(
                    R.id.dialog_shared_file_container,
                    SharedFileDetailFragment.newInstance().apply {
                        arguments = bundle
                    },
                    "SharedFileDetailFragment"
                ).commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists, so the window spans the full width and
        // height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Does nothing when the manager is null. The fixed TAG names the transaction.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            super.show(it, TAG)
        }
    }
}
