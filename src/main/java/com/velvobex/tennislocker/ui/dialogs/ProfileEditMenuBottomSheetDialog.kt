/*
 * Shows a bottom-sheet menu of profile sections and reports the one the user taps. A single click
 * listener closes the sheet and maps the tapped view's id to a ProfileSection, which it passes to
 * onProfileSectionEditListener. After the first layout, the sheet is forced fully open with a peek
 * height of zero, and a state callback closes the dialog whenever the sheet collapses. The button
 * listeners are attached in onResume and removed in onPause, so taps are only handled while the
 * fragment is resumed.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.enums.ProfileSection

class ProfileEditMenuBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * The host assigns this; while it is null, a tap just closes the sheet and reports nothing.
     */
    var onProfileSectionEditListener: IOnEditSectionListener? = null

    //Buttons
    @BindView(R.id.bt_profile_picture)
    lateinit var btEditProfilePicture: TextView
    @BindView(R.id.bt_drink)
    lateinit var btDrink: TextView
    @BindView(R.id.bt_bag_check)
    lateinit var btBagCheck: TextView
    @BindView(R.id.bt_usta_number)
    lateinit var btUstaNumber: TextView
    @BindView(R.id.bt_bios)
    lateinit var btBios: TextView
    @BindView(R.id.bt_phone_number)
    lateinit var btPhoneNumber: TextView
    @BindView(R.id.bt_email)
    lateinit var btEmail: TextView
    @BindView(R.id.bt_my_game)
    lateinit var btMyGame: TextView
    @BindView(R.id.bt_cancel)
    lateinit var btCancel: TextView

    private val onClickListener = View.OnClickListener { v ->
        this@ProfileEditMenuBottomSheetDialog.dismiss()

        // Cancel is still reported, as ProfileSection.CANCEL, so the host has to ignore it; an id
        // not listed here falls back to PICTURE.
        onProfileSectionEditListener?.onEditSection(when (v.id) {
            R.id.bt_profile_picture -> ProfileSection.PICTURE
            R.id.bt_drink -> ProfileSection.DRINK
            R.id.bt_bag_check -> ProfileSection.BAG_CHECK
            R.id.bt_usta_number -> ProfileSection.USTA_NUMBER
            R.id.bt_bios -> ProfileSection.BIOS
            R.id.bt_phone_number -> ProfileSection.PHONE_NUMBER
            R.id.bt_email -> ProfileSection.EMAIL
            R.id.bt_my_game -> ProfileSection.MY_GAME
            R.id.bt_cancel -> ProfileSection.CANCEL
            else -> ProfileSection.PICTURE
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_profile_edit, container, false)
        ButterKnife.bind(this, v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The BottomSheetDialog's container can only be looked up and adjusted once layout has
        // run, so the setup waits for the first global layout.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog
                        .findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Because the peek height is zero, a collapse means the sheet has been
                        // dragged out of view, so the dialog is closed instead of being left
                        // invisible.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            this@ProfileEditMenuBottomSheetDialog.dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
                // Opening fully shows every button at once, and a peek height of 0 leaves no
                // part-open resting state.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                // Removing the listener makes this run once; otherwise every relayout would force
                // the sheet open again and replace the callback.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        btEditProfilePicture.setOnClickListener(onClickListener)
        btDrink.setOnClickListener(onClickListener)
        btBagCheck.setOnClickListener(onClickListener)
        btUstaNumber.setOnClickListener(onClickListener)
        btBios.setOnClickListener(onClickListener)
        btPhoneNumber.setOnClickListener(onClickListener)
        btEmail.setOnClickListener(onClickListener)
        btMyGame.setOnClickListener(onClickListener)
        btCancel.setOnClickListener(onClickListener)
    }

    /**
     * Clearing every listener while paused means taps during a transition cannot dismiss the sheet
     * or fire the callback.
     */
    override fun onPause() {
        super.onPause()
        btEditProfilePicture.setOnClickListener(null)
        btBagCheck.setOnClickListener(null)
        btDrink.setOnClickListener(null)
        btUstaNumber.setOnClickListener(null)
        btBios.setOnClickListener(null)
        btPhoneNumber.setOnClickListener(null)
        btEmail.setOnClickListener(null)
        btMyGame.setOnClickListener(null)
        btCancel.setOnClickListener(null)
    }

    /**
     * The host implements this to receive the chosen section after the sheet is dismissed.
     */
    interface IOnEditSectionListener {
        fun onEditSection(profileSection: ProfileSection)
    }
}
