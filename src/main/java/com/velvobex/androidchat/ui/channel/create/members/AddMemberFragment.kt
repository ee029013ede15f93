/*
 * A full-height bottom sheet for picking chat users, split into tabs that are each a
 * MemberFiltersFragment built by the nested Filter adapter. newInstance puts the options in the
 * arguments, onCreate copies them into the view model, and onViewCreated reads them back to build
 * the adapter. Search text, whether typed or posted to the activity-scoped voiceQuery, is sent
 * only to the tab on screen. The callback stored by show gets the combined picks from tabs 0 to 2
 * on Done, and an empty list on back or the navigation icon.
 */
package com.velvobex.androidchat.ui.channel.create.members

import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.MainViewModel
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseBottomSheetDialogFragment
import com.velvobex.androidchat.databinding.FragmentAddMemberBinding
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.extension.hideKeyboard
import com.velvobex.androidchat.extension.showSoftKeyboard
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersFragment

class AddMemberFragment : BaseBottomSheetDialogFragment<FragmentAddMemberBinding, AddMemberViewModel>() {
    /**
     * Stays null until onViewCreated builds it, so search handlers and actionDone do nothing
     * before then because every use is a safe call.
     */
    private var filterAdapter: Filter? = null

    override val viewModel: AddMemberViewModel by viewModels { viewModelFactory }

    override val layoutId: Int = R.layout.fragment_add_member

    /**
     * Set only by show(fragmentManager, callback). If the sheet is shown another way, it stays
     * null and both the Done and back paths deliver nothing.
     */
    private var memberPicked: ((List<User>) -> Unit)? = null

    /**
     * Scoped to the activity, so voice queries posted there reach this sheet through subscriberUI.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    override val bindingVariable: Int
        get() = BR.viewModel

    companion object {
        private const val ARG_IS_DIRECT_MESSAGE = "arg_is_direct_message"
        private const val ARG_CURRENT_USER_PICKED = "arg_current_user_picked"
        private const val ARG_USER_IGNORED = "arg_user_ignored"
        private const val ARG_SELECTABLE = "arg_selectable"
        private const val ARG_SINGLE_CHOICE = "arg_single_choice"
        private const val TAG = "AddMemberFragment"
        /**
         * Null lists are left out of the bundle, so onCreate leaves the view model's userChecked
         * and userIgnored untouched. The three booleans are always written.
         */
        fun newInstance(
            isDirect: Boolean = false,
            selectable: Boolean = true,
            singleChoice: Boolean = false,
            currentUsersPicked: ArrayList<User>? = null,
            usersIgnored: ArrayList<User>? = null
        ): AddMemberFragment {
            return AddMemberFragment().apply {
                val bundle = Bundle()
                currentUsersPicked?.let { bundle.putParcelableArrayList(ARG_CURRENT_USER_PICKED, it) }
                usersIgnored?.let { bundle.putParcelableArrayList(ARG_USER_IGNORED, it) }
                bundle.putBoolean(ARG_IS_DIRECT_MESSAGE, isDirect)
                bundle.putBoolean(ARG_SELECTABLE, selectable)
                bundle.putBoolean(ARG_SINGLE_CHOICE, singleChoice)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            viewModel.isDirect.value = getBoolean(ARG_IS_DIRECT_MESSAGE)
            viewModel.singleChoice.value = getBoolean(ARG_SINGLE_CHOICE)
            viewModel.selectable.value = getBoolean(ARG_SELECTABLE)
            // Overwrites the view model value only when the key exists in the arguments.
            getParcelableArrayList<User?>(ARG_CURRENT_USER_PICKED)?.let {
                viewModel.userChecked.value = it
            }
            getParcelableArrayList<User?>(ARG_USER_IGNORED)?.let {
                viewModel.userIgnored.value = it
            }
        }
    }

    override fun onStop() {
        context?.let { it.showSoftKeyboard(false) }
        super.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        }

