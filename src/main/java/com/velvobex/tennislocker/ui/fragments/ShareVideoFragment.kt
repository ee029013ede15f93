/*
 * Presents video sharing as two pager tabs, one for picking a video and one for a pasted link, and
 * enables Next only while the shown tab's pending-file LiveData holds a value. _listeningTo tracks
 * which tab's LiveData this fragment observes: onViewCreated starts on the first tab, and
 * onPageSelected moves the observer whenever the page changes. On Next, if the activity-scoped
 * view model says fromPlayer, the pending file goes straight to file details with the players
 * audience and the view model's player preset; otherwise it goes to audience selection.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.google.android.material.tabs.TabLayout
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.getNavOptionsDefault
import com.velvobex.tennislocker.models.FileAudience
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel

class ShareVideoFragment : BaseFragment(), Observer<PendingTennisLockerFile> {

    @BindView(com.instabug.all.R.id.tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.viewpager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.bt_next)
    lateinit var btNext: Button

    @BindView(R.id.bt_previous)
    lateinit var btPrevious: Button

    private lateinit var sharedFilesViewModel: SharedFilesViewModel

    private lateinit var fragments: List<Fragment>

    /**
     * LiveData of the tab currently observed; both the Next state and the pending file passed on
     * read from it.
     */
    private var _listeningTo: LiveData<PendingTennisLockerFile>? = null

    override val layoutId = R.layout.fragment_share_video_holder

    /**
     * Next is enabled exactly while the observed tab holds a pending file.
     */
    override fun onChanged(t: PendingTennisLockerFile?) {
        btNext.isEnabled = t != null
    }

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity rather than this fragment, so the instance is shared with any
        // fragment requesting it from the same activity.
        sharedFilesViewModel = ViewModelProviders.of(requireActivity(), getViewModelFactory())
                .get(SharedFilesViewModel::class.java)

        // List order sets the tabs: index 0 is the picker and index 1 the link entry, matching the
        // adapter's titles.
        fragments = listOf(VideoPickerFragment.newInstance(), VideoLinkFragment.newInstance())
        viewPager.adapter = ViewPagerAdapter(view.context, fragments, childFragmentManager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                // Detach from the previous tab first so its later updates cannot toggle Next.
                _listeningTo?.removeObserver(this@ShareVideoFragment)

                when (val fragment = fragments[position]) {
                    is VideoPickerFragment -> {
                        _listeningTo = fragment.video
                        _listeningTo?.observe(this@ShareVideoFragment, this@ShareVideoFragment)
                    }
                    is VideoLinkFragment -> {
                        _listeningTo = fragment.video
                        _listeningTo?.observe(this@ShareVideoFragment, this@ShareVideoFragment)
                    }
                }

                // Sync Next with the new tab right away, since a LiveData that was never set
                // delivers nothing on observe; for example, moving from a picker holding a video
                // to an empty link tab disables Next.
                btNext.isEnabled = _listeningTo?.value != null
            }
        })
        tabLayout.setupWithViewPager(viewPager)

        btNext.setOnClickListener {
            // Comparing with true treats a null fromPlayer as false, which chooses the
            // audience-selection path.
            if (sharedFilesViewModel.fromPlayer.value == true) {
                val bundle = Bundle().apply {
                    putParcelable(SelectFileTypeFragment.EXTRA_PENDING_FILE, _listeningTo?.value)
                    putParcelable(SelectFileAudienceFragment.EXTRA_FILE_AUDIENCE_TYPE, FileAudience.PLAYERS)
                    putParcelableArrayList(
                            PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS,
                            arrayListOf<Player>().apply {
                                // The list holds the view model's player when one is set;
                                // otherwise it is empty.
                                sharedFilesViewModel.player.value?.let { add(it) }
                            }
                    )
                }
                // Pops up to playerWorldFragment, keeping it, before opening details, so going
                // back from details lands there instead of on the share steps.
                navController().navigate(
                        R.id.addFileDetailsFragment,
                        bundle,
                        NavOptions.Builder()
                                .setEnterAnim(R.anim.slide_in_right)
                                .setExitAnim(R.anim.slide_out_left)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right)
                                .setPopUpTo(R.id.playerWorldFragment, false)
                                .build()
                )
            } else {
                // Only the pending file is passed; the audience is chosen on the next screen.
                val bundle = Bundle().apply {
                    putParcelable(SelectFileTypeFragment.EXTRA_PENDING_FILE, _listeningTo?.value)
                }
                navController().navigate(
                        R.id.selectFileAudienceFragment,
                        bundle,
                        getNavOptionsDefault()
                )
            }
        }

        // Observe the first tab directly so Next reflects it before any page change is reported.
        _listeningTo = (fragments[0] as VideoPickerFragment).video
        _listeningTo?.observe(this@ShareVideoFragment, this@ShareVideoFragment)
    }

    /**
     * Serves the prebuilt fragment list in order, and getCount follows its size.
     */
    class ViewPagerAdapter(
            val context: Context,
            val fragments: List<Fragment>,
            fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Position 0 gets the browse title and every other position the paste-link title.
            return if (position == 0) {
                context.getString(R.string.browse)
            } else {
                context.getString(R.string.paste_link)
            }
        }
    }

}
