/*
 * Shows four checkable cards for choosing what to share (video, photo, document or web link),
 * keeps at most one checked, and enables the send button only while one is. Views are bound in
 * onCreateView. onViewCreated then gathers the cards into an array and registers this fragment as
 * their listener, so the array exists before any check callback reads it. Pressing send navigates
 * by destination id according to the checked card.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerPlayerParentApp
import com.velvobex.tennislocker.ui.views.CheckableCardView

class SelectFileTypeFragment : Fragment(), CheckableCardView.OnCheckedChangeListener {

    companion object {
        @JvmStatic
        val EXTRA_PENDING_FILE = "extra-pending-file"
    }

    @BindView(R.id.layout_video)
    lateinit var btSendVideo: CheckableCardView

    @BindView(R.id.layout_photo)
    lateinit var btSendPhoto: CheckableCardView

    @BindView(R.id.layout_doc)
    lateinit var btSendDoc: CheckableCardView

    @BindView(R.id.layout_weblink)
    lateinit var btSendWeblink: CheckableCardView

    @BindView(R.id.bt_send)
    lateinit var btSend: Button

    /**
     * The single checked card, or null when none is; its id picks the destination on send.
     */
    private var checkedView: CheckableCardView? = null

    private lateinit var arrayOfCheckableCardViews: Array<CheckableCardView>

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onCheckedChange(checkableCardView: CheckableCardView, checked: Boolean) {
        // Cards are told apart by view id. checkedView is set after the loop, so it ends as the
        // new card even if unchecking the others reports back through this listener. For example,
        // checking photo unchecks video, document and web link and enables send; unchecking photo
        // then clears checkedView and disables send.
        if (checked) {
            for (cardView in arrayOfCheckableCardViews) {
                if (cardView.id != checkableCardView.id) {
                    cardView.isChecked = false
                }
            }
            checkedView = checkableCardView
        } else {
            checkedView = null
        }

        btSend.isEnabled = checkedView != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.fragment_share_file_select_type,
                container,
                false
        ).apply {
            // Binding here fills the lateinit view fields before onViewCreated touches them.
            ButterKnife.bind(this@SelectFileTypeFragment, this)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TennisLockerPlayerParentApp.seft().setupInstaBugWithoutScreenshot()

        arrayOfCheckableCardViews = arrayOf(btSendDoc, btSendPhoto, btSendVideo, btSendWeblink)
        for (cardView in arrayOfCheckableCardViews) {
            cardView.onCheckedChangeListener = this
        }

        btSend.setOnClickListener{
            // With no card checked, no branch matches and the click does nothing.
            when (checkedView?.id) {
                R.id.layout_video -> navController().navigate(R.id.shareVideoFragment)
                R.id.layout_photo -> navController().navigate(R.id.photoPickerFragment)
                R.id.layout_doc -> navController().navigate(R.id.docPickerFragment)
                R.id.layout_weblink -> navController().navigate(R.id.shareWeblinkFragment)
            }
        }
    }
}