        // When the sheet is shown, peekHeight and the sheet's layout height are both set to the
        // full display height, and the sheet opens expanded. With skipCollapsed set, dragging it
        // down hides it instead of stopping at a collapsed height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.apply {
                val bottomSheetBehavior = BottomSheetBehavior.from(this)
                bottomSheetBehavior.peekHeight = this@AddMemberFragment.resources.displayMetrics.heightPixels
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.isHideable = true
                val layoutParams = layoutParams
                layoutParams?.height = this@AddMemberFragment.resources.displayMetrics.heightPixels
                setLayoutParams(layoutParams)
            }
        }
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            // Acts only on ACTION_UP, so a single back press invokes the callback and dismisses
            // once, while the matching ACTION_DOWN is still consumed.
            if (event.action == KeyEvent.ACTION_UP) {
                memberPicked?.invoke(emptyList())
                dismiss()
            }
            // Consumes back only; other keys pass through.
            true
        }
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // subscriberUI needs viewLifecycleOwner and requireView, so it must run after
        // onViewCreated has made the view.
        subscriberUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        val searchView = requireView().findViewById<SearchView>(R.id.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Filters only the tab currently selected in the pager. The other tabs keep
                // whatever filter they had before.
                filterAdapter?.getCurrentFragment(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)?.filterMember(query)
                searchView.hideKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        // setQuery with submit false does not fire onQueryTextSubmit, so the empty filter is
        // passed to the current tab directly.
        searchView.findViewById<View>(R.id.search_close_btn).setOnClickListener {
            searchView.setQuery(String.empty(), false)
            filterAdapter?.getCurrentFragment(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)?.filterMember(String.empty())
        }
        // Expands the search field from the start, then drops its focus so it does not begin with
        // the input focused.
        searchView.onActionViewExpanded()
        searchView.clearFocus()
        searchManager?.let {
            searchView.setSearchableInfo(it.getSearchableInfo(requireActivity().componentName))
        }
        viewDataBinding?.toolbar?.apply {
            // Clearing first leaves a single Done item even if this runs again on the same
            // toolbar.
            menu?.clear()
            // isDirect was copied from the arguments in onCreate, which runs before this.
            title = if (viewModel.isDirect.value == true) {
                getString(R.string.start_conversation)
            } else {
                getString(R.string.add_member)
            }
            inflateMenu(R.menu.menu_add_member)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.done) {
                    actionDone()
                }
                return@setOnMenuItemClickListener true
            }
            setNavigationIcon(R.drawable.ic_chat_action_bar_back)
            setNavigationOnClickListener {
                memberPicked?.invoke(emptyList())
                dismiss()
            }
        }
        // The members_filter array sets the number of tabs. An offscreen limit equal to that count
        // keeps every tab's fragment alive, so getItem has registered each one that actionDone
        // reads.
        val types = resources.getStringArray(R.array.members_filter)
        // These fallbacks match the defaults in newInstance: selectable true, singleChoice false,
        // and empty lists.
        filterAdapter = Filter(
            childFragmentManager,
            types,
            viewModel.selectable.value ?: true,
            viewModel.singleChoice.value ?: false,
            viewModel.userChecked.value ?: listOf(),
            viewModel.userIgnored.value ?: listOf()
        )
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = filterAdapter
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = types.size
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.viewPager))
    }

    private fun subscriberUI() {
        // Submitting with true sends the voice text through onQueryTextSubmit, so it filters the
        // current tab and hides the keyboard just as a typed search does.
        mainViewModel.voiceQuery.observe(viewLifecycleOwner, {
            requireView().findViewById<SearchView>(R.id.search).setQuery(it, true)
        })
    }

    /**
     * Reads positions 0, 1 and 2 in that order and skips any position with no registered fragment.
     * For example, one coach and two players picked give a list of the coach followed by the two
     * players.
     */
    private fun actionDone() {
        val listMember = arrayListOf<User>()
        filterAdapter?.getCurrentFragment(0)?.userPickers()?.let {
            listMember.addAll(it)
        }
        filterAdapter?.getCurrentFragment(1)?.userPickers()?.let {
            listMember.addAll(it)
        }
        filterAdapter?.getCurrentFragment(2)?.userPickers()?.let {
            listMember.addAll(it)
        }
        memberPicked?.invoke(listMember)
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.Widget_AppTheme_BottomSheet
    }

    /**
     * Returns early while already added, so a repeated call neither replaces the callback nor
     * shows the sheet a second time.
     */
    fun show(fragmentManager: FragmentManager, usersPicked: (List<User>) -> Unit) {
        if (isAdded) {
            return
        }
        memberPicked = usersPicked
        show(fragmentManager, TAG)
    }

    // Tab 0 lists coaches, tab 1 parents, tab 2 players.
    private class Filter(
        manager: FragmentManager,
        private val titles: Array<out String>,
        private val selectable: Boolean,
        private val singleChoice: Boolean,
        private val usersPicked: List<User>,
        private val ignored: List<User>
    ) : FragmentStatePagerAdapter(manager) {

        /**
         * Filled only by getItem and holds the last instance created for each position.
         * getCurrentFragment returns null for a position that has not been created yet.
         */
        private val fragments = hashMapOf<Int, MemberFiltersFragment>()

        override fun getItem(position: Int): Fragment {
            if (fragments.containsKey(position)) {
                fragments.remove(position)
            }
            // Each tab gets its type name plus only the picked and ignored users whose userType
            // fits that position.
            return MemberFiltersFragment.newInstance(
                getUserType(position),
                selectable,
                singleChoice,
                filters(usersPicked, position),
                filters(ignored, position)
            ).also { fragments[position] = it }
        }

        fun getCurrentFragment(position: Int): MemberFiltersFragment? {
            return fragments[position]
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        /**
         * Matching is a case-sensitive substring test, and each position filters the list on its
         * own. For example, "Coach" matches only the else branch, while a userType containing both
         * "Parent" and "Player" is passed to tab 1 and to tab 2.
         */
        private fun filters(list: List<User>, position: Int): List<User> {
            return when (position) {
                1 -> {
                    list.filter { it.userType.contains("Parent") }
                }
                2 -> {
                    list.filter { it.userType.contains("Player") }
                }
                else -> {
                    list.filter {
                        !it.userType.contains("Parent") && !it.userType.contains("Player")
                    }
                }
            }
        }

        /**
         * Uses the same positions as filters: any position other than 1 or 2 is treated as
         * "Coach".
         */
        private fun getUserType(position: Int): String {
            return when (position) {
                1 -> "Parent"
                2 -> "Player"
                else -> "Coach"
            }
        }
    }
}
